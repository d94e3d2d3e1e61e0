/*
 * Edits one member's relationship to a baby: its type and name, its nickname and its permission
 * level. It loads the relationship by baby and relationship id through RelationshipInfoViewModel,
 * then watches the signed-in user's own relationship to the same baby to set the layout's owner
 * and editable flags. Each field is changed in a separate screen started with request codes 1000,
 * 1001 and 1002, whose results are written into the bound Relationship and rebound. Nothing leaves
 * this screen until the OK menu item packs the edited values into the activity result.
 */
package com.solderio.time.house.android.ui.relationship;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.vo.Relationship;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipModifyBinding;

import javax.inject.Inject;

/**
 * 编辑用户关系和权限
 */
public class RelationshipModifyFragment extends BaseFragment {

    private RelationshipModifyBinding binding;
    private DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RelationshipInfoViewModel viewModel;
    /**
     * The signed-in user's relationship LiveData and its observer are kept so they can be detached
     * when a new relationship value arrives.
     */
    private LiveData<Relationship> cachedRelationship;
    private Observer<Relationship> cachedObserver;

    /**
     * putLong unboxes both ids, so a null babyId or relationshipId throws NullPointerException here.
     */
    public static RelationshipModifyFragment newInstance(Long babyId, Long relationshipId) {
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_BABY_ID", babyId);
        bundle.putLong("KEY_RELATIONSHIP_ID", relationshipId);
        RelationshipModifyFragment fragment = new RelationshipModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so viewModelFactory is already set when onViewCreated asks
        // ViewModelProviders for the view model.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_modify, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing this fragment scopes the view model to it, so the same instance is reused across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RelationshipInfoViewModel.class);

        // A missing argument reads as 0 from getLong.
        long babyId = getArguments().getLong("KEY_BABY_ID");
        long relationshipId = getArguments().getLong("KEY_RELATIONSHIP_ID");

        viewModel.getRelationship(babyId, relationshipId).observe(RelationshipModifyFragment.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                bindRelationship((Relationship) o);
            }

            public void bindRelationship(@Nullable Relationship relationship) {
                if (relationship != null) {
                    binding.setRelationship(relationship);

                    // Each non-null emission rebinds and subscribes again, so the previous
                    // observer is removed first; otherwise observers would pile up on the cached
                    // LiveData, each holding an older relationship.
                    if (cachedRelationship != null) {
                        cachedRelationship.removeObserver(cachedObserver);
                    }
                    cachedObserver = new Observer<Relationship>() {
                                @Override
                                public void onChanged(@Nullable Relationship me) {
                                    // If the shown relationship belongs to the signed-in account,
                                    // the owner flag is whether it is the creator; otherwise it is
                                    // whether the user's own relationship me may remove this one.
                                    binding.setOwner(relationship.getAccountID() == UserHelper.getAccountId() ? RelationshipPermission.isCreator(relationship) : RelationshipPermission.canRemoveOther(me, relationship));
                                    // Editing is locked only for one's own relationship when it is
                                    // the creator: accountID equal to the current id with
                                    // isCreator 1 gives false, and any other combination gives
                                    // true.
                                    binding.setEditable(relationship.getAccountID() == UserHelper.getAccountId() && relationship.getIsCreator() == 1 ? false : true);
                                }
                            };
                    cachedRelationship = viewModel.getCachedRelationship(babyId, UserHelper.getAccountId());
                    cachedRelationship.observe(RelationshipModifyFragment.this, cachedObserver);
                }

            }
        });

        binding.setFragment(this);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_ok) {
            saveAndFinish();
        }

        return super.onOptionsItemSelected(item);
    }


    private void saveAndFinish() {
        // With nothing loaded yet, the screen closes without setting a result.
        if (binding == null || binding.getRelationship() == null) {
            activity.finish();
            return;
        }
        Bundle bundle = new Bundle();
        // The four edited values are copied out by key, and the caller reads them from the
        // KEY_RESULT_BUNDLE extra.
        bundle.putInt("KEY_POWER", binding.getRelationship().getRsPower());
        bundle.putString("KEY_RS_NICKNAME", binding.getRelationship().getRsNickName());
        bundle.putInt("KEY_RELATIONSHIP_TYPE", binding.getRelationship().getRelationship());
        bundle.putString("KEY_RS_NAME", binding.getRelationship().getRsName());
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
        if (bundle == null) {
            return;
        }
        // Updates change this bound object in place and rebind it so the layout refreshes; while
        // it is still null every returned value is dropped.
        Relationship relationship = binding.getRelationship();
        switch (requestCode) {
            // Bundle.getInt returns 0 when KEY_POWER is absent, which sets power 0 rather than
            // keeping the old value.
            case 1000:
                // 修改宝宝关系权限
                int power = bundle.getInt("KEY_POWER");
                if (relationship != null) {
                    relationship.setRsPower(power);
                    binding.setRelationship(relationship);
                }
                break;
            case 1001:
                RelationshipEntity entity =
                        bundle.getParcelable("KEY_RELATIONSHIP_CHECKED");
                if (relationship != null && entity != null) {
                    // rsCode is parsed as a decimal integer, so a non-numeric code throws
                    // NumberFormatException.
                    relationship.setRelationship(Integer.valueOf(entity.getRsCode()));
                    relationship.setRsName(entity.getRsName());
                    binding.setRelationship(relationship);
                }
                // 无 break，继续执行昵称分支
            case 1002:
                // 修改关系昵称
                String rsNickName = bundle.getString("KEY_RS_NICKNAME");
                // The list screen's result carries no KEY_RS_NICKNAME, so when arriving from 1001
                // getString returns null and the nickname is left as it was.
                if (relationship != null && !TextUtils.isEmpty(rsNickName)) {
                    relationship.setRsNickName(rsNickName);
                    binding.setRelationship(relationship);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进入宝宝关系权限修改界面
     *
     * @param v 设置关系权限View
     */
    public void onPermissionModify(View v) {
        if (binding == null || binding.getRelationship() == null) {
            return;
        }
        // The current power goes along with request code 1000, which onActivityResult uses to
        // route the reply to the power branch.
        int power = binding.getRelationship().getRsPower();
        ActivityLauncher.launchRelationshipPermissionModify(
                activity, this, power, 1000);
    }

    /**
     * 进入宝宝关系修改界面
     *
     * @param view v
     */
    public void onModifyRelation(View view) {
        // Request code 1001 routes the reply to the relationship branch of onActivityResult, which
        // then runs on into the nickname branch.
        ActivityLauncher.launchRelationshipList(activity, this, 0, null, null, 1001);
    }


    /**
     * 进入宝宝关系昵称修改界面
     *
     * @param v 设置关系昵称View
     */
    public void onModifyRsNickName(View v) {
        // Without a loaded relationship there is no nickname to pass, so the screen is not opened.
        if (binding == null || binding.getRelationship() == null) {
            return;
        }
        String rsNickName = binding.getRelationship().getRsNickName();
        ActivityLauncher.launchRelationshipNameModify(
                activity, this, rsNickName, 1002);
    }
}
