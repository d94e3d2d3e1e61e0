/*
 * Shows a collection of records full-screen in a swipeable pager, one page per photo or video, by
 * putting the file lists of all records into one adapter list. initData reads the arguments and
 * loads the records on the disk executor, then on the main thread builds the pager, loads the
 * relationship, binds the current record and starts the LiveData observers. positionMaps links
 * each pager position back to its index in records, and it is rebuilt whenever records gain, lose
 * or replace entries. Reaching the last page while more data exists asks the view model for the
 * next page, and its result is appended. Liking, commenting, sharing, downloading and deleting all
 * act on the record at currentPosition, and finishWithResult hands the edited state back to the
 * calling activity.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.api.resp.RecordListResp;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.download.DownloadTask;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.entity.TmpPositionMap;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.share.ShareHelper;
import com.solderio.time.house.android.share.SharePanelDialog;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.RecordPhotoPagerAdapter;
import com.solderio.time.house.android.ui.adapter.diff.PlaybackContract;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.util.SerializedCache;
import com.solderio.time.house.android.util.FullScreenUtils;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.RecordListHelper;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.BabyTimePlaybackControlView;
import com.solderio.time.house.android.widgets.FixViewPager;
import com.solderio.time.house.android.widgets.SwipeBackLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment behind the record viewer. It listens to the pager's page changes, receives download
 * results and share-panel dismissal, and acts as the playback view that RecordPhotoPagerAdapter
 * calls back for taps and play-state changes.
 */
public class RecordPhotoFragment extends BaseFragment
    implements ViewPager.OnPageChangeListener, DownloadTask.DownloadListener,
    SharePanelDialog.DismissListener,
    PlaybackContract.PlaybackView {

    /**
     * Keys for the argument bundle read in initData. KEY_TOTAL_COUNT, KEY_HAS_NEXT_PAGE and
     * KEY_RECORD_LIST_SERIALIZE_NAME are also written back as result extras in finishWithResult.
     */
    public static final String KEY_TITLE = "EXTRA_KEY_TITLE";
    public static final String KEY_BABY_ID = "EXTRA_KEY_BABY_ID";
    public static final String KEY_TOTAL_COUNT = "EXTRA_KEY_TOTAL_COUNT";
    public static final String KEY_STARTING_ITEM_POSITION = "EXTRA_STARTING_ITEM_POSITION";
    public static final String KEY_RECORD_LIST_SERIALIZE_NAME = "EXTRA_RECORD_LIST_SERIALIZE_NAME";
    public static final String KEY_RECORD_QUERY_LIST = "EXTRA_RECORD_QUERY_LIST";
    /**
     * Result extra that carries dataChanged, so the caller knows whether records were appended,
     * edited or deleted here.
     */
    public static final String KEY_ALBUM_STAT_NEED_UPDATE = "BUNDLE_KEY_ALBUM_STAT_NEED_UPDATE";
    public static final String KEY_SHARE_TYPE = "EXTRA_SHARE_TYPE";
    public static final String KEY_RECORD_REQ = "EXTRA_OBJECT_RECORDREQ";
    public static final String KEY_HAS_NEXT_PAGE = "EXTRA_BOOLEAN_HAS_NEXT_PAGE";
    /**
     * Argument holding a file id. When it is present (not -1), it takes precedence over
     * KEY_STARTING_ITEM_POSITION for choosing the first page.
     */
    public static final String KEY_CLICK_FILE_ID = "EXTRA_KEY_CLICK_FILE_ID";
    /**
     * Request code for the record detail screen that onCommentBtnClick opens; onActivityResult
     * only handles results that carry this code.
     */
    public static final int REQUEST_CODE_RECORD_DETAIL = 22;
    /**
     * When true, the toolbar and comment text are hidden, and tapping toggles layoutContent
     * instead of sliding the bottom bar.
     */
    public static final String KEY_HIDE_BOTTOM_ALL_LAYOUT = "EXTRA_BOOLEAN_HIDE_BOTTOM_ALL_LAYOUT";
    public static final String KEY_FROM_RECORD_LIST = "EXTRA_FROM_RECORD_LIST";

    /**
     * Values for shareType. trackShareEvent uses them to choose which group of statistics events a
     * share is reported under.
     */
    public static final int SHARE_TYPE_LIST = 0;
    public static final int SHARE_TYPE_DETAIL = 1;
    /**
     * Duration in milliseconds of the slide animations for the top and bottom bars.
     */
    private static final int ANIMATION_DURATION = 200;

    /**
     * Views bound by ButterKnife in onViewCreated; they are null until then.
     */
    @BindView(R.id.image_photo_pager)
    FixViewPager viewpager;
    @BindView(R.id.page_index)
    TextView pageIndexTv;
    @BindView(R.id.tv_record_date)
    TextView dateTv;
    @BindView(R.id.total_layout)
    FrameLayout totalLayout;
    /**
     * Video controls, shown for video pages and hidden for photo pages; getPlaybackControlView
     * sets its show timeout to 0 each time it hands the view out.
     */
    @BindView(R.id.playback_control_view)
    BabyTimePlaybackControlView playbackControlView;
    @BindView(R.id.tv_record_comment)
    TextView recordTv;
    @BindView(R.id.bottom_bar)
    ViewGroup bottomBar;
    @BindView(R.id.tool_bar)
    ViewGroup toolBarLayout;
    /**
     * Shadow under the content whose alpha follows the swipe-back progress in swipeListener.
     */
    @BindView(R.id.shadow_view)
    ImageView shadowIv;
    @BindView(R.id.like_btn)
    ImageView likeBtn;
    @BindView(R.id.top_bar)
    ViewGroup topBar;
    @BindView(R.id.layout_content)
    ViewGroup layoutContent;

    /**
     * Filled by the app component in onCreate; viewModelFactory builds RecordPhotoViewModel,
     * executors supply the disk and main-thread runners, and recordDao loads records when the
     * screen comes from the record list.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors executors;
    @Inject
    RecordDao recordDao;

    private String title;
    private long babyId;
    private ShareHelper shareHelper;
    private RecordPhotoPagerAdapter pagerAdapter;
    /**
     * Adapter position of the page on screen, set from the arguments in initData and then by
     * onPageSelected. Every per-record action finds its record through
     * getRecordAt(currentPosition).
     */
    private int currentPosition;
    /**
     * First page to show. It is also passed to the adapter and to setCurrentItem in setupPager.
     */
    private int startingPosition;
    /**
     * Wraps the pager so the media view of a page can be looked up by its position tag, as
     * onPageSelected does to reset photo zoom.
     */
    private PagerChildManager pageViewHolder;
    private SharePanelDialog sharePanel;
    /**
     * True while the pager is between pages (non-zero scroll offset) and false once it settles;
     * onPlayStateChanged skips showing the text while it is true, and isPlaying returns it.
     */
    private boolean isVideoPaused;
    /**
     * Record whose detail screen was opened by the comment button; onActivityResult removes or
     * replaces exactly this record.
     */
    private Record pendingRecord;

    private RecordPhotoViewModel viewModel;
    /**
     * Ordered records on display. Their order fixes the order of the adapter's files and the
     * indices stored in positionMaps, so any change to this list must be followed by rebuilding
     * both.
     */
    private ArrayList<Record> records;
    /**
     * Current user's relationship to the baby, loaded asynchronously by loadRelationship. It stays
     * null until that finishes or if it fails, and liking returns early while it is null.
     */
    private Relationship relationship;
    /**
     * The current user's non-deleted like on the current record, found by updateLikeButton;
     * onLikeBtnClick marks it deleted when unliking.
     */
    private RecordLike userLike;

    private RecordReq recordReq;

    private int shareType = 0;
    /**
     * File count reported back to the caller; -1 when the arguments gave none. Deletions and edits
     * adjust it by file counts.
     */
    private int totalCount = -1;
    /**
     * Whether the server has more pages. It controls the adapter's trailing empty item and whether
     * reaching the last page calls loadMore; it is forced to false for offline users.
     */
    private boolean hasNextPage;
    /**
     * Set by loadMore and cleared when a page arrives, so at most one page request is made at a
     * time.
     */
    private boolean isLoadingMore = false;
    /**
     * Cumulative map entries, each holding the adapter position just past a record's last file
     * together with that record's index in records; entries are kept in increasing position order.
     */
    private ArrayList<TmpPositionMap> positionMaps = new ArrayList<>();
    private boolean barsHidden = false;
    /**
     * The single like stream being observed; observeLikes and removeLikeObserver drop the previous
     * observers before another stream is watched.
     */
    private LiveData<List<RecordLike>> likeLiveData;
    /**
     * Baby id compared with the current record's baby to decide when to drop the like observer; -1
     * is treated as no earlier baby.
     */
    private long lastBabyId = -1;
    /**
     * Set by every append, removal or replacement of records and returned as
     * KEY_ALBUM_STAT_NEED_UPDATE.
     */
    private boolean dataChanged = false;
    private boolean hideBottomAll = false;
    private Baby baby;
    /**
     * Used only to post updateTitleRunnable 300 ms after setupPager; onDestroyView removes the
     * callback.
     */
    private Handler handler = new Handler();

    /**
     * Makes the page index visible, then hides it again and enlarges the date text to 16sp when
     * the title is one of the three cloud album titles. For those titles updatePageIndex and
     * updateDateText return early, so the header keeps showing the title text.
     */
    Runnable updateTitleRunnable = new Runnable() {
        @Override
        public void run() {
            pageIndexTv.setVisibility(View.VISIBLE);
            if (title.equals(((BabyApp)app).getResources().getString(R.string.cloud_album_recent_upload)) ||
                title.equals(((BabyApp)app).getResources().getString(R.string.cloud_album_all_photo)) ||
                title.equals(((BabyApp)app).getResources().getString(R.string.cloud_album_all_video))) {
                pageIndexTv.setVisibility(View.GONE);
                dateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
    };

    /**
     * Links the swipe-back gesture to the viewer: the shadow fades with progress, the bars and
     * playback pause while dragging, and a finished swipe closes the screen.
     */
    SwipeBackLayout.SwipeListener swipeListener = new SwipeBackLayout.SwipeListener() {
        @Override
        public void onSwipe(float rate, float progress) {
            // Only progress from 0 to 1 is applied. For example, progress 0.25 gives alpha
            // (int)(255 * 0.75) = 191, and progress 1 gives 0 (fully transparent).
            if (progress >= 0 && progress <= 1) {
                shadowIv.setImageAlpha((int) (255 * (1 - progress)));
            }
        }

        @Override
        public void onStateChanged(int state) {
            // State 1 hides both bars and stops playback; state 0 shows them again and restarts
            // playback at currentPosition. Any other state changes nothing.
            if (state == 1) {
                if (topBar != null) {
                    topBar.setVisibility(View.INVISIBLE);
                }
                if (bottomBar != null) {
                    bottomBar.setVisibility(View.INVISIBLE);
                }
                // The field may still be null, for example when setupPager returned early, so the
                // adapter is read back from the pager when one is set.
                if (pagerAdapter == null && viewpager != null) {
                    pagerAdapter = (RecordPhotoPagerAdapter) viewpager.getAdapter();
                }

                if (pagerAdapter != null) {
                    pagerAdapter.stopPlayback();
                }
            } else if (state == 0) {
                if (topBar != null) {
                    topBar.setVisibility(View.VISIBLE);
                }
                if (pagerAdapter == null && viewpager != null) {
                    pagerAdapter = (RecordPhotoPagerAdapter) viewpager.getAdapter();
                }
                if (pagerAdapter != null) {
                    pagerAdapter.startPlayback(currentPosition);
                }
                if(bottomBar != null){
                    // The bottom bar comes back as GONE rather than VISIBLE when hideBottomAll is
                    // set, matching setupPager.
                    bottomBar.setVisibility(hideBottomAll ? View.GONE : View.VISIBLE);
                }
            }
        }

        @Override
        public void onSwipeFinished() {
            // A completed swipe returns the same result to the caller as the back button.
            finishWithResult();
        }
    };

    /**
     * The bundle is expected to carry the KEY_ constants above; initData reads them once the view
     * exists.
     */
    public static RecordPhotoFragment newInstance (Bundle bundle) {
        RecordPhotoFragment fragment = new RecordPhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base onCreate so that the injected fields are already set when
        // the base class runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_record_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before PagerChildManager wraps viewpager and before initData, which
        // later touches the header and pager views.
        ButterKnife.bind(this, view);
        pageViewHolder = new PagerChildManager(viewpager);
        this.initData();
    }

    /**
     * Reacts to network-change messages. On a mobile network with a video page showing, the
     * adapter shows its mobile-data tip and the controls are hidden. On Wi-Fi, if that tip is
     * showing for a video page, playback resumes, the tip is removed and the controls return.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg == null){
            return;
        }
        if (msg.what == R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE) {
            if (pagerAdapter == null) return;
            RecordFile record = pagerAdapter.getFile(currentPosition);
            if (record == null) return;
            if (UrlOpener.isMobileNetwork() && record.getFileType() == RecordFileTypeEnum.VIDEO.get()) {
                if (pagerAdapter != null) {
                    pagerAdapter.showMobileNetworkTip();
                }
                BabyTimePlaybackControlView playbackControlView = getPlaybackControlView();
                if (playbackControlView != null) {
                    playbackControlView.setVisibility(View.GONE);
                }
            }

            if (UrlOpener.isWifiConnected()) {
                if (pagerAdapter != null && pagerAdapter.getFile(currentPosition).getFileType() == RecordFileTypeEnum.VIDEO.get() && pagerAdapter.isMobileNetworkTipShown()) {
                    showVideoLayout();
                    pagerAdapter.startPlayback(currentPosition);
                    pagerAdapter.hideMobileNetworkTip();
                    BabyTimePlaybackControlView playbackControlView = getPlaybackControlView();
                    if (playbackControlView != null) {
                        playbackControlView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Gets the view model (normally already created in setupPager) and finishes the activity if it
     * cannot be obtained. It then observes the baby once and the stream of extra record pages
     * requested by loadMore.
     */
    private void observeData () {
        if (viewModel == null) {
            try {
                viewModel = ViewModelProviders.of(this, viewModelFactory).get(
                    RecordPhotoViewModel.class);
            } catch (Exception e) {
                activity.finish();
                return;
            }
            if (viewModel == null) {
                activity.finish();
                return;
            }
        }
        // Only the first baby value is used: it is stored and the observer is removed. The baby is
        // needed for age titles in updateDateText and for share info.
        final LiveData<Baby> babyLiveData = viewModel.getBaby(babyId);
        babyLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable final Object updatedBaby) {
                setBaby((Baby) updatedBaby);
            }

            public void setBaby(@Nullable final Baby updatedBaby) {
                if (updatedBaby == null) {
                    RecordPhotoFragment.this.activity.finish();
                }
                RecordPhotoFragment.this.baby = updatedBaby;
                babyLiveData.removeObservers(RecordPhotoFragment.this);
            }
        });

        // Each emission is the result of a page request made by loadMore through setRecordReq.
        viewModel.getRecordQueries().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object updRecordQueries) {
                handleResource((Resource<List<RecordQuery>>) updRecordQueries);
            }

            public void handleResource(@Nullable  Resource<List<RecordQuery>> recordQueriesResource) {
                if (recordQueriesResource == null) {
                    return;
                }

                // The page is unwrapped through resource, response and RecordListResp; a null at
                // any level leaves the state untouched, and isLoadingMore then stays set.
                NineteenBaseResponse response = recordQueriesResource.responseData;
                if (response == null) {
                    return;
                }

                RecordListResp recordListResp = (RecordListResp) response.getData();
                if (recordListResp == null || recordListResp.getRecordList() == null) {
                    return;
                }
                // Records and their map entries are appended before the adapter receives the
                // files, so getRecordAt can already resolve the new positions. buildPositionMaps
                // continues numbering from the last existing entry.
                dataChanged = true;
                records.addAll(recordListResp.getRecordList());

                List<TmpPositionMap> positionMaps = buildPositionMaps(recordListResp.getRecordList());
                RecordPhotoFragment.this.positionMaps.addAll(positionMaps);
                hasNextPage = recordListResp.isHasNextPage();
                // The trailing empty item is kept only while the server reports more pages.
                pagerAdapter.setAddEmptyItem(hasNextPage);
                isLoadingMore = false;
                List<RecordFile> recordFileList = collectFiles(recordListResp.getRecordList());
                // A page whose records carry no files adds no pages. In that case the next page is
                // fetched at once, or, when there are no more pages, the placeholder is dealt with
                // by handleEmptyPage.
                if (recordFileList == null || recordFileList.isEmpty()) {
                    if (hasNextPage) {
                        loadMore();
                    } else {
                        handleEmptyPage();
                    }
                } else {
                    // Once the new files are in the adapter, the header is refreshed for the
                    // current position and playback restarts if that page is a video.
                    pagerAdapter.appendFiles(recordFileList);
                    refreshCurrentPage();
                    resumeCurrentMedia();
                }
            }
        });
    }

    /**
     * Called when the final page turns out to be empty. If the user is on the placeholder page,
     * the pager steps back one page, shows the last-page toast and refreshes the header; after
     * that the adapter's clearFiles is called.
     */
    private void handleEmptyPage() {
        int emptyPosition = pagerAdapter.getEmptyItemPosition();
        // -1 means the adapter has no placeholder item, so there is nothing to leave.
        if (emptyPosition == -1) {
            return;
        }

        if (currentPosition == emptyPosition && viewpager.getCurrentItem() > 0) {
            viewpager.setCurrentItem(viewpager.getCurrentItem() - 1, true);
            ToastUtils.showShortImmediateRes(R.string.record_photo_last_page);
            refreshCurrentPage();
        }
        pagerAdapter.clearFiles();
    }

    /**
     * Returns true, after showing the no-picture toast, when there are no records to display.
     */
    private boolean checkEmptyList() {
        if (records == null || records.isEmpty()) {
            ToastUtils.showShortImmediateRes(R.string.no_picture);
            return true;
        }
        return false;
    }

    /**
     * Does setup initial data, after that it makes observers
     * listen to database.
     */
    private void initData() {
        // Arguments, database and cache reads all run on the disk executor; view work is posted
        // back to the main thread afterwards.
        executors.getDiskIO().execute(() -> {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Defaults to "" and is trimmed, because it is compared with the cloud album
                // titles in several places.
                title = arguments.getString(KEY_TITLE, "");
                if (title != null) {
                    title = title.trim();
                }
                babyId = arguments.getLong(KEY_BABY_ID, -1);
                shareType = arguments.getInt(KEY_SHARE_TYPE, SHARE_TYPE_LIST);
                recordReq = arguments.getParcelable(KEY_RECORD_REQ);
                hideBottomAll = arguments.getBoolean(KEY_HIDE_BOTTOM_ALL_LAYOUT, false);
                totalCount = arguments.getInt(KEY_TOTAL_COUNT, -1);
                hasNextPage = arguments.getBoolean(KEY_HAS_NEXT_PAGE, false);
                // A negative user id is treated as an offline user, for whom no further pages are
                // loaded.
                if (UserHelper.getUserId() < 0) {
                    // This is an offline user.
                    hasNextPage = false;
                }

                // Records come from one of three sources: the database by user and baby when
                // opened from the record list, the parcelable query list in the arguments, or
                // otherwise the serialized cache.
                boolean fromRecordList = arguments.getBoolean(KEY_FROM_RECORD_LIST);
                if (fromRecordList) {
                    long userId = UserHelper.getUserId();
                    records = RecordListHelper.buildRecordsFromList(true,
                        recordDao.loadRecordOrderSync(userId, babyId));
                } else {
                    ArrayList<Parcelable> queries =
                        arguments.getParcelableArrayList(KEY_RECORD_QUERY_LIST);
                    if (queries != null) {
                        records = RecordListHelper.buildRecordsFromList(true,
                            arguments.getParcelableArrayList(KEY_RECORD_QUERY_LIST));
                    } else {
                        // The list stays in the cache until finishWithResult replaces it with
                        // the edited records for the caller, so a fragment made anew, as on a
                        // rotation, reads it again.
                        records = (ArrayList<Record>) SerializedCache.loadObject();
                    }
                }
                //clickFileId默认为-1
                if (arguments.getLong(KEY_CLICK_FILE_ID, -1) != -1) {
                    // findFileIndex locates the clicked file in the flattened file order of
                    // records, which is the same order the adapter uses.
                    startingPosition =
                        RecordListHelper.findFileIndex(records,
                            arguments.getLong(KEY_CLICK_FILE_ID, -1));
                } else {
                    startingPosition = arguments.getInt(KEY_STARTING_ITEM_POSITION, 0);
                }
                // The current position starts at the first page, before the pager exists.
                currentPosition = startingPosition;
            }
            executors.getMainThread().execute(() -> {
                // The fragment may have been removed while the disk work ran; its views would then
                // be gone.
                if (!isAdded()) {
                    return;
                }
                if (checkEmptyList()) {
                    getActivity().finish();
                }
                // setupPager creates the position maps, the adapter and the view model, and the
                // steps after it depend on that: loadRelationship skips its work without a view
                // model, and bindCurrentRecord reads the maps and the adapter.
                setupPager();
                loadRelationship();
                bindCurrentRecord();
                observeData();
            });
        });
    }

    /**
     * Loads the relationship on the IO scheduler and stores it on the main thread. On failure a
     * toast is shown and relationship stays null, so liking returns early and canEditRecord
     * receives null.
     */
    private void loadRelationship() {
        if (viewModel != null) {
            viewModel.getRelationship(babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((relationship) -> {
                    this.relationship = relationship;
                }, (throwable) -> {
                    ToastUtils.showShortImmediateRes(R.string.hint_no_baby_relationship);
                });
        }
    }

    /**
     * Puts the title in the date view first; updateDateText, run later through refreshCurrentPage,
     * replaces it with the baby's age once the baby is loaded.
     */
    private void bindCurrentRecord() {
        dateTv.setText(title);
        final Record currentRecord = getRecordAt(currentPosition);
        updateContent(currentRecord);
        updateLikeButton(currentRecord);
        updateMediaView();
    }

    /**
     * Maps every record that has files to the adapter position just after its last file, so the
     * record shown at a pager position is the one of the first entry whose adapter position is
     * greater than that pager position.
     */
    private synchronized List<TmpPositionMap> buildPositionMaps(List<Record> records) {
        List<TmpPositionMap> tmpPositionMaps = new ArrayList<>();
        if (records == null || records.isEmpty()) {
            return tmpPositionMaps;
        }
        // Numbering starts after the last existing entry, so a newly loaded page continues the
        // sequence. For example, with a last entry (5, 1) and new records having 3 and 2 files,
        // the entries become (8, 2) and (10, 3).
        int adapterFilePosition = 0;
        int recordPosition = 0;
        if (positionMaps != null && !positionMaps.isEmpty()) {
            adapterFilePosition = positionMaps.get(positionMaps.size() - 1).getAdapterFilePosition();
            recordPosition = positionMaps.get(positionMaps.size() - 1).getRecordPos() + 1;
        }
        for (int i = 0; i < records.size(); i++) {
            Record record = records.get(i);
            // A record without a file list gets no entry, but its index still counts through
            // recordPosition + i, so later entries keep pointing at the right element of records.
            if (record.getFileList() != null) {
                adapterFilePosition += record.getFileList().size();
                tmpPositionMaps.add(
                    new TmpPositionMap(adapterFilePosition, recordPosition + i));
            }
        }
        return tmpPositionMaps;
    }

    /**
     * 根据ViewPager的位置，获取对应的Record对象
     */
    private Record getRecordAt(int position) {
        int recordPos = -1;
        // Uses the first entry whose end position is past the given position. With entries (3, 0)
        // and (5, 1), positions 0–2 give record 0, positions 3–4 give record 1, and position 5 or
        // above, such as the placeholder page, gives null.
        for (TmpPositionMap p : positionMaps) {
            if (p.getAdapterFilePosition() > position) {
                recordPos = p.getRecordPos();
                break;
            }
        }
        return recordPos == -1 ? null : records.get(recordPos);
    }

    /**
     * 用当前的position对应的RecordFile，与Record中文件列表中的fileId进行比较，如果等于，则返回对应的index+1
     */
    private int getFileIndex(Record record, int currentPosition) {
        if (record == null || record.getFileList() == null) {
            return 0;
        }
        RecordFile recordFile = pagerAdapter.getFile(currentPosition);
        // Returns a 1-based index, or 0 when the file at the position is not in the record. A file
        // that is second in the record's list gives 2.
        int fileIndex = 0;
        for (int i = 0; i < record.getFileList().size(); i++) {
            if (recordFile.getFileID() == record.getFileList().get(i).getFileID()) {
                fileIndex = i + 1;
                break;
            }
        }
        return fileIndex;
    }

    private void setupPager() {
        // The header check in updateTitleRunnable runs 300 ms later rather than right away.
        handler.postDelayed(updateTitleRunnable, 300);
        if (hideBottomAll) {
            toolBarLayout.setVisibility(View.GONE);
            recordTv.setVisibility(View.GONE);
        }
        positionMaps.addAll(this.buildPositionMaps(records));
        Record currentRecord = getRecordAt(currentPosition);
        // When no record matches the starting position, the method returns before the adapter and
        // view model are created here; observeData then creates the view model itself.
        if (currentRecord == null) {
            return;
        }
        shareHelper = new ShareHelper(getActivity(), this);
        // The adapter gets this fragment as its playback view and pageViewHolder to tag page
        // views; it also receives the starting position.
        pagerAdapter = new RecordPhotoPagerAdapter(this,
            pageViewHolder, startingPosition);
        pagerAdapter.setListener(this);
        pagerAdapter.setAddEmptyItem(hasNextPage);
        // The adapter's files are collected in the same record order that buildPositionMaps used,
        // which keeps adapter positions and map entries aligned.
        List<RecordFile> fileList = this.collectFiles(records);
        pagerAdapter.setFiles(fileList);
        viewpager.addOnPageChangeListener(this);
        viewpager.setAdapter(pagerAdapter);
        // The current item is set after the adapter is attached so that the position exists.
        viewpager.setCurrentItem(startingPosition);
        // Keeps two pages on each side of the current page alive.
        viewpager.setOffscreenPageLimit(2);
        updatePageIndex();
        if (this.isDetached()) {
            activity.finish();
        } else {
            try {
                // The view model is created here so that loadRelationship, which runs next in
                // initData, can use it.
                viewModel = ViewModelProviders.of(this, viewModelFactory).get(
                    RecordPhotoViewModel.class);
            } catch (Exception e) {
                activity.finish();
            }
        }
    }

    /**
     * 将List<Record>中的文件放到一个List里面
     */
    private List<RecordFile> collectFiles(List<Record> records) {
        List<RecordFile> allRecordFiles = new ArrayList<>();
        if (records == null) {
            return allRecordFiles;
        }
        for (Record record : records) {
            // Records with a null file list contribute no files, just as buildPositionMaps gives
            // them no entry, so the two stay aligned.
            if (record.getFileList() != null) {
                List<RecordFile> recordFileList = record.getFileList();
                allRecordFiles.addAll(recordFileList);
            }
        }
        return allRecordFiles;
    }

    /**
     * Updates the index of the current file within its record, unless one of the
     * cloud album titles is shown.
     */
    private void updatePageIndex() {
        // For the cloud album titles the page index is left untouched; updateTitleRunnable hides
        // it for them.
        if (title.equals(activity.getString(R.string.cloud_album_recent_upload)) ||
            title.equals(activity.getString(R.string.cloud_album_all_photo)) ||
            title.equals(activity.getString(R.string.cloud_album_all_video))) {
            return;
        }
        Record record = getRecordAt(currentPosition);
        if (record != null) {
            // For example, the third file of a four-file record passes 3 and 4 to the
            // record_photo_count string.
            int fileIndex = getFileIndex(record, currentPosition);
            pageIndexTv.setText(activity.getString(R.string.record_photo_count,
                fileIndex, record.getFileList().size()));
        }
    }

    /**
     * Update the title of the current item.
     */
    private void updateDateText() {
        if (title.equals(activity.getString(R.string.cloud_album_recent_upload)) ||
            title.equals(activity.getString(R.string.cloud_album_all_photo)) ||
            title.equals(activity.getString(R.string.cloud_album_all_video))) {
            return;
        }
        Record record = getRecordAt(currentPosition);
        // Nothing is shown until both the record and the baby are available; the age title is
        // computed from the baby's birthday and the record date.
        if (record != null && baby != null) {
            String result = BabyDateUtils.getBabyAgeTitle(baby.getBirthday(), record.getRecordDate());
            dateTv.setText(result);
        }
    }

    /**
     * Update the comment of the current item.
     */
    private void updateContent(Record currentRecord) {
        // Returns without change when hideBottomAll is set, when there is no record, or when the
        // record has no files.
        if (hideBottomAll) {
            return;
        }
        if (currentRecord == null) {
            return;
        }
        if (records == null) {
            return;
        }
        String recordTxt = currentRecord.getContent();
        List<RecordFile> fileList = currentRecord.getFileList();
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        // The layout is chosen by the record's first file, not the current one. A video record
        // shows the video layout; otherwise the record text is shown, or the content layout is
        // hidden when there is no text. updateMediaView then adjusts the layout for the current
        // file.
        if (fileList.get(0).getFileType() == RecordFileTypeEnum.VIDEO.get()) {
            showVideoLayout();
        } else {
            if (TextUtils.isEmpty(recordTxt)) {
                layoutContent.setVisibility(View.GONE);
            } else {
                recordTv.setText(recordTxt);
            }
        }
    }

    private void updateMediaView() {
        if (pagerAdapter == null) {
            return;
        }
        RecordFile recordFile = pagerAdapter.getFile(currentPosition);
        if (recordFile == null) {
            return;
        }
        // Any file type other than PIC gets the video layout.
        if (recordFile.getFileType() == RecordFileTypeEnum.PIC.get()) {
            showPhotoLayout();
        } else {
            showVideoLayout();
        }
    }

    /**
     * Update the like button of the current item.
     */
    private void updateLikeButton(Record currentRecord) {
        if (likeBtn == null) {
            return;
        }
        if (currentRecord == null) {
            return;
        }
        // The button is lit only for a like created by the current user whose status is not
        // DELETED; the result is also stored in the tag that onLikeBtnClick reads.
        boolean isLiked = false;
        userLike = null;
        List<RecordLike> likeList = currentRecord.getLikeList();
        if (likeList != null && !likeList.isEmpty()) {
            for (RecordLike like : likeList) {
                if (like.getCreateID() == UserHelper.getUserId()
                    && like.getStatus() != PostStatusEnum.DELETED.get()) {
                    isLiked = true;
                    userLike = like;
                    break;
                }
            }
        }
        likeBtn.setImageResource(isLiked ? R.drawable.btn_toolbar_love_on
            : R.drawable.btn_toolbar_love);
        likeBtn.setTag(isLiked);
    }

    /**
     * Applies a deletion reported by the detail screen: the maps are rebuilt from scratch, the
     * screen closes if no files remain, and otherwise the adapter is reloaded and totalCount drops
     * by the record's file count.
     */
    private void removeRecord(Record record) {
        dataChanged = true;
        records.remove(record);
        positionMaps.clear();
        positionMaps.addAll(this.buildPositionMaps(records));
        List<RecordFile> fileList = this.collectFiles(records);
        if (fileList.size() == 0) {
            finishWithResult();
            return;
        }
        pagerAdapter.setFiles(fileList);
        pagerAdapter.notifyDataSetChanged();
        if (record.getFileList() != null) {
            totalCount -= record.getFileList().size();
        }
        updatePageIndex();
    }

    /**
     * Copies the lists from the detail result into its record and sets each count to the list
     * size, 0 when the list is null or empty. If the result equals the old record, nothing else
     * happens.
     */
    private void applyQueryUpdate(Record oldRecord, RecordQuery newQuery) {
        newQuery.record.setFileList(newQuery.fileList);
        newQuery.record.setFileCount(newQuery.fileList == null ? 0 : newQuery.fileList.size());
        newQuery.record.setCommentList(newQuery.commentList);
        newQuery.record.setCommentCount(newQuery.commentList == null ||
            newQuery.commentList.isEmpty() ? 0 : newQuery.commentList.size());
        newQuery.record.setLikeList(newQuery.likeList);
        newQuery.record.setLikeCount(newQuery.likeList == null || newQuery.likeList.isEmpty() ? 0 :
            newQuery.likeList.size());
        if (newQuery.record.equals(oldRecord)) {
            return;
        }
        dataChanged = true;
        int pos = -1;
        for (int i = 0; i < records.size(); i++) {
            Record r = records.get(i);
            if (r.getRecordID() == oldRecord.getRecordID()) {
                pos = i;
                break;
            }
        }
        // The new record takes the old one's index, found by record id, so the order of records
        // and pages stays the same.
        if (pos != -1) {
            records.remove(oldRecord);
            records.add(pos, newQuery.record);
        }
        positionMaps.clear();
        positionMaps.addAll(this.buildPositionMaps(records));
        List<RecordFile> fileList = this.collectFiles(records);
        if (fileList.size() == 0) {
            finishWithResult();
            return;
        }
        pagerAdapter.setFiles(fileList);
        pagerAdapter.notifyDataSetChanged();

        // totalCount moves by the change in file count; for example, a record going from 3 files
        // to 2 lowers it by 1. The adjustment is made only when the old record had a file list.
        if (oldRecord.getFileList() != null) {
            int oldFileCount =  oldRecord.getFileList() == null ? 0 : oldRecord.getFileList().size();
            int newFileCount = newQuery.record.getFileList() == null ? 0 : newQuery.record.getFileList().size();
            totalCount =totalCount - oldFileCount + newFileCount;
        }
        updatePageIndex();
    }

    /**
     * Stops all playback, then restarts it only when the current page holds a video.
     */
    private void resumeCurrentMedia() {
        pagerAdapter.stopPlayback();
        RecordFile file = pagerAdapter.getFile(currentPosition);
        if (file.getFileType() == RecordFileTypeEnum.VIDEO.get()) {
            pagerAdapter.startPlayback(currentPosition);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of exactly 0 means the pager has settled on a page; a video there is started.
        // Any other offset pauses playback while the user drags.
        if (positionOffset == 0) {
            isVideoPaused = false;
            RecordFile recordFile = pagerAdapter.getFile(currentPosition);
            if (recordFile.getFileType() == RecordFileTypeEnum.VIDEO.get()) {
                showVideoLayout();
                pagerAdapter.startPlayback(currentPosition);
            }
        } else if (positionOffset != 0) {
            isVideoPaused = true;
            pagerAdapter.stopPlayback();
        }
    }


    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // A photo on the newly selected page is reset to scale 1.0 without animation, so it is not
        // still zoomed when the user returns to it.
        if (pageViewHolder.findMediaViewByTag(currentPosition) != null &&
            pageViewHolder.findMediaViewByTag(currentPosition) instanceof PhotoView) {
            PhotoViewAttacher attacher =
                ((PhotoView) pageViewHolder.findMediaViewByTag(currentPosition)).getAttacher();
            attacher.setScale(1.0f, false);
        }
        refreshCurrentPage();
        // The last position while more pages exist is the adapter's placeholder item, so the
        // header is blanked and the next page is requested.
        if (hasNextPage && position == pagerAdapter.getCount() - 1) {
            clearHeader();
            loadMore();
        }
    }

    /**
     * Refreshes the header, text, like button and layout for the record at currentPosition. On the
     * placeholder page there is no record, so the header stays as clearHeader left it.
     */
    private void refreshCurrentPage() {
        Record record = getRecordAt(currentPosition);
        if (record == null) {
            return;
        }
        if (!hideBottomAll) {
            bottomBar.setVisibility(View.VISIBLE);
        }
        updatePageIndex();
        updateDateText();
        updateContent(record);
        updateLikeButton(record);
        updateMediaView();

        //当前的对应的babyId改变时，要移除查询点赞的观察者
        if (lastBabyId != -1 && record.getBabyID() != lastBabyId) {
            removeLikeObserver();
        }
    }

    @Override
    public SwipeBackLayout.SwipeListener getSwipeListener() {
        return swipeListener;
    }


    /**
     * Callbacks for pages other than the current one are ignored. When the video stops or pauses,
     * the record text replaces the controls, unless the pause came from swiping between pages.
     */
    @Override
    public void onPlayStateChanged(boolean playWhenReady, int playbackState, int position) {
        if (currentPosition != position) {
            return;
        }

        if (playWhenReady) {
            showVideoLayout();
        } else {
            Record record = getRecordAt(currentPosition);
            if (record == null) {
                return;
            }
            String content = record.getContent();
            if (!TextUtils.isEmpty(content) && !isVideoPaused) {
                recordTv.setText(content);
                recordTv.setVisibility(View.VISIBLE);
                playbackControlView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onVideoScreenClick() {
        toggleBars();
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        toggleBars();
    }

    @Override
    public BabyTimePlaybackControlView getPlaybackControlView() {
        // A timeout of 0 is applied each time the controls are handed out.
        playbackControlView.setShowTimeoutMs(0);
        return playbackControlView;
    }

    @Override
    public boolean isPlaying() {
        return isVideoPaused;
    }


    private void toggleBars() {
        // With hideBottomAll only layoutContent is toggled, because the bottom bar is already
        // hidden in that mode.
        barsHidden = !barsHidden;
        if (barsHidden) {
            hideTopBar();
            if (hideBottomAll) {
                layoutContent.setVisibility(View.INVISIBLE);
            } else {
                hideBottomBar();
            }
        } else {
            showTopBar();
            if (hideBottomAll) {
                layoutContent.setVisibility(View.VISIBLE);
            } else {
                showBottomBar();
            }
        }
    }


    /**
     * Opens the share panel for the current file. The activity finishes if there is no adapter or
     * file. The panel is created once and reused, and its handlers are set again on each open so
     * they refer to the current file and record.
     */
    public void startShareToFriends(View view) {
        if (pagerAdapter == null) {
            activity.finish();
            return;
        }
        RecordFile file = pagerAdapter.getFile(currentPosition);
        if (file == null) {
            activity.finish();
            return;
        }
        if (sharePanel == null) {
            sharePanel = SharePanelDialog.newInstance();
            sharePanel.setCancelVisible(true);
        }
        String picUrl = file.getPicUrl();
        sharePanel.setDismissListener(this);
        sharePanel.enableLoginPrompt();
        shareHelper.setWebUrl(picUrl);
        sharePanel.setShareHandler(shareHelper, SharePanelDialog.ShareScene.Gallery);
        // When a share target is picked, the share event is tracked and the record, with its files
        // and the baby's name and age, is bound to the share helper.
        sharePanel.setListener((media) -> {
            Map<String,Object> map = new HashMap<>();
            map.put("分享位置", "图片全屏浏览");
            AppsFlyerLib.getInstance().trackEvent(activity,"分享", map);
            Record record = getRecordAt(currentPosition);
            if (record != null) {
                RecordQuery recordQuery = new RecordQuery();
                recordQuery.fileList = record.getFileList();
                recordQuery.record = record;
                setShareBabyInfo(record.getRecordDate());
                shareHelper.bindRecord(recordQuery, baby);
            }
        });
        // The file counts as uploaded unless the user is logged in (id above 0) and the file id or
        // record id is negative.
        sharePanel.setRecordUploaded(!(UserHelper.getUserId() > 0 &&
            (file.getFileID() < 0 || file.getRecordID() < 0)));
        // Download is offered only to logged-in users, and delete only when canEditRecord allows
        // it for the loaded relationship.
        if (UserHelper.getUserId() > 0) {
            sharePanel.setDownloadCallback(() -> downloadMedia(file, picUrl, view));
        }
        Record currRecord = getRecordAt(currentPosition);
        final boolean canEdit = RelationshipPermission.canEditRecord(relationship, currRecord);
        sharePanel.setDeleteCallback(canEdit, canEdit ? () -> confirmDelete(view, file) : null);
        sharePanel.showSafely(getFragmentManager());
    }

    /**
     * Returns without setting anything when the baby has not been loaded yet.
     */
    private void setShareBabyInfo (long recordDate) {
        if (baby == null) {
            return;
        }
        shareHelper.setAge(BabyDateUtils.getBabyAgeDesc(baby.getBirthday(), recordDate));
        shareHelper.setBabyName(baby.getNickName());
    }

    /**
     * Pictures are downloaded from the picture URL with task type 1. For a video, playback stops
     * and the dismiss listener is cleared; the video is fetched with type 2 only when no local
     * file exists and the media URL starts with "http". Otherwise a snackbar reports the existing
     * local path, or the non-http media URL.
     */
    private void downloadMedia(RecordFile file, String url, View view) {
        if (UrlOpener.isNetworkUnavailable()) {
            Snackbar.make(view, activity.getString(R.string.toast_download_failed2),
                Snackbar.LENGTH_LONG).show();
            return;
        }
        if (file.getFileType() == RecordFileTypeEnum.PIC.get()) {
            new DownloadTask(this, 1, this)
                .execute(url);
        } else {
            pagerAdapter.stopPlayback();
            sharePanel.setDismissListener(null);
            if (!FileUtils.isFileExists(file.getLocalPath()) &&
                file.getMediaUrl().startsWith("http")) {
                // video not exists
                new DownloadTask(this, 2, this)
                    .execute(file.getMediaUrl());
            } else {
                String path = "";
                if (FileUtils.isFileExists(file.getLocalPath())) {
                    path = file.getLocalPath();
                } else if (!file.getMediaUrl().startsWith("http")) {
                    path = file.getMediaUrl();
                }
                Snackbar.make(view, activity.getString(R.string.toast_download_video_already_exist,
                    path), Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Both download callbacks show a snackbar and then return the activity to full screen.
     */
    @Override
    public void onSuccess() {
        Snackbar.make(viewpager, R.string.toast_download_success, Snackbar.LENGTH_SHORT).show();
        FullScreenUtils.enterFullScreen(activity);
    }

    @Override
    public void onError(String error) {
        Snackbar.make(viewpager, activity.getString(R.string.toast_download_failed, error),
            Snackbar.LENGTH_SHORT).show();
        FullScreenUtils.enterFullScreen(activity);
    }

    /**
     * Shows an confirm delete dialog.
     *
     * @param view passed on to the delete action.
     * @param file media object to be deleted
     */
    private void confirmDelete(View view, RecordFile file) {
        // Picks the dialog message by file type; types other than PIC and VIDEO use the photo
        // message.
        int message;
        if (file.getFileType() == RecordFileTypeEnum.PIC.get()) {
            message = R.string.record_delete_photo;
        } else if (file.getFileType() == RecordFileTypeEnum.VIDEO.get()) {
            message = R.string.record_delete_video;
        } else {
            message = R.string.record_delete_photo;
        }
        new AlertDialogFragment.Builder(getContext())
            .setTitle(R.string.lable_tips).setContentRes(message)
            .setHeaderImage(R.drawable.img_alert_delete).setStyle(AlertDialogFragment.STYLE_CUSTOM)
            .setPosButtonText(R.string.delete)
            .setNegButtonText(R.string.cancel)
            .setPosButtonClickListener(di -> {
                // Full screen is restored before the deletion runs, once the dialog is confirmed.
                FullScreenUtils.enterFullScreen(getActivity());
                deleteCurrentFile(view);
            })
            .setNegButtonClickListener(di -> {
            }).showDialog(getFragmentManager());
    }

    /**
     * Helper method to delete current media object.
     *
     * @param view the view that triggered the deletion.
     */
    private void deleteCurrentFile(View view) {
        // Looks up the current page's file in its record by file id and removes it. A toast
        // reports failure when the file or record cannot be found.
        showLoading();
        boolean isDeleted = false;
        Record record = getRecordAt(currentPosition);
        RecordFile targetRecordFile = pagerAdapter.getFile(currentPosition);
        if (targetRecordFile != null && record != null && record.getFileList() != null) {
            for (RecordFile recordFile : record.getFileList()) {
                if (recordFile.getFileID() == targetRecordFile.getFileID()) {
                    removeFileFromRecord(record, recordFile);
                    dataChanged = true;
                    isDeleted = true;
                    break;
                }
            }
        }
        hideLoading();
        if (!isDeleted) {
            ToastUtils.showShortImmediate(activity.getString(R.string.cloud_album_delete_failed));
        }
    }

    private void removeFileFromRecord(Record record, RecordFile recordFile) {
        dataChanged = true;
        // When the last file of a record without text is removed, the whole record is dropped
        // through removeRecord. Otherwise the record stays, loses the file, and is marked UNPOST
        // with a new update date.
        if (record.getFileList().size() == 1) {
            if (TextUtils.isEmpty(record.getContent())) {
                // The record leaves the local list before refreshAfterChange, so the rebuilt maps
                // and files no longer include it.
                records.remove(record);
                viewModel.removeRecord(babyId, record.getRecordID(), record.getSecret());
                refreshAfterChange(record);
                return;
            }
        }
        record.withUpdateDate(System.currentTimeMillis());
        record.withRecordPostStatus(PostStatusEnum.UNPOST.get());
        record.getFileList().remove(recordFile);
        // The photo or video count is lowered by one according to the file's type (any non-PIC
        // type counts as video), and the file count is taken from the list after removal.
        if (recordFile.getFileType() == RecordFileTypeEnum.PIC.get()) {
            record.withPhotoCount(record.getPhotoCount() - 1);
            record.withFileCount(record.getFileList().size());
        } else {
            record.withVideoCount(record.getVideoCount() - 1);
            record.withFileCount(record.getFileList().size());
        }
        // The edited record is saved through the view model before the file itself is deleted.
        viewModel.updateRecord(record);
        viewModel.deleteRecordFile(recordFile.getFileID());
        refreshAfterChange(record);
    }

    /**
     * Rebuilds the maps and adapter files after a single file was removed. The screen closes with
     * a result when no files remain; otherwise totalCount drops by exactly one.
     */
    private void refreshAfterChange(Record record) {
        positionMaps.clear();
        positionMaps.addAll(this.buildPositionMaps(records));
        List<RecordFile> fileList = this.collectFiles(records);
        if (fileList.size() == 0) {
            finishWithResult();
            return;
        }
        // The adapter field may be unset, so it is read back from the pager.
        if (pagerAdapter == null && viewpager != null) {
            pagerAdapter = (RecordPhotoPagerAdapter) viewpager.getAdapter();
        }

        if (pagerAdapter != null) {
            pagerAdapter.setFiles(fileList);
            pagerAdapter.notifyDataSetChanged();
        }
        if (record.getFileList() != null) {
            totalCount--;
        }
        updatePageIndex();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        // Full screen and playback of the current page are restored each time the fragment
        // resumes; onPause stops playback.
        FullScreenUtils.enterFullScreen(getActivity());
        if (pagerAdapter != null) {
            pagerAdapter.startPlayback(currentPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pagerAdapter != null) {
            pagerAdapter.stopPlayback();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A handed-over list follows the edits, so a fragment made anew, as on a rotation, reads
        // the records as shown.
        if (records != null && (getArguments() != null)
            && (getArguments().getString(KEY_RECORD_LIST_SERIALIZE_NAME) != null)) {
            // The list is copied on the main thread, so later adds or removes on records do not
            // change what the disk thread writes.
            ArrayList<Record> shown = new ArrayList<>(records);
            executors.getDiskIO().execute(() -> SerializedCache.saveObject(shown));
        }
    }

    /**
     * Maps the share platform to a statistics event, grouped by shareType; platforms not listed
     * report nothing.
     */
    private void trackShareEvent(SHARE_MEDIA platform) {
        if (shareType == SHARE_TYPE_LIST) {
            switch (platform) {
                case WEIXIN:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_list_image_wechat);
                    break;
                case WEIXIN_CIRCLE:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_list_image_wechat_circle);
                    break;
                case QQ:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_list_image_qq);
                    break;
                case QZONE:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_list_image_qzone);
                    break;
                case SINA:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_list_image_sina);
                    break;
                default:
                    break;
            }
        } else if (shareType == SHARE_TYPE_DETAIL) {
            switch (platform) {
                case WEIXIN:
                    StatsReporter.reportActionEvent(R.string.event_type_record_detail,
                        R.string.event_name_record_detail_share_wechat);
                    break;
                case WEIXIN_CIRCLE:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_detail_share_wechat_circle);
                    break;
                case QQ:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_detail_share_qq);
                    break;
                case QZONE:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_detail_share_qq);
                    break;
                case SINA:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list,
                        R.string.event_name_record_detail_share_sina);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns true so the back press is consumed here, and the caller still receives a result.
     */
    @Override
    public boolean onBackPressed() {
        finishWithResult();
        return true;
    }

    @OnClick(R.id.back_btn)
    @Optional
    public void onBackBtnClick(View view) {
        finishWithResult();
    }

    /**
     * When the arguments name a serialized list, the cache is replaced with the current records on
     * the disk thread, and only then is the result (dataChanged, totalCount, cache name,
     * hasNextPage) set and the activity finished without a transition. Otherwise only hasNextPage
     * is returned.
     */
    private void finishWithResult() {
        boolean isSerializedCache =
            (getArguments() != null) && (getArguments().getString(KEY_RECORD_LIST_SERIALIZE_NAME) != null);
        if (isSerializedCache) {
            executors.getDiskIO().execute(() -> {
                SerializedCache.deleteObject();
                SerializedCache.saveObject(records);
                executors.getMainThread().execute(() -> {
                    Intent data = new Intent();
                    data.putExtra(KEY_ALBUM_STAT_NEED_UPDATE, dataChanged);
                    data.putExtra(KEY_TOTAL_COUNT, totalCount);
                    data.putExtra(KEY_RECORD_LIST_SERIALIZE_NAME, "SerializedCacheFile");
                    data.putExtra(KEY_HAS_NEXT_PAGE, hasNextPage);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                });
            });
        } else {
            Intent intent = new Intent();
            intent.putExtra(KEY_HAS_NEXT_PAGE, hasNextPage);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }


    @OnClick(R.id.btn_like)
    @Optional
    public void onLikeBtnClick(View view) {
        // Offline users get a login prompt instead of a like; the prompt itself and both of its
        // buttons are reported as statistics events.
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext()).setTitle(R.string.lable_login_right_now).setContentRes(R.string.dialog_message_login_like)
                .setHeaderImage(R.drawable.img_alert_login).setStyle(AlertDialogFragment.STYLE_CUSTOM).setPosButtonText(R.string.lable_login_now).setPosButtonClickListener(di -> {
                StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "点赞");
                ActivityLauncher.launchLogin(activity);
            }).setNegButtonClickListener(di ->         StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "点赞")).showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "点赞");
            return;
        }
        StatsReporter.reportActionEvent(R.string.event_type_record_list,
            R.string.event_name_record_list_like);
        Record record = getRecordAt(currentPosition);
        if (record == null) {
            return;
        }

        // Likes for the record are observed when its baby differs from lastBabyId, replacing any
        // previous observer, so later changes redraw the button.
        if (record.getBabyID() != lastBabyId) {
            if (lastBabyId != -1) {
                //移除上一个观察者
                removeLikeObserver();
            }
            observeLikes(record);
        }

        // The tag set by updateLikeButton tells whether the user has already liked the record. If
        // so, the local like is marked DELETED and an unlike request is sent with its id; if not,
        // a like is sent with a negative time-based id and the relationship nickname.
        if (Boolean.TRUE.equals(likeBtn.getTag())) {
            if (userLike == null) {
                return;
            }
            userLike.setStatus(PostStatusEnum.DELETED.get());
            RecordLikeReq likeReq = new RecordLikeReq()
                .withBabyID(record.getBabyID())
                .withRecordID(record.getRecordID())
                .withSecret(record.getSecret())
                // 存在id，直接取消
                .withLikeID(userLike.getLikeID());
            viewModel.unlike(likeReq);
        } else {
            if (relationship == null) {
                return;
            }
            RecordLikeReq likeReq = new RecordLikeReq()
                .withLikeID(-System.currentTimeMillis()) // 增加一个fake ID
                .withBabyID(record.getBabyID())
                .withRecordID(record.getRecordID())
                .withSecret(record.getSecret())
                .withNickName(relationship.getRsNickName());
            viewModel.like(likeReq);
        }
    }

    /**
     * Watches the likes of one record, writes each update into that record's like list and redraws
     * the button. The record is fixed when observing starts, so updates go to it even after the
     * user pages away.
     */
    private void observeLikes (final Record record) {
        removeLikeObserver();
        likeLiveData = viewModel.getRecordLikes(record.getRecordID());
        likeLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object updatedLikes) {
                handleLikes((List<RecordLike>) updatedLikes);
            }

            public void handleLikes(@Nullable List<RecordLike> updatedLikes) {
                record.setLikeList(updatedLikes);
                updateLikeButton(record);
            }
        });
    }

    private void removeLikeObserver () {
        if (likeLiveData != null) {
            likeLiveData.removeObservers(this);
        }
    }

    @Override
    public void onDismiss() {
        // Makes the toolbar background transparent again and returns to full screen when the share
        // panel closes.
        toolBarLayout.setBackgroundColor(0x0);
        FullScreenUtils.enterFullScreen(getActivity());
    }

    @OnClick(R.id.btn_comment)
    @Optional
    public void onCommentBtnClick(View view) {
        // Like the like button, offline users are offered a login instead, and the prompt and its
        // buttons are reported as statistics events.
        if (UserHelper.getUserId() < 0) {
            new AlertDialogFragment.Builder(getContext()).setTitle(R.string.lable_login_right_now).setContentRes(R.string.dialog_message_login_comment)
                .setHeaderImage(R.drawable.img_alert_login).setStyle(AlertDialogFragment.STYLE_CUSTOM).setPosButtonText(R.string.lable_login_now).setPosButtonClickListener(di -> {
                StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "评论");
                ActivityLauncher.launchLogin(activity);
            }).setNegButtonClickListener(di ->          StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "评论")).showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "评论");
            return;
        }
        Record record = getRecordAt(currentPosition);
        if (record == null) {
            return;
        }
        // Playback stops before the detail screen opens. The record is kept in pendingRecord for
        // onActivityResult, and its likes are observed so that likes changed on the detail screen
        // update the button.
        pagerAdapter.stopPlayback();
        pendingRecord = record;
        observeLikes(record);
        ActivityLauncher.launchRecordDetailsForResult(
            getActivity(),
            record.getBabyID(),
            record.getRecordID(),
            record.getSecret(),
            true,
            REQUEST_CODE_RECORD_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A deletion flag from the detail screen takes precedence over an edited record in the
        // same result.
        if (requestCode == REQUEST_CODE_RECORD_DETAIL) {
            RecordQuery newQuery = data.getParcelableExtra("EXTRA_RAW_RECORD_DATA");
            boolean recordDeleteed = data.getBooleanExtra("EXTRA_RECORD_DELETEED", false);
            if (recordDeleteed) {
                removeRecord(pendingRecord);
            } else if (newQuery != null) {
                applyQueryUpdate(pendingRecord, newQuery);
            }
        }
    }

    @OnClick(R.id.btn_operation)
    @Optional
    public void onMoreBtnClick(View view) {
        startShareToFriends(view);
    }

    /**
     * Requests the next page by stamping the request with the date of the last record and handing
     * it to the view model. The result arrives through the observer set up in observeData. Nothing
     * happens without a request from the arguments or while a load is running.
     */
    private void loadMore() {
        if (recordReq == null) {
            return;
        }
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        long time = getLastRecordDate();
        if (time == -1) {
            return;
        }
        recordReq.withRecordStamp(time);
        viewModel.setRecordReq(recordReq);
    }

    /**
     * Returns -1 when there are no records.
     */
    private long getLastRecordDate() {
        if (records != null && !records.isEmpty()) {
            return records.get(records.size() - 1).getRecordDate();
        }
        return -1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroyView() {
        // Players are released and the pending title check is removed before the views are
        // destroyed, so neither touches views that no longer exist.
        releasePager();
        handler.removeCallbacks(updateTitleRunnable);
        super.onDestroyView();
    }

    public void releasePager() {
        if (pagerAdapter != null) {
            pagerAdapter.releaseAllPlayers();
        }
    }


    /**
     * Blanks the date and index and hides the bottom bar while the next page is loading on the
     * placeholder page.
     */
    private void clearHeader() {
        dateTv.setText("");
        pageIndexTv.setText("");
        bottomBar.setVisibility(View.INVISIBLE);
    }

    private void hideTopBar() {
        // Slides the top bar up by its full height; showTopBar animates from the current offset
        // back to 0, so an interrupted animation carries on smoothly.
        ObjectAnimator.ofFloat(topBar, "translationY", 0, -topBar.getHeight())
            .setDuration(ANIMATION_DURATION)
            .start();
    }

    private void showTopBar() {
        ObjectAnimator.ofFloat(topBar, "translationY", topBar.getTranslationY(), 0)
            .setDuration(ANIMATION_DURATION)
            .start();
    }

    private void hideBottomBar() {
        // Slides the bottom bar down by the toolbar's height rather than its own height.
        ObjectAnimator.ofFloat(bottomBar, "translationY", 0, toolBarLayout.getHeight())
            .setDuration(ANIMATION_DURATION)
            .start();
    }

    private void showBottomBar() {
        ObjectAnimator.ofFloat(bottomBar, "translationY", bottomBar.getTranslationY(), 0)
            .setDuration(ANIMATION_DURATION)
            .start();
    }

    /**
     * After showing the text views, updateContent runs again, and it can hide layoutContent when
     * the record has no text.
     */
    private void showPhotoLayout() {
        layoutContent.setVisibility(View.VISIBLE);
        recordTv.setVisibility(View.VISIBLE);
        playbackControlView.setVisibility(View.GONE);
        updateContent(getRecordAt(currentPosition));
    }

    private void showVideoLayout() {
        layoutContent.setVisibility(View.VISIBLE);
        recordTv.setVisibility(View.GONE);
        // The video controls stay hidden only while the network play tip should be shown and the
        // video is not cached.
        if (!com.solderio.time.house.android.home.RecordFileUtils.shouldShowNetworkPlayTip() ||
            pagerAdapter.isVideoCached()) {
            playbackControlView.setVisibility(View.VISIBLE);
        } else {
            playbackControlView.setVisibility(View.GONE);
        }
    }

}
