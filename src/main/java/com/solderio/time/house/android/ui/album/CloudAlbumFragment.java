/*
 * Shows a baby's cloud albums as a paged, pull-to-refresh list and starts importing or picking
 * media from it. onViewCreated reads the baby id, post permission and extras from the arguments,
 * builds toolbar, refresh layout and list, subscribes to the view model, then triggers a refresh.
 * The refresh and load-more listeners send a request cursored by the last stat date, and the album
 * stats come back through onStatsChanged into the adapter, while other observers fill the recent,
 * photo and video rows. Picked photos or videos return through onActivityResult and lead to post
 * screens, and a pick result from the album details screen is posted as a bus event before the
 * activity finishes.
 */
package com.solderio.time.house.android.ui.album;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.solderio.time.house.android.api.req.CloudAlbumListReq;
import com.solderio.time.house.android.api.resp.CloudAlbumListResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.CloudAlbumDialogFragment;
import com.solderio.time.house.android.ui.record.post.RecordPostLauncher;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.MediaRecordManager;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.bus.EventBusHelper;
import com.velravan.android.bus.event.CloudAlbumPickedItemEvent;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.widget.TitleCenterToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as both the adapter's item click listener and the import dialog's option listener, so list
 * taps and dialog choices call back into this fragment.
 */
public class CloudAlbumFragment extends BaseFragment implements CAlbumAdapter.ItemClickListener,
        CloudAlbumDialogFragment.OnAlbumOptionListener {

    public static final String REQUEST_KEY_BABY_ID = "BUNDLE_KEY_BABY_ID";
    /**
     * The width and height keys are read from the result intent of REQUEST_CODE_PICK and copied
     * into the picked-item event.
     */
    public static final String REQUEST_KEY_PICKED_ITEM_WIDTH = "BUNDLE_KEY_PICKED_ITEM_WIDTH";
    public static final String REQUEST_KEY_PICKED_ITEM_HEIGHT = "BUNDLE_KEY_PICKED_ITEM_HEIGHT";
    /**
     * Passed when opening album details, so a pick made there returns through onActivityResult
     * under this code.
     */
    public static final int REQUEST_CODE_PICK = 1000;
    /**
     * Read once in onViewCreated and again in updateEmptyState, which needs the original
     * permission after the field has been set false.
     */
    public static final String REQUEST_KEY_CAN_POST = "BUNDLE_KEY_CAN_POST";
    /**
     * Forwarded unchanged to the album details screen; its IS_PICK_MODE flag switches this
     * fragment into pick mode.
     */
    public static final String REQUEST_KEY_EXTRAS = "BUNDLE_KEY_EXTRAS";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    MediaPicker mediaPicker;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The stub exists only until it is inflated; after the rebind in updateEmptyState it becomes
     * null and emptyLayout is set instead.
     */
    @BindView(R.id.empty_layout)
    @Nullable
    ViewStub viewStub;
    @Nullable
    @BindView(R.id.inflated_id)
    ViewGroup emptyLayout;
    private CloudAlbumMainViewModel viewModel;
    private CAlbumAdapter adapter;
    private View rootView;
    /**
     * True while a refresh request is outstanding; onStatsChanged uses it to choose between
     * replacing and appending, and load more is skipped while it is set.
     */
    private boolean isRefreshing = false;
    private boolean hasNextPage = false;
    /**
     * Mirrors the visibility of the more menu; updateEmptyState sets it false while the list is
     * empty.
     */
    private boolean canPost = true;
    private boolean isPickMode = false;

    private long babyId;
    /**
     * Zero when no baby is loaded; handlePickedMedia prefers the live baby's birthday and treats
     * zero as unknown.
     */
    private long babyBirthday;
    private Baby baby;

    public static CloudAlbumFragment newInstance(long babyId, boolean canPost) {
        return newInstance(babyId, canPost, null);
    }

    /**
     * extras may be null; it is stored as such, and onViewCreated then reads pick mode as false.
     */
    public static CloudAlbumFragment newInstance(long babyId, boolean canPost, Bundle extras) {
        CloudAlbumFragment fragment = new CloudAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(REQUEST_KEY_BABY_ID, babyId);
        bundle.putBoolean(REQUEST_KEY_CAN_POST, canPost);
        bundle.putBundle(REQUEST_KEY_EXTRAS, extras);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens first so viewModelFactory and mediaPicker are set before onViewCreated
        // uses them.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cloud_album_main, container, false);
        // Optional views not yet in the tree, such as the empty layout, stay null here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
                CloudAlbumMainViewModel.class);

        // Assumes the fragment was built by newInstance; without arguments these reads throw.
        babyId = getArguments().getLong(REQUEST_KEY_BABY_ID);
        canPost = getArguments().getBoolean(REQUEST_KEY_CAN_POST);
        Bundle extras = getArguments().getBundle(REQUEST_KEY_EXTRAS);
        // Pick mode needs both a non-null extras bundle and its flag set to true.
        isPickMode = extras != null && extras.getBoolean("IS_PICK_MODE");
        // The adapter must exist before observeViewModel, because the observers write into it, and
        // the refresh comes last so its results have somewhere to go.
        initPickModeToolbar();
        initRefreshLayout();
        initRecyclerView();
        observeViewModel();
        refreshAlbums();
    }

    /**
     * In pick mode the action bar's home and up buttons are hidden, and the toolbar's own back
     * button is shown and wired to the activity's back handling.
     */
    private void initPickModeToolbar() {
        if (!isPickMode) return;

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
        TitleCenterToolbar toolbar = (TitleCenterToolbar) activity.findViewById(R.id.common_toolbar);
        View backButton = toolbar.findViewById(R.id.toolbar_back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(view -> activity.onBackPressed());
    }

    /**
     * Null until the menu is created and always null in pick mode, so updateMoreMenu is a no-op
     * then.
     */
    private MenuItem moreMenuItem;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Pick mode shows no options menu, so moreMenuItem is never set.
        if (isPickMode) {
            return;
        }
        inflater.inflate(R.menu.menu_more, menu);
        moreMenuItem = menu.findItem(R.id.action_more);
        updateMoreMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The click opens the import dialog, but the super result is still returned.
        if (!isPickMode && item.getItemId() == R.id.action_more) {
            showImportDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setCanPost(boolean canPost) {
        this.canPost = canPost;
        //是否有更多权限
        updateMoreMenu();
    }

    /**
     * Hiding and disabling go together so the item can't be triggered while invisible.
     */
    private void updateMoreMenu() {
        if (moreMenuItem != null) {
            moreMenuItem.setEnabled(canPost);
            moreMenuItem.setVisible(canPost);
        }
    }

    /**
     * autoRefresh shows the header and fires the refresh listener, which calls loadAlbums(true).
     */
    public void refreshAlbums() {
        refreshLayout.autoRefresh();
    }

    /**
     * A refresh always resets paging through loadAlbums(true). Load more is ignored while a
     * refresh is pending, so a page can't be appended to a list that is being replaced.
     */
    private void initRefreshLayout() {
        refreshLayout.setHeaderHeight(60.0F);
        refreshLayout.setFooterHeight(50.0F);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAlbums(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isRefreshing) {
                    return;
                }
                loadAlbums(false);
            }
        });
    }

    /**
     * Returns true when every titled entry is one of the three system albums. Entries with a null
     * title are ignored, and an empty list counts as all system. For example, recent upload plus a
     * null title gives true, while recent upload plus a dated album gives false.
     */
    private boolean isAllSystemAlbums() {
        boolean isAllSystemAlbum = true;
        for (AlbumStatInfoEntity entity : adapter.getStatList()) {
            if (entity.getTitle() != null && (!entity.getTitle().equals(getString(R.string.cloud_album_recent_upload)) &&
                    !entity.getTitle().equals(getString(R.string.cloud_album_all_photo)) &&
                    !entity.getTitle().equals(getString(R.string.cloud_album_all_video)))) {
                isAllSystemAlbum = false;
            }
        }
        return isAllSystemAlbum;
    }

    private void observeViewModel() {
        // Each observer is tied to this fragment's lifecycle, so callbacks stop when it is
        // destroyed.
        viewModel.getBaby(babyId).observe(this, this::onBabyChanged);
        viewModel.getAlbumStats().observe(this, this::onStatsChanged);

        // The recent row is fed only outside pick mode.
        if (!isPickMode)
            viewModel.getRecentRecordFile(babyId).observe(this, this::onRecentFileChanged);

        viewModel.getLatestPhotoFile(babyId).observe(this, this::onLatestPhotoChanged);
        viewModel.getLatestVideoFile(babyId).observe(this, this::onLatestVideoChanged);
    }

    private void onBabyChanged(@Nullable Baby baby) {
        this.baby = baby;
        // A missing baby leaves the birthday at zero, which blocks the batch post flow.
        babyBirthday = baby == null ? 0 : baby.getBirthday();
        adapter.setBaby(baby);
    }

    private void onStatsChanged(@Nullable Resource<List<AlbumStatInfoEntity>> listResource) {
        // Loading emissions are ignored, so the refresh header keeps spinning until a final status
        // arrives.
        if (listResource == null || listResource.status == Status.LOADING) {
            return;
        }
        // Any of the three error statuses ends both the refresh and the load-more animation as
        // failed and clears isRefreshing, so the next pull can start a new request.
        if (listResource.status == Status.ERROR ||
                listResource.status == Status.CONNECT_ERROR ||
                listResource.status == Status.SERVER_ERROR) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            isRefreshing = false;
            return;
        }

        // The Resource's list is applied only while the adapter holds nothing but system albums.
        // Load more is disabled here and enabled again only if the paged response below is
        // present.
        if (isAllSystemAlbums() && listResource.data != null) {
            // 刷新回来，如果照片集全是系统相册，就刷新UI，否则不刷新。
            adapter.resetData(listResource.data);
            adapter.notifyDataSetChanged();
            updateEmptyState();
            refreshLayout.setEnableLoadMore(false);
        }

        final NineteenBaseResponse response = listResource.responseData;
        if (response == null) {
            return;
        }
        // The response payload is assumed to be a CloudAlbumListResp; a different type would throw
        // here.
        final CloudAlbumListResp albumStats = (CloudAlbumListResp) response.getData();
        if (albumStats != null) {
            refreshLayout.setEnableLoadMore(true);
            // A refresh replaces the list and an ordinary load appends the next page. Either way
            // hasNextPage decides whether the footer reports no more data.
            if (isRefreshing) {
                adapter.refresh(albumStats);
                refreshLayout.finishRefresh(true);
                isRefreshing = false;
            } else {
                adapter.appendData(albumStats);
                refreshLayout.finishLoadMore(true);
            }
            hasNextPage = albumStats.isHasNextPage();
            if (!hasNextPage) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setNoMoreData(false);
            }
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    /**
     * A null file clears the recent row. Otherwise the row is rebuilt only when the file's picture
     * URL differs from the first file already shown, so repeated emissions of the same file change
     * nothing.
     */
    private void onRecentFileChanged(@Nullable RecordFile recordFile) {
        if (recordFile == null) {
            adapter.setRecentRecord((Record) null);
        } else {
            if (adapter.getRecentRecord() == null
                    || adapter.getRecentRecord().getFileList() == null
                    || !adapter.getRecentRecord()
                    .getFileList()
                    .get(0)
                    .getPicUrl()
                    .equals(recordFile.getPicUrl())) {
                // A file that is already posted triggers a reload of the album list, so the server
                // albums include it.
                if (recordFile.getFilePostStatus() == PostStatusEnum.POSTED.get()) {
                    refreshLayout.autoRefresh();
                }
                // Each row holds a one-file record built around the emitted file.
                Record record = new Record();
                record.setFileCount(1);

                List<RecordFile> fileList = new ArrayList<>();
                fileList.add(recordFile);
                record.setFileList(fileList);

                adapter.setRecentRecord(record);
                updateEmptyState();
            }
        }
    }

    /**
     * A null file clears the photo row. Files not yet posted are skipped and leave the previous
     * row in place.
     */
    private void onLatestPhotoChanged(@Nullable RecordFile recordFile) {
        if (recordFile == null) {
            adapter.setAllPhotoRecord((Record) null);
            updateEmptyState();
            return;
        }
        if (recordFile.getFilePostStatus() != PostStatusEnum.POSTED.get()) return;
        Record record = new Record();
        record.setFileCount(1);

        List<RecordFile> fileList = new ArrayList<>();
        fileList.add(recordFile);
        record.setFileList(fileList);

        adapter.setAllPhotoRecord(record);
        updateEmptyState();
    }

    /**
     * Same rules as the photo row: null clears it and files not yet posted are skipped.
     */
    private void onLatestVideoChanged(@Nullable RecordFile recordFile) {
        if (recordFile == null) {
            adapter.setAllVideoRecord(null);
            updateEmptyState();
            return;
        }
        if (recordFile.getFilePostStatus() != PostStatusEnum.POSTED.get()) return;
        Record record = new Record();
        record.setFileCount(1);

        List<RecordFile> fileList = new ArrayList<>();
        fileList.add(recordFile);
        record.setFileList(fileList);

        adapter.setAllVideoRecord(record);
    }

    private void initRecyclerView() {
        // The adapter gets the baby id and pick mode at construction, so both must already be read
        // from the arguments.
        adapter = new CAlbumAdapter(getContext(), babyId, isPickMode);
        adapter.setItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Switches between the list and the empty layout based on the adapter's stat list. The
     * permission comes from the arguments rather than the field, because the empty branch sets the
     * field false and the original value must come back once albums appear.
     */
    private void updateEmptyState() {

        boolean cacheCanPost = getArguments().getBoolean(REQUEST_KEY_CAN_POST);

        List<AlbumStatInfoEntity> stats = adapter.getStatList();
        if (stats == null || adapter.getStatList().isEmpty()) {
            // The stub is inflated once. Rebinding then sets viewStub to null, since the stub
            // leaves the tree, and attaches the import button's click handler.
            if (viewStub != null) {
                viewStub.inflate();
                ButterKnife.bind(CloudAlbumFragment.this, rootView);
            }
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            if (emptyLayout == null) {
                emptyLayout = (ViewGroup) findView(R.id.inflated_id);
            }
            emptyLayout.setVisibility(View.VISIBLE);
            // The import button appears only when posting is allowed. The more menu is hidden
            // while empty, so this button is the only way to import.
            emptyLayout.findViewById(R.id.import_btn).setVisibility(cacheCanPost ? View.VISIBLE : View.GONE);

            setCanPost(false);
        } else {
            setCanPost(cacheCanPost);
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    private void loadAlbums(boolean isRefresh) {
        // The flag is set before the request so onStatsChanged knows whether to replace or append
        // the response.
        isRefreshing = isRefresh;
        requestAlbumList(isRefresh);
    }

    private void requestAlbumList(boolean isRefresh) {
        // Pages hold 20 entries. A refresh sends 0 as the stat date, and load more sends the
        // adapter's last stat date as the cursor. Setting the request in the view model starts a
        // new fetch through its switch map.
        CloudAlbumListReq req = new CloudAlbumListReq()
                .withBabyID(babyId)
                .withCount(20L)
                .withStatDate(isRefresh ? 0L : adapter.getLastStatDate());
        viewModel.loadAlbums(req);
    }

    /**
     * Untitled entries show their start date in the year-month format; titled ones show the title
     * as is.
     */
    private String getDisplayTitle(AlbumStatInfoEntity entity) {
        return TextUtils.isEmpty(entity.getTitle()) ? BabyDateUtils.formatTime(
                getString(R.string.lable_date_format_year_month),
                entity.getStartDate()
        ) : entity.getTitle();
    }

    @Override
    public void onItemClick(AlbumStatInfoEntity albumStat) {
        // Extras are forwarded so the details screen keeps pick mode, and REQUEST_CODE_PICK routes
        // its result back here.
        ActivityLauncher.launchCloudAlbumDetails(
                activity,
                this,
                babyId,
                albumStat,
                albumStat.getFileTypes(),
                getDisplayTitle(albumStat),
                getArguments() == null ? null : getArguments().getBundle(REQUEST_KEY_EXTRAS),
                REQUEST_CODE_PICK);
    }

    /**
     * Optional because the button lives in the empty layout and is absent at the first bind; the
     * rebind in updateEmptyState wires it.
     */
    @OnClick(R.id.import_btn)
    @Optional
    public void onImportPictureBtnClick(View view) {
        showImportDialog();
    }

    private void showImportDialog() {
        final CloudAlbumDialogFragment importDialog = new CloudAlbumDialogFragment();
        // The fragment listens for the chosen option, which arrives in onAlbumOptionSelected.
        importDialog.setListener(this);
        importDialog.show(activity.getSupportFragmentManager(),
                "CloudAlbumDialogFragment");
    }

    @Override
    public void onAlbumOptionSelected(int action) {
        // 0 picks photos, anything else picks videos
        if (action == 0) {
            pickPhotos();
        } else {
            pickVideos();
        }
    }

    private void pickPhotos() {
        // The view model is passed to the picker as its file path loader.
        viewModel.setSelectedDate(babyId);
        mediaPicker.pickPhotosForType(CloudAlbumFragment.this,
                20,
                viewModel);
    }

    private void pickVideos() {
        viewModel.setSelectedDate(babyId);
        mediaPicker.pickVideos(CloudAlbumFragment.this, viewModel);
    }

    /**
     * Posted to a Handler on the current thread's looper, so the work runs after onActivityResult
     * returns. Items and baby id go into the shared MediaRecordManager first. More than one record
     * opens the batch post screen, which needs a known birthday, and one record opens the single
     * photo or video flow.
     */
    private void handlePickedMedia(int requestCode, ArrayList<MediaItem> items) {
        new Handler().post(() -> {
            MediaRecordManager.getInstance().setMediaItems(items);
            MediaRecordManager.getInstance().setBabyId(babyId);
            if (MediaRecordManager.getInstance().getRecords(requestCode).size() > 1) {
                long birthday = babyBirthday;
                if (baby != null) {
                    birthday = baby.getBirthday();
                }
                // With no birthday the batch flow stops silently and the picked items are not
                // posted.
                if (birthday == 0) {
                    return;
                }
                ActivityLauncher.launchBatchPhotosPost(activity, CloudAlbumFragment.this, babyId, birthday, requestCode, -1);
            } else {
                switch (requestCode) {
                    case MediaPicker.REQUEST_CODE_PHOTO:
                        RecordPostLauncher.launchPicPost(activity,
                                CloudAlbumFragment.this,
                                babyId,
                                items,
                                -1);
                        break;
                    case MediaPicker.REQUEST_CODE_VIDEO: {
                        // The video preview is started with request code 3, whose result is
                        // handled in onActivityResult's case 3.
                        ActivityLauncher.launchRecordVideoPreview(activity,
                                this,
                                items.get(0),
                                3);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // The selected items are read for every request code but used only by the photo and video pick codes.
        ArrayList<MediaItem> items = MediaPicker.getSelectedItems(data);

        switch (requestCode) {
            case MediaPicker.REQUEST_CODE_PHOTO:
                handlePickedMedia(MediaPicker.REQUEST_CODE_PHOTO, items);
                break;
            case MediaPicker.REQUEST_CODE_VIDEO:
                handlePickedMedia(MediaPicker.REQUEST_CODE_VIDEO, items);
                break;
            // Result of the video preview: the trimmed video info in the result bundle opens the
            // video post screen, and nothing happens without the bundle.
            case 3: {
                Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (bundle != null) {
                    VideoCuteEntity videoCuteEntity = bundle.getParcelable("KEY_VIDEO_CUTE_INFO");
                    RecordPostLauncher.launchVideoPost(activity,
                            CloudAlbumFragment.this,
                            babyId,
                            videoCuteEntity,
                            -1);
                }
                break;
            }
            case REQUEST_CODE_PICK: {
                String resultJson = data.getStringExtra("CURRENT_PICKED_ITEM");
                // Missing ints default to -1. The event carries the picked item's JSON string, and
                // the activity is finished once it is posted.
                CloudAlbumPickedItemEvent pickedItemEvent = new CloudAlbumPickedItemEvent()
                        .withTemplateId(data.getIntExtra("TEMPLATE_ID", -1))
                        .withCustomId(data.getIntExtra("CUSTOMER_ID", -1))
                        .withPickedItem(resultJson)
                        .withWidth(data.getIntExtra(REQUEST_KEY_PICKED_ITEM_WIDTH, -1))
                        .withHeight(data.getIntExtra(REQUEST_KEY_PICKED_ITEM_HEIGHT, -1));
                EventBusHelper.post(pickedItemEvent);
                activity.finish();
            }
            break;
        }
    }
}
