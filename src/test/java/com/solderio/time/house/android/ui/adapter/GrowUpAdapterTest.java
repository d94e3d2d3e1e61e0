/*
 * Builds a GrowUpAdapter for a baby born two years ago inside a horizontal RecyclerView and lays
 * the strip out by hand. It then checks the labels the adapter gives to the birth timestamp and to
 * now. It also checks a tap on the second day: the click listener must get position 1. After the
 * looper runs and the strip is laid out again, that day must show red while the first day keeps
 * the plain colour.
 */
package com.solderio.time.house.android.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.vo.Baby;
import com.velravan.android.helper.NineteenConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Grow-up daily content: the day strip labels each day since birth and moves the selection on tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GrowUpAdapterTest {

    @Test
    public void stripLabelsDaysAndTappedDayBecomesSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NineteenConfig.getInstance(activity);
        Calendar birth = Calendar.getInstance();
        // Setting the birth two years back keeps it far from today, so its label takes the full
        // date form and not the welcome text. Calendar.MONTH counts from zero, hence the +1 in the
        // expected label: a birth in March has MONTH 2 and reads as year/3/day.
        birth.add(Calendar.YEAR, -2);
        Baby baby = new Baby();
        baby.setBirthday(birth.getTimeInMillis());

        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        GrowUpAdapter adapter = new GrowUpAdapter(activity, baby, 2190, strip);
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemClickListener(tapped::add);
        strip.setAdapter(adapter);
        activity.setContentView(strip);
        // An exact 1080 by 200 measure and layout give the RecyclerView a size, so it binds
        // holders for its first positions; without this, findViewHolderForAdapterPosition returns
        // null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);

        // The birth day, two years back, is written with its year; today reads as the welcome text.
        assertEquals(String.format("%d/%d/%d", birth.get(Calendar.YEAR), birth.get(Calendar.MONTH) + 1,
                birth.get(Calendar.DAY_OF_MONTH)), adapter.getDateLabel(birth.getTimeInMillis()));
        assertEquals(activity.getString(R.string.lable_record_welcome_today2),
                adapter.getDateLabel(System.currentTimeMillis()));

        View second = strip.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        // Running the main looper, then measuring and laying out again, lets the rebind after the
        // tap reach the holders read below.
        ShadowLooper.idleMainLooper();
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);

        assertEquals(1, tapped.size());
        // Exactly one click was reported, at adapter position 1, the second day of the strip.
        assertEquals(1, tapped.get(0).intValue());
        int red = ContextCompat.getColor(activity, R.color.red_title);
        TextView selectedDay = strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.date1_tv);
        TextView otherDay = strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.date1_tv);
        // The tapped day's date text turns red_title while position 0 keeps black_10.
        assertEquals(red, selectedDay.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.black_10), otherDay.getCurrentTextColor());
    }
}
