/*
 * Holds the settings of one ad slot. These cover the ad kind, the networks it may run on, how long
 * it shows and waits, the source text or markers shown with it, and skip, sound and animation
 * flags for picture and video ads. The class only stores values: no accessor checks a range, and
 * flags are plain ints. Fields left unset keep Java defaults, so a missing int reads as 0 and a
 * missing string or list reads as null.
 */
package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;
import java.util.List;

/**
 * Every field name starts with a capital letter, and the accessors repeat that spelling after get
 * and set.
 */
public class AdSlotConfigBean implements Serializable {
    /*广告类型：1、开屏广告；2、激励广告；3、插屏广告；4、全边广告；5，点位广告*/
    private int AdType;
    /*支持开屏的网络形式：0，关闭；1，WIFI-网络；2，全网络*/
    private String SupportNetList;
    /*广告位置编号*/
    private String AdCode;
    /*广告位描述*/
    private String AdDes;
    /*广告时长,单位毫秒*/
    private int Duration;
    /*延时时长*/
    private int DelayDuration;
    /*间隔时长，单位毫秒*/
    private int IntervalDuration;
    /*广告信息，*/
    private List<PlaceAdInfoBean> PlaceAdInfoList;
    /*开关点位说明
    0不展示点位以及说明文字
    1三个小红点，为只展示多家来源
    2展示文字信息，带具体来源
    3+展示+X
    4完全不显示，老版本为统计
    ps 点位说明：点击触发统计并且直接进黑屏
    5文字广告
    展示来源：xx
    6只有点了，才进黑屏*/
    private int AdInfoShowType;
    /*是否需要展示【了解详情】*/
    private int IsShowMore;
    /*标题显示文字*/
    private String ShowMoreTitle;
    /*显示类型：1，首次的时候展示；2，每次都显示*/
    private int ShowType;
    /*首次显示的间隔时间，单位ms*/
    private int FirstShowInterval;
    /**
     * No unit or meaning is noted for SkipOverTime; like every int here it reads 0 when unset.
     */
    private int SkipOverTime;

    //动态广告的一些动画参数
    /*是否做动画处理*/
    private int Animation;
    /*动画时长*/
    private int AnimationDuration;

    /**
     * 广告参数
     */
    /*图片是否可跳过*/
    private int PicIsSkip;
    /*视频显示时长*/
    private int VideoShowDurantion;
    /*是否开启声音 1开启 0不开启*/
    private int IsOpenVoice;
    /*视频是否可跳过*/
    private int VideoIsSkip;
    /*视频贴片跳过时间间隔*/
    private int VideoSkipInterval;

    /*保留信息**/
    private String Arg1;
    /**
     * Arg2 and Arg3 are reserved strings like Arg1 and stay null unless set.
     */
    private String Arg2;
    private String Arg3;

    public String getAdCode() {
        return AdCode;
    }

    public void setAdCode(String adCode) {
        AdCode = adCode;
    }

    /**
     * Returns the raw code; an unset 0 lies outside the listed types, which run from 1 to 5.
     */
    public int getAdType() {
        return AdType;
    }

    public void setAdType(int adType) {
        AdType = adType;
    }

    /**
     * Returns the network mode as text without parsing it, even though the listed modes are
     * numbers; null when unset.
     */
    public String getSupportNetList() {
        return SupportNetList;
    }

    public void setSupportNetList(String supportNetList) {
        SupportNetList = supportNetList;
    }

    /**
     * Milliseconds in an int, so the largest value, 2147483647, is about 24.8 days.
     */
    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public int getDelayDuration() {
        return DelayDuration;
    }

    public void setDelayDuration(int delayDuration) {
        DelayDuration = delayDuration;
    }

    public int getIntervalDuration() {
        return IntervalDuration;
    }

    public void setIntervalDuration(int intervalDuration) {
        IntervalDuration = intervalDuration;
    }

    public String getAdDes() {
        return AdDes;
    }

    public void setAdDes(String adDes) {
        AdDes = adDes;
    }

    public String getArg1() {
        return Arg1;
    }

    public void setArg1(String arg1) {
        Arg1 = arg1;
    }

    public String getArg2() {
        return Arg2;
    }

    public void setArg2(String arg2) {
        Arg2 = arg2;
    }

    public String getArg3() {
        return Arg3;
    }

    public void setArg3(String arg3) {
        Arg3 = arg3;
    }

    public int getAnimation() {
        return Animation;
    }

    public void setAnimation(int animation) {
        Animation = animation;
    }

    public int getAnimationDuration() {
        return AnimationDuration;
    }

    public void setAnimationDuration(int animationDuration) {
        AnimationDuration = animationDuration;
    }

    /**
     * 1 means show on first time and 2 means every time, so the unset value 0 is neither.
     */
    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public int getFirstShowInterval() {
        return FirstShowInterval;
    }

    public void setFirstShowInterval(int firstShowInterval) {
        FirstShowInterval = firstShowInterval;
    }

    public int getSkipOverTime() {
        return SkipOverTime;
    }

    public void setSkipOverTime(int skipOverTime) {
        SkipOverTime = skipOverTime;
    }

    /**
     * PicIsSkip, VideoIsSkip and IsOpenVoice are int flags, with 1 for on and 0 for off for sound
     * per its note; any other number is stored as given.
     */
    public int getPicIsSkip() {
        return PicIsSkip;
    }

    public void setPicIsSkip(int picIsSkip) {
        PicIsSkip = picIsSkip;
    }

    public int getVideoShowDurantion() {
        return VideoShowDurantion;
    }

    public void setVideoShowDurantion(int videoShowDurantion) {
        VideoShowDurantion = videoShowDurantion;
    }

    public int getIsOpenVoice() {
        return IsOpenVoice;
    }

    public void setIsOpenVoice(int isOpenVoice) {
        IsOpenVoice = isOpenVoice;
    }

    public int getVideoIsSkip() {
        return VideoIsSkip;
    }

    public void setVideoIsSkip(int videoIsSkip) {
        VideoIsSkip = videoIsSkip;
    }

    public int getVideoSkipInterval() {
        return VideoSkipInterval;
    }

    public void setVideoSkipInterval(int videoSkipInterval) {
        VideoSkipInterval = videoSkipInterval;
    }

    public int getIsShowMore() {
        return IsShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        IsShowMore = isShowMore;
    }

    public String getShowMoreTitle() {
        return ShowMoreTitle;
    }

    public void setShowMoreTitle(String showMoreTitle) {
        ShowMoreTitle = showMoreTitle;
    }

    /**
     * Returns the display mode as stored; codes outside the noted 0 to 6 pass through unchanged.
     */
    public int getAdInfoShowType() {
        return AdInfoShowType;
    }

    public void setAdInfoShowType(int adInfoShowType) {
        AdInfoShowType = adInfoShowType;
    }

    /**
     * Returns the held list itself, so a caller that edits it changes this bean; null when unset.
     */
    public List<PlaceAdInfoBean> getPlaceAdInfoList() {
        return PlaceAdInfoList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setPlaceAdInfoList(List<PlaceAdInfoBean> placeAdInfoList) {
        PlaceAdInfoList = placeAdInfoList;
    }
}
