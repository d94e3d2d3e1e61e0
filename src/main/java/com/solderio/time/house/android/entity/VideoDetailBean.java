/*
 * Holds one video's record as Gson reads it from JSON: each @SerializedName maps a JSON key onto a
 * differently named field, so the Java names can be changed freely but the annotation strings
 * cannot. Fields with no annotation are matched by their own names under Gson's default naming.
 * Every field has a plain getter and setter with no checks or copying. Serializable lets whole
 * instances go through Java serialization.
 */
package com.solderio.time.house.android.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoDetailBean implements Serializable {
    @SerializedName("id")
    private int videoId;
    @SerializedName("name")
    private String videoName;
    @SerializedName("img")
    private String videoImg;
    @SerializedName("url")
    private String url;
    private String videoToken;
    @SerializedName("mediaType")
    private int videoType;
    /**
     * The JSON key downloadDefinitionKey lands in videoDefinition; search for the key, not the
     * field name, when matching server payloads.
     */
    @SerializedName("downloadDefinitionKey")
    private String videoDefinition;
    @SerializedName("no")
    private int videoNo;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a number.
     */
    @SerializedName("playLen")
    private String videoPlayLen;
    @SerializedName("resolution")
    private int[] videoResolution;
    /**
     * Java serialization of this bean also writes this list, so VideoPolicyBean instances in it
     * must be serializable too, or writing the bean fails.
     */
    @SerializedName("policyList")
    private List<VideoPolicyBean> videoPolicy;
    @SerializedName("downloadPolicyID")
    private String downloadPolicyId;
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("appSecret")
    private String appSecret;
    /**
     * A second URL field, separate from url, with no JSON key of its own.
     */
    private String videoUrl;

    /**
     * The fields from here down have no annotation and are held on the bean alongside the parsed
     * data.
     */
    private long videoFileLength;
    private String videoCachePath;
    /**
     * The explicit false matches Java's default for a boolean field, so a bean built by Gson
     * without this key also starts false.
     */
    private boolean isSwitched = false;

    private boolean isSelected;

    private String position;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoDefinition() {
        return videoDefinition;
    }

    public void setVideoDefinition(String videoDefinition) {
        this.videoDefinition = videoDefinition;
    }

    public int getVideoNo() {
        return videoNo;
    }

    public void setVideoNo(int videoNo) {
        this.videoNo = videoNo;
    }

    public String getVideoPlayLen() {
        return videoPlayLen;
    }

    public void setVideoPlayLen(String videoPlayLen) {
        this.videoPlayLen = videoPlayLen;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this bean's resolution
     * as well.
     */
    public int[] getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(int[] videoResolution) {
        this.videoResolution = videoResolution;
    }

    public List<VideoPolicyBean> getVideoPolicy() {
        return videoPolicy;
    }

    public void setVideoPolicy(List<VideoPolicyBean> videoPolicy) {
        this.videoPolicy = videoPolicy;
    }

    public String getDownloadPolicyId() {
        return downloadPolicyId;
    }

    public void setDownloadPolicyId(String downloadPolicyId) {
        this.downloadPolicyId = downloadPolicyId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    public void setVideoFileLength(long videoFileLength) {
        this.videoFileLength = videoFileLength;
    }

    public String getVideoCachePath() {
        return videoCachePath;
    }

    public void setVideoCachePath(String videoCachePath) {
        this.videoCachePath = videoCachePath;
    }

    public boolean isSwitched() {
        return isSwitched;
    }

    /**
     * Gson reads and writes the isSwitched field directly, so this setter and isSwitched() are
     * only for Java callers.
     */
    public void setSwitched(boolean switched) {
        isSwitched = switched;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
