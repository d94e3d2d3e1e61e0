// Stand-in for AndroidPicker (cn.qqtheme.framework, not served): a picker made of wheels (framework NumberPickers) with the wheel settings callers set.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.popup.ConfirmPopup;

public abstract class WheelPicker extends ConfirmPopup<View> {

    protected int textSize = 16;
    protected int textColorFocus = 0xFF0288CE;
    protected boolean dividerVisible = true;
    protected int shadowColor = Color.WHITE;
    protected int shadowAlpha = 100;
    protected boolean shadowVisible = false;
    protected boolean cycleDisable = false;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Colour of the chosen item and of the others. */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setShadowColor(int color, int alpha) {
        this.shadowColor = color;
        this.shadowAlpha = alpha;
        this.shadowVisible = true;
    }

    /** True: the wheels stop at their ends instead of wrapping round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
    }

    public void setWeightWidth(float weightWidth) {
    }

    /** True: a wheel whose range changes (e.g. days of another month) keeps its choice inside the range. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    protected LinearLayout makeWheelLayout() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        int shadow = (shadowAlpha << 24) | (shadowColor & 0x00FFFFFF);
        layout.setBackgroundColor(shadowVisible ? shadow : Color.WHITE);
        layout.setPadding(0, dp(8), 0, dp(8));
        return layout;
    }

    protected NumberPicker makeWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(!cycleDisable);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorFocus);
            wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
            wheel.setSelectionDividerHeight(dividerVisible ? dp(1) : 0);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        parent.addView(wheel, lp);
        return wheel;
    }

    /** Sets a wheel to the numbers min..max written with two digits at least, keeping value inside. */
    protected static void setRange(NumberPicker wheel, int min, int max, int value) {
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) labels[i] = fillZero(min + i);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(labels.length - 1, value - min)));
    }

    protected static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
