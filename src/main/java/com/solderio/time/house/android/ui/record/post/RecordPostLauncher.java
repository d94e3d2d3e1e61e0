/*
 * Gives callers one entry point per kind of record post. Each method forwards to ActivityLauncher
 * with a fixed RecordPostEnum and nulls for the arguments that kind does not use. The three create
 * methods take a source activity, a source fragment, the baby ID and a request code. The two edit
 * methods add a record ID and a caller-chosen type, and differ only in the two booleans they pass.
 */
package com.solderio.time.house.android.ui.record.post;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.miraclehen.monkey.entity.MediaItem;

import java.util.ArrayList;

public class RecordPostLauncher {
    /**
     * Text posts carry no media, so both the photo list and the video argument are null.
     */
    public static void launchTextPost(Activity source, Fragment sourceFragment, long babyID, int requestCode) {
        ActivityLauncher.launchRecordPost(source, sourceFragment, babyID, RecordPostEnum.TEXT, null, null, requestCode);
    }

    /**
     * Only the video argument is filled; the photo list is null.
     */
    public static void launchVideoPost(Activity source, Fragment sourceFragment, long babyID, VideoCuteEntity videoCuteInfo, int requestCode) {
        ActivityLauncher.launchRecordPost(source, sourceFragment, babyID, RecordPostEnum.VIDEO, null, videoCuteInfo, requestCode);
    }

    /**
     * Only the photo list is filled; the video argument is null.
     */
    public static void launchPicPost(Activity source, Fragment sourceFragment, long babyID, ArrayList<MediaItem> photoItemList, int requestCode) {
        ActivityLauncher.launchRecordPost(source, sourceFragment, babyID, RecordPostEnum.PIC, photoItemList, null, requestCode);
    }

    /**
     * Same as launchBatchEditPost but with the two flags swapped: isEdit here and isBatchEdit
     * there.
     */
    public static void launchEditPost(Activity source, Fragment sourceFragment, long babyID, long recordID, RecordPostEnum type, int requestCode) {
        ActivityLauncher.launchRecordPostEdit(source, sourceFragment, babyID, recordID, type, true, false, requestCode);
    }

    public static void launchBatchEditPost(Activity source, Fragment sourceFragment, long babyID, long recordID, RecordPostEnum type, int requestCode) {
        ActivityLauncher.launchRecordPostEdit(source, sourceFragment, babyID, recordID, type, false, true, requestCode);
    }


}
