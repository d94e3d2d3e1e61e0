/*
 * Lets the user edit a nickname that starts from the KEY_RS_NICKNAME argument, and returns the new
 * text in a KEY_RESULT_BUNDLE extra only when it has actually changed.
 */
package com.solderio.time.house.android.ui.relationship;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipNameModifyBinding;

/**
 * 修改与宝宝的昵称
 */
public class RelationshipNameModifyFragment extends BaseFragment {

    private RelationshipNameModifyBinding binding;
    private DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    public static RelationshipNameModifyFragment newInstance(String rsNickName) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_RS_NICKNAME", rsNickName);
        RelationshipNameModifyFragment fragment = new RelationshipNameModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_name_modify, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String rsNickName = getArguments().getString("KEY_RS_NICKNAME");
        binding.setText(rsNickName);
        binding.setFragment(this);
    }

    public void onModifyRsNickNameConfirm(View view) {
        String newNickName = binding.etNickName.getText().toString();
        String oldNickName = getArguments().getString("KEY_RS_NICKNAME");
        // A result is set only for non-empty text that differs from a non-null original: with an
        // original of "Mom", typing "Mom" or leaving the field empty sets nothing, and if the
        // argument was null no result is ever returned.
        if (!TextUtils.isEmpty(newNickName) && oldNickName != null
                && !oldNickName.equals(newNickName)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_RS_NICKNAME", newNickName);
            intent.putExtra("KEY_RESULT_BUNDLE", bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        // The activity finishes in every case; without setResult the caller gets the Activity
        // default, RESULT_CANCELED, and RelationshipModifyFragment ignores that reply.
        activity.finish();
    }
}
