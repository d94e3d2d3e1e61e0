/*
 * ProgressBar that keeps a custom id and a frame rectangle and places itself centred on that frame
 * inside a FrameLayout parent.
 */
package com.ralbetec.babybus.album.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralbetec.babybus.album.android.bean.ImageFrameRectBean;

public class DragImageProgressBar extends ProgressBar {
    private int viewCustomId = 0;
    private ImageFrameRectBean imageFrameRectBean;

    public DragImageProgressBar(Context context) {
        super(context);
    }

    public DragImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragImageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewCustomId() {
        return viewCustomId;
    }

    public void setViewCustomId(int viewCustomId) {
        this.viewCustomId = viewCustomId;
    }

    public void setImageFrameRectBean(ImageFrameRectBean imageFrameRectBean) {
        this.imageFrameRectBean = imageFrameRectBean;
        // Fixes the bar at 80x80 pixels, then sets margins so its centre sits on the frame's
        // centre. Example: for a frame at x 100 with width 200, the left margin is 100 + 100 - 40
        // = 160, so the bar spans 160 to 240.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(80, 80);
        setLayoutParams(params);

        // Copying the params that were just set gives the margin params the 80x80 size before the
        // margins are added.
        FrameLayout.MarginLayoutParams marginLayoutParams = new FrameLayout.MarginLayoutParams(getLayoutParams());
        marginLayoutParams.leftMargin = imageFrameRectBean.x + imageFrameRectBean.width / 2 - 40;
        marginLayoutParams.topMargin = imageFrameRectBean.y + imageFrameRectBean.height / 2 - 40;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(marginLayoutParams);
        setLayoutParams(lp);

        postInvalidate();
    }


}
