// Stand-in for AndroidPicker (cn.qqtheme.framework, not served): an hour/minute picker between a start and an end time; hands back the chosen
// time as strings ("08", "05").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class TimePicker extends WheelPicker {

    public static final int HOUR_24 = 3;
    public static final int HOUR_12 = 4;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private int startHour, startMinute = 0;
    private int endHour, endMinute = 59;
    private int selectedHour, selectedMinute;
    private OnTimePickListener onTimePickListener;
    private NumberPicker hourWheel, minuteWheel;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        startHour = mode == HOUR_12 ? 1 : 0;
        endHour = mode == HOUR_12 ? 12 : 23;
        Calendar now = Calendar.getInstance();
        selectedHour = mode == HOUR_12 ? (now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR))
                : now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setRangeStart(int startHour, int startMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    public void setRangeEnd(int endHour, int endMinute) {
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    public String getSelectedHour() {
        return fillZero(selectedHour);
    }

    public String getSelectedMinute() {
        return fillZero(selectedMinute);
    }

    private int minuteMin() {
        return selectedHour == startHour ? startMinute : 0;
    }

    private int minuteMax() {
        return selectedHour == endHour ? endMinute : 59;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = makeWheelLayout();
        hourWheel = makeWheel(layout);
        minuteWheel = makeWheel(layout);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int minuteMin = minuteMin();
                selectedMinute = minuteWheel.getValue() + minuteMin;
                selectedHour = hourWheel.getValue() + startHour;
                updateWheels();
            }
        };
        hourWheel.setOnValueChangedListener(listener);
        minuteWheel.setOnValueChangedListener(listener);
        updateWheels();
        return layout;
    }

    private void updateWheels() {
        selectedHour = Math.max(startHour, Math.min(endHour, selectedHour));
        setRange(hourWheel, startHour, Math.max(startHour, endHour), selectedHour);
        selectedMinute = Math.max(minuteMin(), Math.min(minuteMax(), selectedMinute));
        setRange(minuteWheel, minuteMin(), Math.max(minuteMin(), minuteMax()), selectedMinute);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(getSelectedHour(), getSelectedMinute());
        }
    }
}
