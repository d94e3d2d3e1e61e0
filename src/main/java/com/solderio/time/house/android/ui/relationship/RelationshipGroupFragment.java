/*
 * Shows a baby's relationship group as a swipe-to-refresh list fed by RelationshipGroupViewModel:
 * a header card for the mom and dad slots, joined members below it, and, for users with high
 * power, invite rows for relationship kinds nobody has joined yet. onViewCreated observes the list
 * resource and, on each usable emission, starts observing the current account's own relationship.
 * Each time that relationship arrives, it is stored on the binding and the list is rebuilt through
 * bindRelationships. The stored relationship drives both the invite menu item and the
 * permission-dependent header views. Clicks launch activities through ActivityLauncher, with a
 * login prompt first whenever the account id is negative.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.entity.RelationshipGroupEntity;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.RelationshipGroupAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Relationship;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipGroupBinding;
import com.ralbetec.babybus.android.babytime.databinding.HeaderRelationshipGroupBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for one baby's relationship group; it is both the refresh listener and the adapter's
 * row and row-child click listener.
 */
public class RelationshipGroupFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by the injection in onCreate and used in onViewCreated to obtain the view model, so it
     * must be filled before the view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Besides the views, this binding holds the current user's own Relationship; bindRelationships
     * and the click handlers read it back through getRelationship, so they rely on the
     * relationship observer having run first.
     */
    RelationshipGroupBinding binding;

    private RelationshipGroupViewModel viewModel;
    private RelationshipGroupAdapter adapter;
    private MenuItem inviteMenuItem;
    /**
     * Passed to both the page and header inflations so that their image bindings are served by a
     * loader created for this fragment.
     */
    private DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);
    /**
     * Remembers the wanted invite visibility, because the relationship can arrive before the
     * options menu exists; onCreateOptionsMenu applies it later.
     */
    private boolean inviteVisible = true;
    /**
     * Makes sure at most one section header row is added per rebuild, shared between the
     * joined-member loop and addLocalEntities.
     */
    private boolean headerAdded = false;
    /**
     * The current user's relationship source last observed for a list emission.
     */
    private LiveData<Relationship> relationshipSource;

    /**
     * Every later method reads the baby id back from these arguments, so the fragment has to be
     * created through this factory.
     */
    public static RelationshipGroupFragment newInstance(long babyId) {

        Bundle args = new Bundle();
        args.putLong("KEY_BABY_ID", babyId);
        RelationshipGroupFragment fragment = new RelationshipGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory is already set for the
        // rest of the lifecycle.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_group, container, false, bindingComponent);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RelationshipGroupViewModel.class);

        // The pull distance that triggers a refresh is 100dp, converted to pixels for the current
        // screen density.
        binding.refreshLayout.setDistanceToTriggerSync(DeviceUtils.dpToPx(getContext(),100));

        Long babyId = getArguments().getLong("KEY_BABY_ID");

        // Maps each resource status to whether the list should be rebuilt, and keeps the refresh
        // spinner in step with loading.
        viewModel.getRelationships().observe(this, resource -> {
            boolean loadBinding;
            switch (resource.status) {
                case SUCCESS:
                    loadBinding = true;
                    binding.refreshLayout.setRefreshing(false);
                    break;
                case ERROR:
                case CONNECT_ERROR:
                case SERVER_ERROR:
                    // A failed load still rebuilds when the resource carries data. For example, an
                    // error that comes with a cached list of three members shows those three.
                    loadBinding = (resource != null && resource.data != null);
                    binding.refreshLayout.setRefreshing(false);
                    break;
                case LOADING:
                    loadBinding = false;
                    binding.refreshLayout.setRefreshing(true);
                    break;
                // With no relationship to this baby, nothing is bound; a dialog is shown whose OK
                // button finishes the host activity.
                case NO_RELATIONSHIP:
                    loadBinding = false;
                    new AlertDialogFragment.Builder(getContext())
                            .setTitle(R.string.lable_tips)
                            .setContentRes(R.string.lable_no_relationship)
                            .setHeaderImage(R.drawable.img_alert_delete)
                            .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                            .setPosButtonText(R.string.ok)
                            .setPosButtonClickListener(dialog -> {
                                activity.finish();
                            })
                            .showDialog(getFragmentManager());
                    break;
                default:
                    loadBinding = false;
            }

            if (loadBinding) {
                // The previous source's observer is removed before the source is replaced, so
                // older sources stop rebuilding the list with the resource their lambda captured.
                if (relationshipSource != null) {
                    relationshipSource.removeObservers(RelationshipGroupFragment.this);
                }
                relationshipSource = viewModel.getRelationship(babyId,UserHelper.getAccountId());
                // The lambda captures this emission's resource, so any later change to the user's
                // own relationship rebuilds the list with that same data. A null relationship
                // leaves the list unchanged.
                relationshipSource.observe(RelationshipGroupFragment.this,relationship -> {
                    if(relationship != null){
                        binding.setRelationship(relationship);
                        // Only a high-power relationship shows the invite menu item.
                        if(RelationshipPermission.hasHighPower(relationship)){
                            updateInviteVisible(true);
                        }else{
                            updateInviteVisible(false);
                        }
                        bindRelationships(resource.data);
                    }
                });
            }
        });

        // Creates the adapter before the first load is requested, so it exists by the time
        // bindRelationships runs.
        setupRecyclerView();

        // Posting the request starts the view model's switchMap, which feeds the observer above.
        viewModel.loadRelationships(babyId);
    }

    /**
     * Stores the flag for a menu that is created later, and applies it right away if the menu
     * already exists.
     */
    private void updateInviteVisible(boolean visible){
        inviteVisible = visible;
        if(inviteMenuItem != null){
            inviteMenuItem.setVisible(inviteVisible);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_invite, menu);
        inviteMenuItem = menu.findItem(R.id.action_invite);
        // Only hiding is applied here; otherwise the item keeps the visibility given by the menu
        // resource.
        if (!inviteVisible) {
            inviteMenuItem.setVisible(inviteVisible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_invite) {
            inviteOrLogin();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A negative account id means no logged-in user: a login dialog is shown, stats events are
     * reported for showing it and for each button, and nothing is launched. Otherwise the invite
     * screen opens for this baby.
     */
    private void inviteOrLogin(){
        if (UserHelper.getAccountId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_relationship_group)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        // report it
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"登录事件","亲友团");
                        // request login
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        // report it
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"关闭事件","亲友团");
                    })
                    .showDialog(getFragmentManager());
            // report it
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"提示入口","亲友团");
            return;
        }
        long babyId = getArguments().getLong("KEY_BABY_ID");
        // This fixed entity is passed to the invite screen as the relationship to invite for.
        RelationshipEntity relationshipEntity = new RelationshipEntity("其他","","999");
        ActivityLauncher.launchBabyInvite(activity,null, babyId, relationshipEntity);
    }

    @Override
    public void onRefresh() {
        // Each refresh posts a new request even for the same id, so switchMap subscribes again to
        // a fresh sync.
        Long babyId = getArguments().getLong("KEY_BABY_ID");
        viewModel.loadRelationships(babyId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used as an index into the adapter's data list, not into the header view.
        RelationshipGroupEntity relationshipGroupEntity = this.adapter.getData().get(position);
        // joined relationship item
        if (relationshipGroupEntity.getItemType() == 1) {
            Relationship relationship = relationshipGroupEntity.getRelationship();
            if (relationship != null) {
                // The baby id comes from the user's own relationship on the binding rather than
                // from the arguments. It is set because rows only exist after that relationship
                // has arrived.
                ActivityLauncher.launchRelationshipInfo(activity, binding.getRelationship().getBabyID(), relationship.getRelationID(), 0L);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The login check runs before the clicked view is examined, so every row-child click by a
        // user who is not logged in only shows the prompt.
        if (UserHelper.getAccountId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_relationship_group)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        // report it
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"登录事件","亲友团");
                        // request login
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        // report it
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"关闭事件","亲友团");
                    })
                    .showDialog(getFragmentManager());
            // report it
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"提示入口","亲友团");
            return;
        }
        // Only the invite button inside a row reacts; other child views that have click listeners
        // are ignored.
        if (view.getId() == R.id.txv_relationship_invite) {
            RelationshipGroupEntity relationshipGroupEntity = this.adapter.getData().get(position);
            // invite item
            if (relationshipGroupEntity.getItemType() == 2) {
                RelationshipEntity relationshipEntity = relationshipGroupEntity.getRelationshipEntity();
                long babyId = getArguments().getLong("KEY_BABY_ID");

                ActivityLauncher.launchBabyInvite(activity,null, babyId, relationshipEntity);
            }
        }
    }

    /**
     * The adapter gets the current account id when it is created, so a later change of account is
     * not reflected until the view is created again.
     */
    private void setupRecyclerView() {
        binding.refreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView = binding.groupList;
        recyclerView.setLayoutManager(new LinearLayoutManager(NineteenConfig.getContext()));
        adapter = new RelationshipGroupAdapter(UserHelper.getAccountId());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the rows. The first relationship named mom and the first named dad go to the header
     * card; every other relationship becomes a joined row after a single section header, and
     * removes local entities with the same name. For example, [Mom, Grandma, Dad, Mom] gives a mom
     * slot, a dad slot, a header, then rows for Grandma and the second Mom. Null input leaves the
     * list untouched.
     */
    private void bindRelationships(@Nullable List<Relationship> relationships) {
        if (relationships == null) {
            return;
        }

        // Each rebuild starts with no section header and no header view, because both are added
        // again below.
        headerAdded = false;
        adapter.removeAllHeaderView();

        // The adapter's own backing list is cleared in place, and rows are then appended with
        // addData.
        List<RelationshipGroupEntity> list = adapter.getData();
        list.clear();
        // local relationship entities
        ArrayList<RelationshipEntity> localRelationshipEntities = UrlOpener.getRelationships();

        Relationship mom = null;
        Relationship dad = null;

        for (Relationship relationship : relationships) {
            // Names are compared with the localized mom and dad labels; the mom == null and dad ==
            // null checks keep only the first match for each slot.
            if (getString(R.string.lable_mom).equals(relationship.getRsName()) && mom == null) {
                mom = relationship;
                continue;
            } else if (getString(R.string.lable_dad).equals(relationship.getRsName()) && dad == null) {
                dad = relationship;
                continue;
            }

            // The section header row is built from the first relationship that is neither slot.
            if(!headerAdded){
                // section header item
                adapter.addData(new RelationshipGroupEntity(3, relationship));

                headerAdded = true;
            }

            // drop local entities whose relationship has already joined
            ArrayList<RelationshipEntity> localMatchedEntities = new ArrayList<>();
            for(RelationshipEntity entity : localRelationshipEntities){
                if(relationship.getRsName().equals(entity.getRsName())){
                    localMatchedEntities.add(entity);
                }
            }
            localRelationshipEntities.removeAll(localMatchedEntities);

            adapter.addData(new RelationshipGroupEntity(1, relationship));
        }

        // A fresh header card is inflated on every rebuild; the previous one was removed at the
        // start of this method.
        HeaderRelationshipGroupBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(NineteenConfig.getContext()), R.layout.header_relationship_group, null, false, bindingComponent);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_rs_101);
        Glide.with(this)
                .load(mom == null ? R.drawable.ic_rs_101 : TextUtils.isEmpty(mom.getAvatarUrl()) ? R.drawable.ic_rs_101_light : mom.getAvatarUrl())
                .apply(options)
                .into(headerBinding.imgMomAvatar);


        // The admin badge shows only when the mom's rsPower equals 10.
        headerBinding.imvRelationshipMomAdmin.setVisibility(mom != null && mom.getRsPower() == 10 ? View.VISIBLE : View.GONE);
        // When the mom slot is empty, exactly one of the invite button and the no-permission text
        // is visible, chosen by the user's own power. When it is filled, neither is visible.
        headerBinding.txvInviteMom.setVisibility(mom == null && RelationshipPermission.hasHighPower(binding.getRelationship()) ? View.VISIBLE : View.GONE);
        headerBinding.txvInviteMomNoPermission.setVisibility(mom == null && !RelationshipPermission.hasHighPower(binding.getRelationship()) ? View.VISIBLE : View.GONE);
        headerBinding.linRelationshipMomVisit.setVisibility(mom == null ? View.GONE : View.VISIBLE);
        headerBinding.txvMomVisit.setText(mom == null ? "" : String.format(getString(R.string.lable_visit_nums), mom.getVisitNum()));
        // Marks the slot as the current user when the mom's account id matches the logged-in
        // account.
        headerBinding.txvMomIsMe.setVisibility(mom == null ? View.GONE : mom.getAccountID() == UserHelper.getAccountId() ? View.VISIBLE : View.GONE);
        headerBinding.txvMomVisitDate.setText(mom == null ? "" : String.format(getString(R.string.lable_visit_date), BabyDateUtils.formatRelativeDate(mom.getVisitDate(), false)));

        // The tag carries the slot's relationship to the click handler; an empty slot tags null,
        // so tapping its avatar does nothing.
        headerBinding.imgMomAvatar.setTag(mom);
        headerBinding.imgMomAvatar.setOnClickListener(v -> {
            Relationship r = (Relationship) v.getTag();
            if (r != null) {
                ActivityLauncher.launchRelationshipInfo(activity, binding.getRelationship().getBabyID(), r.getRelationID(), 0L);
            }
        });
        // Same login gate as the list's invite buttons; once logged in, it opens the invite screen
        // with a fixed mom entity.
        headerBinding.txvInviteMom.setOnClickListener((View v) -> {
            if (UserHelper.getAccountId() < 0) {
                new AlertDialogFragment.Builder(getContext())
                        .setTitle(R.string.lable_login_right_now)
                        .setContentRes(R.string.dialog_message_login_relationship_group)
                        .setHeaderImage(R.drawable.img_alert_login)
                        .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                        .setPosButtonText(R.string.lable_login_now)
                        .setPosButtonClickListener(dialog -> {
                            // report it
                            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"登录事件","亲友团");
                            // request login
                            ActivityLauncher.launchLogin(activity);
                        })
                        .setNegButtonClickListener(dialog -> {
                            // report it
                            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"关闭事件","亲友团");
                        })
                        .showDialog(getFragmentManager());
                // report it
                StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"提示入口","亲友团");
                return;
            }
            RelationshipEntity relationshipEntity = new RelationshipEntity("妈妈", "A", "101");
            long babyId = getArguments().getLong("KEY_BABY_ID");
            ActivityLauncher.launchBabyInvite(activity,null, babyId, relationshipEntity);
        });

        // The dad slot repeats the mom logic using the dad icons and dad views.
        options = new RequestOptions()
                .error(R.drawable.ic_rs_102);
        Glide.with(this)
                .load(dad == null ? R.drawable.ic_rs_102 : TextUtils.isEmpty(dad.getAvatarUrl()) ? R.drawable.ic_rs_102_light : dad.getAvatarUrl())
                .apply(options)
                .into(headerBinding.imgDadAvatar);

        headerBinding.imvRelationshipDadAdmin.setVisibility(dad != null && dad.getRsPower() == 10 ? View.VISIBLE : View.GONE);
        headerBinding.txvInviteDad.setVisibility(dad == null && RelationshipPermission.hasHighPower(binding.getRelationship()) ? View.VISIBLE : View.GONE);
        headerBinding.txvInviteDadNoPermission.setVisibility(dad == null && !RelationshipPermission.hasHighPower(binding.getRelationship()) ? View.VISIBLE : View.GONE);
        headerBinding.linRelationshipDadVisit.setVisibility(dad == null ? View.GONE : View.VISIBLE);
        headerBinding.txvDadVisit.setText(dad == null ? "" : String.format(getString(R.string.lable_visit_nums), dad.getVisitNum()));
        headerBinding.txvDadIsMe.setVisibility(dad == null ? View.GONE : dad.getAccountID() == UserHelper.getAccountId() ? View.VISIBLE : View.GONE);
        headerBinding.txvDadvisitDate.setText(dad == null ? "" : String.format(getString(R.string.lable_visit_date), BabyDateUtils.formatRelativeDate(dad.getVisitDate(), false)));

        headerBinding.imgDadAvatar.setTag(dad);
        headerBinding.imgDadAvatar.setOnClickListener(v -> {
            Relationship r = (Relationship) v.getTag();
            if (r != null) {
                ActivityLauncher.launchRelationshipInfo(activity, binding.getRelationship().getBabyID(), r.getRelationID(), 0L);
            }
        });
        headerBinding.txvInviteDad.setOnClickListener((View v) -> {
            if (UserHelper.getAccountId() < 0) {
                new AlertDialogFragment.Builder(getContext())
                        .setTitle(R.string.lable_login_right_now)
                        .setContentRes(R.string.dialog_message_login_relationship_group)
                        .setHeaderImage(R.drawable.img_alert_login)
                        .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                        .setPosButtonText(R.string.lable_login_now)
                        .setPosButtonClickListener(dialog -> {
                            // report it
                            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"登录事件","亲友团");
                            // request login
                            ActivityLauncher.launchLogin(activity);
                        })
                        .setNegButtonClickListener(dialog -> {
                            // report it
                            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"关闭事件","亲友团");
                        })
                        .showDialog(getFragmentManager());
                // report it
                StatsReporter.reportEventWithKey(R.string.event_type_offline_login,"提示入口","亲友团");
                return;
            }
            RelationshipEntity relationshipEntity = new RelationshipEntity("爸爸", "B", "102");
            long babyId = getArguments().getLong("KEY_BABY_ID");
            ActivityLauncher.launchBabyInvite(activity,null, babyId, relationshipEntity);
        });

        // Bindings are applied immediately, before the card is attached as the adapter's header
        // view.
        headerBinding.executePendingBindings();
        adapter.addHeaderView(headerBinding.getRoot());

        /*
        * load local entities here
        * */
        addLocalEntities(localRelationshipEntities);

        // When neither joined members nor local entities produced a row, the adapter data is reset
        // through setNewData instead of staying as the cleared list.
        if (adapter.getData().size() == 0) {
            adapter.setNewData((List<RelationshipGroupEntity>) null);
        }
    }

    /**
     * Appends invite rows for local relationship kinds nobody has joined, but only for a
     * high-power user. If no joined row added a section header, for example when only mom and dad
     * have joined, the first local entity supplies it. Mom and dad entities are skipped because
     * the header card already offers their invites.
     */
    private void addLocalEntities(ArrayList<RelationshipEntity> localRelationshipEntities) {
        if (localRelationshipEntities == null || localRelationshipEntities.size() == 0) {
            return;
        }

        if(!RelationshipPermission.hasHighPower(binding.getRelationship())){
            // only high power user can see the local entities
            return;
        }

        for (RelationshipEntity relationshipEntity : localRelationshipEntities) {
            if (!headerAdded) {
                adapter.addData(new RelationshipGroupEntity(3, relationshipEntity));

                headerAdded = true;
            }

            if(!getString(R.string.lable_dad).equals(relationshipEntity.getRsName())
                    && !getString(R.string.lable_mom).equals(relationshipEntity.getRsName())){
                adapter.addData(new RelationshipGroupEntity(2,relationshipEntity));
            }
        }
    }
}
