/*
 * Serializable pair of a path and a time, whose toString prints both and quotes the time like
 * text.
 */
package com.solderio.time.house.android.entity;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {

    public String path;
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
