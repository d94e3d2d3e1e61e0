// Stand-in for AndroidPicker (cn.qqtheme.framework, not served): a year/month/day picker between a start and an end date; hands back the chosen
// date as strings ("2018", "03", "05").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String month, String day);
    }

    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private OnDatePickListener onDatePickListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = makeWheelLayout();
        if (mode != MONTH_DAY) yearWheel = makeWheel(layout);
        monthWheel = makeWheel(layout);
        if (mode != YEAR_MONTH) dayWheel = makeWheel(layout);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                updateWheels();
            }
        };
        if (yearWheel != null) {
            yearWheel.setMinValue(startYear);
            yearWheel.setMaxValue(Math.max(startYear, endYear));
            yearWheel.setOnValueChangedListener(listener);
        }
        monthWheel.setOnValueChangedListener(listener);
        if (dayWheel != null) dayWheel.setOnValueChangedListener(listener);
        updateWheels();
        return layout;
    }

    /** Reads the wheels; month and day wheels show their range from its minimum, as last set. */
    private void readWheels() {
        int monthMin = monthMin();
        int dayMin = dayMin();
        if (dayWheel != null) selectedDay = dayWheel.getValue() + dayMin;
        selectedMonth = monthWheel.getValue() + monthMin;
        if (yearWheel != null) selectedYear = yearWheel.getValue();
    }

    private int monthMin() {
        return mode != MONTH_DAY && selectedYear == startYear ? startMonth : 1;
    }

    private int monthMax() {
        return mode != MONTH_DAY && selectedYear == endYear ? endMonth : 12;
    }

    private int dayMin() {
        return (mode == MONTH_DAY || selectedYear == startYear) && selectedMonth == startMonth ? startDay : 1;
    }

    private int dayMax() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mode == MONTH_DAY ? 2000 : selectedYear, selectedMonth - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if ((mode == MONTH_DAY || selectedYear == endYear) && selectedMonth == endMonth) max = Math.min(max, endDay);
        return max;
    }

    /** Keeps the choice inside the range and the month's days, and shows it on the wheels. */
    private void updateWheels() {
        if (mode != MONTH_DAY) {
            selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
            if (yearWheel != null) yearWheel.setValue(selectedYear);
        }
        selectedMonth = Math.max(monthMin(), Math.min(monthMax(), selectedMonth));
        setRange(monthWheel, monthMin(), Math.max(monthMin(), monthMax()), selectedMonth);
        if (dayWheel != null) {
            selectedDay = Math.max(dayMin(), Math.min(dayMax(), selectedDay));
            setRange(dayWheel, dayMin(), Math.max(dayMin(), dayMax()), selectedDay);
        }
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener == null) return;
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(),
                    getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        } else if (onDatePickListener instanceof OnMonthDayPickListener) {
            ((OnMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedMonth(), getSelectedDay());
        }
    }
}
