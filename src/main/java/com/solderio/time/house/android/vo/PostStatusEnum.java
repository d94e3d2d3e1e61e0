/*
 * Post states, each paired with a string key and an integer code that get() returns. POSTED is 0,
 * UNPOST is 1, and every other state is negative.
 */
package com.solderio.time.house.android.vo;

public enum PostStatusEnum {

    UNPOST("UNPOST", 1),
    POSTED("POSTED", 0),
    EDITING("EDITING", -1),
    ERROR("ERROR", -2),
    DELETED("DELETED", -3),
    TRANSCODE("TRANSCODE", -4),
    POSTING("POSTING", -5),
    WAITTING("WAITTING", -6),
    PAUSED("PAUSED",-7);

    private String key;
    private int code;

    PostStatusEnum(String key, int code) {
        this.key = key;
        this.code = code;
    }

    public int get(){
        return this.code;
    }
}
