/*
 * Shows one baby's record timeline as a pull-to-refresh, load-more list and turns taps on it into
 * dialogs, other screens or view-model calls. Each UI update reads the controller's current
 * RecordListDataEntity, changes it through its with… calls and hands it back with setData, so
 * every change builds on what earlier ones left in place. Startup happens in onActivityCreated:
 * the first non-null baby creates the list controller, starts watching records and asks for the
 * first page, then the relationship's permissions set the invite, add-record and grow-up options.
 * Paging pushes a new RecordReq into the view model, and the records observer turns each resource
 * into list data and refresh-layout states. Face-detect callbacks, network messages from the
 * handler and activity results from pickers and post screens feed the same controller data.
 */
package com.solderio.time.house.android.ui.record.list;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.api.resp.AppConfigResp;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordListDataEntity;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.gallery.FaceCallback;
import com.solderio.time.house.android.service.SyncUploadedPhotoService;
import com.solderio.time.house.android.share.SharePanelDialog;
import com.solderio.time.house.android.share.ShareHelper;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.album.CloudAlbumActivity;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailFragment;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.widgets.LinearLayoutManagerWithSmoothScroller;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.ui.dialog.PostRecordDialogFragment;
import com.solderio.time.house.android.ui.dialog.TipDialogs;
import com.solderio.time.house.android.ui.main.MainShareViewModel;
import com.solderio.time.house.android.ui.record.list.upload.UploadState;
import com.solderio.time.house.android.ui.record.post.RecordPostLauncher;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.MediaRecordManager;
import com.solderio.time.house.android.util.ObjectUtil;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.cache.RecordQueryCache;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.epoxy.ModelSingleVideoImageView;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.solderio.time.house.mob.network.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.widget.TitleCenterToolbar;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordListFragmentBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class RecordListFragment extends BaseFragment implements FaceCallback, RecordListController.HeaderClickListener, RecordListListener {

    /**
     * Request code for every post screen started here (text, picture, video, batch and edit), so
     * all their results come back through the same onActivityResult case. It must stay different
     * from the literal codes 3, 68 and 102 handled there.
     */
    public static final int requestCodeRecordPost = 100;

    // 多妈提醒已读key值
    public static final String multipleMomNotifyKey = "MULTIPLE_MOM_NOTIFY";
    // 多爸提醒已读key值
    public static final String multipleDadNotifyKey = "MULTIPLE_DAD_NOTIFY";

    /**
     * Argument key that newInstance writes and both onActivityCreated and getBabyId read back.
     */
    private static final String babyIdKey = "baby_id";

    /**
     * Number of records asked for in each request, for the first page and for every load-more.
     */
    private static final int pageSize = 10;

    /**
     * Inflated in onCreateView. Many methods below use it without a null check, so they can only
     * run while the view exists.
     */
    RecordListFragmentBinding binding;

    /**
     * Found in setupToolbar. It receives the baby, the upload queue size and the scroll-driven
     * alpha.
     */
    private RecordListToolbar recordListToolbar;

    /**
     * Filled by the injection in onCreate and used in onActivityCreated to get both view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Injected. This fragment registers itself as its listener in setupListeners and removes
     * itself in onDestroyView.
     */
    @Inject
    protected FaceDetectManager faceDetectManager;

    /**
     * Injected uploader. Network-change messages restart its task, and deleting a record resets it
     * if that record is the current upload.
     */
    @Inject
    protected RecordUploader2 recordUploader;

    /**
     * Plain view placed behind the status bar. Its height is set to the status-bar height, and its
     * background alpha rises as the list scrolls.
     */
    private ImageView fakeStatusBar;
    /**
     * Stays null until the baby LiveData first emits a non-null baby, so most callbacks check it
     * and return early before then.
     */
    RecordListController listController;

    // region box

    private RecordListViewModel viewModel;
    /**
     * Carries the baby id across the video flow: the id is stored when the picker returns and read
     * again when the preview screen returns with code 3.
     */
    private MainShareViewModel mainShareViewModel;

    /**
     * Created in onActivityCreated. setShareInfo fills in the URL, age and name before the share
     * panel is shown.
     */
    private ShareHelper shareHelper;
    /**
     * Created on first share and reused afterwards. Its callbacks and listener are replaced on
     * every showSharePanel call, so they always refer to the latest record.
     */
    private SharePanelDialog sharePanel;
    /**
     * Created on the first add-record tap and reused; its post-type listener is set again on every
     * tap.
     */
    private PostRecordDialogFragment postRecordDialog;

    // endregion

    // region Filed

    private Long babyId;
    /**
     * Last relationship passed to applyRelationship. It is only set from a non-null value, and its
     * null state blocks the guide on resume and the face-detect launches.
     */
    private Relationship relationship;
    /**
     * Most recent page request. fetchRecords sets a stamp of 0 and load-more sets the date of the
     * last uploaded record. The photo viewer receives it too.
     */
    private RecordReq recordReq;

    // endregion

    @Inject
    MediaPicker mediaPicker;

    /**
     * Guide overlay currently built, if any. It is dismissed on pause, on stop and before a new
     * one is built.
     */
    private com.yuyh.library.EasyGuide guideHelper;

    /**
     * One request object shared by adding, replying and deleting. Each path sets only the fields
     * it needs, and fields it skips keep the values from the previous use.
     */
    private CommentReq commentReq = new CommentReq();

    /**
     * Updated from the network-change message in handleMessage and returned by canLoadMore.
     */
    private boolean networkAvailable = true;

    /**
     * Becomes true once showMultipleParentNotice gets past its baby and permission checks, so each
     * fragment instance tries that notice at most once.
     */
    private boolean notifyShown = false;

    /**
     * Set when a post screen returns a result bundle. The adapter observer clears it at the next
     * insertion and scrolls to the new rows.
     */
    private boolean scrollToTopAfterInsert = false;

    /**
     * Keeps the mandatory relationship dialog from being stacked when the relationship LiveData
     * emits again while it is open. Either dialog button clears it.
     */
    private boolean inviteDialogShowing = false;

    /**
     * True while the RecyclerView is not idle. onFaceDetected skips its updates during that time.
     */
    private boolean scrolling = false;

    /**
     * Copied from the relationship's permissions. It controls the add button, the record guide and
     * the CAN_POST extra passed to the cloud album.
     */
    private boolean canAddRecord = true;

    /**
     * Registered on the controller's adapter when the controller is created and unregistered in
     * onDestroyView.
     */
    adapterDataObserver adapterDataObserver = new adapterDataObserver();

    /**
     * Keeps the baby id in the arguments so it survives fragment recreation; onActivityCreated
     * copies it into babyId and the view model.
     */
    public static RecordListFragment newInstance(long babyId) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(babyIdKey, babyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Injection runs before super.onCreate, so the injected fields are already set when the base
     * class does its own onCreate work.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // bindingComponent is a field with an initializer, so it exists at construction and the
        // inflated layout's binding adapters load images through it for this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.record_list_fragment, container, false, bindingComponent);
        // This exact layout-manager class is required because the adapter observer casts the
        // layout manager to it.
        binding.recordList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        // Binds the @OnClick handlers for the add-record button and the invite image to views
        // inside the inflated root.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        // Makes the status bar fully transparent so content draws behind it. setupToolbar then
        // pushes views down by the status-bar height to make room.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(activity, 0, null);

        setupToolbar();
        setupListeners();
    }

    /**
     * Lays out the transparent toolbar, the error text and the fake status bar under the
     * translucent status bar, and connects the toolbar's navigation and tap actions.
     */
    private void setupToolbar() {
        TitleCenterToolbar toolbar = (TitleCenterToolbar) findView(R.id.common_toolbar);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // Only a logged-in user (id above 0) gets the toolbar installed as the support action bar.
        if (UserHelper.getUserId() > 0) {
            activity.setSupportActionBar(toolbar);
        }
        toolbar.setNavigationIcon(R.drawable.nav_transparent);
        toolbar.setNavigationOnClickListener(v -> {
            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_baby_list);
            showBabyList();
        });
        // A tap anywhere on the toolbar bar scrolls the list back to the first item.
        toolbar.setOnClickListener(view -> scrollToTop());

        final int statusBarHeight = DeviceUtils.getStatusBarHeight();

        // The toolbar's top margin is replaced by the status-bar height. The error text below
        // instead adds it to its existing margin, so with a 24 px bar a margin of 40 becomes 64.
        final FrameLayout.LayoutParams toolbarContainerLp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        toolbarContainerLp.topMargin = statusBarHeight;
        toolbar.setLayoutParams(toolbarContainerLp);

        final FrameLayout.LayoutParams networkErrorTextContainerLp = (FrameLayout.LayoutParams) binding.networkErrorText.getLayoutParams();
        networkErrorTextContainerLp.topMargin += statusBarHeight;
        binding.networkErrorText.setLayoutParams(networkErrorTextContainerLp);

        fakeStatusBar = (ImageView) findView(R.id.fake_status_bar);
        // A new full-width LayoutParams makes the fake status bar exactly as tall as the real one.
        FrameLayout.LayoutParams fakeStatusBarLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        fakeStatusBar.setLayoutParams(fakeStatusBarLp);

        // The custom toolbar needs the status-bar height and the login state to draw its header.
        recordListToolbar = (RecordListToolbar) findView(R.id.toolbar_record_list);
        recordListToolbar.setStatusBarHeight(statusBarHeight);
        recordListToolbar.setIsLogin(UserHelper.getUserId() > 0);
    }

    /**
     * Adds the single overflow action handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_more2, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is reported as handled even when logged out; only a logged-in user is taken to
        // the upload list.
        if (item.getItemId() == R.id.action_more2) {
            if(UserHelper.getUserId() > 0){
                recordUploadState(item.getActionView());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used by a toolbar tap and by the invite guide, which needs the header on screen before it
     * measures its anchor.
     */
    public void scrollToTop() {
        binding.recordList.smoothScrollToPosition(0);
    }

    /**
     * Keeps the field and the add button in step, so later reads of canAddRecord agree with what
     * the user sees.
     */
    private void setCanAddRecord(boolean can) {
        this.canAddRecord = can;
        updateFabVisibility();
    }

    /**
     * The add button is disabled and removed from layout together. The null check covers a layout
     * without the button.
     */
    private void updateFabVisibility() {
        if (binding.addRecordButton != null) {
            binding.addRecordButton.setEnabled(canAddRecord);
            binding.addRecordButton.setVisibility(canAddRecord ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each resume reloads the baby detail, schedules the guide only once a relationship is known,
     * and sends a network message so uploads and the error banner catch up with the current
     * connection.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchBabyInfo();
        if (relationship != null)
            sendEmptyMessageDelayed(R.id.APP_MSG_ACTION_SHOW_GUIDE, 500L);
        // Goes through handleMessage, which refreshes the uploader's network state and starts its
        // task whether or not the network is up.
        sendEmptyMessage(R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE);
        updateAiProgress();
        updateAiRemindImages();
    }

    /**
     * clear() disposes the pending MD5 count subscription but keeps the container usable, so
     * syncUploadedPhotos can add to it again later.
     */
    @Override
    public void onPause() {
        super.onPause();

        // 清理RxJava订阅
        disposables.clear();

        if (guideHelper != null && guideHelper.isShowing()) {
            guideHelper.dismiss();
        }
    }

    /**
     * Dismisses a guide overlay that is still showing when the fragment stops.
     */
    @Override
    public void onStop() {
        if (guideHelper != null && guideHelper.isShowing()) {
            guideHelper.dismiss();
        }
        super.onStop();
    }

    // region DataBinding

    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    // endregion

    // region Initialize

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters here: the view models must exist before the arguments are applied, and the
        // baby observer must run before records are requested, because it creates the controller
        // that the records observer writes into.
        super.onActivityCreated(savedInstanceState);

        // 绑定ViewModel

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecordListViewModel.class);
        // Both providers are scoped to this fragment, so mainShareViewModel here is this
        // fragment's own instance.
        mainShareViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainShareViewModel.class);

        shareHelper = new ShareHelper(getActivity(), this);

        // The observer ignores every emitted resource; only the request made inside the view model
        // matters here.
        viewModel.fetchQiniuToken().observe(this, resource -> {
        });

        // 读取参数
        Bundle args = getArguments();
        // babyId is set only when the argument is present. newInstance always supplies it.
        if (args != null && args.containsKey(babyIdKey)) {
            babyId = args.getLong(babyIdKey);
            viewModel.setBabyId(babyId);
            mediaPicker.setBabyId(babyId);
        }

        // 根据Id获取宝宝
        fetchBabyInfo();

        // Runs before any baby arrives, since it needs only the face-detect manager and the view
        // model.
        refreshAiRecordsIfNeeded();
        loadHomeActivityImage();
        // Called for every baby emission. The first non-null one builds the list; later ones
        // refresh the toolbar, AI cards, avatar and the controller's baby.
        viewModel.loadBaby(babyId).observe(this, baby -> {

            if (baby == null) {
                return;
            }

            // 更新Toolbar
            if (recordListToolbar != null) {
                recordListToolbar.setBaby(baby);
            }

            viewModel.setBaby(baby);

            // 显示邀请关系
            String inviteRelationship = "";
            // Picks the invite label from the parent counts. With no mother it invites a mother;
            // with a mother but no father it invites a father; with both it invites any relative.
            // For example, 1 mother and 0 fathers gives lable_invite_dad, and a negative mother
            // count leaves the label empty.
            if (baby.getMotherCount() == 0 && baby.getFatherCount() >= 0) {
                inviteRelationship = getString(R.string.lable_invite_mom);
            } else if (baby.getMotherCount() > 0 && baby.getFatherCount() == 0) {
                inviteRelationship = getString(R.string.lable_invite_dad);
            } else if (baby.getMotherCount() > 0 && baby.getFatherCount() > 0) {
                inviteRelationship = getString(R.string.lable_invite_relationship);
            }
            viewModel.setInviteName(inviteRelationship);

            // Runs once. The adapter observer is registered before the adapter is attached, and
            // the records observer is attached before the first request, so the first page goes
            // into a controller that is already wired.
            if (listController == null) {
                listController = new RecordListController(this, this, this);
                EpoxyControllerAdapter adapter = listController.getAdapter();
                adapter.registerAdapterDataObserver(adapterDataObserver);
                binding.recordList.setAdapter(adapter);
                observeRecordResource();
                fetchRecords(false);
            }

            // Called again on every baby emission now that listController exists, because
            // updateAiRemindImages returns early while it is null.
            updateAiScanProgress();
            updateAiRemindImages();

            // Starts an avatar upload if the baby's avatar is still a local value.
            loadBabyAvatar(baby);

            // The baby is pushed only when it differs from the controller's copy, which avoids a
            // rebuild for an unchanged emission.
            if (!ObjectUtil.equalsNullSafe(baby, listController.getCurrentData().getBaby())) {
                listController.setData(listController.getCurrentData().withBaby(baby));
            }

            // Apply relationship.
            if (this.relationship == null) {
                // A relationship is applied when none is known yet, when it differs from the
                // stored one, or when it is still unspecified (0), so the complete-relationship
                // dialog can come back; inviteDialogShowing stops duplicates.
                viewModel.getRelationshipLiveData().observe(this, r -> {

                    if (r == null) {
                        return;
                    }

                    if (this.relationship == null) {
                        applyRelationship(r);
                    } else if (!this.relationship.equals(r)) {
                        applyRelationship(r);
                    } else if (r.getRelationship() == 0) {
                        applyRelationship(r);
                    }
                });
            }
        });

        // 结合UI更新上传列表状态
        viewModel.loadUploadingRecords(UserHelper.getUserId(), babyId).observe(this, uploadRecords -> {
            // The toolbar's upload badge takes the number of records still uploading; a null list
            // counts as 0.
            UploadState uploadState = new UploadState();
            uploadState.setQueuePosition(uploadRecords == null ? 0 : uploadRecords.size());
            showRecordUploadState(uploadState);
        });
    }

    /**
     * Returns the argument id A unless the field holds a different non-zero id B. Example:
     * arguments 7 and field 9 give 9; field 0 or 7 gives 7.
     */
    public Long getBabyId() {
        long babyId = getArguments().getLong(babyIdKey);
        return this.babyId == 0 || this.babyId == babyId ? babyId : this.babyId;
    }

    /**
     * Draws the configured home-activity image into the background view; nothing happens without
     * that config or before the binding exists.
     */
    private void loadHomeActivityImage() {
        AppConfigResp.HomeActivity homeActivity = AppConfigCache.getHomeActivity();
        if (homeActivity == null || binding == null || binding.backgroundView == null) return;
        Glide.with(binding.backgroundView)
                .load(homeActivity.getImageUrl())
                .into(binding.backgroundView);
    }

    /**
     * Asks the view model for the baby's details. The emitted resource is not read here.
     */
    private void fetchBabyInfo(){
        if (viewModel != null && babyId != null) {
            BabyReq babyReq = new BabyReq().withBabyID(babyId);
            viewModel.loadBabyDetail(babyReq).observe(this, resource -> {
            });
        }
    }

    // endregion

    private void showRecordUploadState(UploadState uploadState) {
        // The toolbar is null until setupToolbar runs, and upload updates can arrive before that.
        if (recordListToolbar != null) {
            recordListToolbar.setRecordUploadState(uploadState);
        }
    }

    /**
     * Turns a relationship into list permissions, schedules or replaces the guide, may show the
     * mandatory relationship dialog or the multiple-parent notice, and stores the relationship. It
     * returns early until the list controller exists, so the stored relationship stays null until
     * then.
     */
    private void applyRelationship(Relationship r) {

        if (listController == null) {
            return;
        }

        RecordListDataEntity data = listController.getCurrentData();

        // Only high power lets the user invite; the controller uses this to show invite entries.
        if (RelationshipPermission.hasHighPower(r)) {
            data.withCanInvite(true);
        } else {
            data.withCanInvite(false);
        }

        // Any power allows adding records. The add button and the list's empty state are both
        // updated from the same test.
        if (!RelationshipPermission.hasAnyPower(r)) {
            setCanAddRecord(false);
            data.withCanAddRecord(false);
        } else {
            setCanAddRecord(true);
            data.withCanAddRecord(true);
        }

        // Grow-up browsing needs a non-negative power.
        data.withCanBrowserGrowup(RelationshipPermission.hasNonNegativePower(r));

        // All three flags were written into the controller's current data above, so a single
        // setData publishes them together.
        listController.setData(data);

        // 处理引导提示
        sendEmptyMessageDelayed(R.id.APP_MSG_ACTION_SHOW_GUIDE, 500L);
        // 权限未指定，提示填写关系
        if (r != null && r.getRelationship() == 0) {
            // An unspecified relationship (0) cancels the guide scheduled just above and closes
            // any guide on screen, so the relationship dialog is not covered.
            removeMessages(R.id.APP_MSG_ACTION_SHOW_GUIDE);
            if (guideHelper != null && guideHelper.isShowing()) {
                guideHelper.dismiss();
            }

            // 显示未确认身份对话框
            if (!inviteDialogShowing) {
                // The flag is set before the dialog opens. The dialog can be neither cancelled nor
                // closed, so only its two buttons reset the flag.
                inviteDialogShowing = true;
                new AlertDialogFragment.Builder(getContext())
                        .setTitle(R.string.lable_perfect_relationship)
                        .setContentRes(R.string.label_perfect_relationship_content)
                        .setHeaderImage(R.drawable.img_alert_change_nickname)
                        .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                        .setCancelable(false)
                        .setCloseable(false)
                        .setPosButtonText(R.string.ok)
                        .setPosButtonClickListener(dialog -> {
                            inviteDialogShowing = false;
                            // Opens the screen for completing the relationship with this
                            // relationship's baby and relation ids.
                            ActivityLauncher.launchPerfectRelationShip(
                                    activity, r.getBabyID(), r.getRelationID());
                        })
                        .setNegButtonClickListener(dialog -> {
                            inviteDialogShowing = false;
                        })
                        .showDialog(getFragmentManager());
            }
        }

        // 显示多位父母提醒
        if (!notifyShown)
            showMultipleParentNotice(r);

        // The stored relationship is only replaced by a non-null value. A last record date of 0
        // means there is none, so the view model is not told.
        if (r != null) {
            // 处理更新lastRecordDate
            final long lastRecordDate = r.getRecordLastDate();
            if (lastRecordDate != 0) {
                // viewModel.getBaby() is set in the baby observer before the relationship observer
                // is attached, so it is available here.
                viewModel.updateRelationshipRecordDate(viewModel.getBaby().getBabyID(), lastRecordDate);
            }
            this.relationship = r;
        }
    }

    // region Face Detect

    private void updateAiProgress() {
        // Nothing is shown when face detect is disabled in the config (value 0).
        if (AppConfigCache.getEnableFaceDetect() == 0) {
            return;
        }

        int state = faceDetectManager.getState();
        boolean stopped = faceDetectManager.isStopped();
        int done = faceDetectManager.getDoneCount();
        int count = faceDetectManager.getImageCount();

        if (listController != null) {
            // In mode 100, state 0 hides the progress card, while states 1 and 2 show counts with
            // an image. Any other mode shows the picked-image reminder instead.
            if (faceDetectManager.getDetectMode() == 100) {
                if (state == 0) {
                    listController.setData(
                            listController.getCurrentData().withAiShowProgress(false));
                } else if (state == 1 || state == 2) {
                    FaceImage fImage = null;
                    // A finished run (done equal to count, for example 5 of 5) shows the last
                    // image; otherwise it shows the next one to scan, such as the 4th image at 3
                    // of 5.
                    if (done == count) {
                        fImage = faceDetectManager.getLastImage();
                    } else {
                        fImage = faceDetectManager.getNextImage();
                    }

                    listController.setData(
                            listController.getCurrentData()
                                    .withAiShowProgress(true)
                                    .withAiProgress(done, count, fImage)
                                    .withFaceDetectPaused(stopped));
                }
            } else {
                updateAiRemindImages();
            }
        }
    }

    /**
     * Resets records waiting for AI classification back to unposted so they are classified again,
     * but only in mode 100, for a user id of 0 or more, and in state 0 or 2.
     */
    private void refreshAiRecordsIfNeeded() {
        if (faceDetectManager.getDetectMode() != 100) {
            return;
        }

        if (UserHelper.getUserId() < 0) {
            // 未登录不允许刷新AI数据
            return;
        }
        int state = faceDetectManager.getState();
        if (state == 0 || state == 2) {
            // 刷新新的分类内容
            viewModel.resetWaitingStatusToUnpost();
        }
    }

    /**
     * Puts the mode-100 progress card into the list when state is 1 or 2. Other states leave the
     * data unchanged.
     */
    private void updateAiScanProgress() {
        if (AppConfigCache.getEnableFaceDetect() == 0) return;
        if (faceDetectManager.getDetectMode() != 100)
            return;

        int state = faceDetectManager.getState();
        boolean stopped = faceDetectManager.isStopped();
        int done = faceDetectManager.getDoneCount();
        int count = faceDetectManager.getImageCount();

        // State 1 shows live counts with the next image to scan.
        if (listController != null && state == 1) {
            listController.setData(listController.getCurrentData()
                    .withAiShowProgress(true)
                    .withAiProgress(
                            done,
                            count,
                            faceDetectManager.getNextImage())
                    .withFaceDetectPaused(stopped));
        }

        // State 2 always shows 1 of 1 with the last image, so the card reads complete whatever the
        // real counts are.
        if (listController != null && state == 2) {
            RecordListDataEntity data = listController.getCurrentData();
            data.withAiShowProgress(true);
            data.withAiProgress(1, 1, faceDetectManager.getLastImage());
            data.withFaceDetectPaused(stopped);
            listController.setData(data);
        }
    }


    /**
     * Shows or hides the reminder card with thumbnails of picked faces. It runs only for modes
     * other than 100, and only once the manager, the app and the controller exist.
     */
    private void updateAiRemindImages() {
        if (AppConfigCache.getEnableFaceDetect() == 0) {
            return;
        }

        if (faceDetectManager == null || app == null || listController == null) {
            return;
        }

        if (faceDetectManager.getDetectMode() == 100) {
            return;
        }

        int state = faceDetectManager.getState();
        List<FaceItem> items = ((BabyApp) app).getFaceDataStore().getPickedItems();
        // The card appears only in state 2 with at least one picked item. For example, 3 picked
        // items give a card with 3 image paths. Any other case hides the card and clears its
        // images.
        if (state == 2 && items.size() > 0) {
            List<String> paths = new ArrayList<>();
            for (FaceItem item : items) {
                paths.add(item.imagePath);
            }

            RecordListDataEntity data = listController.getCurrentData();
            data.withShowAiRemind(true);
            data.withAiRemindImages(paths);
            listController.setData(data);
        } else {
            RecordListDataEntity data = listController.getCurrentData().withShowAiRemind(false);
            data.withAiRemindImages(null);
            listController.setData(data);
        }
    }

    //endregion

    private void showMultipleParentNotice(Relationship r) {
        // Warns high-power users once when the baby has more than one mother (checked first) or,
        // failing that, more than one father. Each warning is suppressed per baby through a read
        // list kept in preferences.
        Baby baby = viewModel.getBaby();
        if (baby == null) {
            return;
        }

        if (!RelationshipPermission.hasHighPower(r)) {
            return;
        }

        // Set before the read-list check, so an already-read baby still uses up this instance's
        // single attempt.
        notifyShown = true;

        if (baby.getMotherCount() > 1) {
            // 记录已读宝宝妈妈提醒
            final String read = Prefs.getString(multipleMomNotifyKey, "");
            String babyIdStr = String.valueOf(baby.getBabyID());
            // Adding a trailing "/" lets the last stored id match as well: "/12/345" becomes
            // "/12/345/", which contains "/345/" but not "/34/".
            if ((read + "/").contains("/" + babyIdStr + "/")) {
                return;
            }
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.multiple_mom_notify)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // The read list grows by "/" plus the baby id each time. After babies 12
                        // and 345 it reads "/12/345". The check above matches a whole id between
                        // separators in that string.
                        Prefs.putString(multipleMomNotifyKey, read + "/" + babyIdStr);

                        // 进入亲友关系
                        lookRelatives(null);
                    })
                    .show();
        } else if (baby.getFatherCount() > 1) {
            // 记录已读宝宝爸爸提醒
            final String read = Prefs.getString(multipleDadNotifyKey, "");
            String babyIdStr = String.valueOf(baby.getBabyID());
            // Same check as the mother branch, with its own preference key so the two read lists
            // stay separate.
            if ((read + "/").contains("/" + babyIdStr + "/")) {
                return;
            }
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.multiple_dad_notify)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // Marks this baby as read for the father notice, then opens the relatives
                        // screen.
                        Prefs.putString(multipleDadNotifyKey, read + "/" + babyIdStr);

                        // 进入亲友关系
                        lookRelatives(null);
                    })
                    .show();
        }

    }

    /**
     * The host activity receives this message and shows the baby list; the fragment does not open
     * it itself.
     */
    private void showBabyList() {
        Message msg = Message.obtain();
        msg.what = R.id.APP_MSG_SHOW_BABY_LIST;
        dispatchToActivity(msg);
    }

    // region OnClick

    @OnClick(R.id.imv_record_list_invite)
    public void onInternalInvite(View view) {
        // A tap is ignored while the image is fully transparent (alpha 0).
        if (((ImageView) view).getImageAlpha() == 0) {
            return;
        }
        AppConfigResp.HomeActivity homeActivity = AppConfigCache.getHomeActivity();
        if (homeActivity == null) {
            return;
        }

        // Only the home-activity config is passed, so openActivityTarget reads its string target
        // type.
        openActivityTarget(homeActivity, null);

    }

    /**
     * A tap on the header opens the baby detail screen.
     */
    @Override
    public void onHeaderClicked(View v) {
        onBabyDetail(v);
    }

    // endregion

    // region IRecordListController

    @Override
    public void onRecordLikeChanged(RecordQuery query, boolean like) {
        // Logged-out users (id below 0) see a login prompt instead, and the prompt, login and
        // close actions are reported separately.
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_like)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "点赞");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "点赞");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "点赞");
            return;
        }

        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_like);

        AppsFlyerLib.getInstance().trackEvent(activity, "点赞", null);

        // like is the current state: true means the user already likes the record, so the tap
        // removes that like.
        if (like) {
            long likeId = 0;
            // Finds the user's first like that is not deleted. If none is found, likeId stays 0.
            for (RecordLike recordLike : query.likeList) {
                if (recordLike.getCreateID() == UserHelper.getUserId() && recordLike.getStatus() != PostStatusEnum.DELETED.get()) {
                    likeId = recordLike.getLikeID();
                    break;
                }
            }
            RecordLikeReq r = new RecordLikeReq()
                    .withBabyID(getBabyId())
                    .withRecordID(query.record.getRecordID())
                    .withSecret(query.record.getSecret())
                    .withLikeID(likeId);
            viewModel.unlikeRecord(r);
        } else {
            // A new like gets a temporary negative id from the clock (5000 ms becomes -5000), so
            // it cannot clash with positive server ids. The nickname read here requires the
            // relationship LiveData to already hold a value.
            RecordLikeReq r = new RecordLikeReq()
                    .withLikeID(-System.currentTimeMillis())
                    .withBabyID(getBabyId())
                    .withRecordID(query.record.getRecordID())
                    .withSecret(query.record.getSecret())
                    .withNickName(viewModel.getRelationshipLiveData().getValue().getRsNickName());
            viewModel.likeRecord(r);
        }
    }

    @Override
    public void onRecordFilesClick(RecordQuery query, View v, int position, List<RecordFile> files) {
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_image);

        try {
            // Opens the viewer on the tapped file. A position outside fileList throws
            // IndexOutOfBoundsException, which is caught, so the tap then does nothing.
            ActivityLauncher.launchRecordPhotoFromQueryFull(
                    this,
                    null,
                    BabyDateUtils.getBabyAgeTitle(viewModel.getBaby().getBirthday(), query.record.getRecordDate()),
                    babyId,
                    query.fileList.get(position).getFileID(),
                    recordReq,
                    !binding.refreshLayout.isLoading(),
                    false,
                    true,
                    true);
        } catch (IndexOutOfBoundsException ignored) {
        }

    }

    @Override
    public void onRecordDetailClick(RecordQuery query) {
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_record_detail);
        ActivityLauncher.launchRecordDetails(
                getActivity(),
                query.record.getBabyID(),
                query.record.getRecordID(),
                query.record.getSecret(),
                false);
    }

    /**
     * The event is reported before the checks, so taps that are later ignored are counted as well.
     */
    @Override
    public void onRecordVideoClick(RecordQuery query) {
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_video);

        if (query.record == null || query.fileList == null || query.fileList.isEmpty()) {
            return;
        }
        if (listController == null || listController.getCurrentData() == null) {
            return;
        }

        // Video records open the same viewer, starting at their first file.
        ActivityLauncher.launchRecordPhotoFromQueryFull(
                this,
                null,
                BabyDateUtils.getBabyAgeTitle(viewModel.getBaby().getBirthday(), query.record.getRecordDate()),
                babyId,
                query.fileList.get(0).getFileID(),
                recordReq,
                !binding.refreshLayout.isLoading(),
                false,
                true,
                true);
    }

    /**
     * Reads the relationship once and then shows the share panel for it.
     */
    @Override
    public void onRecordShareClick(final View view, final RecordQuery query) {
        LiveData<Relationship> relationshipLiveDataNew = viewModel.getRelationshipLiveData();
        relationshipLiveDataNew.observe(this, new Observer<Relationship>() {
            @Override
            public void onChanged(@Nullable Relationship relationship) {
                // The observer removes itself on its first call. LiveData delivers the current
                // value at once if there is one, otherwise it waits for the first one.
                relationshipLiveDataNew.removeObserver(this);
                showSharePanel(view, relationship, query);
            }
        });
    }

    @Override
    public void onCommentBoxClick(RecordQuery query) {
        // Login prompt for visitors, reported the same way as the like prompt.
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_comment)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "评论");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "评论");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "评论");
            return;
        }

        AppsFlyerLib.getInstance().trackEvent(activity, "评论", null);

        // Starts a new top-level comment: a temporary negative id and zeroed reply fields. The
        // content is added only when the dialog returns.
        commentReq.withCommentID(-System.currentTimeMillis())
                .withBabyID(getBabyId())
                .withRecordID(query.record.getRecordID())
                .withSecret(query.record.getSecret())
                .withNickName(viewModel.getRelationshipLiveData().getValue().getRsNickName())
                .withReplyCommentID(0L)
                .withReplyUserID(0L)
                .withReplyNickName("");

        TipDialogs.showRecordListCommentDialog(
                activity, getChildFragmentManager(),
                bundle -> {
                    // A null bundle means the dialog was closed without text, so nothing is sent.
                    if (bundle == null) {
                        return;
                    }
                    String content = bundle.getString("KEY_COMMENT_CONTENT");
                    commentReq.withContent(content);
                    viewModel.addComment(commentReq);
                },
                true,
                null, null);
    }

    @Override
    public void onCommentClick(RecordQuery query, RecordComment comment) {
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_comment)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "评论");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "评论");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "评论");
            return;
        }

        AppsFlyerLib.getInstance().trackEvent(activity, "评论", null);

        // A negative id marks a local comment not yet uploaded. Such comments and the user's own
        // comments get the delete dialog, and any other comment gets a reply dialog. For example,
        // id -5000 always goes to delete.
        if (comment.getCommentID() < 0 || comment.getCreateID() == UserHelper.getUserId()) {
            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_comment_self);
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_tips)
                    .setContentRes(R.string.dialog_message_delete_comment)
                    .setHeaderImage(R.drawable.img_alert_delete)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.delete)
                    .setNegButtonText(R.string.cancel)
                    .setPosButtonClickListener(dialog -> {
                        // Only the id, baby, record and secret are overwritten, so other fields of
                        // the shared request keep their previous values.
                        commentReq.withCommentID(comment.getCommentID())
                                .withBabyID(getBabyId())
                                .withRecordID(query.record.getRecordID())
                                .withSecret(query.record.getSecret());
                        viewModel.deleteComment(commentReq);
                    })
                    .setNegButtonClickListener(dialog -> {
                    }).showDialog(getFragmentManager());
        } else {
            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_comment_other);
            TipDialogs.showRecordListCommentDialog(
                    activity, getChildFragmentManager(),
                    bundle -> {
                        if (bundle == null) {
                            return;
                        }
                        String content = bundle.getString("KEY_COMMENT_CONTENT");
                        commentReq.withContent(content);

                        // A reply copies the tapped comment's id, author id and nickname into the
                        // reply fields, together with a new temporary negative id.
                        commentReq.withCommentID(-System.currentTimeMillis())
                                .withBabyID(getBabyId())
                                .withRecordID(query.record.getRecordID())
                                .withSecret(query.record.getSecret())
                                .withNickName(viewModel.getRelationshipLiveData().getValue().getRsNickName())
                                .withReplyCommentID(comment.getCommentID())
                                .withReplyUserID(comment.getCreateID())
                                .withReplyNickName(comment.getNickName());

                        viewModel.addComment(commentReq);
                    },
                    true,
                    null,
                    comment.getNickName());
        }
    }

    /**
     * Taps on "more comments" open the same detail screen as a record tap.
     */
    @Override
    public void onMoreCommentsClick(RecordQuery query) {
        ActivityLauncher.launchRecordDetails(
                getActivity(),
                query.record.getBabyID(),
                query.record.getRecordID(),
                query.record.getSecret(),
                false);
    }

    @Override
    public void onRecordLocationClick(RecordQuery recordQuery) {
        double lon = recordQuery.record.getLongitude();
        double lat = recordQuery.record.getLatitude();
        // Latitude is passed first, the reverse of the order the two values were read above.
        ActivityLauncher.launchRecordMap(activity, lat, lon);
    }


    /**
     * Retrying asks for the first page again with the refresh flag set.
     */
    @Override
    public void onRetryLayoutClick(View v) {
        fetchRecords(true);
    }

    @Override
    public void onRecordViewClick(RecordQuery query, View view) {
        ActivityLauncher.launchRecordDetails(
                getActivity(),
                query.record.getBabyID(),
                query.record.getRecordID(),
                query.record.getSecret(),
                false);
    }

    /**
     * Reflects the last network message, not the connection at the moment of the call.
     */
    @Override
    public boolean canLoadMore() {
        return networkAvailable;
    }

    /**
     * Needs the banner config, reports the tap, then opens the banner's target.
     */
    @Override
    public void onBannerActivityClick(View view) {
        AppConfigResp.BannerActivity bannerActivity = AppConfigCache.getBannerActivity();
        if (bannerActivity == null) return;
        StatsReporter.reportEventWithKey(R.string.event_type_banner_activity, "action", "日记列表Banner");
        openActivityTarget(null, bannerActivity);
    }

    /**
     * Opens a home-activity or banner target; callers pass exactly one. If both were given, the
     * banner's URL and title would win.
     */
    private void openActivityTarget(@Nullable AppConfigResp.HomeActivity homeActivity, @Nullable AppConfigResp.BannerActivity bannerActivity) {
        String homeType = homeActivity == null ? "" : homeActivity.getTargetType();
        int bannerType = bannerActivity == null ? -1 : bannerActivity.getTargetType();
        String targetUrl = "";
        String title = "";
        if (homeActivity != null) {
            targetUrl = homeActivity.getTargetUrl();
            title = homeActivity.getTitle();
        }
        if (bannerActivity != null) {
            targetUrl = bannerActivity.getTargetUrl();
            title = bannerActivity.getTitle();
        }

        // Types 0, 3 and 4 do nothing, 1 and 2 go to UrlOpener, and 5 or any other value opens the
        // in-app browser. For example, home type "2" uses UrlOpener and banner type 7 opens the
        // browser.
        if ("0".equals(homeType) || "3".equals(homeType) || "4".equals(homeType) ||
                (bannerType == 0 || 3 == bannerType || 4 == bannerType)) {
            // 这些类型不做处理
        } else if ("1".equals(homeType) || "2".equals(homeType) || (1 == bannerType || 2 == bannerType)) {
            UrlOpener.openUrl(activity, targetUrl);
        } else if ("5".equals(homeType) || 5 == bannerType) {
            ActivityLauncher.launchWebBrowser(activity, title, targetUrl);
        } else {
            ActivityLauncher.launchWebBrowser(activity, title, targetUrl);
        }

    }

    @Override
    public boolean onCommentLongClick(RecordQuery query, RecordComment comment) {

        // Check comment delete permission.
        LiveData<Relationship> relationshipLiveDataNew = viewModel.getRelationshipLiveData();
        // The same one-shot read as onRecordShareClick. The delete dialog appears only if
        // canEditComment allows it, and the click is always reported as handled.
        relationshipLiveDataNew.observe(this, new Observer<Relationship>() {
            @Override
            public void onChanged(@Nullable Relationship relationship) {
                relationshipLiveDataNew.removeObserver(this);
                if (RelationshipPermission.canEditComment(relationship, comment)) {
                    new AlertDialogFragment.Builder(getContext())
                            .setTitle(R.string.lable_tips)
                            .setContentRes(R.string.dialog_message_delete_comment)
                            .setHeaderImage(R.drawable.img_alert_delete)
                            .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                            .setPosButtonText(R.string.delete)
                            .setNegButtonText(R.string.cancel)
                            .setPosButtonClickListener(dialog -> {
                                commentReq.withCommentID(comment.getCommentID())
                                        .withBabyID(getBabyId())
                                        .withRecordID(query.record.getRecordID())
                                        .withSecret(query.record.getSecret());
                                viewModel.deleteComment(commentReq);
                            })
                            .setNegButtonClickListener(dialog -> {
                            }).showDialog(getFragmentManager());
                }
            }
        });
        // The press is reported as consumed even when the user may not delete, and before the
        // relationship has been read.
        return true;
    }

    /**
     * The empty-state tap goes through onAddRecord, including its storage permission check.
     */
    @Override
    public void onRecordEmptyClicked(View view) {
        onAddRecord(view);
    }

    @Override
    public void onRecordGoLogin(View view) {
        ActivityLauncher.launchLogin(activity);
    }

    /**
     * Marks the guide as seen, rebuilds the list and opens face detect with source 0 from the last
     * record date. The launch needs a known relationship, but the event is reported either way.
     */
    @Override
    public void onRecordAIImport(View view) {
        if (listController == null) {
            return;
        }
        long babyId = viewModel.getBaby().getBabyID();

        if (viewModel != null) {
            viewModel.markGuideShown();
        }

        listController.updateRecordList();
        if (relationship != null)
            ActivityLauncher.launchFaceDetectMain(activity, babyId, relationship.getRecordLastDate(), 0);
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_ai_import);
    }

    /**
     * Same launch as onRecordAIImport, without rebuilding the list.
     */
    @Override
    public void onRecordAIScan(View view) {
        if (viewModel != null) {
            viewModel.markGuideShown();
        }

        long babyId = viewModel.getBaby().getBabyID();
        if (this.relationship != null)
            ActivityLauncher.launchFaceDetectMain(activity, babyId, this.relationship.getRecordLastDate(), 0);
    }

    /**
     * Closing the import card only marks the guide as seen and rebuilds the list.
     */
    @Override
    public void onRecordAIImportClose(View view) {
        if (listController == null) {
            return;
        }

        if (viewModel != null) {
            viewModel.markGuideShown();
        }

        listController.updateRecordList();
    }

    /**
     * Resets the manager's finished state before hiding the card, so the next updateAiProgress
     * does not show the finished run again.
     */
    @Override
    public void onRecordAIScanClose(View view) {
        if (viewModel != null) {
            viewModel.markGuideShown();
        }

        if (faceDetectManager != null && listController != null) {
            faceDetectManager.resetFinished();
            listController.setData(listController.getCurrentData().withAiShowProgress(false));
        }
    }

    /**
     * Opens face detect with the picked items only when there are some and the relationship is
     * known. In every case it turns the reminder preference off and hides the card.
     */
    @Override
    public void onRecordAiRemind(View view) {
        if (listController == null) {
            return;
        }
        AppsFlyerLib.getInstance().trackEvent(activity, "智能导入", null);
        if (((BabyApp) app).getFaceDataStore().getPickedItems().size() > 0) {
            long babyId = viewModel.getBaby().getBabyID();
            if (relationship != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("KEY_BABY_ID", babyId);
                bundle.putLong("KEY_RECROD_LAST_DATE", relationship.getRecordLastDate());
                bundle.putInt("KEY_FACE_DETECT_FROM", 0);
                ActivityLauncher.launchFaceDetect(activity, bundle);
            }
        }

        Prefs.putBoolean("KEY_FACE_REMIND_SHOW_REMIND", false);
        listController.setData(listController.getCurrentData().withShowAiRemind(false));
    }

    /**
     * Besides hiding the card, it clears the picked items, so updateAiRemindImages, which needs at
     * least one item, does not bring the card back.
     */
    @Override
    public void onRecordAiRemindClose(View view) {
        if (listController == null) {
            return;
        }
        Prefs.putBoolean("KEY_FACE_REMIND_SHOW_REMIND", false);
        RecordListDataEntity data = listController.getCurrentData();
        data.withShowAiRemind(false);
        data.withAiRemindImages(null);
        listController.setData(data);

        ((BabyApp) app).getFaceDataStore().clearPickedItems();
    }

    /**
     * Sets up the shared panel for one record: the upload flag, copy link, edit and delete as
     * permissions allow, the share text, and a new share listener.
     */
    public void showSharePanel(View view, Relationship relationship, RecordQuery query) {
        if (this.sharePanel == null) {
            this.sharePanel = SharePanelDialog.newInstance();
            this.sharePanel.setCancelVisible(true);
            this.sharePanel.enableLoginPrompt();
        }

        // The record counts as uploaded only for a logged-in user and a record id above 0.
        this.sharePanel.setRecordUploaded(UserHelper.getUserId() > 0 && query.record.getRecordID() > 0);
        this.sharePanel.setCopyLinkCallback(() -> DeviceUtils.copyToClipboard(query.record.getShareUrl(), getContext()));

        // Edit and delete are offered together. Without permission both callbacks are null.
        boolean allowEditRecord = RelationshipPermission.canEditRecord(relationship, query.record);
        this.sharePanel.setEditCallback(allowEditRecord, allowEditRecord ? () -> openPostRecord(query.record) : null);
        this.sharePanel.setDeleteCallback(allowEditRecord, allowEditRecord ? () -> showDeleteRecordDialog(query.record) : null);

        // setShareInfo fills the helper before the helper is handed to the panel.
        setShareInfo(query.record.getRecordDate(), query.record.getShareUrl());
        this.sharePanel.setShareHandler(shareHelper, SharePanelDialog.ShareScene.Record);

        this.sharePanel.showSafely(getFragmentManager());
        // The listener is set after the panel is shown and replaces the one from the previous
        // record.
        this.sharePanel.setListener(media -> {
            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_share);
            Map<String, Object> umeng = new HashMap<>();
            umeng.put("分享位置", "日志列表");
            AppsFlyerLib.getInstance().trackEvent(activity, "分享", umeng);

            // Only the WEIXIN target binds the record and baby to the helper.
            if (media == SHARE_MEDIA.WEIXIN) {
                shareHelper.bindRecord(query, viewModel.getBaby());
            }
        });
    }

    /**
     * Video beats photo, and photo beats text. A record with 2 photos and 1 video is edited as
     * VIDEO.
     */
    public void openPostRecord(Record r) {
        RecordPostEnum type = r.getVideoCount() > 0 ? RecordPostEnum.VIDEO :
                r.getPhotoCount() > 0 ? RecordPostEnum.PIC : RecordPostEnum.TEXT;
        RecordPostLauncher.launchEditPost(activity, this, r.getBabyID(), r.getRecordID(),
                type, requestCodeRecordPost);
    }

    public void showDeleteRecordDialog(Record r) {
        int deleteMsgResId = R.string.dialog_message_delete_record;
        // Records never uploaded (UNPOST) get the local-delete message instead.
        if (r.getRecordPostStatus() == PostStatusEnum.UNPOST.get()) {
            deleteMsgResId = R.string.dialog_message_delete_record_local;
        }

        // On confirm, the uploader resets the record first if it is the current upload, then the
        // view model removes it.
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_tips)
                .setContentRes(deleteMsgResId)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.delete)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(dialog -> {
                    // 确认删除
                    // 停止上传任务
                    recordUploader.resetRecordIfCurrent(r.getRecordID());
                    viewModel.removeRecord(r.getBabyID(), r.getRecordID(), r.getSecret());
                })
                .setNegButtonClickListener(dialog -> {
                }).showDialog(getFragmentManager());
    }

    /**
     * The age text is worked out from the baby's birthday and the record's date.
     */
    private void setShareInfo(long day, String url) {
        shareHelper.setWebUrl(url);
        shareHelper.setAge(BabyDateUtils.getBabyAgeDesc(viewModel.getBaby().getBirthday(), day));
        shareHelper.setBabyName(viewModel.getBaby().getNickName());
    }

    /**
     * The dialog is dismissed only while it is added, which avoids an error on a dialog that was
     * never shown.
     */
    public void dismissPostDialog() {
        if (postRecordDialog != null && postRecordDialog.isAdded()) {
            postRecordDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are dropped for every request code,
        // including 68 and 102.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // These request codes are also the types openMediaPost switches on, for photos and videos.
            case MediaPicker.REQUEST_CODE_PHOTO:
                // An empty or missing selection does nothing.
                ArrayList<MediaItem> mediaItems = MediaPicker.getSelectedItems(data);
                if (mediaItems != null && !mediaItems.isEmpty()) {
                    openMediaPost(MediaPicker.REQUEST_CODE_PHOTO, mediaItems);
                }
                break;
            case MediaPicker.REQUEST_CODE_VIDEO:
                ArrayList<MediaItem> mediaVideoItems = MediaPicker.getSelectedItems(data);
                // A video result also needs mainShareViewModel, because the baby id is stored
                // there for the preview step that follows.
                if (mediaVideoItems == null || mediaVideoItems.isEmpty() || mainShareViewModel == null)
                    break;

                mainShareViewModel.setSharedValue(getBabyId());
                openMediaPost(MediaPicker.REQUEST_CODE_VIDEO, mediaVideoItems);
                break;
            case requestCodeRecordPost:
                // Any result bundle asks for a scroll to the new records on the next insertion.
                Bundle b = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (b != null) {
                    scrollToTopAfterInsert = true;
                }

                // If new files are waiting on a mobile network, the host is asked to show its
                // upload dialog, but only when it is a ToolBarActivity.
                if (data.getBooleanExtra("KEY_RECORD_HAS_NEW_FILE", false)) {
                    if (UrlOpener.isMobileNetwork() && activity instanceof ToolBarActivity) {
                        ((ToolBarActivity) activity).showMobileNetworkUploadDialog();
                    }
                }
                break;
            case 3: // 视频处理
                // The video preview returns its cut information in the result bundle; without it
                // nothing is posted.
                Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (bundle == null) {
                    break;
                }
                VideoCuteEntity videoCuteEntity = bundle.getParcelable("KEY_VIDEO_CUTE_INFO");
                // The baby id is the one stored when the video was picked (REQUEST_CODE_VIDEO, before
                // openMediaPost). The video preview is started with request code 3, so it returns
                // here. If that value is missing, the cut video is dropped.
                if (mainShareViewModel.getSharedValue() == null || mainShareViewModel.getSharedValue().getValue() == null) {
                    break;
                }

                long babyId = mainShareViewModel.getSharedValue().getValue();
                RecordPostLauncher.launchVideoPost(activity, this, babyId, videoCuteEntity, requestCodeRecordPost);
                break;
            case 68: // 是否还有下一页
                // A missing extra counts as "has next page", so only an explicit false, with the
                // layout present, ends loading and marks the list as complete.
                if (data.getBooleanExtra("EXTRA_BOOLEAN_HAS_NEXT_PAGE", true) || binding == null || binding.refreshLayout == null) {
                    break;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
                break;
            // After the baby is deleted, the baby list is shown.
            case 102: // 删除宝宝的回调
                if (data.getBooleanExtra(BabyDetailFragment.deleteBabyExtraKey, false)) {
                    showBabyList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hands the picked media to the post flow. The work is posted to the main thread's queue, so
     * it runs after onActivityResult returns, and it is skipped if the fragment was detached in
     * between.
     */
    private void openMediaPost(int type, ArrayList<MediaItem> mediaItems) {
        Handler handler = new Handler();
        handler.post(() -> {
            if (!isAdded()) {
                return;
            }

            long mediaBabyId = getBabyId();
            // The shared manager must receive the items and baby id before getRecords(type) groups
            // them.
            MediaRecordManager.getInstance().setMediaItems(mediaItems);
            MediaRecordManager.getInstance().setBabyId(mediaBabyId);
            // More than one record built from the picked items goes to the batch post screen. With
            // exactly one, photos (REQUEST_CODE_PHOTO) open the single picture post. A video (REQUEST_CODE_VIDEO) first opens
            // the preview with request code 3, which continues in onActivityResult.
            if (MediaRecordManager.getInstance().getRecords(type).size() > 1) {
                ActivityLauncher.launchBatchPhotosPost(activity, this, mediaBabyId, viewModel.getBaby().getBirthday(), type, requestCodeRecordPost);
            } else {
                switch (type) {
                    case MediaPicker.REQUEST_CODE_PHOTO:
                        RecordPostLauncher.launchPicPost(activity, this, mediaBabyId, mediaItems, requestCodeRecordPost);
                        break;
                    case MediaPicker.REQUEST_CODE_VIDEO:
                        // Only the first picked video is previewed; its result comes back as
                        // request code 3.
                        ActivityLauncher.launchRecordVideoPreview(activity, this, mediaItems.get(0), 3);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    @OnClick(R.id.fab_add_record)
    public void onAddRecord(View v) {
        // Without write access the request goes to RecordListPermissions and this tap stops here.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            RecordListPermissions.requestAddRecordWithPermission(this, v);
            return;
        }

        if (postRecordDialog == null) {
            postRecordDialog = new PostRecordDialogFragment();
        }

        // The face-detect option needs some relationship power and face detect enabled in the
        // config (value 1).
        boolean facePermission = RelationshipPermission.hasAnyPower(relationship)
                && AppConfigCache.getEnableFaceDetect() == 1;

        postRecordDialog.setShowOtherOption(facePermission);

        // Post types: 1 picks photos, 2 picks videos, 3 opens a text post and 4 starts face
        // detect.
        postRecordDialog.setPostListener(new PostRecordDialogFragment.PostTypeListener() {
            @Override
            public void onPostTypeSelected(int type) {
                switch (type) {
                    case 1:
                        launchPhotoPost();
                        break;
                    case 2:
                        launchVideoPost();
                        break;
                    case 3:
                        openNewRecordPost();
                        break;
                    case 4:
                        // Face detect from the add dialog also turns off the reminder, marks the
                        // guide as seen and hides the card, then launches with source 2 when a
                        // relationship is known.
                        Prefs.putBoolean("KEY_FACE_REMIND_SHOW_REMIND", false);
                        long babyId = viewModel.getBaby().getBabyID();
                        if (viewModel != null) {
                            viewModel.markGuideShown();
                        }

                        if (listController != null) {
                            listController.setData(listController.getCurrentData().withShowAiRemind(false));
                        }

                        if (relationship != null)
                            ActivityLauncher.launchFaceDetectMain(activity, babyId, relationship.getRecordLastDate(), 2);
                        break;
                    default:
                        break;
                }
            }
        });

        postRecordDialog.show(getFragmentManager(), "PostRecordDialogFragment");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to RecordListPermissions, which pairs with the request calls
        // made from onAddRecord and onCloudAlbumClick.
        RecordListPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Storage was refused this time; the user only sees a toast.
     */
    @OnPermissionDenied(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onStoragePermissionDenied() {
        Toast.makeText(app, R.string.denied_storage_permission, Toast.LENGTH_SHORT).show();
    }

    /**
     * Storage was refused for good; a different toast text is shown.
     */
    @OnNeverAskAgain(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onStoragePermissionNeverAskAgain() {
        Toast.makeText(app, R.string.denied_storage_permission_forever, Toast.LENGTH_SHORT).show();
    }

    // endregion

    // region UI Logic

    private void setupListeners() {
        // The background image exists only while a home-activity config is present.
        binding.backgroundView.setVisibility(AppConfigCache.getHomeActivity() == null ? View.GONE : View.VISIBLE);

        binding.refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(com.scwang.smartrefresh.layout.api.RefreshHeader refreshView, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The list moves with the pull at 1.1 times the offset, so a 100 px pull moves it
                // 110 px.
                binding.recordList.setTranslationY(offset * 1.1f);
            }

            @Override
            public void onFooterPulling(com.scwang.smartrefresh.layout.api.RefreshFooter refreshView, float percent, int offset, int footerHeight, int maxDragHeight) {
                binding.recordList.setTranslationY(offset * 1.1f);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                super.onHeaderReleased(header, headerHeight, maxDragHeight);

                // The avatar animates from the moment the pull is released until the header
                // finishes.
                startBabyAvatarAnim();
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                super.onHeaderFinish(header, isDragging);

                stopBabyAvatarAnim();
            }


        });

        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                fetchBabyInfo();

                // A refresh turns load-more back on, since an empty result or the end of the list
                // turned it off.
                binding.refreshLayout.setEnableLoadMore(true);
                fetchRecords(true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Works out the stamp for the next page from the records already shown.
                if (listController == null) return;
                List<RecordQuery> list = listController.getCurrentData().getRecordQueryList();
                // With an empty list no request is made.
                if (list != null && list.size() > 0) {
                    // Scans from the end for the last record with a server id above 0, skipping
                    // local ones. For [id 5 at 300, id 8 at 200, id -1], the stamp is 200; if no
                    // record qualifies, it stays 0, the same as a first page.
                    Long recordStamp = 0L;
                    // 加载更多操作修改
                    for (int i = list.size() - 1; i >= 0; i--) {
                        RecordQuery r = list.get(i);
                        if (r.record.getRecordID() > 0) {
                            recordStamp = r.record.getRecordDate();
                            break;
                        }
                    }

                    // Replacing the request in the view model is what starts the load; the records
                    // observer handles the answer.
                    recordReq = new RecordReq()
                            .withBabyID(getBabyId())
                            .withRecordStamp(recordStamp)
                            .withCount(pageSize)
                            .withIsRefresh(false);
                    viewModel.setRecordReq(recordReq);
                }
            }
        });

        binding.recordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The total scroll distance drives the toolbar alpha, the fake status bar and the
                // background image.
                final int scrollOffset = recyclerView.computeVerticalScrollOffset();
                updateScrollOffset(scrollOffset);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any state other than idle, including settling after a fling, counts as
                // scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }
        });

        // 添加FaceDetect的监听
        faceDetectManager.addListener(this);
    }

    private void loadMoreIfNeeded(RecyclerView recyclerView, int dy) {
        if (dy <= 0) return; // check for scroll down

        LinearLayoutManagerWithSmoothScroller layoutManager =
                (LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        if (listController == null || listController.getCurrentData() == null ||
                listController.getCurrentData().getRecordQueryList() == null) {
            return;
        }

        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int remainingCount = listController.getCurrentData().getRecordQueryList().size() - lastVisiblePosition;
        if (remainingCount <= 5) {
            if (binding.refreshLayout.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.None || binding.refreshLayout.isLoading()) {
                return;
            }

            binding.refreshLayout.autoLoadMore();
        }
    }

    private int playingVideoPosition;

    private void playVisibleVideos(RecyclerView recyclerView) {
        EpoxyControllerAdapter adapter = (EpoxyControllerAdapter) recyclerView.getAdapter();
        if (adapter == null) return;

        Rect r = new Rect();
        recyclerView.getHitRect(r);

        Iterator<EpoxyViewHolder> it = adapter.getBoundViewHolders().iterator();
        ArrayList<EpoxyViewHolder> boundHolders = new ArrayList<>();
        while (it.hasNext()) {
            boundHolders.add(it.next());
        }

        for (EpoxyViewHolder vh : boundHolders) {
            View viewAtPositionIt = vh.itemView.findViewById(R.id.frl_single_video_view);
            if (viewAtPositionIt != null) {
                ModelSingleVideoImageView parent = (ModelSingleVideoImageView) viewAtPositionIt.getParent();
                final boolean coverVisible = parent.isCoverVisible(r);
                if (!coverVisible) {
                    parent.pauseVideo();
                } else {
                    int currentPosition = vh.getAdapterPosition();
                    if (playingVideoPosition != currentPosition) {
                        parent.playVideo();
                        playingVideoPosition = currentPosition;
                    }
                }
            }
        }
    }

    /**
     * Fades the header parts in or out according to how far the list has scrolled.
     */
    private void updateScrollOffset(int offset) {
        if (recordListToolbar != null) {
            recordListToolbar.applyScrollAlpha(offset);
        }

        if (fakeStatusBar != null) {
            // Offsets are clamped to the range 0–202, with negatives counting as 0.
            double normalizeOffset = offset > 0 ? Math.min(offset, 202.0) : 0.0;
            // Alpha rises linearly up to 255 at 202 px; an offset of 101 gives 127.
            int alpha = (int) ((float) (normalizeOffset / 202.0) * 255.0F);
            // mutate() gives this view its own drawable state, so changing the alpha does not
            // affect other views using the same drawable.
            fakeStatusBar.getBackground().mutate().setAlpha(alpha);
        }

        // The background part applies only while a home-activity config exists.
        if (binding == null || binding.backgroundView == null || AppConfigCache.getHomeActivity() == null) {
            return;
        }

        // Past 128 dp the background fades out over 200 ms. Below that it fades back in.
        boolean isHidden = offset > DeviceUtils.dpToPx(128.0F);
        ViewCompat.animate(binding.backgroundView)
                .alpha(isHidden ? 0 : 1)
                .withLayer()
                .setDuration(200)
                .withEndAction(() -> {
                    // After each fade the view is made GONE unless fully opaque. A returning
                    // background therefore only counts as visible once it reaches alpha 1.
                    float alpha = binding.backgroundView.getAlpha();
                    binding.backgroundView.setVisibility(alpha < 1 ? View.GONE : View.VISIBLE);
                })
                .start();
    }

    /**
     * Scrolls to freshly inserted records after a post returns.
     */
    private class adapterDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            // The flag is cleared on the first insertion after it is set, so later insertions do
            // not scroll.
            if (scrollToTopAfterInsert) {
                scrollToTopAfterInsert = false;

                // Scrolls to where the insertion starts, keeping a 60 dp gap above it.
                final int offset = DeviceUtils.dpToPx(activity, 60);
                ((LinearLayoutManagerWithSmoothScroller) binding.recordList.getLayoutManager())
                        .scrollToPositionWithOffset(positionStart, offset);
            }
        }
    }

    /**
     * Holds the MD5 count subscription. onPause clears it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Makes the photo sync run on the first non-empty page only, once per fragment instance.
     */
    private boolean firstLoad = true;

    /**
     * Asks for the first page: stamp 0, one page of records and the given refresh flag.
     */
    private void fetchRecords(boolean refresh) {
        recordReq = new RecordReq()
                .withBabyID(getBabyId())
                .withRecordStamp(0L)
                .withCount(pageSize)
                .withIsRefresh(refresh);
        viewModel.setRecordReq(recordReq);
    }

    /**
     * Turns each records resource into list data and refresh-layout states. It must be registered
     * only after listController exists, which the baby observer ensures.
     */
    private void observeRecordResource() {
        viewModel.getRecordsLiveData().observe(this, recordQueryResource -> {

            if (recordQueryResource == null) {
                return;
            }

            switch (recordQueryResource.status) {
                case LOADING:
                    // The list is emptied into its loading state only when no pull or load is
                    // under way, so a pull-to-refresh keeps the old rows on screen.
                    if (binding.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None) {
                        listController.setData(listController.getCurrentData()
                                .withRecordQueryList(null)
                                .withInviteRelationship(viewModel.getInviteName())
                                .withBaby(viewModel.getBaby()));
                    }
                    break;
                case SUCCESS:
                    binding.refreshLayout.finishRefresh();

                    final List<RecordQuery> data = recordQueryResource.data;
                    // A non-empty result replaces the list and resets the no-more-data state.
                    // Load-more stays on only for a logged-in user.
                    if (data != null && data.size() > 0) {

                        RecordListDataEntity entity = listController.getCurrentData()
                                .withRecordQueryList(data)
                                .withInviteRelationship(viewModel.getInviteName())
                                .withBaby(viewModel.getBaby());
                        listController.setData(entity);

                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setNoMoreData(false);
                        binding.refreshLayout.setEnableLoadMore(!(UserHelper.getUserId() <= 0));

                        // 第一次加载，同步所有已上传的照片
                        if (firstLoad) {
                            firstLoad = false;
                            syncUploadedPhotos(entity.getRecordQueryList());
                        }
                    } else if (recordQueryResource.isFetchFinish() || data == null || data.size() == 0) {
                        // Any result that is not a non-empty list lands here: the list is shown
                        // empty and load-more is turned off until the next refresh.
                        RecordListDataEntity entity = listController.getCurrentData()
                                .withRecordQueryList(Collections.emptyList())
                                .withInviteRelationship(viewModel.getInviteName())
                                .withBaby(viewModel.getBaby());
                        listController.setData(entity);

                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                    // The query cache is updated with whatever list the controller now holds.
                    if (listController.getCurrentData() != null) {
                        RecordQueryCache.getInstance().update(listController.getCurrentData().getRecordQueryList());
                    }
                    break;
                // The end of the list turns off load-more, marks the layout as complete and adds
                // the footer row.
                case LIST_END:
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setNoMoreData(true);

                    RecordListDataEntity entity = listController.getCurrentData().withShowFooter(true);
                    listController.setData(entity);
                    break;
                case ERROR:
                case CONNECT_ERROR:
                case SERVER_ERROR:
                    // Errors only stop a running refresh and the avatar animation; the rows
                    // already shown stay.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                        stopBabyAvatarAnim();
                    }

                    StatsReporter.reportActionEvent(R.string.event_type_other, R.string.event_name_other_no_netword_record_list);
                    break;
                // Without a relationship to this baby, the dialog's OK asks the host activity to
                // refresh the baby list.
                case NO_RELATIONSHIP:
                    // Do not have relationship, refresh the baby list.
                    new AlertDialogFragment.Builder(getContext())
                            .setTitle(R.string.lable_tips)
                            .setContentRes(R.string.lable_no_relationship)
                            .setHeaderImage(R.drawable.img_alert_delete)
                            .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                            .setPosButtonText(R.string.ok)
                            .setPosButtonClickListener(dialog -> {
                                Message msg = Message.obtain();
                                msg.what = R.id.APP_MSG_REFRESH_BABY_LIST;
                                dispatchToActivity(msg);
                            })
                            .showDialog(getFragmentManager());
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Counts local file paths on an IO thread and handles the count on the main thread. The
     * subscription is added to disposables, so pausing cancels it.
     */
    private void syncUploadedPhotos(List<RecordQuery> data) {
        if (data != null && data.size() > 0) {
            // 同步照片md5
            disposables.add(viewModel.countFilePaths(babyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(integer -> {
                // The sync service starts when the local file path count is 0, or when the completion
                // preference has never been set. Example: count 0 starts it even if the preference
                // is true. Errors are only logged.
                if (integer == 0 || !Prefs.getBoolean("SYNC_UPLOADED_PHOTO_COMPLETE", false)) {
                    // 启动service同步已上传照片的MD5
                    Intent intent = new Intent(getActivity(), SyncUploadedPhotoService.class);
                    intent.putExtra("BABY_ID", babyId);
                    if (getActivity() != null) {
                        getActivity().startService(intent);
                    }
                }
            }, e -> {
                Log.i(RecordListFragment.class.getSimpleName(), "同步已上传照片MD5数据失败。");
            }));
        }
    }

    /**
     * The controller plays the avatar animation while a pull-to-refresh runs.
     */
    private void startBabyAvatarAnim() {
        if (listController != null) {
            listController.setData(listController.getCurrentData().withBabyAvatarPlayAnim(true));
        }
    }

    /**
     * Also called on errors, so the animation does not keep running after a failed refresh.
     */
    private void stopBabyAvatarAnim() {
        if (listController != null) {
            listController.setData(listController.getCurrentData().withBabyAvatarPlayAnim(false));
        }
    }

    // endregion

    // region Fragment callback

    public void onBabyDetail(View view) {
        // Uses getBabyId, which prefers a non-zero field value over the argument.
        long babyId = getBabyId();

        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_baby_info);
        ActivityLauncher.launchBabyDetailFromFragment(this, babyId);
    }

    /**
     * Reports the tap and opens the upload list for the current baby.
     */
    public void recordUploadState(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_upload_list);
        ActivityLauncher.launchRecordUpload(activity, getBabyId());
    }

    /**
     * Reports the tap and opens the relatives screen; the multiple-parent notice also ends up
     * here.
     */
    public void lookRelatives(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_relationship_manager);
        ActivityLauncher.launchRelationshipGroup(activity, getBabyId());
    }

    /**
     * The text post returns through requestCodeRecordPost.
     */
    public void openNewRecordPost() {
        long babyId = getBabyId();
        RecordPostLauncher.launchTextPost(activity, this, babyId, requestCodeRecordPost);
    }

    // endregion

    // region Media

    private void launchPhotoPost() {
        mediaPicker.pickPhotosForType(this, 500, viewModel);
    }

    private void launchVideoPost() {
        mediaPicker.pickVideos(this, viewModel);
    }

    // endregion

    // region Handle

    @Override
    public void handleMessage(Message msg) {
        // Handles the network-change message and the delayed guide message; other messages go only
        // to the base class.
        super.handleMessage(msg);
        if (msg.what == R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE) {
            // The uploader is refreshed and started whether or not the network is up.
            recordUploader.refreshNetworkState();
            recordUploader.startUploadTask();

            // When the network comes back, the banner is hidden and the host is told, but only if
            // the banner was showing.
            if (NetworkUtils.isAvailable(app)) {
                //网络可用
                if (binding.networkErrorText.isShown()) {
                    binding.networkErrorText.setVisibility(View.GONE);
                    if (activity != null && activity instanceof BaseActivity) {
                        ((BaseActivity) activity).onNetworkRecovered();
                    }
                }

                // A page that failed earlier is loaded again from the start.
                if (listController != null && listController.getPageState() == RecordListController.PageState.ERROR) {
                    fetchRecords(true);
                }
                this.networkAvailable = true;
                viewModel.updateFileOrder(0, 0);
            } else {
                //网络不可用
                binding.networkErrorText.setVisibility(View.VISIBLE);
                this.networkAvailable = false;
            }
        } else if (msg.what == R.id.APP_MSG_ACTION_SHOW_GUIDE) {
            showGuideIfNeeded();
        }
    }

    /**
     * Shows the invite guide or the add-record guide if its preferences say it has not been seen.
     */
    public void showGuideIfNeeded() {
        // A visitor's guide waits while the host's offline-login prompt is still open.
        if (UserHelper.getUserId() < 0 && getActivity() instanceof BabyTimeActivity && ((BabyTimeActivity) getActivity()).isOfflineLoginShowing()) {
            return;// 登录提示还没关闭
        }

        Baby baby = viewModel.getBaby();
        // A logged-in user whose face scan is in state 1 gets no guide, and neither does anyone
        // before the baby is loaded.
        final boolean enableFaceDetect = UserHelper.getUserId() > 0 && faceDetectManager.getState() == 1;

        if (baby == null || enableFaceDetect) {
            return;
        }

        // Only logged-in high-power users can get the invite guide. If it is shown, the record
        // guide waits for a later call.
        if (RelationshipPermission.hasHighPower(relationship) && UserHelper.getUserId() > 0) {
            if (showInviteGuide()) {
                return;
            }
            showRecordGuide();
        } else {
            showRecordGuide();
        }
    }

    /**
     * Returns true when the invite guide is started, even if its anchor view turns out to be
     * missing.
     */
    private boolean showInviteGuide() {

        // Per-user, per-baby key. The global key below applies across babies.
        boolean inviteGuideShown = Prefs.getBoolean(
                activity.getString(R.string.lable_guide_invite, UserHelper.getUserId(), babyId),
                false);
        // With a mother present, tag 0 selects the invite-father image; otherwise tag 1 selects
        // the invite-mother image.
        int inviteTag = viewModel.getBaby().getMotherCount() > 0 ? 0 : 1;

        boolean guide130Perm = Prefs.getBoolean(activity.getString(R.string.lable_guide_invite_130), false);

        //如果都有了父母，则不用提示邀请了
        if (viewModel.getBaby().getMotherCount() > 0 && viewModel.getBaby().getFatherCount() > 0)
            return false;

        // A per-baby key already set is copied into the global key, so the guide never shows again
        // anywhere.
        if (inviteGuideShown) {
            Prefs.putBoolean(activity.getString(R.string.lable_guide_invite_130), true);
            guide130Perm = true;
        }

        if (!guide130Perm) {
            showInviteGuideAt(findView(R.id.txv_record_invite_relationship), inviteTag);
            return true;
        }

        return false;
    }

    /**
     * Returns true when the add-record guide is started.
     */
    private boolean showRecordGuide() {
        // Users who cannot add records have both keys marked as seen, so the guide will not appear
        // even if they later gain permission.
        if (!canAddRecord) {
            Prefs.putBoolean(activity.getString(R.string.lable_guide_record, UserHelper.getUserId(), babyId), true);
            Prefs.putBoolean(activity.getString(R.string.lable_guide_record_130), true);
            return false;
        }

        boolean recordGuideShown = Prefs.getBoolean(
                activity.getString(R.string.lable_guide_record, UserHelper.getUserId(), babyId),
                false);

        boolean guide130Perm = Prefs.getBoolean(activity.getString(R.string.lable_guide_record_130), false);

        // Same copy from the per-baby key into the global key as the invite guide.
        if (recordGuideShown) {
            Prefs.putBoolean(activity.getString(R.string.lable_guide_record_130), true);
            guide130Perm = true;
        }

        if (!guide130Perm) {
            showPostGuide(findView(R.id.fab_add_record));
            return true;
        }

        return false;
    }

    /**
     * Builds a new overlay that highlights container and places guideView at guideOffset, after
     * dismissing any overlay already showing.
     */
    private void showGuideOverlay(View container, View guideView, @com.yuyh.library.support.HShape int gravity, int[] guideOffset) {
        if (container == null || guideView == null) return;

        if (guideHelper != null && guideHelper.isShowing()) {
            guideHelper.dismiss();
        }

        guideHelper = new com.yuyh.library.EasyGuide.Builder(activity)
                .addHightArea(container, gravity)
                .addView(guideView, guideOffset[0], guideOffset[1], new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(true)
                .performViewClick(true)
                .build();
        // Only a tap on the highlighted view marks its guide as seen. A dismissal by tapping
        // elsewhere leaves the key unset, so the guide comes back on a later call.
        guideHelper.setOnStateChangedListener(new com.yuyh.library.support.OnStateChangedListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHeightlightViewClick(View view) {
                if (view.getId() == R.id.fab_add_record) {
                    Prefs.putBoolean(activity.getString(R.string.lable_guide_record_130), true);
                } else if (view.getId() == R.id.txv_record_invite_relationship) {
                    Prefs.putBoolean(activity.getString(R.string.lable_guide_invite_130), true);
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        // The overlay is shown only when the host is BabyTimeActivity on tab 0 and the fragment is
        // not detached; otherwise it is built but not shown.
        if (activity instanceof BabyTimeActivity && !isDetached() && ((BabyTimeActivity) activity).getCurrentTab() == 0) {
            guideHelper.show();
        }
    }

    /**
     * Places the guide image one anchor-width to the left and its full height above the add
     * button's top. For an anchor at y 1600 and a 300 px image, y is 1300.
     */
    private void showPostGuide(View anchor) {
        if (anchor == null)
            return;

        View guideView = createGuideImage(R.drawable.img_intro_tip_post);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Gravity 0 is passed to the overlay library as the highlight shape.
        showGuideOverlay(anchor,
                guideView,
                0,
                new int[]{-anchor.getWidth(), location[1] - ((ImageView) guideView).getDrawable().getIntrinsicHeight()});
    }

    /**
     * Places the invite image just below its anchor, shifted left by half the anchor's width.
     */
    private void showInviteGuideAt(View anchor, int inviteTag) {
        if (anchor == null)
            return;

        int intro = inviteTag == 0 ? R.drawable.intro_invite_father : R.drawable.intro_invite_mother;
        // The list is scrolled to the top so the invite anchor in the header is on screen.
        if (binding != null)
            binding.recordList.smoothScrollToPosition(0);

        View guideView = createGuideImage(intro);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        showGuideOverlay(anchor,
                guideView,
                1,
                new int[]{-(anchor.getWidth() / 2), location[1] + anchor.getHeight()});
    }

    /**
     * Returns an ImageView; showPostGuide relies on that when it casts back to read the drawable
     * height.
     */
    private View createGuideImage(int drawableId) {
        ImageView guideImg = new ImageView(activity);
        guideImg.setImageResource(drawableId);

        return guideImg;
    }

    // endregion

    // region AI Callback

    @Override
    public void onDetectFinished(int detectMode) {
        // Callbacks before the list exists are ignored.
        if (listController == null) {
            return;
        }

        // Smart detection mode (100) sets the progress to 1 of 1 and refreshes AI records. Any other
        // mode shows the remind card with the current cached face image paths.
        if (detectMode == 100) {
            listController.setData(listController.getCurrentData().withAiProgress(1, 1, null));
            refreshAiRecordsIfNeeded();
        } else {
            List<FaceItem> items = ((BabyApp) app).getFaceDataStore().getPickedItems();
            List<String> paths = new ArrayList<>();
            for (FaceItem item : items) {
                paths.add(item.imagePath);
            }
            RecordListDataEntity data = listController.getCurrentData();
            data.withShowAiRemind(true);
            data.withAiRemindImages(paths);
            listController.setData(data);
        }
    }

    /**
     * Each scanned image updates the progress card unless the list is scrolling; the next callback
     * after scrolling stops brings it up to date.
     */
    @Override
    public void onFaceDetected(int now, int total, FaceImage image) {
        if (!scrolling) {
            // If the card is not shown yet, updateAiScanProgress first adds it (mode 100, state
            // 1).
            if (listController != null && !listController.getCurrentData().isAiShowProgress()) {
                updateAiScanProgress();
            }
            if (listController != null) {
                // now counts from zero, so now 0 with total 10 is shown as 1 of 10.
                listController.setData(listController.getCurrentData().withAiProgress(now + 1, total, image));
            }
        }
    }

    /**
     * Mirrors the manager's paused state onto the progress card.
     */
    @Override
    public void onPausedChanged(boolean paused) {
        if (listController != null) {
            listController.setData(listController.getCurrentData().withFaceDetectPaused(paused));
        }
    }

    //endregion

    @Override
    public void onGroupCreated(FaceGroup group) {

    }

    /**
     * setupListeners adds the face listener again for every new view, so removing it here keeps
     * one registration per view.
     */
    @Override
    public void onDestroyView() {
        if (faceDetectManager != null) {
            faceDetectManager.removeListener(this);
        }

        // Unregisters the observer added when the controller was created.
        if (listController != null) {
            EpoxyControllerAdapter adapter = listController.getAdapter();
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(adapterDataObserver);
            }
        }

        super.onDestroyView();
    }

    /**
     * Checks storage permission, then login, then opens the cloud album with the baby id and
     * whether posting is allowed.
     */
    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onCloudAlbumClick(View view) {
        StatsReporter.reportEventWithKey(R.string.event_type_record_list, "日记列表", "云相册");
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            RecordListPermissions.requestCloudAlbumWithPermission(this, view);
            return;
        }

        // Visitors get the login prompt with the cloud-album message.
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_cloud_abumn)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "云相册");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "云相册");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "云相册");
            return;
        }

        // CAN_POST is the current canAddRecord, taken from the relationship's power.
        Intent i = new Intent(getContext(), CloudAlbumActivity.class);
        i.putExtra("BABY_ID", babyId);
        i.putExtra("CAN_POST", canAddRecord);
        startActivity(i);
    }

    @Override
    public void onCloudAlbumClicked(View view) {
        onCloudAlbumClick(view);
    }

    @Override
    public void onRelativeGroupClicked(View view) {
        lookRelatives(view);
    }

    @Override
    public void onUploadStatusClicked(View view) {
        recordUploadState(view);
    }

    /**
     * Visitors get the login prompt; logged-in users open the invite screen with the loaded baby.
     */
    @Override
    public void onInviteClicked(View view) {
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_relationship_group)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "邀请亲友");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "邀请亲友");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "邀请亲友");
            return;
        }

        ActivityLauncher.launchBabyInvite(activity, viewModel.getBaby(), 0L, null);
    }

    @Override
    public void onRecordInvite(View view) {
        onInviteClicked(view);
    }

    /**
     * Reports login state and relationship before opening grow-up. A missing relationship is
     * reported as "101".
     */
    @Override
    public void onGrowUpClicked(View view) {
        Map<String, String> umengEvents = new HashMap<>();
        umengEvents.put("loginStatus", UserHelper.getUserId() > 0 ? "login" : "offline");
        umengEvents.put("relationship", relationship == null ? "101" : "" + relationship.getRelationship());
        StatsReporter.reportEventMap(R.string.event_type_growup, umengEvents);
        ActivityLauncher.launchGrowUp(getActivity(), viewModel.getBaby());
    }

    /**
     * Requires login and a baby id above 0. Otherwise it shows a toast and returns to the baby
     * list.
     */
    @Override
    public void onBabyVaccineClicked(View view) {
        StatsReporter.reportEventWithKey(R.string.event_type_record_list, "日记列表", "疫苗提醒");

        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_vaccine)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "疫苗提醒");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "疫苗提醒");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "疫苗提醒");
            return;
        }

        if (viewModel.getBaby().getBabyID() <= 0) {
            ToastUtils.showShortImmediate("抱歉，App异常，请重试");
            showBabyList();
            return;
        }

        // The vaccine screen opens only once a relationship is known. A power of 10 is passed as
        // the manager flag.
        if (relationship != null) {
            long babyId = viewModel.getBaby().getBabyID();
            long birthday = viewModel.getBaby().getBirthday();
            boolean manager = relationship.getRsPower() == 10;
            Postcard postcard = ARouter.getInstance().build("/vaccine/baby_vaccine_activity");
            postcard.withLong("BABY_ID", babyId);
            postcard.withLong("BABY_BIRTHDAY", birthday);
            postcard.withBoolean("VACCINE_IS_MANAGER", manager);
            postcard.navigation();
        }
    }

    /**
     * Same login and baby-id checks as the vaccine entry, but it opens even without a
     * relationship, with the manager flag false.
     */
    @Override
    public void onBabyGrowthClicked(View view) {
        StatsReporter.reportEventWithKey(R.string.event_type_record_list, "日记列表", "身高体重");
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_growth_info)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "生长记录");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(dialog -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "生长记录");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "生长记录");
            return;
        }

        if (viewModel.getBaby().getBabyID() <= 0) {
            ToastUtils.showShortImmediate("抱歉，App异常，请重试");
            showBabyList();
            return;
        }

        boolean isManager = relationship != null && relationship.getRsPower() == 10;
        long babyId = viewModel.getBaby().getBabyID();
        long birthday = viewModel.getBaby().getBirthday();
        int sex = viewModel.getBaby().getSex();

        ActivityLauncher.launchBabyGrowth(getActivity(), isManager, babyId, birthday, sex);
    }

    /**
     * 上传本地头像并更新宝宝信息
     */
    private void loadBabyAvatar(final Baby baby) {
        // Uploads an avatar that is still a local value (not starting with "http") and then saves
        // the resulting URL. It runs on every baby emission, so each emission while the avatar is
        // still local starts another upload.
        if (baby == null) {
            return;
        }

        final long babyId = baby.getBabyID();
        final String objectId = baby.getAvatarUrl();

        // A visitor (id below 0) saves the uploaded URL with updateBabyAvatar.
        if (UserHelper.getUserId() < 0 && !TextUtils.isEmpty(objectId) && !objectId.startsWith("http")) {
            viewModel.uploadBabyPhoto(babyId, objectId).observe(this, new Observer<Resource<String>>() {
                @Override
                public void onChanged(@Nullable Resource<String> resource) {
                    if (resource.status == Status.SUCCESS) {
                        BabyReq req = new BabyReq().withBabyID(babyId).withAvatarUrl(resource.data);
                        viewModel.updateBabyAvatar(req);
                    }
                }
            });
        }

        // A logged-in user (id above 0) sends it with uploadBabyAvatar instead. A user id of
        // exactly 0 matches neither branch, so nothing is uploaded.
        if (UserHelper.getUserId() > 0 && !TextUtils.isEmpty(objectId) && !objectId.startsWith("http")) {
            viewModel.uploadBabyPhoto(babyId, objectId).observe(this, new Observer<Resource<String>>() {
                @Override
                public void onChanged(@Nullable Resource<String> resource) {
                    if (resource.status == Status.SUCCESS) {
                        BabyReq req = new BabyReq().withBabyID(babyId).withAvatarUrl(resource.data);
                        viewModel.uploadBabyAvatar(req).observe(RecordListFragment.this, babyResource -> {
                        });
                    }
                }
            });
        }
    }

    @Override
    public void notifyRefresh() {

    }

    @Override
    public void onGroupUpdated() {

    }

    /**
     * Returning false leaves back presses to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

}
