/*
 * Reads and writes DownloadRecord rows through LitePal static queries, catching every exception
 * and printing its trace. Lookups by videoId return the last matching row.
 */
package com.ralbetec.babybus.core.service.video;

import java.util.List;

import org.litepal.crud.DataSupport;

/***
 * 下载缓存态数据
 */
public class DownloadRecordRepository {

    /**
     * Returns null both when no row matches and when the query throws.
     */
    public static DownloadRecord findByVideoId(int id) {
        try {
            return DataSupport
                    .where("videoId = ?", "" + id)
                    .findLast(DownloadRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<DownloadRecord> findAll() {
        try {
            return DataSupport.findAll(DownloadRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers of findAll must handle null as well as an
        // empty list.
        return null;
    }

    public static void deleteAll() {
        try {
            DataSupport.deleteAll(DownloadRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存下载缓存信息
     *
     * @param record          要保存的下载信息
     * @param recordIdChanged 为true时直接保存，不替换同一视频的旧记录
     */
    public static void save(DownloadRecord record, boolean recordIdChanged) {
        try {
            if (!recordIdChanged) {
                // For example, an existing row for video 7 with path "/a.mp4" makes the new record
                // take "/a.mp4". The old row is then deleted before the new one is saved.
                DownloadRecord oldRecord = findByVideoId(record.getVideoId());
                if (oldRecord != null) {
                    //沿用旧记录的文件路径
                    record.setFilePath(oldRecord.getFilePath());
                    oldRecord.delete();
                }
            }
            record.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
