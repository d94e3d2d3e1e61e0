package com.ralbetec.babybus.album.android.bean;

public class ImageFrameRectBean {
    public int albumTemplateId;
    public int templateIndex;
    //透明区域按 fScale 缩放后的坐标
    public int x = 0;
    public int y = 0;
    //透明区域缩放后的宽度
    public int width = 0;
    //透明区域缩放后的高度
    public int height = 0;
    //当前图片区域的插入对象
    public BabyPicBean babyPicBean;
    //缩放的比例
    public float fScale;

    /**
     * 按缩放比例设置透明框的位置和大小
     *
     * @param x      x 坐标
     * @param y      y 坐标
     * @param h      高度
     * @param w      宽度
     * @param fScale 缩放的比例
     */
    public void setScaleRectInfo(int x, int y, int h, int w, float fScale) {
        // Each value is divided by fScale and truncated, e.g. x 301 at fScale 2.0 gives 150.
        this.x = (int) (x / fScale);
        this.y = (int) (y / fScale);
        // Parameter order is height then width, so callers must pass h before w.
        this.height = (int) (h / fScale);
        this.width = (int) (w / fScale);
        this.fScale = fScale;
    }
}
