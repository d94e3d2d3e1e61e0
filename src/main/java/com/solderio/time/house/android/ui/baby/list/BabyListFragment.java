/*
 * Shows the user's babies in a list with a create-baby header and an entry to join by invite code.
 * In pick mode it becomes a chooser with no toolbar, no header and no long-press menu. loadBabies
 * observes the view model's baby-list stream; on each success it replaces the adapter data, stores
 * the oldest birthday in Prefs and, when the finished list is empty, opens the create screen. A
 * tap saves the baby id as the recent visit and then either opens a cloud album or posts a message
 * to show that baby's records. A long press opens a float menu whose choice returns through
 * onClick, with pendingPosition holding the pressed row. Messages posted from elsewhere trigger
 * reloads.
 */
package com.solderio.time.house.android.ui.baby.list;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.BabyListAdapter;
import com.solderio.time.house.android.ui.album.CloudAlbumActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.widgets.guide.StickyFooterItemDecoration;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.widget.TitleCenterToolbar;
import com.noober.menu.FloatMenu;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.BabyListFragmentBinding;
import com.ralbetec.babybus.android.babytime.databinding.HeaderBabyCreateBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class BabyListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, FloatMenu.OnItemClickListener {
    private static final String PICK_MODE_KEY = "BUNDLE_KEY_PICK_MODE";

    /**
     * The adapter's data ends with a placeholder BabyRelationshipQuery that has no baby, appended
     * in onViewCreated and after each successful load. Click handlers ignore any row whose baby is
     * null.
     */
    BabyListAdapter adapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private BabyListFragmentBinding binding;
    private BabyListViewModel viewModel;

    /**
     * Set on each load: true for pull-to-refresh, which skips the empty view's loading state.
     */
    private boolean refreshing;
    /**
     * Adapter index of the row last long-pressed, set in onItemLongClick and read then cleared in
     * onClick. It is null when the placeholder row was pressed.
     */
    Integer pendingPosition;
    private TitleCenterToolbar toolbar;

    private boolean pickMode;

    /**
     * The most recent list LiveData. trackBabyList removes this fragment's observers from the
     * previous one before replacing it, so repeated loads do not stack observers.
     */
    private LiveData<?> babyListData;
    /**
     * Ids already subscribed in observeRecordCount. Because add() returns false for a known id,
     * reloading the list does not subscribe the same baby twice.
     */
    private final Set<Long> observedRecordCountIds = new HashSet<>();

    public static BabyListFragment newInstance() {
        return newInstance(false);
    }

    public static BabyListFragment newInstance(boolean pickMode) {
        BabyListFragment fragment = new BabyListFragment();
        Bundle args = new Bundle();
        args.putBoolean(PICK_MODE_KEY, pickMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Missing arguments mean normal mode.
        this.pickMode = getArguments() != null && getArguments().getBoolean(PICK_MODE_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.baby_list_fragment, container, false);
        // Only the views are hidden in pick mode; setupToolbar still finds and configures them in
        // onViewCreated.
        if (pickMode) {
            binding.getRoot().findViewById(R.id.common_toolbar).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.fake_status_bar).setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);
        this.viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BabyListViewModel.class);

        setupDecoration();
        setupRefresh();
        // Before the first load the list holds only the placeholder row, so later a data size of 1
        // means there are no real babies.
        List<BabyRelationshipQuery> localData = new ArrayList<>();
        BabyRelationshipQuery relationship = new BabyRelationshipQuery();
        localData.add(relationship);
        this.adapter = new BabyListAdapter(localData);
        adapter.bindToRecyclerView(binding.repoList);
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnItemLongClickListener(this);
        binding.repoList.invalidateItemDecorations();
        // 创建宝宝数据
        addCreateBabyHeader();
        // The first load is not a refresh, so the empty view shows its loading state.
        loadBabies(false);
    }

    private void setupToolbar(View view) {
        toolbar = (TitleCenterToolbar) view.findViewById(R.id.common_toolbar);
        toolbar.setTitle(R.string.title_baby);
        toolbar.setNavigationIcon(null);
        // The fake status bar is sized to the device's status bar height so the layout below
        // starts under the system bar.
        int statusBarHeight = DeviceUtils.getStatusBarHeight();
        View fakeStatusBar = view.findViewById(R.id.fake_status_bar);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight
        );
        fakeStatusBar.setLayoutParams(params);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            binding.repoList.invalidateItemDecorations();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterForContextMenu(binding.repoList);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A refresh message reloads the list. A login-success message first posts a request to
        // show the recently visited baby's records, then reloads.
        switch (msg.what) {
            case R.id.APP_MSG_REFRESH_BABY_LIST:
                loadBabies(false);
                break;
            case R.id.APP_MSG_ACTION_LOGIN_SUCCESS:
                selectRecentBaby();
                loadBabies(false);
                break;
        }
    }

    /**
     * 选中最近一次访问的宝宝
     */
    private void selectRecentBaby() {
        // -1 means no baby has been visited. Clicks in this list and successful invite joins write
        // this key.
        long recentBabyId = Prefs.getLong("KEY_RECENT_VISIT_BABY_ID", -1L);
        if (recentBabyId != -1L) {
            showRecordList(recentBabyId);
        }
    }

    private void showRecordList(long recentBabyId) {
        // Records are shown by posting APP_MSG_SHOW_RECORD_LIST with the baby id boxed as a Long
        // in obj, for whatever handler receives posted messages.
        Message msg = Message.obtain();
        msg.what = R.id.APP_MSG_SHOW_RECORD_LIST;
        msg.obj = recentBabyId;
        postMessage(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes adapter data, which ends with the placeholder row whose baby is null.
        BabyRelationshipQuery relationship = adapter.getData().get(i);
        if (relationship == null || relationship.baby == null) {
            // 点击了创建宝宝信息
            return;
        }
        long babyID = relationship.baby.getBabyID();
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyID);
        // Pick mode opens the album only inside CloudAlbumActivity; in pick mode under any other
        // activity it falls through to showRecordList.
        if (pickMode && activity instanceof CloudAlbumActivity) {
            ((CloudAlbumActivity) activity).showAlbum(babyID);
        } else {
            showRecordList(babyID);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (pickMode) {
            return false;
        }
        BabyRelationshipQuery relationship = adapter.getData().get(i);
        if (relationship == null || relationship.baby == null) {
            // 点击了创建宝宝信息
            pendingPosition = null;
            return false;
        }
        FloatMenu popup = new FloatMenu(activity);
        // A negative user id gets the logged-out menu. Logged-in users get the unsticky menu when
        // babyOrder is above 0 and the sticky menu otherwise.
        if (UserHelper.getUserId() < 0) {
            popup.inflate(R.menu.baby_menu_unlogin);
            popup.setOnItemClickListener(this);
            popup.show(touchPoint);
        } else {
            BabyRelationshipQuery pressedRelationship = adapter.getData().get(i);
            if (pressedRelationship != null && pressedRelationship.baby != null) {
                popup.inflate(pressedRelationship.babyOrder > 0 ? R.menu.baby_unsticky_menu : R.menu.baby_sticky_menu);
                popup.setOnItemClickListener(this);
                popup.show(touchPoint);
            }
        }
        // The pressed index is kept for onClick, which receives the menu item the user picks.
        pendingPosition = i;
        return false;
    }

    private void addCreateBabyHeader() {
        // The header is added only outside pick mode and only once the adapter and binding exist;
        // onViewCreated calls this after binding the adapter.
        if (!pickMode && adapter != null && binding != null) {
            HeaderBabyCreateBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.header_baby_create, binding.repoList, false);
            headerBinding.setFragment(this);
            adapter.addHeaderView(headerBinding.getRoot());
        }
    }

    private void setupDecoration() {
        binding.repoList.addItemDecoration(new BabyListDividerDecoration(NineteenConfig.getContext()));
        binding.repoList.addItemDecoration(new StickyFooterItemDecoration());
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadBabies(true);
        });
    }

    private void loadBabies(boolean refresh) {
        refreshing = refresh;
        if (!refreshing) {
            // 非刷新的加载等待状态
            binding.emptyView.showLoading();
        }
        // Every load observes a new LiveData, and trackBabyList detaches this fragment from the
        // previous one first.
        trackBabyList(viewModel.getBabyList()).observe(this, resource -> {
            // The swipe spinner is stopped on every emission, including LOADING and null ones.
            binding.swipeRefresh.setRefreshing(false);
            if (resource == null) {
                return;
            }
            Status status = resource.status;
            // LOADING and LOGIN emissions return early, leaving the empty view in its current
            // state.
            if (status == Status.LOADING) {
                return;
            }
            if (status == Status.LOGIN) {
                // 需要登录
                return;
            }
            binding.swipeRefresh.setRefreshing(false);
            binding.emptyView.showContent();
            if (status == Status.SUCCESS) {
                List<BabyRelationshipQuery> data = resource.data;
                if (adapter != null && data != null) {
                    // The list is copied so that appending the placeholder does not change
                    // resource.data.
                    List<BabyRelationshipQuery> localData = new ArrayList<>(data);
                    BabyRelationshipQuery relationship = new BabyRelationshipQuery();
                    localData.add(relationship);
                    adapter.setNewData(localData);
                    // 获取所有宝宝中最老的生日
                    long oldestBabyBirthday = 0L;
                    // Logged out: babies with negative (local) ids get their stored record count synced,
                    // and the oldest birthday is stored as -1.
                    if (UserHelper.getUserId() < 0) {
                        for (BabyRelationshipQuery relationshipQuery : data) {
                            if (relationshipQuery != null && relationshipQuery.baby != null) {
                                if (relationshipQuery.baby.getBabyID() < 0) {
                                    observeRecordCount(relationshipQuery);
                                }
                            }
                        }
                        Prefs.putLong("KEY_OLDEST_BABY_BIRTHDAY", -1L);
                    } else {
                        // Logged in: every baby with a negative id is deleted asynchronously
                        // through the view model.
                        if (data.size() > 0) {
                            for (BabyRelationshipQuery relationshipQuery : data) {
                                if (relationshipQuery != null && relationshipQuery.baby != null) {
                                    if (relationshipQuery.baby.getBabyID() < 0) {
                                        viewModel.deleteBabyAsync(relationshipQuery.baby.getBabyID());
                                    }
                                }
                            }
                        }
                        for (BabyRelationshipQuery relationshipQuery : data) {
                            if (relationshipQuery != null && relationshipQuery.baby != null) {
                                // Zero serves as "unset", so the first baby's birthday seeds the
                                // minimum. For example, birthdays 1500, 1200, 1800 give 1500, then
                                // 1200, then 1200. An empty list stores 0.
                                if (oldestBabyBirthday == 0L) {
                                    oldestBabyBirthday = relationshipQuery.baby.getBirthday();
                                }
                                oldestBabyBirthday = Math.min(oldestBabyBirthday, relationshipQuery.baby.getBirthday());
                            }
                        }
                        Prefs.putLong("KEY_OLDEST_BABY_BIRTHDAY", oldestBabyBirthday);
                    }
                }
                // A size of 1 means only the placeholder is left. The create screen opens only
                // when the fetch is finished and the server list is empty, with arguments (true,
                // false).
                if (adapter != null && adapter.getData().size() == 1) {
                    // 没有宝宝，进入添加宝宝界面
                    if (resource.isFetchFinish()) {
                        if (data != null && data.size() == 0) {
                            StatsReporter.reportActionEvent(R.string.event_type_baby_manager, R.string.event_name_baby_manager_add);
                            ActivityLauncher.launchBabyCreate(activity, true, false);
                        }
                    }
                }
            }
            // ERROR reports a no-network stats event; the empty view has already switched to
            // content above.
            if (status == Status.ERROR) {
                StatsReporter.reportActionEvent(R.string.event_type_other, R.string.event_name_other_no_netword_baby_list);
            }
        });
    }

    private <T> LiveData<T> trackBabyList(LiveData<T> data) {
        if (babyListData != null) {
            babyListData.removeObservers(this);
        }
        babyListData = data;
        return data;
    }

    private void observeRecordCount(final BabyRelationshipQuery query) {
        if (query == null) {
            return;
        }
        // A null baby is not checked here; callers pass only rows whose baby is non-null and whose
        // id is negative.
        if (!observedRecordCountIds.add(query.baby.getBabyID())) {
            return;
        }
        // Each emitted local record count is written back through updateBabyRecordCount for as long as the
        // fragment lives.
        viewModel.observeRecordCount(query.baby.getBabyID()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer recordCount) {
                if (recordCount != null) {
                    viewModel.updateBabyRecordCount(query.baby.getBabyID(), recordCount);
                }
            }
        });
    }

    public void onCreateBaby(View view) {
        // Logged out: the positive button opens login, not the
        // create screen.
        if (UserHelper.getUserId() < 0) {
            // 未登录
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now, new Object[0])
                    .setContentRes(R.string.dialog_message_login_create_baby, new Object[0])
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "创建宝宝");
                        openLogin();
                    })
                    .setNegButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "创建宝宝");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "创建宝宝");
            return;
        }
        StatsReporter.reportActionEvent(R.string.event_type_baby_manager, R.string.event_name_baby_manager_add);
        if (adapter != null) {
            // Size above 1 means at least one real baby besides the placeholder. For example, with
            // no babies the size is 1 and the call passes (true, false); with one baby the size is
            // 2 and it passes (false, true).
            boolean second = adapter.getData().size() > 1;
            ActivityLauncher.launchBabyCreate(activity, !second, second);
        }
    }

    public void onInviteCode(View v) {
        StatsReporter.reportActionEvent(R.string.event_type_baby_manager, R.string.event_name_baby_manager_invite);
        ActivityLauncher.launchBabyInviteInput(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The invite screen returns the joined baby's id, or the extra is missing and -1 is read,
        // in which case nothing is shown.
        if (requestCode == ActivityLauncher.REQUEST_BABY_INVITE_INPUT) {
            long babyId = data.getLongExtra(BabyInviteInputFragment.BUNDLE_KEY_BABY_ID_KEY, -1L);
            if (babyId != -1L) {
                // 选中指定ID的宝宝
                showRecordList(babyId);
            }
        }
    }

    private void openLogin() {
        ActivityLauncher.launchLogin(activity);
    }

    @Override
    public void onClick(View view, int position) {
        // Called for the float menu's item choice. Nothing happens in pick mode or when no real
        // row was long-pressed.
        if (pickMode || pendingPosition == null) {
            return;
        }
        BabyRelationshipQuery pressedRelationship = adapter.getData().get(pendingPosition);
        if (pressedRelationship == null || pressedRelationship.baby == null) {
            return;
        }
        // The item is identified by comparing its text with the baby-info label; any other item is
        // treated as pin or unpin.
        String title = (String) ((TextView) view).getText();
        if (activity.getString(R.string.label_baby_info).equals(title)) {
            // 编辑宝宝信息
            StatsReporter.reportActionEvent(R.string.event_type_baby_manager, R.string.event_name_baby_manager_baby_info);
            ActivityLauncher.launchBabyDetail(activity, pressedRelationship.baby.getBabyID());
        } else {
            // 置顶宝宝
            BabyRelationshipQuery firstRelationship = adapter.getData().get(0);
            if (pressedRelationship.babyOrder > 0) {
                StatsReporter.reportActionEvent(R.string.event_type_baby_manager, R.string.event_name_baby_manager_top_cancle);
            } else {
                StatsReporter.reportActionEvent(R.string.event_type_baby_manager, R.string.event_name_baby_manager_top);
            }
            viewModel.setBabyTop(pressedRelationship.baby.getBabyID(), pressedRelationship.babyOrder,
                    firstRelationship.babyOrder).observe(this, resource -> {
            });
        }
        pendingPosition = null;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the Back press to the host's default handling.
        return false;
    }

    private class BabyListDividerDecoration extends YDividerItemDecoration {

        public BabyListDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int orientation) {
            // Orientation 0 gets only a 5f bottom divider. Any other orientation gets 5f top and
            // bottom and 10f left and right, all in colour 0xf7f7f7.
            if (orientation==0) {
                DividerBuilder builder = new DividerBuilder()
                        .setBottom(true, 0xf7f7f7, 5f, 0, 0);
                return builder.build();
            } else {
                DividerBuilder builder = new DividerBuilder()
                        .setTop(true, 0xf7f7f7, 5f, 0, 0)
                        .setBottom(true,0xf7f7f7,5f,0,0)
                        .setLeft(true, 0xf7f7f7, 10f, 0, 0)
                        .setRight(true, 0xf7f7f7, 10f, 0, 0);
                return builder.build();
            }
        }
    }
}
