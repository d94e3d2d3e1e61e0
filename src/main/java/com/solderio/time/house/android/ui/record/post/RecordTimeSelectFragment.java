/*
 * Lets the user set a record's time to now, to the photo's shot time or to a custom date, then
 * returns the choice to the host activity and finishes it. newInstance stores the inputs as
 * arguments, and onViewCreated reads them into the labels and the binding. Each of the three
 * selection handlers fills selectedTimeText and selectTimeMillis before it calls
 * setResultAndFinish. The result travels as a Bundle nested in the result Intent and carries the
 * chosen TimeSelectEnum, the displayed text and a positive time in milliseconds.
 */
package com.solderio.time.house.android.ui.record.post;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.qqtheme.framework.picker.DatePicker;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.TimeSelectEnum;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FragmentScopedHolder;
import com.solderio.time.house.android.util.StatsReporter;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordTimeSelectBinding;

import java.util.Calendar;

public class RecordTimeSelectFragment extends BaseFragment {

    FragmentScopedHolder<RecordTimeSelectBinding> bindingHolder;
    private String selectedTimeText;
    /**
     * Today's date as year, month and day at indexes 0, 1 and 2; showCustomDateDialog needs
     * onViewCreated to have filled it first.
     */
    private int[] currentDate;
    private long shotTimeMillis;
    /**
     * Time in milliseconds sent back as the result; setResultAndFinish replaces zero or a negative
     * value with the current time.
     */
    private long selectTimeMillis;

    DataBindingComponent rebindCallback = new FragmentImageLoaderProvider(this);

    /**
     * onViewCreated and onSelectShotDate read back the keys written here, so a key renamed on one
     * side stops matching the other.
     */
    public static RecordTimeSelectFragment newInstance(RecordPostEnum recordPostEnum, TimeSelectEnum selectEnum,
                                                       String shotTime, long shotTimeLong, long selectTimeInMillis) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_RECORD_POST_METHOD", recordPostEnum);
        bundle.putSerializable("KEY_RECORD_TIME_SELECT", selectEnum);
        bundle.putString("KEY_RECORD_SHOT_TIME_STRING", shotTime);
        bundle.putLong("KEY_RECORD_SELECT_TIME_IN_MILLIS", selectTimeInMillis);
        bundle.putLong("KEY_RECORD_SHOT_TIME_LONG", shotTimeLong);

        RecordTimeSelectFragment recordTimeSelectFragment = new RecordTimeSelectFragment();
        recordTimeSelectFragment.setArguments(bundle);
        return recordTimeSelectFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecordTimeSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_time_select,
                container, false, rebindCallback);
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecordPostEnum postEnum = (RecordPostEnum) getArguments()
                .getSerializable("KEY_RECORD_POST_METHOD");
        TimeSelectEnum selectEnum = (TimeSelectEnum) getArguments()
                .getSerializable("KEY_RECORD_TIME_SELECT");
        selectTimeMillis = getArguments()
                .getLong("KEY_RECORD_SELECT_TIME_IN_MILLIS");
        // Falls back to now only when the key is absent, which newInstance never allows.
        shotTimeMillis = getArguments()
                .getLong("KEY_RECORD_SHOT_TIME_LONG", System.currentTimeMillis());

        bindingHolder.getValue().setFragment(this);

        String shotTime = getArguments()
                .getString("KEY_RECORD_SHOT_TIME_STRING",
                        BabyDateUtils.formatNow(getString(R.string.lable_date_format)));
        // When the starting selection is not CUSTOM, the custom label shows the please-select
        // text, and showCustomDateDialog later treats that text as meaning no date has been chosen
        // yet.
        String customTime = selectEnum != TimeSelectEnum.CUSTOM ?
                getString(R.string.lable_please_select) : shotTime;
        bindingHolder.getValue().customTimeText.setText(customTime);

        bindingHolder.getValue().currentTimeText.setText(BabyDateUtils.formatNow(getString(R.string.lable_date_format)));
        bindingHolder.getValue().shotTimeText.setText(BabyDateUtils.formatTime(getString(R.string.lable_date_format), shotTimeMillis));

        bindingHolder.getValue().setPostType(postEnum);
        bindingHolder.getValue().setTimeSelect(selectEnum);

        loadCurrentDate();
    }

    private void loadCurrentDate() {
        currentDate = BabyDateUtils.getTodayDate();
    }

    public void showCustomDateDialog(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_record_post_time_custom);
        int year = currentDate[0];
        int month = currentDate[1];
        int day = currentDate[2];

        String customTime = bindingHolder.getValue().customTimeText.getText().toString();
        int intialYear;
        int intialMonth;
        int intialDay;
        // Any text other than the please-select label is parsed as a date. Every character in the
        // regex range becomes a dash, and the first three dash-separated fields are read as year,
        // month and day. Text without three numeric fields throws here.
        if (!customTime.equals(getString(R.string.lable_please_select))) {
            String[] dateStrSplit = customTime.replaceAll("[\\u4e00-\\u9fa5]", "-").split("-");
            intialYear = Integer.parseInt(dateStrSplit[0]);
            intialMonth = Integer.parseInt(dateStrSplit[1]);
            intialDay = Integer.parseInt(dateStrSplit[2]);
        } else {
            intialYear = year;
            intialMonth = month;
            intialDay = day;
        }

        DatePicker dateDialog = new DatePicker(activity, 0);
        dateDialog.setCycleDisable(false);
        dateDialog.setUseWeight(true);
        dateDialog.setRangeStart(1950, 1, 1);
        // The selectable range runs from the fixed 1950 start up to today, so the user cannot pick
        // a future date.
        dateDialog.setRangeEnd(year, month, day);
        // Each part that falls outside the range is replaced on its own by today's value. A parsed
        // year of 1949 becomes the current year. A month is capped at the current month only in
        // the current year. A day is checked against 31, or against today's day when both the year
        // and the month are current. Because each part falls back separately, a parsed month can
        // end up paired with today's day.
        intialYear = (1950 <= intialYear && intialYear <= year) ? intialYear : year;
        intialMonth = (1 <= intialMonth && intialMonth <= (intialYear == year ? month : 12)) ? intialMonth : month;
        intialDay = (1 <= intialDay && intialDay <= (intialYear == year && intialMonth == month ? day : 31))
                ? intialDay : day;
        dateDialog.setSelectedItem(intialYear, intialMonth, intialDay);
        dateDialog.setCycleDisable(false);

        dateDialog.setTopBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_title));
        dateDialog.setTopLineColor(ContextCompat.getColor(getContext(), R.color.red_title));
        dateDialog.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.white));
        dateDialog.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1),
                ContextCompat.getColor(getContext(), R.color.gray_light_4));
        dateDialog.setDividerColor(ContextCompat.getColor(getContext(), R.color.gray_light_17));

        dateDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker delivers strings, and lable_date_picker2 builds the label from them.
                // The binding may already be cleared when this callback runs, hence the null
                // check.
                String selectedDate = String.format(getString(R.string.lable_date_picker2), year, month, day);
                selectedTimeText = selectedDate;
                if (bindingHolder != null && bindingHolder.getValue() != null) {
                    bindingHolder.getValue().customTimeText.setText(selectedDate);
                    bindingHolder.getValue().setTimeSelect(TimeSelectEnum.CUSTOM);
                }
                // toMillis parses this same label, so lable_date_picker2 has to produce text that
                // lable_date_format_all can read once the time part is added.
                selectTimeMillis = toMillis(selectedDate);
                setResultAndFinish();
            }
        });

        dateDialog.show();
        dateDialog.getCancelButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        dateDialog.getSubmitButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Adds the current time of day to the picked date, so the record keeps the time of day at
     * which it was chosen. The parts are not zero-padded: 9:05:03 is written as " 9:5:3", so the
     * parse format has to accept single digits.
     */
    private long toMillis(String selectedDate) {
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        String time = String.format(" %s:%s:%s", hourOfDay, minute, second);
        selectedDate += time;
        return BabyDateUtils.parseTime(selectedDate, getString(R.string.lable_date_format_all));
    }

    public void onSelectCurrentDate(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_record_post_time_current);
        bindingHolder.getValue().setTimeSelect(TimeSelectEnum.CURRENT);
        selectedTimeText = bindingHolder.getValue().currentTimeText.getText().toString();
        // Reads the clock at the moment of the tap rather than parsing the label, which was
        // formatted when the view was created.
        selectTimeMillis = System.currentTimeMillis();
        setResultAndFinish();
    }

    public void onSelectShotDate(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_record_post_time_shot);
        bindingHolder.getValue().setTimeSelect(TimeSelectEnum.SHOT);
        selectedTimeText = bindingHolder.getValue().shotTimeText.getText().toString();
        // Read without a default, so a missing key gives 0, which setResultAndFinish turns into
        // the current time.
        selectTimeMillis = getArguments().getLong("KEY_RECORD_SHOT_TIME_LONG");
        setResultAndFinish();
    }

    private void setResultAndFinish() {
        Bundle bundle = new Bundle();
        // Only the custom date path can arrive here after the binding has been cleared.
        bundle.putSerializable("KEY_RECORD_TIME_SELECT", bindingHolder.getValue() != null
                ? bindingHolder.getValue().getTimeSelect() : TimeSelectEnum.CUSTOM);
        bundle.putString("KEY_RECORD_TIME_SELECT_VALUE", selectedTimeText);
        // Any value of 0 or less, such as the 0 from a missing shot-time argument, is replaced by
        // the current time before it is sent.
        selectTimeMillis = selectTimeMillis > 0 ? selectTimeMillis : System.currentTimeMillis();
        bundle.putLong("KEY_RECORD_TIME_SELECT_MILLIS", selectTimeMillis);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", bundle);
        // The result is set before finish, so it is delivered when the activity closes.
        getActivity().setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
