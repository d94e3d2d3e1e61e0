/*
 * Builds one row of the upload list as a group of five Epoxy child models for a single record:
 * header, photo grid, video preview, upload-control button and status line. The constructor runs
 * the static builders, which combine the record's post status with the UploadState passed in to
 * produce a new state holding icon, text and failed flag, and which pick the control icon. bind
 * then wires row click, long click and control tap to the RecordUploadListener with this row's
 * query. RecordPhotoGrid feeds the photo child, loading local files when present and thumbnail
 * URLs otherwise.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelGroup;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.ui.record.list.RecordGroupModel;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.GridImageView;
import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;
import com.bumptech.glide.Glide;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.RecordHeadBindingModel;
import com.ralbetec.babybus.android.babytime.ModelRecordUploadControllerBindingModel;
import com.ralbetec.babybus.android.babytime.RecordUploadPhotoModel;
import com.ralbetec.babybus.android.babytime.RecordUploadStatusModel;
import com.ralbetec.babybus.android.babytime.ModelRecordUploadVideoBindingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordUploadGroupModel extends EpoxyModelGroup {

    private final RecordQuery query;
    private final RecordUploadListener listener;

    public RecordUploadGroupModel(Baby baby, UploadState uploadState, RecordQuery query, RecordUploadListener listener) {
        // buildModels is static and runs inside the super call, before query and listener are
        // assigned, so it can use only its parameters; a null query or query.record throws here.
        super(R.layout.model_record_upload_group, buildModels(baby, uploadState, query, listener));
        this.query = query;
        this.listener = listener;
        // Ties the row's Epoxy id to the record id, e.g. record 42 gives "upload_42", so rows for
        // different records stay distinct.
        this.id("upload_" + query.record.getRecordID());
    }

    private static List<EpoxyModel<?>> buildModels(Baby baby, UploadState uploadState, RecordQuery query, RecordUploadListener listener) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        // The header is marked hidden with hideModel, and the controller and status children below
        // with hide, so among these five only the photo and video children take their visibility
        // from the record's counts.
        models.add(new RecordHeadBindingModel()
                .id("record_upload_date")
                .setIsDetailPage(true)
                .setDay(BabyDateUtils.getBabyAgeTitle(baby.getBirthday(), query.record.getRecordDate()))
                .setDate(formatRecordDate(query))
                .hideModel());

        // The same list object goes to both the grid adapter and setGridImageList.
        final List<RecordFile> photoFiles = RecordGroupModel.getPhotoFiles(query);
        models.add(new RecordUploadPhotoModel()
                .id("record_upload_photo")
                .setGridImageAdapter(createPhotoGrid(photoFiles))
                .setGridImageList(photoFiles)
                .setShown(query.record.getPhotoCount() > 0));

        // Takes the first file of the record whatever its type; getFirstFile gives null and
        // formatDuration gives "" when the file list is null or empty.
        models.add(new ModelRecordUploadVideoBindingModel()
                .id("record_upload_video")
                .setRecordFile(getFirstFile(query))
                .setRecordVideoLength(formatDuration(query))
                .shown(query.record.getVideoCount() > 0));

        models.add(new ModelRecordUploadControllerBindingModel()
                .id("record_upload_controller")
                .setUploadControllerIcon(getControllerIcon(uploadState, query))
                .hide());

        models.add(new RecordUploadStatusModel()
                .id("record_upload_status")
                .setRecordStatusInfo(buildUploadStatus(uploadState, query))
                .hide());
        return models;
    }

    private static UploadState buildUploadStatus(UploadState uploadState, RecordQuery query) {
        // Works on a copy, so the caller's state is left unmodified.
        UploadState state = new UploadState(uploadState);
        int status = query.record.getRecordPostStatus();
        Context context = NineteenConfig.getContext();
        // raw record post status codes
        switch (status) {
            // Only the -2 case sets failed to true; each listed case sets an icon and text, and a
            // code not listed returns the copy with the incoming icon, text and failed flag.
            case -2:
                state.setIcon(R.drawable.img_upload_error)
                        .setText(context.getString(R.string.lable_upload_fail))
                        .setFailed(true);
                break;
            case 1:
                // buildUploadingStatus makes its own copy, so the state built so far is replaced
                // rather than modified.
                state = buildUploadingStatus(context, state, query).setFailed(false);
                break;
            case -4:
                state.setIcon(R.drawable.img_upload_waiting);
                // Shows a percentage only when this record is the one being transcoded, e.g.
                // transcodeProgress 57.9 is cast to 57 and shown as "57%"; any other record gets
                // the waiting text.
                if (state.getTranscodingRecordId() == query.record.getRecordID()) {
                    state.setText(context.getString(R.string.lable_video_traning, (int) state.getTranscodeProgress() + "%"));
                } else {
                    state.setText(context.getString(R.string.lable_waiting_transcode));
                }
                state.setFailed(false);
                break;
            case -7:
                state.setIcon(R.drawable.img_upload_paused)
                        .setText(context.getString(R.string.lable_pause_upload))
                        .setFailed(false);
                break;
            case -5:
                state.setIcon(R.drawable.img_upload_doing)
                        .setText(context.getString(R.string.lable_posting))
                        .setFailed(false);
                break;
            case 0:
                state.setIcon(R.drawable.img_upload_doing)
                        .setText(context.getString(R.string.lable_upload_success))
                        .setFailed(false);
                break;
        }
        return state;
    }

    /**
     * The checks run in order and the first match wins: waiting for any network beats waiting for
     * Wi-Fi, which beats the all-posted check, then progress for the active upload; a record that
     * is not the active upload gets the waiting-upload text.
     */
    private static UploadState buildUploadingStatus(Context context, UploadState uploadState, RecordQuery query) {
        UploadState state = new UploadState(uploadState);
        if (state.isWaitingNetwork()) {
            state.setIcon(R.drawable.img_upload_waiting_network)
                    .setText(context.getString(R.string.lable_waiting_network));
        } else if (state.isWaitingWifi()) {
            state.setIcon(R.drawable.img_upload_waiting_wifi)
                    .setText(context.getString(R.string.lable_waiting_wifi_upload));
        } else {
            if (allFilesPosted(query)) {
                state.setIcon(R.drawable.img_upload_doing)
                        .setText(context.getString(R.string.lable_posting));
            } else {
                if (state.getUploadingRecordId() == query.record.getRecordID()) {
                    // When the uploaded-file count equals the record's file count the files are
                    // done, so the posting text is shown instead of a percentage.
                    if (allFilesUploaded(state, query)) {
                        state.setIcon(R.drawable.img_upload_doing)
                                .setText(context.getString(R.string.lable_posting));
                    } else {
                        // The cast truncates, e.g. 42.7 becomes "42%".
                        int progress = (int) state.getProgress();
                        state.setIcon(R.drawable.img_upload_doing)
                                .setText(context.getString(R.string.lable_record_file_uploading, progress + "%"));
                    }
                } else {
                    state.setIcon(R.drawable.img_upload_waiting)
                            .setText(context.getString(R.string.lable_waiting_upload));
                }
            }
        }
        return state;
    }

    /**
     * Returns false for a null file list but true for an empty one, since the loop then finds no
     * unposted file.
     */
    private static boolean allFilesPosted(RecordQuery query) {
        if (query.fileList != null) {
            for (RecordFile file : query.fileList) {
                if (file.getFilePostStatus() != PostStatusEnum.POSTED.get()) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    private static boolean allFilesUploaded(UploadState state, RecordQuery query) {
        return state.getUploadedFileCount() == query.record.getFileCount();
    }

    /**
     * Resume icon when the record is in error, editing or paused, or the upload waits on network
     * or Wi-Fi; every other case gets the pause icon.
     */
    private static int getControllerIcon(UploadState state, RecordQuery query) {
        int icon;
        if (query.record.getRecordPostStatus() == PostStatusEnum.ERROR.get()
                || query.record.getRecordPostStatus() == PostStatusEnum.EDITING.get()
                || query.record.getRecordPostStatus() == PostStatusEnum.PAUSED.get()
                || state.isWaitingNetwork()
                || state.isWaitingWifi()) {
            icon = R.drawable.img_upload_controller_resume;
        } else {
            icon = R.drawable.img_upload_controller_paused;
        }
        return icon;
    }

    private static String formatDuration(RecordQuery query) {
        final RecordFile file = getFirstFile(query);
        if (file == null) {
            return "";
        }

        // When both trim bounds are 0 the full duration is used; otherwise the trimmed span, e.g.
        // left 2000 and right 9500 give 7500.
        long millis = file.getRightProgress() == 0L && file.getLeftProgress() == 0L ? file.getDuration() : file.getRightProgress() - file.getLeftProgress();
        return UrlOpener.formatDuration(millis);
    }

    private static RecordFile getFirstFile(RecordQuery query) {
        if (query != null && query.fileList != null && !query.fileList.isEmpty()) {
            return query.fileList.get(0);
        }

        return null;
    }

    private static String formatRecordDate(RecordQuery query) {
        return BabyDateUtils.formatTime("yy/MM/dd", query.record.getRecordDate());
    }

    private static RecordPhotoGrid createPhotoGrid(List<RecordFile> photoFiles) {
        return new RecordPhotoGrid(photoFiles);
    }

    /**
     * Handlers on the view from holder.getRootView() are set again on every call and replace earlier ones.
     * They capture this model's query.
     */
    @Override
    public void bind(@NonNull EpoxyModelGroup.Holder holder) {
        super.bind(holder);
        holder.getRootView().setOnClickListener(v -> listener.onItemClick(query));
        holder.getRootView().setOnLongClickListener(v -> {
            // The listener's boolean result is dropped; the long press is always reported as
            // consumed.
            listener.onItemLongClick(query);
            return true;
        });
        // The control view is looked up on each bind and may be absent from the layout, in which
        // case only the row click and long click are wired.
        final View view = holder.getRootView().findViewById(R.id.lin_record_upload_control);
        if (view != null) {
            view.setOnClickListener(v -> listener.onUploadControlClick(query));
        }
    }

    /**
     * Keeps the whole photo list so each tile can find its own position in it when deciding on the
     * overlay.
     */
    private static class RecordPhotoGrid extends MultiGridAdapter<RecordFile> {

        List<RecordFile> photos;

        public RecordPhotoGrid(List<RecordFile> files) {
            this.photos = files;
        }

        @Override
        protected void displayImage(Context context, ImageView imageView, RecordFile item) {
            // Prefers the local file while it still exists on disk, otherwise loads the remote
            // thumbnail URL.
            String path = FileUtils.isFileExists(item.getLocalPath()) ? item.getLocalPath() : item.getPicThumbUrl();

            Glide.with(context)
                    .load(path)
                    .into(imageView);
            // With more than four photos the tile at index 3 carries a count of the rest, e.g. 7
            // photos put 3 into the lable_total_photos text on the fourth tile; with four or fewer
            // the overlay is cleared. The cast relies on the view coming from createImageView.
            if (photos.size() > 4) {
                if (photos.indexOf(item) == 3) {
                    ((GridImageView) imageView).setOverlayText(true, String.format(context.getString(R.string.lable_total_photos), photos.size() - 4));
                }
            } else {
                ((GridImageView) imageView).setOverlayText(false, "");
            }
        }

        @Override
        protected ImageView createImageView(Context context) {
            final GridImageView imageView = new GridImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public boolean isSameAs(Object o) {
            // Two grids count as the same when their photo lists are equal by List.equals,
            // including both being null.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            final RecordPhotoGrid that = (RecordPhotoGrid) o;
            return Objects.equals(photos, that.photos);
        }

        @Override
        public int hashCode() {
            return 31 * super.hashCode() + (photos != null ? photos.hashCode() : 0);
        }
    }
}
