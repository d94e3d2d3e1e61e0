package com.ralbetec.babybus.core.service.video;

import org.litepal.crud.DataSupport;

public class PlaybackPolicyRepository {


    /**
     * 根据视频ID获取播放策略
     *
     * @param id 视频ID
     */
    public static PlaybackPolicy findByVideoId(int id) {
        // Returns the last row with this type, or null when none matches or the query throws.
        try {
            return DataSupport
                    .where("type = ?", "" + id)
                    .findLast(PlaybackPolicy.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存视频播放策略，先删除同一videoId的旧记录
     *
     * @param record 播放策略
     */
    public static void save(PlaybackPolicy record) {
        try {
            // Rows whose type equals record.getType() are deleted before the save. Both steps
            // share one try, so a throw in the delete also skips the save.
            DataSupport.deleteAll(PlaybackPolicy.class, "type = ?", "" + record.getType());
            record.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
