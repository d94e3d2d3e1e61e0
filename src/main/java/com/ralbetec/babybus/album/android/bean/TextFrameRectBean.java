package com.ralbetec.babybus.album.android.bean;

public class TextFrameRectBean {
    public int x;
    public int y;
    public int top;
    public int left;
    public float fScale;
    public int limit;
    public String color;
    public String dataStr;

    /**
     * 按缩放比例设置文字区域的位置
     * @param x x 坐标
     * @param y y 坐标
     * @param fScale 缩放的比例
     */
    public void setScaleRectInfo(int x, int y, float fScale) {
        // Only x and y are scaled; top, left and limit are left unchanged.
        this.x = (int) (x / fScale);
        this.y = (int) (y / fScale);
        this.fScale = fScale;
    }
}
