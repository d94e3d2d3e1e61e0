// Stand-in for MPAndroidChart 3.0 (not served): a line chart that keeps its data, axes, limit lines, legend and
// description settings and draws them plainly (grid background, axes with formatted labels, lines, circles,
// dashed limit lines with their labels). No touch gestures or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws a line chart view's data, axes, limit lines, legend and description in one onDraw pass.
 * Unlike the library's chart, it has no touch gestures or animation, and it always draws six
 * evenly spaced labels per axis.
 */
public class LineChart extends View {

    private static final int LABEL_COUNT = 6;

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private String mNoDataText = "No chart data available.";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(10 * mDensity);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Drops the data (the chart then shows its no-data text). */
    public void clear() {
        mData = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] b = mData == null ? null : mData.getBounds();
        if (b == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        // The axis range is widened to take in every limit line, which the library does not do.
        extend(b, mXAxis.getLimitLines(), 0);
        extend(b, mAxisLeft.getLimitLines(), 2);
        if (b[1] == b[0]) b[1] = b[0] + 1;
        if (b[3] == b[2]) b[3] = b[2] + 1;
        // The y range gets 5% of its span at each end, where the library's default space is 10% at
        // top and bottom.
        float pad = (b[3] - b[2]) * 0.05f;
        b[2] -= pad;
        b[3] += pad;
        mXAxis.mAxisMinimum = b[0];
        mXAxis.mAxisMaximum = b[1];
        mAxisLeft.mAxisMinimum = b[2];
        mAxisLeft.mAxisMaximum = b[3];

        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? 40 * mDensity : 8 * mDensity);
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? 40 * mDensity : 16 * mDensity);
        float top = getPaddingTop() + 12 * mDensity;
        float bottom = getHeight() - getPaddingBottom() - (mXAxis.isEnabled() ? 24 * mDensity : 8 * mDensity);
        if (right <= left || bottom <= top) return;
        Frame f = new Frame(b, left, top, right, bottom);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setPathEffect(null);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        drawAxes(canvas, f);
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(canvas, f, set);
        // Only limit lines of the left axis and the x axis are drawn; any added to the right axis
        // are ignored, unlike in the library.
        for (LimitLine l : mAxisLeft.getLimitLines()) drawLimitLine(canvas, f, l, false);
        for (LimitLine l : mXAxis.getLimitLines()) drawLimitLine(canvas, f, l, true);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom - 4 * mDensity, mTextPaint);
        }
        if (mLegend.isEnabled()) drawLegend(canvas, f);
    }

    private static void extend(float[] b, List<LimitLine> lines, int i) {
        for (LimitLine l : lines) {
            b[i] = Math.min(b[i], l.getLimit());
            b[i + 1] = Math.max(b[i + 1], l.getLimit());
        }
    }

    private void drawAxes(Canvas canvas, Frame f) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(Color.GRAY);
        mTextPaint.setColor(mXAxis.getTextColor());
        if (mXAxis.isEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? f.top : f.bottom;
            canvas.drawLine(f.left, y, f.right, y, mPaint);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float textY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? f.top - 2 * mDensity
                    : f.bottom + 14 * mDensity;
            for (int i = 0; i < LABEL_COUNT; i++) {
                float v = f.b[0] + (f.b[1] - f.b[0]) * i / (LABEL_COUNT - 1);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis), f.x(v), textY, mTextPaint);
            }
        }
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(f.left, f.top, f.left, f.bottom, mPaint);
            drawYLabels(canvas, f, mAxisLeft, f.left - 4 * mDensity, Paint.Align.RIGHT);
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(f.right, f.top, f.right, f.bottom, mPaint);
            // The right axis repeats the left axis range, since every data set is mapped to that
            // range; the library scales each axis by the data sets that depend on it.
            drawYLabels(canvas, f, mAxisRight, f.right + 4 * mDensity, Paint.Align.LEFT);
        }
    }

    private void drawYLabels(Canvas canvas, Frame f, YAxis axis, float x, Paint.Align align) {
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        for (int i = 0; i < LABEL_COUNT; i++) {
            float v = f.b[2] + (f.b[3] - f.b[2]) * i / (LABEL_COUNT - 1);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x, f.y(v) + 4 * mDensity, mTextPaint);
        }
    }

    private void drawDataSet(Canvas canvas, Frame f, ILineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;
        Path path = new Path();
        // CUBIC_BEZIER takes the same midpoint control points as HORIZONTAL_BEZIER here, without
        // the library's cubic intensity.
        boolean bezier = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        float px = 0, py = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = f.x(values.get(i).getX());
            float y = f.y(values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (bezier) {
                float cx = (px + x) / 2f;
                path.cubicTo(cx, py, cx, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            px = x;
            py = y;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        canvas.drawPath(path, mPaint);
        mPaint.setPathEffect(null);
        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            for (Entry e : values) {
                canvas.drawCircle(f.x(e.getX()), f.y(e.getY()), set.getCircleRadius() * mDensity, mPaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            mTextPaint.setColor(set.getColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : values) {
                // Values are written with String.valueOf rather than through a value formatter as
                // in the library.
                canvas.drawText(String.valueOf(e.getY()), f.x(e.getX()), f.y(e.getY()) - 6 * mDensity, mTextPaint);
            }
        }
    }

    private void drawLimitLine(Canvas canvas, Frame f, LimitLine l, boolean vertical) {
        if (!l.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(l.getLineColor());
        mPaint.setStrokeWidth(l.getLineWidth() * mDensity);
        mPaint.setPathEffect(l.getDashPathEffect());
        Path path = new Path();
        float labelX, labelY;
        boolean rightSide = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
        boolean topSide = l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
        if (vertical) {
            float x = f.x(l.getLimit());
            path.moveTo(x, f.top);
            path.lineTo(x, f.bottom);
            labelX = rightSide ? x + l.getXOffset() * mDensity : x - l.getXOffset() * mDensity;
            labelY = topSide ? f.top + l.getYOffset() * mDensity : f.bottom - l.getYOffset() * mDensity;
        } else {
            float y = f.y(l.getLimit());
            path.moveTo(f.left, y);
            path.lineTo(f.right, y);
            labelX = rightSide ? f.right - l.getXOffset() * mDensity : f.left + l.getXOffset() * mDensity;
            labelY = topSide ? y - l.getYOffset() * mDensity : y + (l.getYOffset() + l.getTextSize()) * mDensity;
        }
        canvas.drawPath(path, mPaint);
        mPaint.setPathEffect(null);
        if (l.getLabel() != null && !l.getLabel().isEmpty()) {
            mTextPaint.setColor(l.getTextColor());
            mTextPaint.setTextAlign(rightSide == vertical ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(l.getLabel(), labelX, labelY, mTextPaint);
        }
    }

    private void drawLegend(Canvas canvas, Frame f) {
        float x = f.left;
        float y = getHeight() - getPaddingBottom() - 2 * mDensity;
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - 8 * mDensity, x + 8 * mDensity, y, mPaint);
            x += 10 * mDensity;
            mTextPaint.setColor(mLegend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + 10 * mDensity;
        }
    }

    /** Maps values to pixels inside the content rectangle. */
    private static final class Frame {
        final float[] b;
        final float left, top, right, bottom;

        Frame(float[] b, float left, float top, float right, float bottom) {
            this.b = b;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        float x(float v) {
            return left + (v - b[0]) / (b[1] - b[0]) * (right - left);
        }

        float y(float v) {
            return bottom - (v - b[2]) / (b[3] - b[2]) * (bottom - top);
        }
    }
}
