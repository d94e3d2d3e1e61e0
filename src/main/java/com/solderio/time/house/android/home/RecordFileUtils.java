/*
 * Converts record file rows to and from the picker's media models: VideoCuteEntity for videos and
 * MediaItem for pictures. It also holds small helpers for picture sizes, media timestamps, upload
 * progress text, a mobile-network tip flag and local-file filtering. The builders come in pairs.
 * The "posted" ones keep the media's own id, take the creator as an argument and mark the row
 * POSTED. The transcoded and unposted ones use a negated id from UrlOpener.nextId(), the creator
 * from UserHelper, and TRANSCODE or UNPOST status. Every method is static and keeps no state. Only
 * buildUploadProgress and shouldShowNetworkPlayTip read outside state, from RecordUploader,
 * UrlOpener and Prefs.
 */
package com.solderio.time.house.android.home;

import android.content.Context;
import android.support.media.ExifInterface;
import android.text.TextUtils;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.facedetect.RecordUploader;
import com.solderio.time.house.android.ui.record.list.upload.UploadState;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.BitmapSaver;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.miraclehen.monkey.entity.MediaItem;
import com.miraclehen.monkey.util.TimeConverter;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class RecordFileUtils {

    public static RecordFile fromPostedVideo(VideoCuteEntity video, long originTime, long userID, int order, long recordID, long babyID) {
        if (video == null) {
            return null;
        }

        // Duration is the trimmed span, not the clip length: left progress 1000 and right progress
        // 6000 give 5000. The picture and thumbnail urls are both UploadTokenCache.buildThumbUrl
        // of the video path. The create date comes from originTime and the update date from the
        // video's modified date.
        return new RecordFile().withFileID(video.getId()).withFileType(RecordFileTypeEnum.VIDEO.get()).withFileOrder(order)
                .withRecordID(recordID).withBabyID(babyID).withCreateID(userID).withMediaUrl(video.getPath())
                .withPicUrl(UploadTokenCache.buildThumbUrl(video.getPath())).withPicThumbUrl(UploadTokenCache.buildThumbUrl(video.getPath()))
                .withLocalFileId(video.getLocalFileId()).withLocalPath(video.getLocalPath()).withWidth(video.getWidth())
                .withHeight(video.getHeight()).withLeftProgress(video.getLeftProgress()).withRightProgress(video.getRightProgress())
                .withHasCut(video.getHasCut()).withDuration(video.getRightProgress() - video.getLeftProgress())
                .withFileSize(video.getFileSize()).withCreateDate(BabyDateUtils.clampMinOffset(originTime)).withUpdateDate(BabyDateUtils.clampMinOffset(video.getModifiedDate()))
                .withOriginDate(BabyDateUtils.clampMinOffset(video.getCreateDate())).withLatitude(video.getLatitude())
                .withLongitude(video.getLongitude()).withSecret(video.getSecret()).withFilePostStatus(PostStatusEnum.POSTED.get());
    }

    /**
     * Returns null for a null video. Builds the row for a video that is still being transcoded and
     * has no remote copy.
     */
    public static RecordFile fromTranscodedVideo(VideoCuteEntity video, int order, long recordID, long babyID, long originTime) {
        if (video == null) {
            return null;
        }
        // Unlike fromPostedVideo, the ID is negated, the creator comes from UserHelper, the secret
        // is empty and the status is TRANSCODE.
        return new RecordFile().withFileID(-UrlOpener.nextId()).withFileType(RecordFileTypeEnum.VIDEO.get()).withFileOrder(order)
                .withRecordID(recordID).withBabyID(babyID).withCreateID(UserHelper.getUserId()).withMediaUrl(video.getPath())
                .withPicUrl(video.getPath()).withPicThumbUrl(video.getPath())
                .withLocalFileId(video.getLocalFileId()).withLocalPath(video.getPath()).withWidth(video.getWidth())
                .withHeight(video.getHeight()).withLeftProgress(video.getLeftProgress()).withRightProgress(video.getRightProgress())
                .withHasCut(video.getHasCut()).withDuration(video.getDuration()).withFileSize(video.getFileSize())
                .withCreateDate(BabyDateUtils.clampMinOffset(originTime)).withUpdateDate(BabyDateUtils.clampMinOffset(originTime)).withOriginDate(BabyDateUtils.clampMinOffset(video.getCreateDate()))
                .withLatitude(video.getLatitude()).withLongitude(video.getLongitude()).withSecret("")
                .withFilePostStatus(PostStatusEnum.TRANSCODE.get());
    }

    /**
     * Builds the row for a picture that already has a remote copy. Returns null for a null
     * picture.
     */
    public static RecordFile fromPostedPicture(MediaItem picture, int order, long userID, long recordID, long babyID, long originTime) {
        if (picture == null) {
            return null;
        }

        // Rotated local images report swapped width and height
        boolean needExchange = false;
        // EXIF is read only when picture.getPath() does not start with "http". An IOException leaves
        // needExchange false, so the dimensions stay as reported. Only 90 and 270 degrees swap
        // them.
        if (!picture.getPath().startsWith("http")) {
            try {
                ExifInterface exif = new ExifInterface(picture.getPath());
                int orientation = exif.getRotationDegrees();
                needExchange = (orientation == 90 || orientation == 270);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The reported dimensions are cast to int before any swap.
        int width = (int) picture.getWidth();
        int height = (int) picture.getHeight();

        // The thumbnail falls back to picture.getPath() when picture.getThumbnailPath() is empty. The update date here
        // is not passed through clampMinOffset.
        return new RecordFile().withFileID(picture.getId()).withFileType(RecordFileTypeEnum.PIC.get()).withFileSize(picture.getSize())
                .withFileOrder(order).withLocalFileId(picture.getId()).withRecordID(recordID).withCreateID(userID)
                .withBabyID(babyID).withPicThumbUrl(TextUtils.isEmpty(picture.getThumbnailPath()) ? picture.getPath() : picture.getThumbnailPath()).withPicUrl(picture.getPath())
                .withLocalFileId(picture.getId()).withLocalPath(picture.getPath())
                .withWidth(needExchange ? height : width).withHeight(needExchange ? width : height)
                .withLatitude(picture.getLatitude()).withCreateDate(BabyDateUtils.clampMinOffset(originTime)).withLongitude(picture.getLongitude()).withUpdateDate(picture.getDateModified())
                .withOriginDate(BabyDateUtils.clampMinOffset(picture.getDateTaken())).withSecret("").withFilePostStatus(PostStatusEnum.POSTED.get());
    }

    /**
     * Like fromPostedPicture, but for a picture not yet uploaded. It gets a negated id from
     * UrlOpener.nextId(), the thumbnail url is the full path, and the status is UNPOST.
     */
    public static RecordFile fromUnpostedPicture(final MediaItem picture, int order, long recordID, long babyID, long originTime) {
        if (picture == null) {
            return null;
        }

        // Same EXIF check as fromPostedPicture: only a local path reporting 90 or 270 degrees
        // swaps width and height, and a read failure keeps them as reported.
        boolean needExchange = false;
        if (!picture.getPath().startsWith("http")) {
            try {
                ExifInterface exif = new ExifInterface(picture.getPath());
                int orientation = exif.getRotationDegrees();
                needExchange = (orientation == 90 || orientation == 270);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int width = (int) picture.getWidth();
        int height = (int) picture.getHeight();

        // Both the create and update dates come from originTime, unlike fromPostedPicture, which
        // takes the update date from the item.
        return new RecordFile().withFileID(-UrlOpener.nextId()).withFileType(RecordFileTypeEnum.PIC.get()).withFileSize(picture.getSize())
                .withFileOrder(order).withLocalFileId(picture.getId()).withRecordID(recordID)
                .withBabyID(babyID).withCreateID(UserHelper.getUserId())
                .withPicUrl(picture.getPath()).withPicThumbUrl(picture.getPath()).withLocalFileId(picture.getId()).withLocalPath(picture.getPath())
                .withWidth(needExchange ? height : width).withHeight(needExchange ? width : height)
                .withLatitude(picture.getLatitude()).withLongitude(picture.getLongitude()).withCreateDate(BabyDateUtils.clampMinOffset(originTime))
                .withUpdateDate(BabyDateUtils.clampMinOffset(originTime)).withOriginDate(BabyDateUtils.clampMinOffset(picture.getDateTaken())).withSecret("")
                .withFilePostStatus(PostStatusEnum.UNPOST.get());
    }

    /**
     * Null or empty input yields a new empty list, never null, unlike toMediaItems.
     */
    public static List<RecordFile> fromMediaItems(List<MediaItem> pics, long recordID, long babyID, long originTime) {
        if (pics == null || pics.size() == 0) {
            return new ArrayList<RecordFile>();
        }

        List<RecordFile> targets = new ArrayList<>();

        int picCount = pics.size();
        // File order equals list position, so three pictures get orders 0, 1 and 2. A null element
        // adds a null entry, because fromUnpostedPicture returns null for it.
        for (int index = 0; index < picCount; index ++) {
            targets.add(fromUnpostedPicture(pics.get(index), index, recordID, babyID, originTime));
        }

        return targets;
    }

    /**
     * Returns null for a null row. The inverse of the video builders, used to hand a stored row
     * back to the video model.
     */
    public static VideoCuteEntity toVideoCuteEntity(RecordFile recordFile) {
        if (recordFile == null) {
            return null;
        }

        VideoCuteEntity video = new VideoCuteEntity();

        // A local file id of 0 means none, so the row's file id is used instead.
        video.setId(recordFile.getLocalFileId() == 0 ? recordFile.getFileID() : recordFile.getLocalFileId());
        video.setPath(recordFile.getMediaUrl());
        video.setLocalPath(recordFile.getLocalPath());
        video.setWidth(recordFile.getWidth());
        video.setHeight(recordFile.getHeight());
        // When both progress marks are 0 the clip counts as uncut and the range becomes the whole
        // video. With duration 8000 the left mark is 0 and the right mark is 8000. Otherwise both
        // marks are copied as stored.
        video.setLeftProgress(recordFile.getLeftProgress() == 0 && recordFile.getRightProgress() == 0 ? 0 : recordFile.getLeftProgress());
        video.setRightProgress(recordFile.getLeftProgress() == 0 && recordFile.getRightProgress() == 0 ? recordFile.getDuration() : recordFile.getRightProgress());
        video.setHasCut(recordFile.getHasCut());
        video.setDuration(recordFile.getDuration());
        video.setFileSize(recordFile.getFileSize());
        video.setLatitude(recordFile.getLatitude());
        video.setLongitude(recordFile.getLongitude());
        // The origin date becomes the video's create date and the update date its modified date,
        // mirroring how the builders filled them.
        video.setCreateDate(recordFile.getOriginDate());
        video.setModifiedDate(recordFile.getUpdateDate());
        video.setSecret(recordFile.getSecret());

        return video;
    }

    /**
     * Returns null for a null row. The inverse of the picture builders.
     */
    public static MediaItem toMediaItem(RecordFile recordFile) {
        if (recordFile == null) {
            return null;
        }

        MediaItem pic = new MediaItem();

        pic.setId(recordFile.getLocalFileId() == 0 ? recordFile.getFileID() : recordFile.getLocalFileId());
        // When the local file still exists, the path, thumbnail and original path all point to it.
        // Otherwise they use the picture url, and the thumbnail uses the thumbnail url unless that
        // is empty.
        pic.setPath(FileUtils.isFileExists(recordFile.getLocalPath()) ? recordFile.getLocalPath() : recordFile.getPicUrl());
        pic.setThumbnailPath(FileUtils.isFileExists(recordFile.getLocalPath()) ? recordFile.getLocalPath() : (TextUtils.isEmpty(recordFile.getPicThumbUrl()) ? recordFile.getPicUrl() : recordFile.getPicThumbUrl()));
        pic.setOriginalPath(FileUtils.isFileExists(recordFile.getLocalPath()) ? recordFile.getLocalPath() : recordFile.getPicUrl());
        pic.setDateTaken(recordFile.getOriginDate());
        pic.setDateModified(recordFile.getUpdateDate());
        pic.setWidth(recordFile.getWidth());
        pic.setHeight(recordFile.getHeight());
        pic.setLatitude(recordFile.getLatitude());
        pic.setLongitude(recordFile.getLongitude());
        pic.setSize(recordFile.getFileSize());
        pic.setSecret(recordFile.getSecret());

        return pic;
    }

    /**
     * Null or empty input returns null, not an empty list. Callers must check for null.
     */
    public static List<MediaItem> toMediaItems(List<RecordFile> recordFiles) {
        if (recordFiles == null || recordFiles.size() == 0) {
            return null;
        }

        List<MediaItem> targets = new ArrayList<>();
        for (RecordFile recordFile : recordFiles) {
            targets.add(toMediaItem(recordFile));
        }

        return targets;
    }

    /**
     * True only for a non-null row whose picture url is non-empty and does not start with "http".
     */
    public static boolean hasLocalPicUrl(RecordFile recordFile) {
        return recordFile != null && !TextUtils.isEmpty(recordFile.getPicUrl()) && !recordFile.getPicUrl().startsWith("http");
    }

    /**
     * Does nothing unless hasLocalPicUrl holds. The row is changed in place.
     */
    public static void fillPicSizeIfMissing(RecordFile recordFile) {
        if (!hasLocalPicUrl(recordFile)) {
            return;
        }

        // Size is read from the image only when either dimension is 0. Width comes from index 0
        // and height from index 1 of the returned array.
        if (recordFile.getWidth() == 0 || recordFile.getHeight() == 0) {
            int[] size = BitmapSaver.readImageSize(recordFile.getPicUrl());
            recordFile.setWidth(size[0]);
            recordFile.setHeight(size[1]);
        }
    }

    /**
     * Returns 0 for a null item. Uses getDateAdded() only when getDateTaken() is 0.
     */
    public static long getMediaTimeMillis(MediaItem mediaItem) {
        // Both date fields pass through TimeConverter.convert before being returned.
        if (mediaItem == null) {
            return 0;
        }

        if (mediaItem.getDateTaken() == 0) {
            return TimeConverter.convert(mediaItem.getDateAdded());
        } else {
            return TimeConverter.convert(mediaItem.getDateTaken());
        }
    }

    /**
     * Builds the summary state for the whole upload queue. The queue position is always the number
     * of queries, or 0 when queries is null.
     */
    @Deprecated
    public static UploadState buildUploadProgress(Context ctx, List<RecordQuery> queries) {
        // The network and wifi checks run before the null checks. These early returns report
        // progress -1 with a waiting flag and text.
        if (UrlOpener.isNetworkUnavailable()) {
            return new UploadState().setProgress(-1).setQueuePosition(queries == null ? 0 : queries.size()).setWaitingNetwork(true).setText(ctx.getString(R.string.lable_waiting_network));
        }

        if (UrlOpener.isWaitingForWifi()) {
            return new UploadState().setProgress(-1).setQueuePosition(queries == null ? 0 : queries.size()).setWaitingWifi(true).setText(ctx.getString(R.string.lable_waiting_wifi_upload));
        }

        // Reached only when the network is usable and no wifi wait applies.
        if (queries == null || ctx == null) {
            return null;
        }

        // Doubles are used so the fractional shares of partly uploaded files can add up.
        double globalUploadProgress = 0;
        double totalFileCount = 0;
        boolean uploadingMark = false;
        double partialProgress = 0;
        for (RecordQuery recordQuery : queries) {
            Record record = recordQuery.record;
            // Marks the queue as actively uploading when any record matches the id RecordUploader
            // last posted.
            if (RecordUploader.lastPostedRecordId == record.getRecordID()) {
                uploadingMark = true;
            }
            // The denominator is each record's declared file count, not the number of rows in its
            // file list.
            totalFileCount += record.getFileCount();
            List<RecordFile> files = recordQuery.fileList;
            if (files != null && files.size() > 0) {
                for (RecordFile recordFile : files) {
                    // A POSTED file counts as one whole file. Other files add a share only when
                    // their progress is above 0.
                    if (recordFile.getFilePostStatus() == PostStatusEnum.POSTED.get()) {
                        globalUploadProgress += 1;
                    } else {
                        if (recordFile.getUploadProgress() > 0) {
                            // The partial share is kept as a fraction of one file. A file at 40%
                            // adds 0.4, before the later division by the total file count and
                            // multiplication by 100.
                            partialProgress += recordFile.getUploadProgress() / 100d;
                        }
                    }
                }
            }
        }

        // This is an exact comparison, so the queue counts as finished only when the posted files
        // equal the declared count. An empty queue gives 0 == 0 and also reports finished.
        if (globalUploadProgress == totalFileCount) {
            return new UploadState().setProgress(100).setQueuePosition(queries.size()).setText(ctx.getString(R.string.lable_finish_upload));
        }

        // If files remain but no record is the one being posted, the queue reports that it is
        // waiting to start, with progress -1.
        if (!uploadingMark) {
            return new UploadState().setProgress(-1).setQueuePosition(queries.size()).setWaitingUpload(true).setText(ctx.getString(R.string.lable_waiting_upload));
        }

        UploadState uploadState = new UploadState().setQueuePosition(queries.size());
        // Posted files plus each pending file's partial share, over all counted files. With 2 of 4
        // posted and one pending file at 50%: (2 + 0.5)/4 = 0.625, which
        // truncates to 62.
        int percent = (int)((((globalUploadProgress + partialProgress) / totalFileCount) * 100));
        return uploadState.setProgress(percent).setText(ctx.getString(R.string.lable_record_file_uploading, percent + "%"));
    }

    /**
     * True only on a mobile network when the first preference is true (default true) and the
     * second is false (default false).
     */
    public static boolean shouldShowNetworkPlayTip() {
        boolean needTips = Prefs.getBoolean("KEY_SONG_NETWORK_TIPS_ONCE", true);
        boolean hasUse = Prefs.getBoolean("KEY_USE_NETWORK_PLAY_VIDEO", false);

        if (UrlOpener.isMobileNetwork() && needTips && !hasUse) {
            return true;
        }
        return false;
    }

    /**
     * Returns the picture and video rows whose url is empty or not remote. The result is a new
     * list, but its elements are the caller's own objects.
     */
    public static List<RecordFile> filterLocalFiles(List<RecordFile> target) {
        List<RecordFile> localFiles = new ArrayList<>();
        if (target == null || target.size() == 0) {
            return localFiles;
        }

        ListIterator<RecordFile> iterator = target.listIterator();
        while (iterator.hasNext()) {
            RecordFile file = iterator.next();
            if (file != null) {
                // Every picture row in the input has its thumbnail url cleared, local or not. This
                // changes the caller's objects even for rows that are not returned.
                if (file.getFileType() == RecordFileTypeEnum.PIC.get() && !TextUtils.isEmpty(file.getPicThumbUrl())) {
                    file.setPicThumbUrl("");
                    iterator.set(file);
                }

                // Files whose url is not a remote http url are still local
                boolean isLocal = false;
                if (file.getFileType() == RecordFileTypeEnum.PIC.get()) {
                    // A row counts as local unless its url is non-empty and starts with "http". An
                    // empty url counts as local. Rows of any other file type are never returned.
                    isLocal = !(!TextUtils.isEmpty(file.getPicUrl()) && file.getPicUrl().startsWith("http"));
                } else if (file.getFileType() == RecordFileTypeEnum.VIDEO.get()) {
                    isLocal = !(!TextUtils.isEmpty(file.getMediaUrl()) && file.getMediaUrl().startsWith("http"));
                }
                if (isLocal) {
                    localFiles.add(file);
                }
            }
        }

        return localFiles;
    }

}
