/*
 * Shows a list of day cells counted from the baby's birthday, each giving the baby's age on that
 * day and its calendar date, with one cell highlighted as selected. onCreateViewHolder builds each
 * cell a third of the list's width wide. Holder.bind finds the cell's day by adding its position
 * in days to the birthday, then asks getAgeText and getDateLabel for the two labels. A click
 * stores the cell through setSelectedPosition, which redraws every cell, and then reports the
 * position to the item click listener.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.Baby;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import java.util.Calendar;
import java.util.Locale;

public class GrowUpAdapter extends BaseRecyclerViewAdapter {
    private int[] shapeDrawables = {R.drawable.shape_round_stroke_2, R.drawable.shape_round_stroke_1, R.drawable.shape_round_stroke_3};
    /**
     * Position drawn in the selected colour; it starts at 0, which is the birthday cell.
     */
    private int selectedPosition = 0;
    private OnItemClickListener itemClickListener;
    public Baby baby;
    private long startTime;
    /**
     * One Calendar shared by every bind call; bind always sets its time first, so nothing from the
     * previous cell carries over, but since Calendar is not thread-safe it must stay on one
     * thread.
     */
    private final Calendar calendar;
    private int ageInDays;
    private int dayCount;
    private RecyclerView recyclerView;

    public GrowUpAdapter(Context context, Baby baby, int dayCount, RecyclerView recyclerView) {
        super(context);
        this.baby = baby;
        startTime = System.currentTimeMillis();
        calendar = Calendar.getInstance();
        this.recyclerView = recyclerView;
        // Whole days from birthday to now, truncated by integer division: 36 hours gives 1, and a
        // birthday 36 hours in the future gives -1.
        ageInDays = (int) ((startTime - this.baby.getBirthday()) / (1000 * 60 * 60 * 24));
        this.dayCount = dayCount;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Always 2190 cells, positions 0 to 2189, whatever the baby or dayCount.
        return 2000 + 190;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_grow_up_date, null);
        // Three cells fill the parent's measured width; if the parent has not been measured yet
        // its width is 0 and so is the cell's. Height is fixed at 64dp.
        v.setLayoutParams(new ViewGroup.LayoutParams(parent.getMeasuredWidth() / 3, DeviceUtils.dpToPx(context, 64)));
        return new Holder(v);
    }

    public void bindHolder(Holder holder, int position) {
        holder.bind(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every visible cell, so the old selection loses the red colour and the new one
        // gains it.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class Holder extends BaseViewHolder {
        @BindView(R.id.date1_tv)
        TextView ageTv;
        @BindView(R.id.date2_tv)
        TextView dateTv;

        Holder(View itemView) {
            super(itemView);
        }

        public void showSecondDate() {
            this.dateTv.setVisibility(View.VISIBLE);
        }

        public void hideSecondDate() {
            this.dateTv.setVisibility(View.GONE);
        }

        @Override
        protected void bind(int position) {

            calendar.setTimeInMillis(baby.getBirthday());
            // Position 0 is the birthday itself and position 30 is thirty calendar days later;
            // adding to DAY_OF_MONTH rolls over into the next month and year.
            calendar.add(Calendar.DAY_OF_MONTH, position);

            ageTv.setText(getAgeText(calendar.getTimeInMillis()));
            dateTv.setText(getDateLabel(calendar.getTimeInMillis()));

            // Both branches set the colour because a recycled holder keeps the colour of the cell
            // it showed last.
            if (selectedPosition == position) {
                ageTv.setTextColor(ContextCompat.getColor(context, R.color.red_title));
                dateTv.setTextColor(ContextCompat.getColor(context, R.color.red_title));
            } else {
                ageTv.setTextColor(ContextCompat.getColor(context, R.color.black_10));
                dateTv.setTextColor(ContextCompat.getColor(context, R.color.black_10));
            }

            // The listener is set again on every bind, so the captured position always matches the
            // current cell; the selection is updated before itemClickListener hears of it.
            itemView.setOnClickListener(view -> {
                setSelectedPosition(position);
                itemClickListener.onItemClick(position);
            });
        }

    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public String getAgeText(long time) {
        return BabyDateUtils.getBabyAgeTitle(baby.getBirthday(), time);
    }

    public String getDateLabel(long time) {
        final Calendar calendarNow = Calendar.getInstance(Locale.getDefault());
        final Calendar calendarItem = Calendar.getInstance(Locale.getDefault());
        calendarItem.setTimeInMillis(time);
        // Picks one of three formats: the today string when time is on the current day, month and
        // day within the current year, and year, month and day otherwise. Calendar.MONTH counts
        // from 0, hence the +1, so a March date reads 2 and is shown as 3.
        if (BabyDateUtils.isSameDay(System.currentTimeMillis(), time)) {
            return NineteenConfig.getContext().getResources().getString(R.string.lable_record_welcome_today2);
        } else if (calendarNow.get(Calendar.YEAR) == calendarItem.get(Calendar.YEAR)) {
            return NineteenConfig.getContext().getResources().getString(R.string.lbale_date_format_month_day2, (calendarItem.get(Calendar.MONTH) + 1), calendarItem.get(Calendar.DAY_OF_MONTH));
        } else {
            return NineteenConfig.getContext().getResources().getString(R.string.lbale_date_format_year_month_day2, calendarItem.get(Calendar.YEAR), (calendarItem.get(Calendar.MONTH) + 1), calendarItem.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Holds a day offset and a title, plus a label that can be set. getDateText formats the baby's
     * birthday with the same three-way rule as getDateLabel, but with its own string resources.
     */
    public class DateItem {

        private int offset = 1;
        private String title;
        private String label;

        public DateItem(int offset, String title) {
            this.offset = offset;
            this.title = title;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public String getDateText() {
            final Calendar calendarNow = Calendar.getInstance(Locale.getDefault());
            final Calendar calendarItem = Calendar.getInstance(Locale.getDefault());
            calendarItem.setTimeInMillis(baby.getBirthday());
            if (BabyDateUtils.isSameDay(System.currentTimeMillis(), baby.getBirthday())) {
                return NineteenConfig.getContext().getResources().getString(R.string.lable_record_welcome_today);
            } else if (calendarNow.get(Calendar.YEAR) == calendarItem.get(Calendar.YEAR)) {
                return NineteenConfig.getContext().getResources().getString(R.string.lbale_date_format_month_day, (calendarItem.get(Calendar.MONTH) + 1), calendarItem.get(Calendar.DAY_OF_MONTH));
            } else {
                return NineteenConfig.getContext().getResources().getString(R.string.lbale_date_format_year_month_day, calendarItem.get(Calendar.YEAR), (calendarItem.get(Calendar.MONTH) + 1), calendarItem.get(Calendar.DAY_OF_MONTH));
            }
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
