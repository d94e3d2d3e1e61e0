/*
 * Keeps a single DownloadConfig row: saveConfig deletes every row and then saves, and getConfig
 * reads the last row or falls back to defaults.
 */
package com.ralbetec.babybus.core.service.video;

import org.litepal.crud.DataSupport;

/**
 * 下载配置的读取与保存；查询最新数据{@link #getConfig()}<br>
 */
public class DownloadConfigRepository {

    public static DownloadConfig getConfig() {
        // The fallback is returned when no row exists or the query throws, so callers never get
        // null.
        DownloadConfig record = new DownloadConfig("100", "360", 0, "", "");
        try {
            //取最后一条记录
            DownloadConfig result = DataSupport
                    .findLast(DownloadConfig.class);
            if (result != null) {
                record = result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return record;
    }


    /**
     * Clears DownloadConfig rows, then appends this config. getConfig reads back the last
     * DownloadConfig row.
     */
    public static void saveConfig(DownloadConfig record) {
        try {
            DataSupport.deleteAll(DownloadConfig.class);
            // If deleteAll throws, the catch skips this save and the old rows remain.
            record.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
