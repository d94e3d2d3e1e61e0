/*
 * Describes one template page: its source image size and URL, the display size derived from it,
 * and image and text frame lists that start empty. getTemplateFrameBean sets fScale to the
 * original width divided by the display width, the same kind of ratio the frame beans divide their
 * coordinates by.
 */
package com.ralbetec.babybus.album.android.bean;

import java.util.ArrayList;
import java.util.List;

public class TemplateFrameBean {
    public int albumTemplateId;
    public int subTemplateId;
    public int templateIndex;
    public String templateName;
    public long babyId;//此模板的宝宝
    public int picHeight;//此模板图片的原始高
    public int picWidth;//此模板图片的原始宽
    public float fScale;
    /**
     * 按 fScale 缩放后的显示宽高
     */
    public int displayHeight;
    public int displayWidth;//此模板图片的显示宽
    public String picUrl;
    public List<ImageFrameRectBean> imageFrameRects = new ArrayList<>();
    public List<TextFrameRectBean> textFrameRects = new ArrayList<>();//文字区域

    public static TemplateFrameBean getTemplateFrameBean(long babyId, int templateIndex, String picUrl, int picWidth, int picHeight, int displayWidth) {
        TemplateFrameBean templateFrameBean = new TemplateFrameBean();
        templateFrameBean.babyId = babyId;
        templateFrameBean.templateIndex = templateIndex;
        templateFrameBean.picUrl = picUrl;
        templateFrameBean.picWidth = picWidth;
        templateFrameBean.picHeight = picHeight;
        // The float cast keeps the fraction; e.g. picWidth 1080 and displayWidth 360 give fScale
        // 3.0, and picHeight 1920 then gives displayHeight 1920 / 3.0 = 640.
        templateFrameBean.fScale = (float) templateFrameBean.picWidth / displayWidth;
        templateFrameBean.displayWidth = displayWidth;
        templateFrameBean.displayHeight = (int) (templateFrameBean.picHeight / templateFrameBean.fScale);
        return templateFrameBean;
    }
}
