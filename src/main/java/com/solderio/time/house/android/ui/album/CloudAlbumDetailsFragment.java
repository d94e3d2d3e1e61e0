/*
 * Shows a baby's cloud album as a four-column grid grouped by day. The records come either from
 * local recent-upload queries for the past month or from paged server requests sent through
 * CloudAlbumDetailsViewModel. onViewCreated reads the arguments, sets up the refresh layout and
 * adapter, attaches one of two LiveData observers and sends the first request. Pull-to-refresh and
 * load-more reuse one lazily built RecordReq, whose stamp comes from the adapter's last record
 * date. Next to the grouped adapter data, the records field keeps one deep copy per record; these
 * are written to a disk cache when a photo is opened and reloaded when the photo screen returns.
 * In pick mode a tap instead returns the chosen picture's URL and size to the calling activity.
 */
package com.solderio.time.house.android.ui.album;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.api.resp.RecordListResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.RecordListHelper;
import com.solderio.time.house.android.util.SerializedCache;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.DividerGridItemDecoration;
import com.velravan.android.network.NineteenBaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 从相册进入的相册详情
 */
public class CloudAlbumDetailsFragment extends BaseFragment implements CAlbumDetailsAdapter.OnItemClickListener {

    public static final String KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String KEY_BABY_ID = "BUNDLE_KEY_BABY_ID";
    public static final String KEY_ALBUM_STAT_INFO_ENTITY = "BUNDLE_KEY_ALBUM_STAT_INFO_ENTITY";
    public static final String KEY_DATA_TYPE = "BUNDLE_KEY_DATA_TYPE";

    private static final int REQUEST_CODE_RECORD_PHOTO = 111;
    private static final int MIN_PICK_SIZE = 720; // 选取照片最小尺寸

    /**
     * Packs the arguments that onViewCreated reads back. The extras bundle is stored under
     * "BUNDLE_KEY_EXTRAS" and may carry IS_PICK_MODE, CURRENT_PICKED_LIST and CURRENT_PICKED_ITEM.
     * In pick mode the whole extras bundle is copied into the result intent.
     */
    public static CloudAlbumDetailsFragment newInstance(long babyId, AlbumStatInfoEntity statInfo,
                                                        String dataType, String title, Bundle extras) {
        Bundle args = new Bundle();
        args.putLong(KEY_BABY_ID, babyId);
        args.putParcelable(KEY_ALBUM_STAT_INFO_ENTITY, statInfo);
        args.putString(KEY_DATA_TYPE, dataType);
        args.putString(KEY_TITLE, title);
        args.putBundle("BUNDLE_KEY_EXTRAS", extras);
        CloudAlbumDetailsFragment fragment = new CloudAlbumDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    AppExecutors appExecutors;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.view_network_error)
    View networkErrorView;

    /**
     * The adapter holds the day-grouped records for display. The records list holds ungrouped deep
     * copies, one per fetched record, and these are what the photo viewer receives.
     */
    private CAlbumDetailsAdapter adapter;
    private long babyId;
    private AlbumStatInfoEntity statInfo;
    private String dataType;
    private boolean recentUpload = false; // 是否是最近上传
    private RecordReq request;
    private ArrayList<Record> records = new ArrayList<>();
    private CloudAlbumDetailsViewModel viewModel;
    /**
     * When true, the next cloud result replaces the list instead of being appended. requestRecords
     * sets it, and the observer clears it on success or error.
     */
    private boolean refreshing = false;
    private boolean hasNextPage = false; // 是否有下一页

    private boolean pickMode; // 选取模式

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that appExecutors and viewModelFactory are set
        // before any lifecycle code uses them.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cloud_album_details, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the method stops before viewModel and adapter are created, so nothing
        // is loaded.
        if (args == null) {
            return;
        }

        Bundle extras = getArguments().getBundle("BUNDLE_KEY_EXTRAS");
        pickMode = extras != null && extras.getBoolean("IS_PICK_MODE");

        statInfo = args.getParcelable(KEY_ALBUM_STAT_INFO_ENTITY);

        dataType = args.getString(KEY_DATA_TYPE);

        String title = args.getString(KEY_TITLE);
        babyId = args.getLong(KEY_BABY_ID, -1);
        if (title != null) {
            // Recent-upload mode is chosen only by comparing the title with the localized
            // recent-upload string. It must be known before setupRefresh runs, because that method
            // turns off both refresh gestures in this mode.
            recentUpload = title.equals(getString(R.string.cloud_album_recent_upload));
        }
        setTitle(title);

        // viewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CloudAlbumDetailsViewModel.class);

        // setup list
        setupRefresh();
        // The adapter must exist before either load method or requestRecords runs, because their
        // callbacks and the stamp lookup use it.
        setupRecyclerView();

        if (recentUpload) { // 最近上传
            loadRecentRecords();
        } else { // 从云端加载
            loadCloudRecords();
        }
        // The first request is sent as a refresh, so the first page replaces whatever is shown.
        requestRecords(true);
    }

    @Override
    public void onRetry() {
        if (UrlOpener.isNetworkUnavailable()) {
            ToastUtils.showShortImmediateRes(R.string.toast_network_error);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            if (recentUpload) { // 最近上传
                loadRecentRecords();
            } else { // 从云端加载
                // loadCloudRecords adds a new observer on every call. Removing the old observers
                // first keeps a single result from being handled twice.
                viewModel.getRecordResults().removeObservers(this);
                loadCloudRecords();
            }
            requestRecords(true);
        }
    }

    // 加载最近一个月上传的记录
    private void loadRecentRecords() {
        // Runs on each emission of the local query. Invalid rows are dropped, copies are kept for
        // the viewer, and the grouped list replaces the adapter contents.
        viewModel.getRecentRecordQueries(babyId).observe(this, recordQueries -> {
            // 过滤有问题的数据
            List<RecordQuery> queries = filterValidQueries(recordQueries);
            List<Record> recordList = toRecords(queries);
            copyRecords(recordList);
            adapter.setRecords(groupByDate(recordList));
            progressBar.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Fills each record from its query. The file, comment and like lists are attached, and each
     * count is the list size, or 0 when the list is null. Files are first sorted by natural order,
     * since a null comparator is passed. Expects input from filterValidQueries, which guarantees a
     * record and a non-empty file list.
     */
    private List<Record> toRecords(List<RecordQuery> recordQueries) {
        List<Record> recordList = new ArrayList<>();
        for (RecordQuery query : recordQueries) {
            if (query == null) {
                continue;
            }
            List<RecordFile> fileList = query.fileList;
            Collections.sort(fileList, null);
            query.record.setFileList(query.fileList);
            query.record.setFileCount(query.fileList == null ? 0 : query.fileList.size());
            query.record.setCommentList(query.commentList);
            query.record.setCommentCount(query.commentList == null ? 0 : query.commentList.size());
            query.record.setLikeList(query.likeList);
            query.record.setLikeCount(query.likeList == null ? 0 : query.likeList.size());
            recordList.add(query.record);
        }
        return recordList;
    }

    // 剔除无效的数据
    private List<RecordQuery> filterValidQueries(List<RecordQuery> recordQueries) {
        // Returns a new list, which is empty for null or empty input. It keeps only queries that
        // have a record and at least one file.
        List<RecordQuery> queries = new ArrayList<>();
        if (recordQueries == null || recordQueries.isEmpty()) {
            return queries;
        }
        for (RecordQuery query : recordQueries) {
            if (query == null ||
                    query.record == null ||
                    query.fileList == null ||
                    query.fileList.isEmpty()) {
                continue;
            }
            queries.add(query);
        }

        return queries;
    }

    // 加载云端筛选数据
    private void loadCloudRecords() {
        // Handles each cloud result in stages. Null and LOADING results are ignored. The three
        // error states end both the refresh and load-more animations as failed and clear
        // refreshing. Cached data is shown while the adapter is still empty, and then the server
        // page either replaces or extends the list.
        viewModel.getRecordResults().observe(this, result -> {
            if (result == null || result.status == Status.LOADING) {
                return;
            }

            if (result.status == Status.ERROR
                    || result.status == Status.CONNECT_ERROR
                    || result.status == Status.SERVER_ERROR) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                refreshing = false;
                return;
            }

            // 列表为空时先显示已有数据
            if (adapter.getRecords().isEmpty()) {
                if (result.data != null) {
                    records.clear();
                    ArrayList<Record> recordList = RecordListHelper.buildPostedRecords(result.data);
                    copyRecords(recordList);
                    adapter.setRecords(groupByDate(recordList));
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                    networkErrorView.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            NineteenBaseResponse responseData = result.responseData;
            // There is no server payload yet. The error view appears only when nothing is
            // displayed and the network is unavailable, so content already shown is never covered.
            if (responseData == null) {
                if (adapter.getRecords().isEmpty() && UrlOpener.isNetworkUnavailable()) {
                    networkErrorView.setVisibility(View.VISIBLE);
                }
                return;
            }
            RecordListResp data = (RecordListResp) responseData.getData();
            if (data != null) {
                refreshLayout.setEnableLoadMore(true);
                // A refresh clears the copies and replaces the adapter rows. A load-more appends
                // both the copies and the grouped rows.
                if (refreshing) {
                    records.clear();
                    copyRecords(data.getRecordList());
                    adapter.setRecords(groupByDate(data.getRecordList()));
                    refreshLayout.finishRefresh(true);
                    refreshing = false;
                } else {
                    copyRecords(data.getRecordList());
                    adapter.appendRecords(groupByDate(data.getRecordList()));
                    refreshLayout.finishLoadMore(true);
                }

                // hasNextPage is also passed to the photo viewer when an item is clicked.
                hasNextPage = data.isHasNextPage();
                if (!hasNextPage) {
                    refreshLayout.setNoMoreData(true); // 没有更多数据
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                progressBar.setVisibility(View.GONE);
                networkErrorView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setupRefresh() {
        // Recent uploads form one local list with no paging, so both gestures are turned off.
        if (recentUpload) { // 最近上传
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            return;
        }

        refreshLayout.setHeaderHeight(60.0F);
        refreshLayout.setFooterHeight(50.0F);
        // Pull-to-refresh starts disabled. Load-more is enabled later by the cloud observer once a
        // server page arrives.
        refreshLayout.setEnableRefresh(false); // 最初设置为false
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 从最初时间开始加载
                refreshing = true;
                requestRecords(true);
            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more that arrives during a refresh is dropped, so no page can be appended
                // while the list is being replaced.
                if (refreshing) {
                    return;
                }
                requestRecords(false);
            }
        });
    }

    private void setupRecyclerView() {
        String currentPickItem = null;
        ArrayList<String> currentPickList = null;
        Bundle args = getArguments();
        // The currently picked list and item come from the same extras bundle as the pick-mode
        // flag and are handed to the adapter.
        Bundle extras = args == null ? null : getArguments().getBundle("BUNDLE_KEY_EXTRAS");
        if (extras != null) { // 当前已经选中项目
            currentPickList = extras.getStringArrayList("CURRENT_PICKED_LIST");
            currentPickItem = extras.getString("CURRENT_PICKED_ITEM");
        }
        adapter = new CAlbumDetailsAdapter(getContext(), pickMode, currentPickList, currentPickItem);
        adapter.setItemClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // Header rows span all 4 columns, and every other cell takes one column, giving four
        // thumbnails per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isHeaderPosition(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(getContext());
        decoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.divier_decoration_color_2));
        recyclerView.addItemDecoration(decoration);
    }

    private void copyRecords(List<Record> recordList) {
        // Each record is written into a pooled Parcel, rewound to position 0 and read back through
        // Record.CREATOR. This must happen before groupByDate, which appends later files to the
        // first record of each day and changes its date. Copying first means the copies keep each
        // record's own files.
        for (Record record : recordList) {
            // 通过 Parcel 深拷贝记录
            Parcel parcel = Parcel.obtain();
            record.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            records.add(Record.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        }
    }

    private void requestRecords(boolean isRefresh) {
        // The flag is stored before the request is posted, so the observer knows whether to
        // replace or append when the result arrives.
        refreshing = isRefresh;
        // The stamp returned by getLastRecordDate is set on the shared request, which passes it as
        // the record stamp.
        Long stamp = adapter.getLastRecordDate();
        viewModel.setRequest(buildRequest()
                .withRecordStamp(stamp));
    }

    private RecordReq buildRequest() {
        // Built once from statInfo, with a page size of 20, the album's start and end stamps and
        // the file-type filter. Later calls return the same instance, so the photo viewer receives
        // the request carrying the latest stamp.
        if (request == null) {
            request = new RecordReq()
                    .withBabyID(statInfo.getBabyID())
                    .withCount(20)
                    .withStartStamp(statInfo.getStartDate())
                    .withEndStamp(statInfo.getEndDate())
                    .withFileTypes(dataType)
                    .withIsRefresh(false);
        }
        return request;
    }

    // 按天合并数据
    private List<Record> groupByDate(List<Record> records) {
        // Merges only adjacent records that fall on the same day. Each run is merged into its
        // first record: that record's file list gains the later files, and its date becomes the
        // last merged date. Example: dates day1, day1, day2, day1 give three groups, namely day1
        // with two records' files, then day2, then day1. Null file lists count as empty, and null
        // or empty input returns an empty list.
        List<Record> recordGroup = new ArrayList<>();
        if (records == null || records.isEmpty()) {
            return recordGroup;
        }
        for (int i = 0; i < records.size(); i++) {
            Record last = null;
            if (recordGroup.size() > 0) {
                last = recordGroup.get(recordGroup.size() - 1);
            }
            if (last != null && BabyDateUtils.isSameDay(last.getRecordDate(), records.get(i).getRecordDate())) {
                List<RecordFile> lastFiles = last.getFileList();
                List<RecordFile> currentFiles = records.get(i).getFileList();
                if (lastFiles == null) {
                    lastFiles = new ArrayList<>();
                }
                if (currentFiles == null) {
                    currentFiles = new ArrayList<>();
                }
                lastFiles.addAll(currentFiles);
                last.setFileList(lastFiles);
                // The group's date moves to the last merged record, so the next comparison uses
                // that date.
                last.setRecordDate(records.get(i).getRecordDate());
            } else {
                recordGroup.add(records.get(i));
            }
        }
        return recordGroup;
    }

    @Override
    public void onItemClick(ImageView view, int recordIndex, int fileIndex, RecordFile model, ArrayList<Record> records) {
        if (pickMode) { // 选择模式
            String currentPickItem = model.getPicUrl();
            List<String> currentPickList = null;
            Bundle extras = getArguments() == null ? null : getArguments().getBundle("BUNDLE_KEY_EXTRAS");
            if (extras != null) { // 当前已经选中项目
                currentPickList = extras.getStringArrayList("CURRENT_PICKED_LIST");
            }
            // Pictures whose shorter side is under 720 are rejected. For example, 1080×640 has a
            // shorter side of 640, so the too-small toast is shown and no result is set.
            int minSize = Math.min(model.getWidth(), model.getHeight());
            if (minSize < MIN_PICK_SIZE) {
                ToastUtils.showShortImmediateRes(R.string.time_hint_pick_too_small);
                return;
            }
            // The caller's own extras are copied first, and then the picked URL, width and height
            // are added on top.
            Intent data = new Intent();
            if (extras != null) { // 当前已经选中项目
                data.putExtras(extras);
            }
            data.putExtra("CURRENT_PICKED_LIST", (ArrayList<String>) currentPickList);
            data.putExtra("CURRENT_PICKED_ITEM", currentPickItem);
            data.putExtra("BUNDLE_KEY_PICKED_ITEM_WIDTH", model.getWidth());
            data.putExtra("BUNDLE_KEY_PICKED_ITEM_HEIGHT", model.getHeight());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            // 将数据序列化到缓存后跳转
            ArrayList<Record> snapshot = new ArrayList<>(this.records);
            appExecutors.getDiskIO().execute(() -> {
                // The old cache is deleted and the snapshot is saved on the disk thread. The
                // viewer is launched afterwards on the main thread, so the cache file is written
                // before it opens.
                SerializedCache.deleteObject();
                SerializedCache.saveObject(snapshot);
                appExecutors.getMainThread().execute(() -> {
                    // The index passed is the tapped file's position across all files of the
                    // grouped list supplied by the adapter.
                    ActivityLauncher.launchRecordPhotoFromSerialized(
                            CloudAlbumDetailsFragment.this,
                            "SerializedCacheFile",
                            statInfo.getSubTitle(),
                            statInfo.getBabyID(),
                            statInfo.getFileCount(),
                            computeGlobalIndex(recordIndex, fileIndex, model, records),
                            buildRequest(),
                            hasNextPage,
                            REQUEST_CODE_RECORD_PHOTO);
                });
            });
        }
    }

    // 计算图片在所有记录中的索引
    private int computeGlobalIndex(int recordIndex, int fileIndex, RecordFile model, ArrayList<Record> records) {
        // Adds the file counts of every record before recordIndex, skipping null lists, and then
        // adds fileIndex. Example: file counts 3, null, 5 with recordIndex 2 and fileIndex 1 give
        // 3 + 0 + 1 = 4.
        int precedingFileCount = 0;
        for (int i = recordIndex - 1; i >= 0; i--) {
            if (records.get(i).getFileList() == null) {
                continue;
            }
            precedingFileCount += records.get(i).getFileList().size();
        }
        return precedingFileCount + fileIndex;
    }

    // 图片详情有数据更新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry an intent are handled. A cancelled viewer leaves the
        // list unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_RECORD_PHOTO: { // 从详情页返回
                appExecutors.getDiskIO().execute(() -> {
                    // The viewer's saved record list is read and its cache file deleted on the
                    // disk thread. The UI is updated afterwards on the main thread.
                    ArrayList<Record> records = (ArrayList<Record>) SerializedCache.loadObject();

                    SerializedCache.deleteObject();
                    appExecutors.getMainThread().execute(() -> {
                        if (records != null) {
                            if (records.isEmpty()) { // 全部删除,返回上一级
                                activity.finish();
                                ((BabyApp) app).handleMobEmptyMessage(R.id.APP_MSG_REFRESH_CLOUD_ALBUM);
                                return;
                            }
                            // The stored copies are replaced with fresh copies of the returned
                            // list, so the next tap serializes the updated records.
                            this.records.clear();
                            copyRecords(records);  // 准备浏览使用数据,每次都要重新复制
                        }

                        // The count and the grid are rebuilt only when the viewer reports a
                        // deletion. If the loaded list is null, groupByDate turns it into an empty
                        // grid.
                        boolean deleted = data.getBooleanExtra("BUNDLE_KEY_ALBUM_STAT_NEED_UPDATE", false);
                        int totalCount = data.getIntExtra("EXTRA_KEY_TOTAL_COUNT", 0);

                        if (deleted) {
                            statInfo.setFileCount(totalCount);    // 更新总数据
                            adapter.setRecords(groupByDate(records));   // 重新加载界面
                            adapter.notifyDataSetChanged();
                            ((BabyApp) app).handleMobEmptyMessage(R.id.APP_MSG_REFRESH_CLOUD_ALBUM);
                        }
                    });
                });
                break;
            }
        }
    }
}
