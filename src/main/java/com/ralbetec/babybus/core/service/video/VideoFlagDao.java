/*
 * Tracks per-video "new", "hot" and "recommend" flags for each topic and video pair in a LitePal
 * table, and batches writes in a static list. queueFlag turns a flag code into a record with every
 * flag true except the one the code names. flushRecords later writes each queued record and
 * empties the list. For a row that already exists, only false values are written, so this code
 * never sets a cleared flag back to true. isFlagSet reads the last matching row and reports true
 * when there is none.
 */
package com.ralbetec.babybus.core.service.video;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class VideoFlagDao {
    /**
     * Shared by all callers; queueFlag fills it and only flushRecords empties it.
     */
    private static List<VideoFlagRecord> records = new ArrayList<>();

    public static VideoFlagRecord findRecord(int topicId, int videoId) {
        VideoFlagRecord record = null;
        try {
            // Null when no row matches or the query throws; the ids go in as strings because the
            // where arguments are strings.
            record = DataSupport.where("topicId = ? and videoId = ?", topicId+"", videoId+"").findLast(VideoFlagRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;
    }

    public static void flushRecords() {
        for (VideoFlagRecord record : records) {
            persistRecord(record);
        }
        // Runs even when a record failed to save, because persistRecord swallows its own
        // exceptions, so a failed record is dropped.
        records.clear();
    }

    public static void addVideoFlag(VideoDetailBean bean, int topicId) {
        queueFlag(bean.getVideoFlag(), bean.getVideoId(), topicId);
    }

    public static void queueFlag(int flag, int videoId, int topicId) {
        // Code 0 queues nothing; any other code outside 1 to 3 still queues a record with all
        // three flags true.
        if (flag == 0) {
            return;
        }

        // Every flag starts true and the branch below clears only the one matching the code, e.g.
        // code 2 gives new true, hot false, recommend true.
        VideoFlagRecord record = new VideoFlagRecord();
        record.setTopicId(topicId);
        record.setVideoId(videoId);
        record.setNew(true);
        record.setHot(true);
        record.setRecommend(true);
        //视频标志:1:new，2:hot,3:recommend,其他:无状态
        if (flag == 1) {
            record.setNew(false);
        } else if (flag == 2) {
            record.setHot(false);
        } else if (flag == 3) {
            record.setRecommend(false);
        }

        records.add(record);
    }

    private static void persistRecord(VideoFlagRecord item) {
        try {
            VideoFlagRecord record = findRecord(item.getTopicId(), item.getVideoId());
            if (record != null) {
                ContentValues values = new ContentValues();
                // Only false values go into the update, so a true in the queued record never
                // overwrites a stored false.
                if (!item.getNew()) {
                    values.put("videoFlagNew", item.getNew());
                }
                if (!item.getHot()) {
                    values.put("videoFlagHot", item.getHot());
                }
                if (!item.getRecommend()) {
                    values.put("videoFlagRecommend", item.getRecommend());
                }
                DataSupport.updateAll(VideoFlagRecord.class, values, "topicId = ? and videoId = ?", item.getTopicId()+"", item.getVideoId()+"");
            } else {
                item.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isVideoFlagSet(VideoDetailBean bean, int topicId) {
        return isFlagSet(bean.getVideoFlag(), bean.getVideoId(), topicId);
    }

    public static boolean isFlagSet(int flag, int videoId, int topicId) {
        try {
            VideoFlagRecord record = findRecord(topicId, videoId);
            // No stored row counts as set, and so does a failed query through the return at the
            // end.
            if (record == null) {
                return true;
            }
            //视频标志:1:new，2:hot,3:recommend,其他:无状态
            switch (flag) {
                case 1:
                    return record.getNew();
                case 2:
                    return record.getHot();
                case 3:
                    return record.getRecommend();
                // A code outside 1 to 3 reads as not set once a row exists.
                default:
                    return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }
}
