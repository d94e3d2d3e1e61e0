// Stand-in for EasyGuide (com.yuyh.library, not served): a guide overlay over the activity: dims the screen except the highlighted views
// (cut out as circle, rectangle or oval), shows the added guide views, and goes away on a tap.
package com.yuyh.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.yuyh.library.support.HShape;
import com.yuyh.library.support.OnStateChangedListener;

import java.util.ArrayList;
import java.util.List;

public class EasyGuide {

    private static final int DIM_COLOR = 0xB2000000;

    private final Activity activity;
    private final List<View> highlightViews;
    private final List<Integer> shapes;
    private final List<View> guideViews;
    private final List<int[]> guideOffsets;
    private final List<RelativeLayout.LayoutParams> guideParams;
    private final boolean dismissAnyWhere;
    private final boolean performViewClick;
    private OnStateChangedListener listener;
    private RelativeLayout overlay;

    private EasyGuide(Builder b) {
        activity = b.activity;
        highlightViews = b.highlightViews;
        shapes = b.shapes;
        guideViews = b.guideViews;
        guideOffsets = b.guideOffsets;
        guideParams = b.guideParams;
        dismissAnyWhere = b.dismissAnyWhere;
        performViewClick = b.performViewClick;
    }

    public static class Builder {
        private final Activity activity;
        private final List<View> highlightViews = new ArrayList<>();
        private final List<Integer> shapes = new ArrayList<>();
        private final List<View> guideViews = new ArrayList<>();
        private final List<int[]> guideOffsets = new ArrayList<>();
        private final List<RelativeLayout.LayoutParams> guideParams = new ArrayList<>();
        private boolean dismissAnyWhere = true;
        private boolean performViewClick;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addHightArea(View view, @HShape int shape) {
            highlightViews.add(view);
            shapes.add(shape);
            return this;
        }

        /** x >= 0: from the screen's left; x < 0: the view's right edge -x px left of the screen's right. y from the top. */
        public Builder addView(View view, int x, int y, RelativeLayout.LayoutParams params) {
            guideViews.add(view);
            guideOffsets.add(new int[]{x, y});
            guideParams.add(params);
            return this;
        }

        public Builder dismissAnyWhere(boolean dismiss) {
            this.dismissAnyWhere = dismiss;
            return this;
        }

        public Builder performViewClick(boolean perform) {
            this.performViewClick = perform;
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new Overlay(activity);
        int screenWidth = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < guideViews.size(); i++) {
            View v = guideViews.get(i);
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            RelativeLayout.LayoutParams lp = guideParams.get(i) != null ? guideParams.get(i)
                    : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int x = guideOffsets.get(i)[0];
            int y = guideOffsets.get(i)[1];
            lp.topMargin = y;
            if (x >= 0) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.leftMargin = x;
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.rightMargin = -x;
            }
            overlay.addView(v, lp);
        }
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onShow();
    }

    public void dismiss() {
        if (!isShowing()) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay.removeAllViews();
        if (listener != null) listener.onDismiss();
    }

    /** The highlighted view under a screen point, or null. */
    private View highlightAt(float rawX, float rawY) {
        for (View v : highlightViews) {
            RectF r = screenRect(v);
            if (r.contains(rawX, rawY)) return v;
        }
        return null;
    }

    private static RectF screenRect(View v) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        return new RectF(loc[0], loc[1], loc[0] + v.getWidth(), loc[1] + v.getHeight());
    }

    private class Overlay extends RelativeLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(DIM_COLOR);
            int[] own = new int[2];
            getLocationOnScreen(own);
            for (int i = 0; i < highlightViews.size(); i++) {
                RectF r = screenRect(highlightViews.get(i));
                r.offset(-own[0], -own[1]);
                switch (shapes.get(i)) {
                    case HShape.CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, clearPaint);
                        break;
                    case HShape.OVAL:
                        canvas.drawOval(r, clearPaint);
                        break;
                    default:
                        canvas.drawRect(r, clearPaint);
                        break;
                }
            }
            super.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
            View hit = highlightAt(event.getRawX(), event.getRawY());
            if (hit != null) {
                if (performViewClick) hit.performClick();
                if (listener != null) listener.onHeightlightViewClick(hit);
                dismiss();
            } else if (dismissAnyWhere) {
                dismiss();
            }
            return true;
        }
    }
}
