/*
 * Shows the face groups that background face detection finds for one baby, lets the user confirm
 * or reject groups one dialog at a time, and turns the checked photos into records that are saved
 * and handed to the uploader. onViewCreated loads the baby and its unbound groups.
 * onFaceGroupsLoaded passes group data to onGroupSet, which registers this fragment as the
 * detection manager's listener and may start detection. The FaceCallback methods then drive the
 * progress view, the dialog queue and reloads of the section list. Groups waiting for a decision
 * sit in pendingGroups, and confirmDialog keeps at most one dialog open. A tap on the upload
 * button runs uploadFaces, which saves the checked items through saveFaceItems on the io scheduler
 * and then calls finishWithResult on the main thread; the last record ID passes between them
 * through FaceRecordManager.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.facedetect.FileUploadedManager;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.gallery.FaceCallback;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.solderio.time.house.android.ui.dialog.FaceDetectConfirmDialog;
import com.solderio.time.house.android.util.FileDigest;
import com.solderio.time.house.android.util.SerializedCache;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;
import com.solderio.time.house.android.widgets.FaceDetectGridSpaceItemDecoration;
import com.solderio.time.house.android.widgets.FaceDetectProgressView;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import com.ralbetec.babybus.core.util.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

/**
 * Registers itself with the detection manager in onGroupSet and unregisters in onDestroy. While
 * registered, its FaceCallback methods are called with detection progress, newly created groups
 * and finish events.
 */
public class FaceDetectFragment extends BaseFragment implements FaceCallback {
    /**
     * onActivityResult reloads the face groups when a launched screen returns with this request
     * code.
     */
    public static final int REQUEST_CODE_FACE_DETECT = 9000;

    /**
     * The three modes arrive through the KEY_FACE_DETECT_FROM argument and end up in fromType.
     * When the argument is missing, onCreate falls back to MODE_BABY_CREATE. handleMessage handles
     * MODE_RECORD on its own path, apart from the other two.
     */
    public static final int MODE_BABY_CREATE = 0;
    public static final int MODE_RECORD = 1;
    public static final int MODE_BABY_EDIT = 2;
    @BindView(R.id.common_iv)
    ImageView commonIv;
    @BindView(R.id.content_layout)
    ViewGroup contentLayout;
    /**
     * Built in setupViews with the entry mode. It is filled by filterGroupsForAdapter and
     * refreshed by handleMessage and onResume. It is a different adapter from sectionAdapter,
     * which backs scanRecyclerView.
     */
    FaceDetectRecyclerAdapter recyclerAdapter;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    Unbinder unbinder;
    @Inject
    FaceDetectManager faceDetectManager;
    @Inject
    RecordUploader2 recordUploader;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    FaceRemindHelper faceRemindHelper;
    @Inject
    AppExecutors appExecutors;
    @BindView(R.id.progress_bar)
    FaceDetectProgressView mFaceDetectProgressView;
    @BindView(R.id.new_baby_text)
    TextView mNewBabyText;
    @BindView(R.id.new_photo_tv)
    ImageView mNewPhotoTv;
    @Inject
    FileUploadedManager fileUploadedManager;
    @BindView(R.id.new_layout)
    ViewGroup newLayout;
    private FaceDetectFrgViewModel viewModel;
    private FaceDetectSectionAdapter sectionAdapter;
    @BindView(R.id.question_tv)
    TextView questionTv;
    @BindView(R.id.scan_recycler_view)
    RecyclerView scanRecyclerView;
    /**
     * Taken from the arguments (0 when absent). filterGroupsForAdapter raises any group record
     * date below it, so a group never shows a date older than this value for a logged-in user.
     */
    private long lastRecordDate;
    @BindView(R.id.upload_btn)
    TextView uploadBtn;
    @BindView(R.id.upload_layout)
    ViewGroup uploadLayout;
    /**
     * Decides how handleMessage routes photo-change messages. It is also passed to
     * FaceDetectRecyclerAdapter.
     */
    private int fromType;
    /**
     * Rebuilt by reloadAllGroups with only the groups bound to babyId. The face listener installed
     * there searches this list to find the group of each newly detected face.
     */
    private List<FaceGroup> faceGroups = new ArrayList();
    /**
     * First-in, first-out queue of groups still waiting for a confirm dialog. enqueueGroups and
     * onGroupCreated add to it, and showNextConfirmDialog removes one group per dialog it opens.
     */
    private Queue<FaceGroup> pendingGroups = new LinkedList();
    /**
     * Non-null exactly while a confirm dialog is open. showNextConfirmDialog returns early while
     * it is set, and onDismissed clears it.
     */
    private FaceDetectConfirmDialog confirmDialog;
    /**
     * Holds the upload and reload subscriptions so that onDestroy can drop them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when loadBaby succeeds. Until then it is null, and the dialog and new-baby card use an
     * empty name instead.
     */
    private Baby baby;
    /**
     * Last list delivered to the one-shot observer in onFaceGroupsLoaded.
     */
    private List<BabyFaceGroup> babyFaceGroups;
    /**
     * Defaults to 0. handleMessage branches on its sign: zero, negative or positive.
     */
    private long babyId = 0;
    /**
     * Makes reportPhotoCount act only on the first progress callback of this fragment instance.
     */
    private boolean photoCountReported = false;
    /**
     * Read once from Prefs in setupViews. It picks which limit filterGroupsForAdapter applies: the
     * first six groups, or only groups with more than ten faces.
     */
    private boolean hasFinished = false;
    /**
     * When false, the "more" menu leaves out its second item. Starting detection sets it to false
     * and onDetectFinished sets it back to true.
     */
    private boolean canShowMenuItem = true;

    /**
     * The keys written here must match the ones onCreate reads, character for character, including
     * the spelling of KEY_RECROD_LAST_DATE.
     */
    public static FaceDetectFragment newInstance(long babyId, long lastRecordDate, int fromType) {
        Bundle args = new Bundle();
        args.putLong("KEY_BABY_ID", babyId);
        args.putLong("KEY_RECROD_LAST_DATE", lastRecordDate);
        args.putInt("KEY_FACE_DETECT_FROM", fromType);
        FaceDetectFragment fragment = new FaceDetectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so every @Inject field is already set when any
        // later lifecycle step reads it.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to babyId 0, lastRecordDate 0 and MODE_BABY_CREATE.
        babyId = getArguments().getLong("KEY_BABY_ID", 0);
        lastRecordDate = getArguments().getLong("KEY_RECROD_LAST_DATE");
        fromType = getArguments().getInt("KEY_FACE_DETECT_FROM", MODE_BABY_CREATE);
        // Each opening of the screen overwrites the stored entry mode and start time, so Prefs
        // holds only the values of the latest opening.
        Prefs.putInt("KEY_FACE_DETECT_FROM_TYPE", fromType);
        Prefs.putLong("KEY_FACE_DETECT_START_USE_TIME", System.currentTimeMillis());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.face_detect_activity, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the animation in step with the manager's halted flag, and onPausedChanged keeps
        // it in step afterwards. The cast requires the layout's image to be an AnimationDrawable,
        // or it throws ClassCastException.
        AnimationDrawable anim = (AnimationDrawable) commonIv.getDrawable();
        if (this.faceDetectManager.isHalted()) {
            anim.stop();
        } else {
            anim.start();
        }
        // The ViewModel is scoped to this fragment and built by the injected factory, so it
        // survives configuration changes of the fragment.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory)
                .get(FaceDetectFrgViewModel.class);

        // The baby is loaded on the io scheduler and delivered on the main thread. It sets the
        // title and fills the baby field used by the dialogs. On error nothing changes, and the
        // baby stays null.
        viewModel.loadBaby(this.babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Baby>() {
                    public void accept(Baby baby) throws Exception {
                        setTitle(activity.getString(R.string.face_detect_found_title, baby.getNickName()));
                        FaceDetectFragment.this.baby = baby;
                    }
                }, error -> {
                });
        // Each emission appends the unbound groups to the queue and opens a dialog if none is open
        // yet.
        viewModel.getUnboundFaceGroups(this.babyId).subscribe((groups) -> {
            enqueueGroups(groups);
            showNextConfirmDialog();
        }, (error) -> {
        });
        setupViews();
    }

    /**
     * Wires the sectioned photo grid, its selection and click listeners, and the pause and resume
     * control of the progress view.
     */
    private void setupViews() {
        // Underlines the feedback question text through its Paint flags.
        questionTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        sectionAdapter = new FaceDetectSectionAdapter(activity, babyId, fileUploadedManager);
        // Four columns per row. The span lookup gives a header the full span count, so each date
        // header takes a row of its own and photos fill the rows four at a time.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (sectionAdapter.isHeaderPosition(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        // An empty section map hides the list and upload bar and shows the animation again. The
        // button text always shows the selected count. For example, totalSelected 3 enables the
        // button with the round2 background, and 0 disables it with round3. The error path in
        // uploadFaces restores the same round2 state.
        sectionAdapter.setSelectionListener((itemsMap, totalSelected) -> {
            if (itemsMap.size() == 0) {
                uploadLayout.setVisibility(View.GONE);
                scanRecyclerView.setVisibility(View.GONE);
                commonIv.setVisibility(View.VISIBLE);
            } else {
                uploadLayout.setVisibility(View.VISIBLE);
                scanRecyclerView.setVisibility(View.VISIBLE);
                commonIv.setVisibility(View.GONE);
            }
            uploadBtn.setText(getString(R.string.face_detect_upload_count, totalSelected));
            if (totalSelected == 0) {
                uploadBtn.setEnabled(false);
                uploadBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_red_round3));
            } else {
                uploadBtn.setEnabled(true);
                uploadBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_red_round2));
            }
        });
        // The clicked list is written to the serialized cache on the disk thread. Only after that
        // write does the preview open on the main thread, so it always reads the list just saved.
        // Deleting first leaves no older list behind.
        sectionAdapter.setOnPictureClickListener((itemList, position) -> {
            FaceDetectFragment.this.appExecutors.getDiskIO().execute(() -> {
                SerializedCache.deleteObject();
                SerializedCache.saveObject(itemList);
                appExecutors.getMainThread().execute(() -> {
                    ActivityLauncher.launchFaceImagePreview(this, babyId, "SerializedCacheFile", position);
                });
            });
        });
        scanRecyclerView.setLayoutManager(layoutManager);
        scanRecyclerView.setAdapter(sectionAdapter);
        FaceDetectGridSpaceItemDecoration faceDetectGridSpaceItemDecoration = new FaceDetectGridSpaceItemDecoration(activity);
        scanRecyclerView.addItemDecoration(faceDetectGridSpaceItemDecoration);
        // Created with the entry mode, which the adapter can use to change how it shows groups.
        recyclerAdapter = new FaceDetectRecyclerAdapter(getContext(), fromType);
        switch (fromType) {
            case MODE_BABY_CREATE:
            case MODE_BABY_EDIT:
                if (babyId > 0) {

                }

                if (babyId < 0l) {

                }
                break;
            case MODE_RECORD:
                break;
            default:
                break;
        }
        // Read only here, so a later write of the flag, such as the one by the second menu item,
        // does not change filterGroupsForAdapter until the view is built again.
        hasFinished = Prefs.getBoolean("KEY_FACE_DETECT_HAS_FINISH", false);
        // isRunning true pauses detection and false resumes it. The view then flips its own
        // running or stopped look to match.
        mFaceDetectProgressView.setStateClickListener(isRunning -> {
            if (isRunning) {
                faceDetectManager.pauseDetection();
            } else {
                faceDetectManager.resumeDetection();
            }
            mFaceDetectProgressView.toggle();
        });
    }

    private void handleAction() {
        switch (fromType) {
            case MODE_BABY_CREATE:
            case MODE_BABY_EDIT:
                saveAndFinish();
                break;
            case MODE_RECORD:
                saveNewBabyAndFinish();
                break;
            default:
                break;
        }
    }

    private void saveAndFinish() {
        if (babyId == 0l) {
            List<FaceGroup> selectedGroups = recyclerAdapter.getSelectedGroups();
            FaceRecordManager.getInstance().setGroups(selectedGroups);
            ActivityLauncher.launchGuideCreateBaby(activity);
        } else {
            if (babyId < 0l) {
                saveBabyGroupsAndFinish();
            } else {
                saveFaceGroupsAndFinish();
            }
        }
    }

    private void saveNewBabyAndFinish() {
        // 记录画面
        if (babyId < 0l) {
            saveBabyGroupsAndFinish();
        } else {
            saveEmptyRecordsAndFinish();
        }
    }

    private void uploadFaces() {
        // All sections are flattened, the checked items are kept and collected into one list, the
        // list is saved, and then the screen finishes. An empty selection still yields an empty
        // list, so the screen still finishes. An error is logged, the upload button is restored,
        // and the screen stays open.
        disposables.add(Observable.fromIterable(sectionAdapter.getSections())
                .flatMap(new Function<FaceDetectSectionAdapter.DateSection, ObservableSource<FaceItem>>() {
                    // Each inner source is a synchronous iterable, so flatMap emits the items in
                    // section order and then item order.
                    public ObservableSource<FaceItem> apply(FaceDetectSectionAdapter.DateSection dateSection) throws Exception {
                        return Observable.fromIterable(dateSection.getItems());
                    }
                })
                .filter(new Predicate<FaceItem>() {
                    @Override
                    public boolean test(FaceItem faceItem) throws Exception {
                        return faceItem.isChecked;
                    }
                })
                .toList()
                .map(new Function<List<FaceItem>, List<FaceItem>>() {
                    public List<FaceItem> apply(List<FaceItem> faceItems) throws Exception {
                        // Runs on the io scheduler because of subscribeOn. The avatar step gets
                        // every group of the section adapter, not only those with checked items.
                        FaceDetectFragment.this.updateBabyAvatar(FaceDetectFragment.this.sectionAdapter.getFaceGroups());

                        saveFaceItems(faceItems);

                        return faceItems;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FaceItem>>() {
                    @Override
                    public void accept(List<FaceItem> faceItems) throws Exception {
                        // Runs on the main thread, after all checked items have been saved.
                        finishWithResult();
                    }
                }, error  -> {
                    // The button text saved in onUploadBtnClick is put back. The null check covers
                    // an error that arrives after onDestroyView has released the bound views.
                    Log.i(FaceDetectFragment.class.getSimpleName(), "上传失败");
                    if (uploadBtn != null) {
                        uploadBtn.setEnabled(true);
                        uploadBtn.setClickable(true);
                        uploadBtn.setFocusable(true);
                        uploadBtn.setBackground(ContextCompat.getDrawable(uploadBtn.getContext(), R.drawable.shape_red_round2));
                        uploadBtn.setText(uploadBtnText);
                    }
                }));
    }

    /**
     * Called on the io scheduler from uploadFaces. Both record dates of the baby are set to the
     * current time. The items are then built into unposted records, and each item's file path is
     * stored with the MD5 of its image file and the UNPOST status.
     */
    private void saveFaceItems(List<FaceItem> faceItems) {
        viewModel.updateFaceGroupRecordDate(babyId, System.currentTimeMillis());
        viewModel.updateRelationshipRecordDate(babyId, System.currentTimeMillis());
        ArrayList<Record> records = FaceRecordManager.getInstance().buildUnpostedRecords(faceItems, babyId);
        if (records != null && records.size() > 0) {
            // The ID of the last built record is parked in FaceRecordManager through setLastRecordId.
            // The finish code reads it back as KEY_RECORD_ID and resets it to 0, and a value of 0
            // means no result intent is set.
            FaceRecordManager.getInstance().setLastRecordId(records.get(records.size() - 1).getRecordID());
        }
        // The records are passed to saveRecords as built, so an empty selection gives an empty
        // record list.
        viewModel.saveRecords(records);
        // Each item's image file is read in full to compute its digest, so the time taken grows
        // with the number and size of the selected photos.
        for (FaceItem faceItem : faceItems) {
            viewModel.saveFilePath(faceItem.getFaceImageId(), FileDigest.fileMd5Hex(faceItem.getImagePath()), babyId, PostStatusEnum.UNPOST.get());
        }
    }

    /**
     * Starts the upload task, then finishes the activity. A result is set only when a record ID
     * was parked. For example, if the last built record had ID 42, the activity returns RESULT_OK
     * with a bundle holding KEY_RECORD_ID 42 and KEY_RECORD_HAS_NEW_FILE true. With no records the
     * ID stays 0, no result is set, and the activity finishes with its default result.
     */
    private void finishWithResult() {
        if (recordUploader != null) {
            recordUploader.startUploadTask();
        }

        if (activity != null) {
            if (FaceRecordManager.getInstance().getLastRecordId() !=0) {
                Intent resultIntent = new Intent();
                Bundle args = new Bundle();
                args.putLong("KEY_RECORD_ID", FaceRecordManager.getInstance().getLastRecordId());
                resultIntent.putExtra("KEY_RESULT_BUNDLE", args);
                resultIntent.putExtra("KEY_RECORD_HAS_NEW_FILE", true);
                activity.setResult(Activity.RESULT_OK, resultIntent);
            }
            StatsReporter.reportRecordPost();
            // Resetting the parked ID to 0 keeps a later screen from returning this screen's
            // record ID again.
            FaceRecordManager.getInstance().setLastRecordId(0l);
            activity.finish();
        }
    }

    private void saveFaceGroupsAndFinish() {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<FaceGroup> babyGroups = recyclerAdapter.getSelectedGroups();
                if (babyGroups == null || babyGroups.size() <= 0) {
                } else {
                    List<FaceItem> babyFaces = new ArrayList();
                    for (FaceGroup group : babyGroups) {
                        // 保存人脸记录
                        babyFaces.addAll(group.selectResultList);
                    }
                    viewModel.updateFaceGroupRecordDate(babyId, System.currentTimeMillis());
                    viewModel.updateRelationshipRecordDate(babyId, System.currentTimeMillis());
                    ArrayList<Record> records = FaceRecordManager.getInstance().buildUnpostedRecords(babyFaces, babyId);
                    if (records != null && records.size() > 0) {
                        FaceRecordManager.getInstance().setLastRecordId(records.get(records.size() - 1).getRecordID());
                    }
                    viewModel.saveRecords(records);
                    updateBabyAvatar(babyGroups);
                }

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            if (FaceRecordManager.getInstance().getLastRecordId() !=0) {
                                Intent resultIntent = new Intent();
                                Bundle args = new Bundle();
                                args.putLong("KEY_RECORD_ID", FaceRecordManager.getInstance().getLastRecordId());
                                resultIntent.putExtra("KEY_RESULT_BUNDLE", args);
                                activity.setResult(Activity.RESULT_OK, resultIntent);
                            }
                            FaceRecordManager.getInstance().setLastRecordId(0l);
                            activity.finish();
                        }
                    }
                });
            }
        });
    }

    private void saveBabyGroupsAndFinish() {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                viewModel.removeRecordsOfBaby(babyId);
                viewModel.deleteBabyFaces(babyId);
                viewModel.deleteBabyFaceGroups(babyId);
                List<FaceGroup> babyGroups = recyclerAdapter.getSelectedGroups();
                if (babyGroups == null || babyGroups.size() <= 0) {
                } else {
                    List<FaceItem> babyFaces = new ArrayList();
                    for (FaceGroup group : babyGroups) {
                        // 保存人脸记录
                        babyFaces.addAll(group.selectResultList);
                        BabyFaceGroup babyFaceGroup = new BabyFaceGroup();
                        babyFaceGroup.setBabyID(babyId);
                        babyFaceGroup.setFaceGroupID(group.groupId);
                        if (group.selectResultList != null && group.selectResultList.size() > 0) {
                            babyFaceGroup.setRecordLastDate(System.currentTimeMillis());
                        } else {
                            babyFaceGroup.setRecordLastDate(System.currentTimeMillis());
                        }
                        viewModel.updateBabyFaceGroup(babyFaceGroup);
                        List<FaceItem> selectedFaceItemList = group.faceItemList;
                        List<BabyFace> faces = new ArrayList<>();
                        for (FaceItem faceItem : selectedFaceItemList) {
                            BabyFace babyFace = new BabyFace();
                            babyFace.setBabyID(babyId);
                            babyFace.setFaceID(faceItem.faceId);
                            faces.add(babyFace);
                        }
                        viewModel.insertBabyFaces(faces);
                    }
                    ArrayList<Record> waitingRecords = FaceRecordManager.getInstance().buildWaitingRecords(babyFaces, babyId);
                    viewModel.saveRecords(waitingRecords);
                    updateBabyAvatar(babyGroups);
                }

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (FaceRecordManager.getInstance().getLastRecordId() !=0) {
                            Intent resultIntent = new Intent();
                            Bundle args = new Bundle();
                            args.putLong("KEY_RECORD_ID", FaceRecordManager.getInstance().getLastRecordId());
                            resultIntent.putExtra("KEY_RESULT_BUNDLE", args);
                            activity.setResult(android.app.Activity.RESULT_OK, resultIntent);
                        }
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ActivityLauncher.REQUEST_FACE_IMAGE_PREVIEW:
                reloadFaceGroups();
                break;
            case REQUEST_CODE_FACE_DETECT:
                reloadFaceGroups();
                break;
            default:
                break;
        }
    }

    /**
     * 重新请求最新
     */
    private void reloadFaceGroups() {
        // The new groups always go to the section adapter first. An empty or null list shows the
        // content state with the animation when the manager reports state 1, and the empty layout
        // otherwise. A non-empty list shows the face list, and an error shows the empty layout.
        disposables.add(this.viewModel.getFaceGroupsOfBaby(this.babyId).subscribe(
                (groups) -> {
                    sectionAdapter.setFaceGroups(groups);
                    if (groups == null || groups.isEmpty()) {
                        if (faceDetectManager.getState() == 1) {
                            showContentState();
                        } else {
                            showEmptyState();
                        }
                    } else {
                        showFaceList();
                    }
                },
                (error) -> {
                    showEmptyState();
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu holds only the "more" action, which opens the bottom-sheet list built in
        // showMoreMenu.
        inflater.inflate(R.menu.menu_more, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            showMoreMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Items are matched by their label text, not by position. Leaving out the second item while
     * canShowMenuItem is false therefore does not shift the handling of the third and fourth.
     */
    private void showMoreMenu() {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.face_detect_menu_item_1));
        if (canShowMenuItem) {
            items.add(getString(R.string.face_detect_menu_item_2));
        }
        items.add(getString(R.string.face_detect_menu_item_3));
        items.add(getString(R.string.face_detect_menu_item_4));

        new AlertBottomSheetDialogFragment.Builder(getContext())
                .setItems(items)
                .setOnItemClickListener(label -> {
                    // Opens the group result screen for this baby. onActivityResult reloads the
                    // groups when it returns.
                    if (label.equals(getString(R.string.face_detect_menu_item_1))) {
                        Bundle bundle = new Bundle();
                        new ArrayList<>(sectionAdapter.getFaceGroups());
                        bundle.putLong("CURRENT_BABY_ID", babyId);
                        ActivityLauncher.launchFaceDetectGroupResult(this, bundle);
                    } else if (label.equals(getString(R.string.face_detect_menu_item_2))) {
                        // Clears the finish flag in Prefs, hides this baby's groups, and after
                        // that succeeds rebuilds the list through reloadAllGroups. On failure only
                        // a log line is written.
                        Prefs.putBoolean("KEY_FACE_DETECT_HAS_FINISH", false);
                        viewModel.hideFaceGroupsOfBaby(babyId)
                                .subscribe(result -> {
                                    reloadAllGroups();
                                }, error -> {
                                    Log.i(FaceDetectFragment.class.getSimpleName(), "onMenuClick: " + error.getMessage());
                                });
                    } else if (label.equals(getString(R.string.face_detect_menu_item_3))) {
                        // Reports the feedback event, then opens the feedback page in the in-app
                        // browser.
                        StatsReporter.reportActionEvent(R.string.event_type_mine, R.string.event_name_mine_feedback);
                        ActivityLauncher.launchWebBrowser(activity, getString(R.string.lable_feedback), "https://support.example/feedback");
                    } else if (label.equals(getString(R.string.face_detect_menu_item_4))) {
                    }
                }).showDialog(getFragmentManager());
    }

    /**
     * All group queries are loaded on the io scheduler. Only groups bound to babyId are kept, each
     * with its face items attached. The section list is then cleared and face reminders resume.
     * From then on, groups come back into the list one at a time through the face listener
     * installed here.
     */
    private void reloadAllGroups() {
        disposables.add(viewModel.getFaceGroupQueries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    faceGroups.clear();
                    for (FaceGroupQuery query : result) {
                        // Groups bound to another baby, or to none (bindedBabyId 0 when babyId is
                        // not 0), are skipped.
                        if (query.faceGroup.bindedBabyId != babyId)
                            continue;
                        query.faceGroup.setFaceItemList(query.faceItemList);
                        faceGroups.add(query.faceGroup);
                    }
                    FaceDetectFragment.this.showContentState();
                    // For each detected face, a linear search over faceGroups finds its group by
                    // ID. A face whose group is not in the list is ignored.
                    faceDetectManager.setFaceListener((faceItem) -> {
                        FaceGroup group = null;
                        for (FaceGroup faceGroup : faceGroups) {
                            if (faceGroup.getGroupId() == faceItem.getGroupId()) {
                                group = faceGroup;
                                break;
                            }
                        }
                        if (group != null) {
                            // Marks the group as shown before saving it. matchBabyGroups skips
                            // groups whose mark is 2, so this value keeps the group eligible
                            // there.
                            group.showOnAdapter = 1;
                            viewModel.saveFaceGroup(group);
                            sectionAdapter.addFaceGroup(group);
                        }
                    });

                    sectionAdapter.clearGroups();
                    faceRemindHelper.resumeLoad();
                }, error -> {
                    // The error path also clears the list and resumes reminders, so the screen
                    // does not keep showing stale groups after a failed load.
                    sectionAdapter.clearGroups();
                    faceRemindHelper.resumeLoad();
                }));
    }

    /**
     * Acts only when the baby exists and has no avatar URL. The groups are handed to
     * FaceRecordManager, its cover path becomes the unposted avatar, and the manager is cleared.
     * An empty cover path leaves the avatar and the manager as they are. getBaby is called
     * directly, so this method must run off the main thread, as it does in uploadFaces.
     */
    private void updateBabyAvatar(List<FaceGroup> groups) {
        if (groups == null || groups.size() == 0)
            return;
        if (viewModel == null)
            return;
        Baby baby = viewModel.getBaby(babyId);
        if (baby != null && TextUtils.isEmpty(baby.getAvatarUrl())) {
            FaceRecordManager.getInstance().setGroups(groups);
            String coverPath = FaceRecordManager.getInstance().getCoverPath();
            if (!TextUtils.isEmpty(coverPath)) {
                viewModel.updateAvatarUnposted(babyId, coverPath);
                FaceRecordManager.getInstance().clear();
            }
        }
    }

    private void saveEmptyRecordsAndFinish() {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                viewModel.deleteBabyFaces(babyId);
                viewModel.deleteBabyFaceGroups(babyId);
                List<FaceGroup> babyGroups = recyclerAdapter.getSelectedGroups();
                if (babyGroups == null || babyGroups.size() <= 0) {

                } else {
                    for (FaceGroup group : babyGroups) {
                        BabyFaceGroup babyFaceGroup = new BabyFaceGroup();
                        babyFaceGroup.setBabyID(babyId);
                        babyFaceGroup.setFaceGroupID(group.groupId);
                        babyFaceGroup.setRecordLastDate(lastRecordDate);
                        viewModel.updateBabyFaceGroup(babyFaceGroup);
                    }
                }

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null)
                            activity.finish();
                    }
                });
            }
        });
    }

    @Override
    public void notifyRefresh() {

    }

    /**
     * Removing this listener and the face listener stops the manager from calling into a destroyed
     * fragment. The lambda set in reloadAllGroups holds a reference to this fragment, and clearing
     * it releases that reference. The shared face data store is reset, the section adapter is
     * released, and pending subscriptions are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.faceDetectManager != null) {
            faceDetectManager.removeListener(this);
            faceDetectManager.setFaceListener(null);
        }
        ((BabyApp) this.app).getFaceDataStore().reset();

        if (this.sectionAdapter != null)
            this.sectionAdapter.release();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A preview check result only redraws the selection state of recyclerAdapter.
        if (msg.what == R.id.MSG_FACE_DETECT_ACTION_PREVIEW_CHECK_RESULT) {
            recyclerAdapter.refreshSelection();
        } else if (msg.what == R.id.MSG_ACTION_DETECT_PHOTO_CREATE_CHANGE) {
            if (fromType == MODE_RECORD) {
                handleAlbumMessage(msg);
            } else {
                if (this.babyId == 0) {
                    handleNewBabyMessage(msg);
                } else {
                    if (this.babyId < 0) {
                        handleNegativeBabyMessage(msg);
                    } else {
                        if (faceDetectManager.getState() == 1) {
                            return;
                        }
                        HashSet<Long> newPicBabyIds = (HashSet<Long>) msg.obj;
                        int picCount = msg.arg2;
                        int size = newPicBabyIds == null ? 0 : newPicBabyIds.size();
                    }
                }
            }
        }
    }

    private void handleNegativeBabyMessage(Message msg) {
        HashSet<Long> newPicBabyIds = (HashSet<Long>) msg.obj;
        int picCount = msg.arg2;
        int size = newPicBabyIds == null ? 0 : newPicBabyIds.size();
    }

    private void handleNewBabyMessage(Message msg) {
        HashSet<Long> newPicBabyIds = (HashSet<Long>) msg.obj;
        int picCount = msg.arg2;
        int size = newPicBabyIds == null ? 0 : newPicBabyIds.size();
    }

    private void handleAlbumMessage(Message msg) {
        HashSet<Long> newPicBabyIds = (HashSet<Long>) msg.obj;
        int picCount = msg.arg2;
        int size = newPicBabyIds == null ? 0 : newPicBabyIds.size();
    }

    /**
     * Public entry for freshly loaded group data. onGroupSet runs first, so the listener is
     * registered and detection may already have started before the display groups are chosen. The
     * bound groups are then read through a LiveData observed with this fragment's lifecycle.
     */
    public void onFaceGroupsLoaded(List<FaceGroup> groups, List<FaceItem> existingItems, List<FaceImage> displayedImages, List<FaceImage> newImages) {
        onGroupSet(groups, existingItems, displayedImages, newImages);
        List<FaceGroup> displayGroups = groups;
        // In state 1 with mode 100, the manager's non-empty groups are shown with the progress
        // view, and the second menu item stays hidden until onDetectFinished.
        if (faceDetectManager.getState() == 1 && faceDetectManager.getDetectMode() == 100) {
            displayGroups = faceDetectManager.getNonEmptyGroups();
            showProgressState();
            canShowMenuItem = false;
        } else if (faceDetectManager.getState() == 1 && faceDetectManager.getDetectMode() == 101) {
            try {
                showNewBabyInfo(groups.get(0).faceItemList.get(0).imagePath, this.baby.getNickName());
            } catch (Exception e) {
            }
        }
        LiveData<List<BabyFaceGroup>> babyFaceGroups = viewModel.getBabyFaceGroups(babyId);
        List<FaceGroup> finalDisplayGroups = displayGroups;
        // The observer removes itself on its first callback, so each call of this method handles
        // exactly one delivery of the bound groups.
        babyFaceGroups.observe(this, new Observer<List<BabyFaceGroup>>() {
            @Override
            public void onChanged(@Nullable List<BabyFaceGroup> list) {
                babyFaceGroups.removeObserver(this);
                FaceDetectFragment.this.babyFaceGroups = list;
                if (list == null || list.isEmpty()) {
                } else {
                    FaceDetectFragment.this.showFaceList();
                    // Bound groups found among the loaded groups replace the section list. When
                    // nothing matches, the list keeps its current content.
                    List<FaceGroup> matchedGroups = matchBabyGroups(list, groups);
                    if (matchedGroups != null && !matchedGroups.isEmpty()) {
                        FaceDetectFragment.this.showFaceList();
                        FaceDetectFragment.this.sectionAdapter.setFaceGroups(matchedGroups);
                    }
                }
                // Computed from the display groups, which in state 1 with mode 100 are the
                // manager's non-empty groups rather than the loaded ones.
                List<FaceGroup> unboundBabyFaceGroups = filterUnboundGroups(list, finalDisplayGroups);
                // The empty layout is shown only when there are no bound groups, no displayed
                // images and no unbound groups at the same time.
                if (list.isEmpty() && displayedImages.isEmpty() && unboundBabyFaceGroups.isEmpty()) {
                    showEmptyState();
                }
                // Unbound groups join the confirm queue only while isDetectPending is true.
                // Otherwise they are shown through the new-baby card below or not at all.
                if (isDetectPending()) {
                    enqueueGroups(unboundBabyFaceGroups);
                    showNextConfirmDialog();
                }
                // In mode 101 the face data store receives all loaded groups, which the new_btn
                // handler relies on. The card shows the first face of the first unbound group, and
                // the name falls back to empty while the baby is null. In any other case the card
                // is hidden.
                if (FaceDetectFragment.this.faceDetectManager.getDetectMode() == 101
                        && !unboundBabyFaceGroups.isEmpty()) {
                    FaceGroup group = unboundBabyFaceGroups.get(0);
                    if (!group.faceItemList.isEmpty()) {
                        ((BabyApp)FaceDetectFragment.this.app).getFaceDataStore().setFaceGroups(groups);
                        String imagePath = group.faceItemList.get(0).imagePath;
                        FaceDetectFragment.this.showNewBabyInfo(imagePath, FaceDetectFragment.this.baby == null ? "" : FaceDetectFragment.this.baby.getNickName());
                    }
                } else {
                    hideNewLayout();
                }
                // A last check: with the section list empty, no unbound groups and the manager in
                // state 0, the empty layout is shown.
                if (sectionAdapter.getFaceGroups().isEmpty() && unboundBabyFaceGroups.isEmpty()
                        && faceDetectManager.getState() == 0) {
                    showEmptyState();
                }
            }
        });

    }

    /**
     * Gives false whenever the finish flag is set in Prefs. With the flag clear, it gives false
     * for mode 101 and true for every other mode.
     */
    private boolean isDetectPending() {
        boolean hasFinish = Prefs.getBoolean("KEY_FACE_DETECT_HAS_FINISH", false);
        if (hasFinish) {
            return false;
        }
        boolean isNewBaby = faceDetectManager.getDetectMode() == 101;
        return !isNewBaby;
    }

    /**
     * Keeps loaded groups whose ID appears among the bound entries, in the order of the bound
     * list, and skips groups marked 2. Two bound entries with the same ID add the matching group
     * twice.
     */
    private List<FaceGroup> matchBabyGroups(List<BabyFaceGroup> list, List<FaceGroup> groups) {
        List<FaceGroup> matchedGroups = new ArrayList<>();
        for (BabyFaceGroup item : list) {
            for (FaceGroup group : groups) {
                if (group.showOnAdapter == 2) {
                    continue;
                }
                if (item.getFaceGroupID() == group.groupId) {
                    matchedGroups.add(group);
                }
            }
        }
        return matchedGroups;
    }

    /**
     * Keeps groups bound to no baby whose comma-separated reject list lacks this baby's ID as a
     * whole entry. For example, with a list of "3,17", baby 17 is excluded but baby 7 is kept,
     * because "7" does not equal either entry. A null group list gives an empty result.
     */
    private List<FaceGroup> filterUnboundGroups(List<BabyFaceGroup> list, List<FaceGroup> groups) {
        List<FaceGroup> unboundBabyFaceGroups = new ArrayList<>();
        if (groups == null) {
            return unboundBabyFaceGroups;
        }
        for (FaceGroup group : groups) {
            if (group.bindedBabyId != 0) {
                continue;
            }
            if (group.unbindBabyId == null) {
                unboundBabyFaceGroups.add(group);
            } else if (!Arrays.asList(group.unbindBabyId.split(",")).contains(String.valueOf(babyId))) {
                unboundBabyFaceGroups.add(group);
            }
        }
        return unboundBabyFaceGroups;
    }

    /**
     * count is the number of new images minus the displayed ones. For example, 12 new and 8
     * displayed gives 4; 5 new and 8 displayed gives -3, and that value is passed on as is. In
     * state 1 with the manager halted, the saved progress is shown with the stopped look. In any
     * other state, the groups and existing items go to the manager first.
     */
    public void onGroupSet(List<FaceGroup> groups, List<FaceItem> existingItems, List<FaceImage> displayedImages, List<FaceImage> newImages) {
        int count = newImages.size() - displayedImages.size();
        faceDetectManager.addListener(this);
        if (faceDetectManager.getDetectMode() == 101) {
            faceDetectManager.cancelRemind();
        }
        if (faceDetectManager.getState() == 1) {
            if (faceDetectManager.isHalted()) {
                FaceDetectManager.DetectProgress progress = faceDetectManager.getProgress();
                if (progress != null) {
                    showProgress(progress.done, progress.total, progress.image);
                    mFaceDetectProgressView.showStopped();
                }
            }
        } else {
            // Detection starts only when there are displayed images, with mode 100. The second
            // menu item stays hidden until onDetectFinished shows it again.
            faceDetectManager.setFaceGroups(groups);
            faceDetectManager.setExistingItems(existingItems);
            if (displayedImages.size() > 0) {
                canShowMenuItem = false;
                faceDetectManager.startDetection(count, displayedImages, newImages, 100);
                refreshDisplayedGroups();
            }
        }
    }

    private void notifyDetectEmpty() {
        Message message = Message.obtain();
        message.what = R.id.MSG_FACE_DETECT_STATUS_DETECT_EMPTY;
        message.obj = babyId;
        dispatchToActivity(message);
    }

    /**
     * The callback's index counts from 0, so one is added for display. For example, index 0 of 20
     * shows as 1 of 20.
     */
    private void showProgress(int index, int total, FaceImage faceImage) {
        Logger.debug("index====" + index);
        if (mFaceDetectProgressView != null) {
            mFaceDetectProgressView.showRunning();
            mFaceDetectProgressView.updateProgress(index+1, total, faceImage);
        }
    }

    /**
     * Rebuilds the groups of recyclerAdapter from the manager's current non-empty groups.
     */
    private void refreshDisplayedGroups() {
        filterGroupsForAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws recyclerAdapter whenever the screen comes back, so changes made while another
        // screen was on top become visible.
        if (recyclerAdapter != null)
            recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Only the list is copied; the group objects are shared with the manager, so changes to their
     * dates are seen there too. With the finish flag set, the first six groups are taken in order;
     * without it, every group with more than ten faces is taken. For example, a record date of 100
     * under a lastRecordDate of 500 becomes 500 for a logged-in user and 0 otherwise.
     */
    private void filterGroupsForAdapter() {
        List<FaceGroup> originGroups = faceDetectManager.getNonEmptyGroups();
        List<FaceGroup> groups = new ArrayList<>();
        groups.addAll(originGroups);
        List<FaceGroup> adapterGroups = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            FaceGroup group = groups.get(i);
            if (hasFinished) {
                if (adapterGroups.size() < 6)  {
                    if (group.recordLastDate < lastRecordDate) {
                        group.recordLastDate = UserHelper.getUserId() > 0 ? lastRecordDate : 0l;
                    }
                    adapterGroups.add(group);
                } else {
                    break;
                }
            } else {
                // 超过10张才显示
                if (group.faceItemList.size() > 10) {
                    if (group.recordLastDate < lastRecordDate) {
                        group.recordLastDate = UserHelper.getUserId() > 0 ? lastRecordDate : 0l;
                    }
                    adapterGroups.add(group);
                }
            }
        }
        adapterGroups.size();
        recyclerAdapter.setGroups(adapterGroups);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. This is why the later callbacks check the views
        // for null and the state methods look them up again through findView.
        unbinder.unbind();
    }


    /**
     * When detection finishes, the progress view hides, the second menu item returns and
     * the groups reload.
     */
    @Override
    public void onDetectFinished(int detectMode) {
        if (mFaceDetectProgressView != null) {
            mFaceDetectProgressView.setVisibility(View.GONE);
        }
        this.canShowMenuItem = true;
        // Reloading the groups after the run refreshes the section list and picks the empty,
        // content or list state from the final groups.
        this.reloadFaceGroups();
    }

    @Override
    public void onFaceDetected(int index, int total, FaceImage faceImage) {
        showProgress(index, total, faceImage);
        reportPhotoCount(total);
    }

    @Override
    public void onPausedChanged(boolean paused) {
        // Pause events can arrive after the view is gone, so the missing image is checked before
        // it is used.
        if (this.commonIv != null) {
            // The animation stops while paused is true and runs while it is false.
            AnimationDrawable anim = (AnimationDrawable)commonIv.getDrawable();
            if (paused) {
                anim.stop();
            } else {
                anim.start();
            }
        }
    }

    /**
     * Every new group is queued. A dialog opens only while isDetectPending is true; otherwise the
     * group waits in the queue until a later call shows it.
     */
    @Override
    public void onGroupCreated(FaceGroup group) {
        pendingGroups.offer(group);
        if (isDetectPending()) {
            showNextConfirmDialog();
        }
    }

    @Override
    public void onGroupUpdated() {
        // 重新加载认人结果
        reloadFaceGroups();
    }

    /**
     * Each view is looked up again through findView when its binding is null. Only the empty
     * layout stays visible, and the list, upload bar, animation and content area are hidden.
     */
    public void showEmptyState() {
        if (emptyLayout == null) {
            emptyLayout = (LinearLayout) findView(R.id.empty_layout);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (scanRecyclerView == null) {
            scanRecyclerView = (RecyclerView) findView(R.id.scan_recycler_view);
        }
        if (scanRecyclerView != null)
            scanRecyclerView.setVisibility(View.GONE);
        if (uploadLayout == null)
            uploadLayout = (ViewGroup) findView(R.id.upload_layout);
        if (uploadLayout != null)
            uploadLayout.setVisibility(View.GONE);
        if (commonIv == null)
            commonIv = (ImageView) findView(R.id.common_iv);
        if (commonIv != null)
            commonIv.setVisibility(View.GONE);
        if (contentLayout == null)
            contentLayout = (ViewGroup) findView(R.id.content_layout);
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the content area with the animation and hides the empty layout, list and upload bar.
     * This is the waiting look while detection has not yet produced groups.
     */
    public void showContentState() {
        if (emptyLayout == null) {
            emptyLayout = (LinearLayout) findView(R.id.empty_layout);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        if (scanRecyclerView == null) {
            scanRecyclerView = (RecyclerView) findView(R.id.scan_recycler_view);
        }
        if (scanRecyclerView != null)
            scanRecyclerView.setVisibility(View.GONE);
        if (uploadLayout == null)
            uploadLayout = (ViewGroup) findView(R.id.upload_layout);
        if (uploadLayout != null)
            uploadLayout.setVisibility(View.GONE);
        if (commonIv == null)
            commonIv = (ImageView) findView(R.id.common_iv);
        if (commonIv != null)
            commonIv.setVisibility(View.VISIBLE);
        if (contentLayout == null)
            contentLayout = (ViewGroup) findView(R.id.content_layout);
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the detection progress and hides the new-baby card, since both sit in the same place.
     */
    public void showProgressState() {
        if (mFaceDetectProgressView != null) {
            mFaceDetectProgressView.setVisibility(View.VISIBLE);
        }
        if (newLayout != null) {
            newLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The photo loads with 8-pixel rounded corners and falls back to the default avatar while
     * loading or on error. An empty path leaves the image as it is, and an empty name leaves the
     * current text.
     */
    public void showNewBabyInfo(String path, String babyName) {
        mFaceDetectProgressView.setVisibility(View.GONE);
        newLayout.setVisibility(View.VISIBLE);
        if (this.mNewPhotoTv != null && !TextUtils.isEmpty(path)) {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .dontAnimate()
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                    .placeholder(R.drawable.baby_avatar_default)
                    .error(R.drawable.baby_avatar_default);
            com.bumptech.glide.Glide.with(mNewPhotoTv).load(path).apply(options).into(this.mNewPhotoTv);
        }
        if (mNewBabyText != null && !TextUtils.isEmpty(babyName)) {
            mNewBabyText.setText(mNewBabyText.getResources().getString(R.string.face_detect_is_baby, babyName));
        }
    }

    private void hideNewLayout() {
        newLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the face list, the upload bar and the content area, and hides the empty layout and the
     * animation.
     */
    public void showFaceList() {
        if (emptyLayout == null) {
            emptyLayout = (LinearLayout) findView(R.id.empty_layout);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        if (scanRecyclerView == null) {
            scanRecyclerView = (RecyclerView) findView(R.id.scan_recycler_view);
        }
        if (scanRecyclerView != null)
            scanRecyclerView.setVisibility(View.VISIBLE);
        if (uploadLayout == null)
            uploadLayout = (ViewGroup) findView(R.id.upload_layout);
        if (uploadLayout != null)
            uploadLayout.setVisibility(View.VISIBLE);
        if (commonIv == null)
            commonIv = (ImageView) findView(R.id.common_iv);
        if (commonIv != null)
            commonIv.setVisibility(View.GONE);
        if (contentLayout == null)
            contentLayout = (ViewGroup) findView(R.id.content_layout);
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Groups are appended in the given order with no check for duplicates, so a group passed twice
     * is offered twice.
     */
    private void enqueueGroups(List<FaceGroup> groups) {
        for (FaceGroup group : groups) {
            pendingGroups.offer(group);
        }
    }

    private void showNextConfirmDialog() {
        // Only one confirm dialog is open at a time. The queue is polled only when no dialog is
        // pending, and onDismissed moves on to the next one.
        if (pendingGroups.size() == 0)
            return;
        if (confirmDialog != null) {
            return;
        }
        // The name is captured when the dialog is created, so a baby that loads later does not
        // change a dialog that is already open.
        String name = baby == null ? "" : baby.getNickName();
        confirmDialog = FaceDetectConfirmDialog.newInstance(pendingGroups.poll(), name);
        confirmDialog.setClickListener(new FaceDetectConfirmDialog.FaceConfirmListener() {
            @Override
            public void onConfirm(FaceGroup group) {
                // A group without faces is ignored. Otherwise it is bound to this baby on the io
                // scheduler and the list reloads on the main thread. On error only a log line is
                // written.
                if (group == null || group.faceItemList == null || group.faceItemList.isEmpty()) {
                    return;
                }
                getSaveFaceGroupObservable(group).subscribe(result -> {
                    reloadFaceGroups();
                }, error -> {
                    Log.i("hhhd", "getSaveFaceGroupObservable: error");
                });
            }

            @Override
            public void onReject(FaceGroup group) {
                // The reject list holds the baby IDs separated by ",". For example, null becomes
                // "7" for baby 7, and then "7,17" for baby 17. A second reject of the same group
                // for baby 7 returns early, because the list already has the entry "7".
                // filterUnboundGroups runs the same entry test, so a rejected group is not offered
                // to this baby again.
                String strGroupName = group.unbindBabyId;
                if (strGroupName == null) {
                    strGroupName = "";
                }
                if (Arrays.asList(strGroupName.split(",")).contains(String.valueOf(babyId))) {
                    return;
                }
                group.unbindBabyId = strGroupName.isEmpty() ? String.valueOf(babyId) : strGroupName + "," + String.valueOf(babyId);
                // Stores the group with its longer reject list.
                viewModel.insertFaceGroup(group);
            }

            // confirmDialog must be cleared first, because showNextConfirmDialog does nothing
            // while it is set. In state 2 the queue is not advanced here; the final look appears
            // only once the queue is empty. In any other state the interim look is shown and the
            // next queued group opens.
            @Override
            public void onDismissed() {
                confirmDialog = null;
                if (faceDetectManager.getState() == 2) {
                    if (pendingGroups.size() == 0) {
                        showStateForUpload(true);
                    }
                } else {
                    showStateForUpload(false);
                    showNextConfirmDialog();
                }
            }
        });
        // The current time makes the tag of each dialog distinct.
        confirmDialog.show(this.activity.getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }

    /**
     * A non-empty section list always shows the list. With no sections, a finished run shows the
     * empty layout, while an unfinished run shows the content state with the animation.
     */
    private void showStateForUpload(boolean finished) {
        if (finished) {
            if (!sectionAdapter.getSections().isEmpty()) {
                showFaceList();
            } else {
                showEmptyState();
            }
        } else {
            if (!sectionAdapter.getSections().isEmpty()) {
                showFaceList();
            } else {
                showContentState();
            }
        }
    }

    /**
     * The work runs only on subscription, on the io scheduler. It binds the group object to this
     * baby, replaces its stored face items, updates the group, and emits one true value on the
     * main thread.
     */
    private Observable<Boolean> getSaveFaceGroupObservable(FaceGroup group) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                             @Override
                             public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                                 group.bindedBabyId = babyId;
                                 // 保存face
                                 viewModel.replaceFaceItems(babyId, group.groupId, group.faceItemList);
                                 // 更新分组
                                 viewModel.updateFaceGroup(group);
                                 emitter.onNext(true);
                             }
                         }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the first call counts: the image total is stored under KEY_PHOTO_TOTAL_COUNT and one
     * detection-result event is reported. Later calls return at once.
     */
    private void reportPhotoCount(int image_total) {
        if (photoCountReported) {
            return;
        }
        photoCountReported = true;
        Prefs.putInt("KEY_PHOTO_TOTAL_COUNT", image_total);
        StatsReporter.reportFaceDetectResult(1, 0, null);
    }

    /**
     * Opens the same group result screen as the first menu item, for this baby.
     */
    @OnClick(R.id.re_select_tv)
    public void onReselectTvClick(View view) {
        Bundle bundle = new Bundle();
        new ArrayList<>(sectionAdapter.getFaceGroups());
        bundle.putLong("CURRENT_BABY_ID", babyId);
        ActivityLauncher.launchFaceDetectGroupResult(this, bundle);
    }

    /**
     * Does the same as the third menu item: reports the feedback event and opens the feedback
     * page.
     */
    @OnClick(R.id.question_tv)
    public void onQuestionTvClick(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_mine, R.string.event_name_mine_feedback);
        ActivityLauncher.launchWebBrowser(activity, getString(R.string.lable_feedback), "https://support.example/feedback");
    }

    /**
     * Holds the elapsed-realtime time of the last accepted tap. That clock is not affected by
     * changes to the wall clock.
     */
    private long lastClickTime = 0;
    /**
     * Label of the upload button saved before it changes to the handling text. The error path in
     * uploadFaces puts it back.
     */
    private CharSequence uploadBtnText;
    @OnClick(R.id.upload_btn)
    public void onUploadBtnClick(View view) {
        // A tap within 1000 ms of the last accepted one is ignored. For example, after a tap at
        // 5000 ms, a tap at 5600 ms is dropped and one at 6100 ms passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The button stays disabled and shows the handling text after this. Only the selection
        // listener in setupViews or a failed upload sets it back to enabled.
        view.setEnabled(false);
        view.setClickable(false);
        view.setFocusable(false);
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.shape_red_round3));
        // The current label must be saved before it is replaced, or the error path would restore
        // the handling text.
        uploadBtnText = ((TextView)view).getText();
        ((TextView)view).setText(R.string.label_handling);
        FaceDetectFragment.this.uploadFaces();
    }


    /**
     * Opens the group result screen for this baby after a new baby is found. The face data store
     * was filled with the loaded groups in onFaceGroupsLoaded when the new-baby card was shown.
     */
    @OnClick(R.id.new_btn)
    public void onNewFindBtnClick(View view) {
        Bundle bundle = new Bundle();
        new ArrayList<>(((BabyApp) FaceDetectFragment.this.app).getFaceDataStore().getFaceGroups());
        bundle.putLong("CURRENT_BABY_ID", babyId);
        ActivityLauncher.launchFaceDetectGroupResult(this, bundle);
    }

}
