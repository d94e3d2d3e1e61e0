/*
 * Holds one integer play policy, read from the JSON key PlayPolicy and stored as a LitePal row.
 */
package com.ralbetec.babybus.core.service.video;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.DataSupport;

/**
 * 播放策略标识
 */
public class PlayPolicyRecord extends DataSupport {
    /**
     * 播放策略
     */
    @SerializedName("PlayPolicy")
    private int playPolicy;

    public int getPlayPolicy() {
        return playPolicy;
    }

    public void setPlayPolicy(int playPolicy) {
        this.playPolicy = playPolicy;
    }
}
