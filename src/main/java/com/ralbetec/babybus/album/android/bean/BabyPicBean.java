package com.ralbetec.babybus.album.android.bean;

public class BabyPicBean {
    //坐标
    public int x = 0;
    public int y = 0;
    //高度
    public int height = 0;
    //宽度
    public int width = 0;
    //图片的url
    public String bbImageUrl;

    //小图的真实大小
    public int bb_height;
    public int bb_width;

    //小图按 fScale 缩放并按图片框调整后的大小
    public int bb_height_s;
    public int bb_width_s;
    //缩放比例，取自图片框
    public float fScale;


    /**
     * 按图片框的缩放比例计算小图的显示大小：
     * 宽度不超过框宽的2倍，且宽高都不小于框的宽高（保持宽高比）
     */
    public void setScaleRectInfo(int bb_width, int bb_height, ImageFrameRectBean imageFrameRectInfo) {

        // The frame's fScale turns the raw size into display units; e.g. 1600x800 with fScale 2
        // gives 800x400.
        this.bb_width = bb_width;
        this.bb_width_s = (int) (this.bb_width / imageFrameRectInfo.fScale);
        this.bb_height = bb_height;
        this.bb_height_s = (int) (this.bb_height / imageFrameRectInfo.fScale);
        this.fScale = imageFrameRectInfo.fScale;

        //宽度最多为框宽的2倍
        if (imageFrameRectInfo.width * 2 < this.bb_width_s) {
            // Both sides shrink by the same factor; in a frame 300 wide, 800x400 becomes 600x300,
            // since scale is 600 / 800 = 0.75. Each int field is truncated after its multiply.
            float scale = imageFrameRectInfo.width * 2f / this.bb_width_s;
            this.bb_height_s *= scale;
            this.bb_width_s *= scale;
        }

        // The picture is then enlarged to cover the frame; e.g. 100x200 in a 300x200 frame scales
        // by 300 / 100 = 3 to 300x600.
        if (this.bb_width_s < imageFrameRectInfo.width || this.bb_height_s < imageFrameRectInfo.height) {
            // A zero side skips its step, so no division by zero happens.
            if (bb_width_s != 0) {
                if (bb_width_s < imageFrameRectInfo.width) {
                    float scalex;
                    scalex = ((float) imageFrameRectInfo.width / bb_width_s);
                    this.bb_height_s *= scalex;
                    this.bb_width_s = imageFrameRectInfo.width;
                }
            }
            if (bb_height_s != 0) {
                if (bb_height_s < imageFrameRectInfo.height) {
                    float scaley;
                    scaley = ((float) imageFrameRectInfo.height / bb_height_s);
                    this.bb_width_s *= scaley;
                    this.bb_height_s = imageFrameRectInfo.height;
                }
            }
        }
    }

}
