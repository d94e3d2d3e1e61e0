/*
 * Shows one relative's relationship to a baby and lets the current user edit it, change its
 * permission or delete it. onViewCreated takes one of two data paths. With a nonzero relationship
 * id it observes the locally loaded relationship; otherwise it pushes a RelationReq into the view
 * model and reacts to the fetched Resource. Both paths then observe the logged-in account's own
 * relationship to the same baby, which sets the owner and can-modify flags and may hide the more
 * menu. The relationship held by the binding is the shared state that the edit, permission, delete
 * and result-handling code reads later.
 */
package com.solderio.time.house.android.ui.relationship;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.RelationReq;
import com.solderio.time.house.android.api.resp.RelativeDetailResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipInfoBinding;

import java.util.Arrays;

import javax.inject.Inject;

public class RelationshipInfoFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onViewCreated, onActivityResult,
     * openEditPage and the delete dialog.
     */
    public static final String KEY_BABY_ID = "KEY_BABY_ID";
    public static final String KEY_RELATIONSHIP_ID = "KEY_RELATIONSHIP_ID";

    /**
     * Only read when the relationship id is 0, to name the relative whose details are fetched
     * remotely.
     */
    public static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    /**
     * Request codes used when launching the edit and permission screens, and told apart again in
     * onActivityResult.
     */
    private static final int REQUEST_RELATIONSHIP_MODIFY = 1001;
    private static final int REQUEST_RELATIONSHIP_PERMISSION = 1000;

    private RelationshipInfoBinding binding;


    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RelationshipInfoViewModel viewModel;

    /**
     * Passed to DataBindingUtil.inflate so that image loading declared in the layout is tied to
     * this fragment.
     */
    private DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);
    private MenuItem moreMenuItem;
    /**
     * Remembers the wanted visibility even before the menu exists; onCreateOptionsMenu applies it
     * once the menu is inflated.
     */
    private boolean showMoreMenu = true;

    public RelationshipInfoFragment() {
        // Required empty public constructor
    }

    public static RelationshipInfoFragment newInstance(long babyId, long relationshipId, long accountId) {
        RelationshipInfoFragment fragment = new RelationshipInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_BABY_ID, babyId);
        bundle.putLong(KEY_RELATIONSHIP_ID, relationshipId);
        bundle.putLong(KEY_ACCOUNT_ID, accountId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills viewModelFactory, which onViewCreated needs to build the view model.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_info, container, false, bindingComponent);
        return binding.getRoot();

    }

    /**
     * Works whichever happens first. If the menu already exists the item is updated now; otherwise
     * only the flag is stored for onCreateOptionsMenu to apply.
     */
    private void setMoreMenuVisible(boolean visible) {
        showMoreMenu = visible;
        if (moreMenuItem != null) {
            moreMenuItem.setVisible(showMoreMenu);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_more, menu);
        moreMenuItem = menu.findItem(R.id.action_more);
        // Applies a hide that was requested before the menu was created.
        if (!showMoreMenu) {
            moreMenuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            showActionSheet();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The listener compares the chosen text against the same string resources used to build the
     * list, so the cancel entry matches neither branch and just closes the sheet.
     */
    private void showActionSheet() {
        new AlertBottomSheetDialogFragment.Builder(getContext())
                .setItems(Arrays.asList(getString(R.string.bottom_sheet_alert),
                        getString(R.string.bottom_sheet_delete), getString(R.string.bottom_sheet_cancel)))
                .setOnItemClickListener(value -> {
                    if (value.equals(getString(R.string.bottom_sheet_alert))) {
                        openEditPage();
                    }
                    if (value.equals(getString(R.string.bottom_sheet_delete))) {
                        showDeleteConfirmDialog();
                    }
                })
                .showDialog(getFragmentManager());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RelationshipInfoViewModel.class);
        // Final so the anonymous observers below can capture it.
        final long babyId = getArguments().getLong(KEY_BABY_ID);
        long relationshipId = getArguments().getLong(KEY_RELATIONSHIP_ID);
        // An id of 0 means none was given, since getLong returns 0 for a missing key; the else
        // branch then loads the relationship by account id.
        if (relationshipId != 0) {
            viewModel.getRelationship(babyId, relationshipId).observe(this, new Observer<Relationship>() {
                @Override
                public void onChanged(@Nullable Relationship relationship) {
                    bindRelationship(relationship);
                }

                // Holds the previous own-relationship LiveData, so a new emission of the shown
                // relationship drops the old subscription before adding another and observers
                // don't stack up.
                private LiveData<Relationship> myRelationshipData;

                public void bindRelationship(@Nullable final Relationship relationship) {
                    if (relationship != null) {
                        binding.setRelationship(relationship);
                        if (myRelationshipData != null) {
                            myRelationshipData.removeObservers(RelationshipInfoFragment.this);
                        }
                        // Looks up the logged-in user's own relationship (UserHelper account id),
                        // not the displayed relative's, to decide what this user may do.
                        myRelationshipData = viewModel.getCachedRelationship(babyId, UserHelper.getAccountId());
                        myRelationshipData.observe(RelationshipInfoFragment.this, new Observer<Relationship>() {

                            @Override
                            public void onChanged(@Nullable Relationship myRelationship) {
                                // setMoreMenuVisible is only ever called with false in this class,
                                // so once permissions hide the menu it stays hidden for this
                                // fragment.
                                binding.setOwner(RelationshipPermission.isCreator(myRelationship));
                                binding.setCanModify(RelationshipPermission.canRemoveOther(myRelationship,relationship));
                                if(!RelationshipPermission.canModifyRelation(myRelationship,relationship)){
                                    setMoreMenuVisible(false);
                                }
                            }
                        });
                    }
                }
            });

        } else {
            // Identifies the relative whose relationship is fetched through the view model's
            // switchMap.
            final long accountId = getArguments().getLong(KEY_ACCOUNT_ID);
            viewModel.getResource().observe(this, new Observer<Resource<Relationship>>() {
                @Override
                public void onChanged(@Nullable Resource<Relationship> resource) {
                    onResource(resource);
                }

                public void onResource(@Nullable final Resource<Relationship> resource) {
                    // Only SUCCESS and NO_RELATIONSHIP are handled; any other status leaves the
                    // screen unchanged.
                    switch (resource.status) {
                        case SUCCESS:
                            if (resource.responseData != null) {
                                // The payload is cast to RelativeDetailResp, the response type for
                                // this detail request.
                                final Relationship relative = ((RelativeDetailResp) resource.responseData.getData()).getRelative();
                                if (relative != null) {
                                    binding.setRelationship(relative);
                                    // Same permission logic as the other path, but compared
                                    // against the fetched relative.
                                    viewModel.getCachedRelationship(babyId, UserHelper.getAccountId()).observe(RelationshipInfoFragment.this, new Observer<Relationship>() {

                                        @Override
                                        public void onChanged(@Nullable Relationship myRelationship) {
                                            binding.setOwner(RelationshipPermission.isCreator(myRelationship));
                                            binding.setCanModify(RelationshipPermission.canRemoveOther(myRelationship,relative));
                                            if(!RelationshipPermission.canModifyRelation(myRelationship,relative)){
                                                setMoreMenuVisible(false);
                                            }
                                        }
                                    });

                                }
                            }
                            break;
                        // Shows a dialog whose OK button finishes the host activity, since there
                        // is nothing to display.
                        case NO_RELATIONSHIP:
                            new AlertDialogFragment.Builder(getContext())
                                    .setTitle(R.string.lable_tips)
                                    .setContentRes(R.string.lable_no_relationship)
                                    .setHeaderImage(R.drawable.img_alert_delete)
                                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                                    .setPosButtonText(R.string.ok)
                                    .setPosButtonClickListener(di -> {
                                        RelationshipInfoFragment.this.activity.finish();
                                    })
                                    .showDialog(getFragmentManager());
                            break;
                    }
                }
            });
            // Setting the request triggers the fetch, whose result arrives through the observer
            // registered above.
            final RelationReq req = new RelationReq().withBabyID(babyId)
                    .withAccountID(accountId);
            viewModel.loadRelationship(req);
        }
        // Exposes the fragment to the layout binding so layout handlers such as onPermissionModify
        // can reach it.
        binding.setFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored; the values sit in a nested
        // bundle under "KEY_RESULT_BUNDLE".
        if (resultCode == Activity.RESULT_OK && data != null) {
            final Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
            if (bundle == null) {
                return;
            }
            switch (requestCode) {
                // Only the power comes from the result. Name, type, nickname and relation id are
                // copied from the bound relationship so the request carries the full record.
                case REQUEST_RELATIONSHIP_PERMISSION:
                    int rsPower = bundle.getInt("KEY_POWER");

                    final long babyId = getArguments().getLong(KEY_BABY_ID);
                    long relationshipId = getArguments().getLong(KEY_RELATIONSHIP_ID);
                    // When opened by account id, the relation id is taken from the fetched
                    // relationship instead.
                    if (relationshipId == 0) {
                        relationshipId = binding.getRelationship().getRelationID();

                    }
                    String rsName = binding.getRelationship().getRsName();
                    int relationship = binding.getRelationship().getRelationship();

                    final BabyReq req = new BabyReq().withRsPower(rsPower).withBabyID(babyId)
                            .withRelationID(relationshipId)
                            .withRelationship(relationship)
                            .withRsName(rsName)
                            .withRsNickName(binding.getRelationship().getRsNickName());
                    // Logged-in users update remotely, otherwise only locally
                    if (UserHelper.getAccountId() > 0) {
                        LiveData<Resource<Relationship>> update = viewModel.updateRelationshipRemote(req);
                        update.observe(this, new Observer<Resource<Relationship>>() {
                            @Override
                            public void onChanged(@Nullable Resource<Relationship> resource) {
                            }
                        });
                    } else {
                        viewModel.updateRelationshipInfo(req);
                    }


                    break;
                // rsPower, relationship and rsName are declared in the previous case; Java switch
                // scope lets this case reuse them, but they must be assigned again here.
                case REQUEST_RELATIONSHIP_MODIFY:
                    rsPower = bundle.getInt("KEY_POWER");

                    // Unlike the permission case, every editable field comes from the edit
                    // screen's result bundle.
                    String rsNickName = bundle.getString("KEY_RS_NICKNAME");
                    relationship = bundle.getInt("KEY_RELATIONSHIP_TYPE");
                    rsName = bundle.getString("KEY_RS_NAME");
                    final long babyIdRs = getArguments().getLong(KEY_BABY_ID);
                    relationshipId = getArguments().getLong(KEY_RELATIONSHIP_ID);

                    if (relationshipId == 0) {
                        relationshipId = binding.getRelationship().getRelationID();

                    }

                    final BabyReq reqModify = new BabyReq()
                            .withBabyID(babyIdRs)
                            .withRelationID(relationshipId)
                            .withRsPower(rsPower)
                            .withRelationship(relationship)
                            .withRsName(rsName)
                            .withRsNickName(rsNickName);
                    // The same rule as above: update remotely when logged in, otherwise only
                    // locally.
                    if (UserHelper.getAccountId() > 0) {
                        LiveData<Resource<Relationship>> update = viewModel.updateRelationshipRemote(reqModify);
                        update.observe(this, new Observer<Resource<Relationship>>() {
                            @Override
                            public void onChanged(@Nullable Resource<Relationship> resource) {
                                switch (resource.status) {
                                    case SUCCESS:

                                        break;

                                }
                            }
                        });
                    } else {
                        viewModel.updateRelationshipInfo(reqModify);
                    }

                    break;

            }
        }
    }

    /**
     * Resolves the ids before launching the edit screen. For example, with arguments babyId 5 and
     * relationshipId 0 and a bound relationship with id 12, it launches with 5 and 12. If nothing
     * is bound yet, the id stays 0 and a toast is shown instead.
     */
    private void openEditPage() {
        final long babyId = getArguments().getLong(KEY_BABY_ID);
        long relationshipId = getArguments().getLong(KEY_RELATIONSHIP_ID);

        if (relationshipId == 0 && binding.getRelationship() != null) {
            relationshipId = binding.getRelationship().getRelationID();

        }

        if (relationshipId == 0 || babyId == 0) {
            ToastUtils.showShortImmediate("获取参数失败");
            return;
        }

        ActivityLauncher.launchRelationshipModify(activity, RelationshipInfoFragment.this,
                babyId, relationshipId,
                REQUEST_RELATIONSHIP_MODIFY);

    }

    /**
     * Builds a confirmation dialog; the delete runs only on the positive button.
     */
    private void showDeleteConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.warn);
        builder.setMessage(R.string.dialog_message_delete_relationship);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing to delete until a relationship has been bound.
                if (binding.getRelationship() == null) {
                    return;
                }
                final long babyId = getArguments().getLong(KEY_BABY_ID);
                // The delete is keyed by baby id and the relative's account id, not by
                // relationship id.
                final long accountId = binding.getRelationship().getAccountID();
                BabyReq req = new BabyReq().withBabyID(babyId).withAccountID(accountId);


                viewModel.deleteRelationship(req).observe(RelationshipInfoFragment.this, new Observer<Resource<Relationship>>() {

                    @Override
                    public void onChanged(@Nullable Resource<Relationship> resource) {
                        switch (resource.status) {

                            case SUCCESS:
                                // On success the host activity is finished, closing the screen of
                                // the now-removed relationship.
                                RelationshipInfoFragment.this.activity.finish();
                                break;
                        }
                    }
                });
            }
        });
        // A null listener makes Cancel simply dismiss the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Public with a View parameter so the layout can call it. It passes the current power to the
     * permission screen, whose result comes back as REQUEST_RELATIONSHIP_PERMISSION.
     */
    public void onPermissionModify(View v) {
        int rsPower = binding.getRelationship().getRsPower();
        ActivityLauncher.launchRelationshipPermissionModify(activity, RelationshipInfoFragment.this,
                rsPower, REQUEST_RELATIONSHIP_PERMISSION);
    }
}
