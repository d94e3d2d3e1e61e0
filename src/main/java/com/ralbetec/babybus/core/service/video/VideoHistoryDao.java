/*
 * Keeps the watch history in LitePal. addHistory either refreshes the date of the stored row for a
 * topic and video pair or saves a new row, then trims the table. Every lookup prints and swallows
 * exceptions and returns null instead.
 */
package com.ralbetec.babybus.core.service.video;

import android.content.ContentValues;

import java.util.List;

import org.litepal.crud.DataSupport;

public class VideoHistoryDao {
   public static VideoHistory findLatestByTopicAndVideo(int topicId, int videoId) {
       VideoHistory data = null;
       try {
           data = DataSupport.where("topicId = ? and videoId = ?", topicId + "", videoId + "").findLast(VideoHistory.class);
       } catch (Exception e) {
           e.printStackTrace();
       }
       return data;
   }

    public static VideoHistory findLatestByTopic(int topicId) {
        VideoHistory data = null;
        try {
            // Newest entry of the topic by date, or null.
            data = DataSupport.where("topicId = ?",  topicId + "").order("date desc").findFirst(VideoHistory.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

   public static List<VideoHistory> findAll() {
       List<VideoHistory> datas = null;
       try {
           datas = DataSupport.order("date desc").find(VideoHistory.class);
       } catch (Exception e) {
           e.printStackTrace();
       }
       return datas;
   }
   public  static void addHistory(VideoHistory bean) {
       try {
           VideoHistory data = findLatestByTopicAndVideo(bean.getTopicId(), bean.getVideoId());
           if (data != null) {
               ContentValues values = new ContentValues();
               // Only the date is refreshed; the other fields of the passed bean are not written
               // for an existing pair.
               values.put("date", System.currentTimeMillis());
               DataSupport.updateAll(VideoHistory.class, values, "topicId = ? and videoId = ?", bean.getTopicId() + "", bean.getVideoId() +"");
           } else {
               bean.save();
           }
           trimHistory();
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

   // Keeps at most 30 entries by removing the oldest one
   private static void trimHistory() {
       try {
           List<VideoHistory> datas = findAll();
           // At most one row goes per call, which holds the table at 30 as long as each add
           // inserts at most one row; e.g. 31 rows sorted newest first lose the last, oldest one.
           // A null list from findAll fails here and is caught below.
           if (datas.size() > 30) {
               VideoHistory data = datas.get(datas.size() - 1);
               data.delete();
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
   }
}
