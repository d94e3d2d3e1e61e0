/*
 * Shows a radio group of three permission levels, checks the one matching the KEY_POWER argument,
 * and on save() writes the checked level back as KEY_POWER inside a KEY_RESULT_BUNDLE activity
 * result. Levels map 0 to browse, 1 to add and 10 to admin in both directions, so an unknown
 * incoming value comes back as 0.
 */
package com.solderio.time.house.android.ui.relationship;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.widgets.WrapRadioGroup;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentRelationshipPermissionModifyBinding;

/**
 * 修改关系权限
 */

public class RelationshipPermissionModifyFragment extends BaseFragment {
    private FragmentRelationshipPermissionModifyBinding binding;
    private DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);
    /**
     * Starts at Activity.RESULT_OK and is only ever reset to it, so save() always reports success.
     */
    private int resultCode = Activity.RESULT_OK;

    /**
     * The incoming power is kept in the arguments so it is read again after the fragment is
     * recreated.
     */
    public static RelationshipPermissionModifyFragment newInstance(int power) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_POWER", power);
        RelationshipPermissionModifyFragment fragment = new RelationshipPermissionModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_permission_modify, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument reads as 0, which checks browse.
        int power = getArguments().getInt("KEY_POWER");
        int checkedRadio = powerToRadioId(power);
        binding.radioGroup.check(checkedRadio);
        binding.radioGroup.setOnCheckedChangeListener(new WrapRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(WrapRadioGroup group, int checkedId) {
                resultCode = Activity.RESULT_OK;
            }
        });
    }

    /**
     * 保存并返回结果给调用界面
     */
    public void save() {
        // The checked button is read at call time, so save() returns whatever is selected now.
        int power = radioIdToPower(binding.radioGroup.getCheckedRadioButtonId());
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_POWER", power);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", bundle);
        // save() only sets the result and does not finish the activity.
        getActivity().setResult(resultCode, intent);
    }

    private int powerToRadioId(int power) {
        int checkedRadioId;
        // Any value other than 1 or 10, including 0, checks browse: a power of 5 shows browse, and
        // saving without a change then returns 0.
        switch (power) {
            case 1:
                checkedRadioId = R.id.rab_relative_add;
                break;
            case 10:
                checkedRadioId = R.id.rab_relative_admin;
                break;
            case 0:
            default:
                checkedRadioId = R.id.rab_relative_browse;
                break;
        }
        return checkedRadioId;
    }

    /**
     * Admin, add and browse give 10, 1 and 0, and any other id also gives 0.
     */
    private int radioIdToPower(int radioId) {
        int power;
        if (radioId == R.id.rab_relative_admin) {
            power = 10;
        } else if (radioId == R.id.rab_relative_add) {
            power = 1;
        } else if (radioId == R.id.rab_relative_browse) {
            power = 0;
        } else {
            power = 0;
        }
        return power;
    }
}
