/*
 * Manages cached videos as VideoRecord rows plus their files on disk. Lookups return the last row
 * matching videoId or youkuId, or null. save replaces any row for the same videoId and deletes
 * that row's file first. getAll prunes rows whose file is gone or whose recorded size is not
 * positive, and lists the rest newest first. It then removes empty .download files from the
 * video_cache folders under both primary and secondary storage.
 */
package com.ralbetec.babybus.core.service.video;

import android.content.ContentValues;

import com.ralbetec.babybus.core.util.FileUtils;
import com.ralbetec.babybus.core.util.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 下载缓存管理类
 */
public class VideoCacheManager {
    public static VideoRecord findByVideoId(int videoId) {
        try {
            return DataSupport
                    .where("videoId = ?", "" + videoId)
                    .findLast(VideoRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static VideoRecord findByYoukuId(int youkuId) {
        try {
            return DataSupport
                    .where("youkuId = ?", "" + youkuId)
                    .findLast(VideoRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<VideoRecord> getAll() {
        try {
            return cleanAndList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception in cleanAndList lands here and yields an empty list. This includes the one
        // new File throws for a row with a null filePath. Rows deleted before the throw stay
        // deleted.
        return new ArrayList<>();
    }

    public static void save(VideoRecord record) {
        try {
            VideoRecord existed = VideoCacheManager.findByVideoId(record.getVideoId());
            if (existed != null) {
                // If this file deletion throws, the catch also skips the row deletion and the new
                // save.
                FileUtils.deleteFile(existed.getFilePath());
                existed.delete();
            }
            record.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateDate(VideoRecord record) {
        try {
            ContentValues values = new ContentValues();
            values.put("date", System.currentTimeMillis());
            // Sets date to the current time in milliseconds on every row with this videoId. getAll
            // orders by this column, so the updated record moves to the front.
            DataSupport.updateAll(VideoRecord.class, values, "videoId = ?", "" + record.getVideoId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static List<VideoRecord> cleanAndList() {
        List<VideoRecord> records = DataSupport
                .order("date desc")
                .find(VideoRecord.class);
        if (records != null) {
            Iterator<VideoRecord> iterator = records.iterator();
            while (iterator.hasNext()) {
                VideoRecord record = iterator.next();
                // A record survives only if its file exists and its stored fileSize is above zero.
                // The size checked is the field, not the file's length on disk.
                if (new File(record.getFilePath()).exists() && record.getFileSize() > 0) {
                    continue;
                }
                FileUtils.deleteFile(record.getFilePath());
                record.delete();
                // iterator.remove drops the row from the returned list without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        } else {
            records = new ArrayList<>();
        }
        clearIncompleteDownloads();
        return records;
    }

    /**
     * 清除两个video_cache目录下大小为0的.download文件
     */
    public static void clearIncompleteDownloads() {
        File[] primaryFiles = FileUtils.listFiles(StorageUtils.getPrimaryStoragePath() + "/video_cache");
        if (primaryFiles != null && primaryFiles.length > 0) {
            for (File file : primaryFiles) {
                // Only zero-length files ending in .download are removed; partly written files
                // that hold data stay.
                if (file.getName().endsWith(".download") && file.length() == 0) {
                    FileUtils.deleteFile(file.getPath());
                }
            }
        }

        File[] secondaryFiles = FileUtils.listFiles(StorageUtils.getSecondaryStoragePath() + "/video_cache");
        if (secondaryFiles != null && secondaryFiles.length > 0) {
            for (File file : secondaryFiles) {
                if (file.getName().endsWith(".download") && file.length() == 0) {
                    FileUtils.deleteFile(file.getPath());
                }
            }
        }
    }
}
