/*
 * Turns one RecordQuery into the ordered list of Epoxy models for a record's detail screen.
 * setData stores the query and requests a build. Because super(true) turns on async building,
 * buildModels may run off the main thread and reads whatever query the field holds at that moment.
 * Each @AutoModel field is configured and then added or skipped by a condition, and the order of
 * those calls is the order on screen. Clicks go to the RecordListListener with the query captured
 * for that build, except the empty-comment prompt, which uses getCurrentData.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.AsyncEpoxyController;
import com.airbnb.epoxy.AutoModel;
import com.solderio.time.house.android.ui.record.list.RecordBottomGroupModel;
import com.solderio.time.house.android.ui.record.list.RecordGroupModel;
import com.solderio.time.house.android.ui.record.list.RecordListListener;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.epoxy.ModelSingleImageViewModel_;
import com.solderio.time.house.android.widgets.epoxy.ModelSingleVideoImageViewModel;
import com.solderio.time.house.android.widgets.epoxy.RecordVideoModel;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.HeaderSpaceBindingModel;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.RecordCommentEmptyModel;
import com.ralbetec.babybus.android.babytime.RecordCommentTotalCountModel;
import com.ralbetec.babybus.android.babytime.RecordContentBindingModel;
import com.ralbetec.babybus.android.babytime.RecordDetailAuthorBindingModel;
import com.ralbetec.babybus.android.babytime.RecordElementBlockModel;
import com.ralbetec.babybus.android.babytime.RecordHeadBindingModel;
import com.ralbetec.babybus.android.babytime.RecordLikeBindingModel;
import com.ralbetec.babybus.android.babytime.RecordLocationModel;
import com.ralbetec.babybus.android.babytime.RecordSinglePhotoModel;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class RecordDetailController extends AsyncEpoxyController {
    /**
     * Only its birthday is read, to compute the age title in the header.
     */
    private final Baby baby;

    /**
     * Latest query passed to setData; while it is null a build adds no models at all.
     */
    private RecordQuery data;
    private RecordListListener callbacks;
    private WeakReference<Fragment> fragment;

    @AutoModel
    RecordHeadBindingModel modelRecordHeadBindingModel_;

    @AutoModel
    RecordContentBindingModel modelRecordContentBindingModel_;

    @AutoModel
    ModelSingleImageViewModel_ singleImageViewModel_;

    @AutoModel
    RecordVideoModel modelRecordVideoLayoutModel_;

    @AutoModel
    ModelSingleVideoImageViewModel singleVideoImageViewModel_;

    @AutoModel
    RecordLocationModel modelRecordLocationBindingModel_;

    @AutoModel
    RecordElementBlockModel modelRecordElementBlockBindingModel_;

    @AutoModel
    RecordDetailAuthorBindingModel modelRecordDetailAuthorBindingModel_;

    @AutoModel
    RecordLikeBindingModel modelRecordLikeBindingModel_;

    @AutoModel
    RecordSinglePhotoModel modelRecordSinglePhotoBindingModel_;

    @AutoModel
    RecordCommentEmptyModel modelRecordCommentEmptyBindingModel_;

    @AutoModel
    RecordCommentTotalCountModel modelRecordCommentTotalCountBindingModel_;

    @AutoModel
    HeaderSpaceBindingModel modelRecordHeaderSpaceBindingModel_;

    public RecordDetailController(Baby baby, RecordListListener callbacks, Fragment fragment) {
        // true enables async model building and diffing in Epoxy.
        super(true);
        this.baby = baby;
        this.callbacks = callbacks;
        this.fragment = new WeakReference<>(fragment);
        setDebugLoggingEnabled(false);
    }


    /**
     * Empty body: exceptions Epoxy hands to this hook are neither rethrown nor logged.
     */
    @Override
    protected void onExceptionSwallowed(RuntimeException e) {
    }

    @Override
    protected void buildModels() {
        // Reads the field once and passes it down, so a single build and its click lambdas see one
        // query even if setData runs meanwhile.
        buildModels(data);
    }

    /**
     * Expects data.record, data.likeList and data.commentList to be non-null, since they are
     * dereferenced without checks; fileList may be null.
     */
    protected void buildModels(RecordQuery data) {
        if (data == null)
            return;

        // The header shows the baby's age on the record date, plus that date formatted as
        // yyyy-MM-dd.
        modelRecordHeadBindingModel_
                .setIsDetailPage(true)
                .setDay(BabyDateUtils.getBabyAgeTitle(baby.getBirthday(), data.record.getRecordDate()))
                .setDate(recordDetailDate(data))
                .addTo(this);

        // Integer.MAX_VALUE lines means the text is never cut short here; the block is only added
        // when the content is non-empty.
        modelRecordContentBindingModel_
                .setShowLines(Integer.MAX_VALUE)
                .setRecordText(data.record.getContent())
                .setClickListener((View v) -> {
                    callbacks.onRecordViewClick(data, v);
                })
                .addIf(!TextUtils.isEmpty(data.record.getContent()), this);

        // add a extra layout for some spacing
        modelRecordHeaderSpaceBindingModel_
                .addIf(!TextUtils.isEmpty(data.record.getContent()) && data.record.getPhotoCount() > 0, this);


        // The first file doubles as the cover and is null when fileList is null or empty. The
        // single image is added only when the photo count is exactly 1: photoCount 1 shows it,
        // while 3 hands off to the grid below.
        RecordFile coverRecordFile = (data.fileList != null && data.fileList.size() != 0)
                ? data.fileList.get(0) : null;
        singleImageViewModel_
                .setDetailpage(true)
                .setRecordFile(coverRecordFile)
                .setMargins(new int[]{0, 0, 0, 0})
                .setOnClickListener((View v) -> {
                    // Always reports index 0 along with the whole fileList.
                    callbacks.onRecordFilesClick(data, v, 0, data.fileList);
                })
                .addIf(data.record.getPhotoCount() == 1, this);

        // The grid uses the photo subset rather than fileList and adds nothing when the photo
        // count is 1 or less, so it never appears together with the single image above.
        List<RecordFile> files = RecordGroupModel.getPhotoFiles(data);
        addRecordPhotoGridModelsIfNeed(data, files, callbacks);

        // Leaves 15dp above the video only when text sits above it; DeviceUtils converts the dp
        // value to pixels.
        int topPadding = TextUtils.isEmpty(data.record.getContent()) ? 0 : DeviceUtils.dpToPx(15.0F);
        // Added whenever the video count is positive; the first file is bound, or null if fileList
        // is null or empty.
        singleVideoImageViewModel_
                .setDetailpage(true)
                .setPadding(new int[]{0, topPadding, 0, 0})
                .setRecordFile((data.record.getVideoCount() > 0 && data.fileList != null && data.fileList.size() > 0) ? data.fileList.get(0) : null)
                .setOnClickListener(v -> {
                    callbacks.onRecordVideoClick(data);
                })
                .addIf(data.record.getVideoCount() > 0, this);

        // The location row appears when either the name or the address is non-empty;
        // formatPosition combines the two.
        String positionName = data.record.getPositionName();
        String positionAddress = data.record.getPositionAddress();
        modelRecordLocationBindingModel_
                .setLocation(RecordGroupModel.formatPosition(positionName, positionAddress))
                .setClickListener((v) -> {
                    callbacks.onRecordLocationClick(data);
                })
                .addIf(!TextUtils.isEmpty(positionName) || !TextUtils.isEmpty(positionAddress), this);

        // hasLikes also decides whether the like row below is added, so the author row and the
        // like row agree.
        boolean hasLikes = RecordBottomGroupModel.hasLikes(data.likeList);
        // A negative record id takes the author name from rsName instead of the record's creator
        // name.
        String author = data.record.getRecordID() < 0 ? data.rsName : data.record.getCreateName();
        // The time is appended after a comma and two spaces, formatted as yyyy-MM-dd HH:mm.
        modelRecordDetailAuthorBindingModel_
                .setAuthor(author)
                .setDate(",  ".concat(BabyDateUtils.formatTime("yyyy-MM-dd HH:mm", data.record.getCreateDate())))
                .setHasLikes(hasLikes)
                .addTo(this);

        // build like model
        Collections.sort(data.likeList, new RecordBottomGroupModel.RecordLikeComparator());
        // The sort just above reorders data.likeList in place, so the caller's query object is
        // changed as well.
        modelRecordLikeBindingModel_
                .setRecordLikes(data.likeList)
                .addIf(hasLikes, this);

        modelRecordElementBlockBindingModel_
                .addTo(this);

        // Exactly one of the empty-comment prompt and the total-count row is added, chosen by
        // whether commentList is empty.
        modelRecordCommentEmptyBindingModel_
                .setCommentClickListener((View v) -> {
                    StatsReporter.reportActionEvent(
                            R.string.event_type_record_list,
                            R.string.event_name_record_list_comment
                    );
                    // Reads the query at click time, which can differ from the one this build
                    // captured if setData has run since.
                    callbacks.onCommentBoxClick(getCurrentData());
                })
                .addIf(data.commentList.isEmpty(), this);

        modelRecordCommentTotalCountBindingModel_
                .setTotalCount(data.commentList.size())
                .addIf(!data.commentList.isEmpty(), this);


        // A new group model is made on each build and added unless both likes and comments are
        // empty.
        new RecordBottomGroupModel(data, callbacks, true)
                .addIf(!(data.likeList.isEmpty() && data.commentList.isEmpty()), this);
    }


    /**
     * Replaces the query and asks Epoxy for a rebuild, which reads the new value through
     * buildModels().
     */
    public void setData(RecordQuery data) {
        this.data = data;
        requestModelBuild();
    }


    // never returns null
    public RecordQuery getCurrentData() {
        // Returns a new empty RecordQuery on every call while no data is set, so changes made to
        // it are not kept.
        return data == null ? new RecordQuery() : data;
    }

    private static String recordDetailDate(RecordQuery data) {
        return BabyDateUtils.formatTime("yyyy-MM-dd", data.record.getRecordDate());
    }

    /**
     * Gated on the record's photo count, but the layout follows the size of photoFiles. Each row
     * becomes one PhotoGroupModel whose slots carry a file and its index in photoFiles.
     */
    private void addRecordPhotoGridModelsIfNeed(RecordQuery data, List<RecordFile> photoFiles, final RecordListListener callbacks) {

        if (data.record.getPhotoCount() <= 1)
            return;

        if (photoFiles == null || photoFiles.isEmpty())
            return;

        // show pictures as span size.
        final int countPhoto = photoFiles.size();
        final int span = getRecordPhotoGridSpan(photoFiles);

        switch (span) {
            // Span 1 means a single file; with a photo count above 1 but one file, nothing is
            // drawn.
            case 1:
                // no need draw anything here.
                break;
            // Span 2 arises for 2 or 4 files, giving one or two rows: 4 files make rows (0,1) and
            // (2,3).
            case 2:
                for (int i = 0; i < countPhoto; i++) {
                    if (i % 2 != 0)
                        continue;

                    RecordFile fileLeft = photoFiles.get(i);

                    // Index 0 marks an empty slot: when no file follows i, the right slot gets
                    // null and index 0. This works because only a left slot ever holds file 0.
                    int indexRight = (i + 1 >= countPhoto) ? 0 : (i + 1);
                    RecordFile fileRight = indexRight == 0 ? null : photoFiles.get(indexRight);

                    PhotoGroupModel model = new PhotoGroupModel(
                            span,
                            new RecordFile[]{fileLeft, fileRight},
                            new int[]{i, indexRight},
                            (v) -> {
                                // 查看图片
                                int pos = (int) v.getTag();
                                callbacks.onRecordFilesClick(data, v, pos, photoFiles);
                            });
                    model.addTo(this);
                }
                break;
            case 3:
                // Rows of three start at each index divisible by 3. For 5 files the rows are
                // (0,1,2) and (3,4) with an empty right slot; for 7 files the last row holds only
                // file 6.
                for (int i = 0; i < countPhoto; i++) {
                    if (i % 3 != 0)
                        continue;

                    RecordFile fileLeft = photoFiles.get(i);

                    int indexFilesCenter = (i + 1 >= countPhoto) ? 0 : (i + 1);
                    RecordFile fileCenter = indexFilesCenter == 0 ? null : photoFiles.get(indexFilesCenter);

                    int indexFilesRight = (i + 2 >= countPhoto) ? 0 : (i + 2);
                    RecordFile fileRight = indexFilesRight == 0 ? null : photoFiles.get(indexFilesRight);

                    PhotoGroupModel model = new PhotoGroupModel(
                            span,
                            new RecordFile[]{fileLeft, fileCenter, fileRight},
                            new int[]{i, indexFilesCenter, indexFilesRight},
                            (v) -> {
                                // 查看图片
                                int pos = (int) v.getTag();

                                callbacks.onRecordFilesClick(data, v, pos, photoFiles);
                            });
                    model.addTo(this);
                }
                break;
            default:
                break;
        }


    }


    /**
     * Maps file count to row width: 0, 1 and 2 map to themselves, 4 gives 2 (two rows of two), and
     * 3 or 5 and up give 3. A null list counts as 0.
     */
    private int getRecordPhotoGridSpan(List<RecordFile> files) {
        int size = files == null ? 0 : files.size();

        if (size < 3) {
            return size;
        } else if (size == 4) {
            return 2;

        } else {
            return 3;
        }
    }
}
