/*
 * Draws a line chart of a baby's recorded heights against three standard height curves for the
 * baby's gender, limited to one of three age windows chosen by a radio group. showGrowthData is
 * the entry point. It orders and de-duplicates the incoming records and caches them with the
 * birthday and gender, so a radio change can redraw. It picks an initial age window from the
 * baby's current age, then loads standard rows on the disk executor and rebuilds the chart on the
 * main thread. getAgeRange and isInRange decide which months belong to a window, and setupChart
 * applies the axis styling once when the view is created.
 */
package com.solderio.time.house.android.ui.growth;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.db.GrowthInfoDao;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.ObjectUtil;
import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentGrowthHeightBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GrowthHeightFragment extends BaseFragment {
    /**
     * Both dependencies are filled by the inject call in onCreate; showGrowthData returns before
     * drawing while appExecutors is still null.
     */
    @Inject
    AppExecutors appExecutors;
    @Inject
    GrowthInfoDao growthInfoDao;

    FragmentGrowthHeightBinding binding;

    /**
     * Birthday and gender from the last call whose list differed from the cached one; the radio
     * listener passes them back into showGrowthData.
     */
    long birthday;
    int gender;

    /**
     * Records after date ordering and de-duplication; each new list is compared with this one so
     * an unchanged list skips that work.
     */
    List<GrowthInfoQuery> growthInfoQueries;

    /**
     * Index of the age window shown: 0, 1 or 2 as returned by getAgeRange. The value -1 means none
     * has been chosen yet, so the first showGrowthData picks one from the current age.
     */
    int selectedRange = -1;

    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base class's onCreate, so the injected fields are already set
        // when later lifecycle steps run.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_growth_height, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupChart();
        // Redraws only when the checked button names a window other than the current one. Because
        // showGrowthData assigns selectedRange before calling check(), the callback that check()
        // triggers finds no change and does not redraw a second time.
        binding.growthRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            boolean changed = false;
            if (selectedRange != 0 && checkedId == R.id.rab_growth_0) {
                selectedRange = 0;
                changed = true;
            } else if (selectedRange != 1 && checkedId == R.id.rab_growth_1) {
                selectedRange = 1;
                changed = true;
            } else if (selectedRange != 2 && checkedId == R.id.rab_growth_2) {
                selectedRange = 2;
                changed = true;
            }

            if (changed) {
                // Reuses the cached records, birthday and gender; if nothing has been shown yet
                // the cached list is null and showGrowthData returns at once.
                showGrowthData(birthday, gender, growthInfoQueries);
            }
        });

        binding.setFragment(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onGrowthInfoKnowledge(View view) {
        ActivityLauncher.launchWebBrowser(activity, getString(R.string.title_growth_info_knowledge), "http://learn.example/GrowUp/Explain");
    }

    private void setupChart() {
        binding.growthChart.setDrawGridBackground(true);
        binding.growthChart.setGridBackgroundColor(Color.WHITE);
        // The right axis, description and legend are hidden; curves are identified instead by the
        // labels of the limit lines added in showGrowthData.
        binding.growthChart.getAxisRight().setEnabled(false);
        binding.growthChart.getDescription().setEnabled(false);
        binding.growthChart.getLegend().setEnabled(false);

        binding.growthChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // X values are ages in months. Below 12 the whole month count is shown with a month
        // suffix; otherwise years and leftover months, dropping the months part when it is zero.
        // Example: 30 gives 30 / 12 = 2 and 30 % 12 = 6, so "2岁6个月"; 24 gives "2岁"; 5.5 gives
        // "5个月".
        binding.growthChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 12) {
                    return ((int) value) + "个月";
                }

                int months = (int) (value % 12);
                return ((int) (value / 12)) + "岁" + (months == 0 ? "" : (months + "个月"));
            }
        });
    }

    /**
     * Expects the records to be sorted by growth date in either direction, and returns at once for
     * a null or empty list, leaving the chart as it was. The birthday and gender parameters drive
     * this draw even when the list matches the cache, in which case the cached fields are not
     * updated.
     */
    public void showGrowthData(long birthday, int gender, final List<GrowthInfoQuery> growthInfoQueriesSrc) {
        if (growthInfoQueriesSrc == null || growthInfoQueriesSrc.isEmpty()) {
            return;
        }

        List<GrowthInfoQuery> growthInfoQueriesTmp = new ArrayList<>();
        // A list different from the cache is put oldest first and reduced to one record per date
        // string; an equal list is already in that form and is copied as is.
        if (!ObjectUtil.equalsNullSafe(this.growthInfoQueries, growthInfoQueriesSrc)) {
            List<GrowthInfoQuery> growthInfoQueriesCopy = growthInfoQueriesSrc;
            // Only the first and last dates are compared, so a newest-first list is detected and
            // reversed in a copy, leaving the caller's list untouched.
            if (growthInfoQueriesSrc.get(0).growthInfo.getGrowthDate() > growthInfoQueriesSrc.get(growthInfoQueriesSrc.size() - 1).growthInfo.getGrowthDate()) {
                growthInfoQueriesCopy = new ArrayList<>(growthInfoQueriesSrc);
                Collections.reverse(growthInfoQueriesCopy);
            }

            String lastDateString = "";
            long lastUpdateTime = 0;
            for (GrowthInfoQuery growthInfoQuery : growthInfoQueriesCopy) {
                String dateString = growthInfoQuery.growthInfo.getGrowthDateTime();

                // Records sharing a date string are adjacent after ordering. A new date string
                // appends the record. A repeat whose update time is at least that of the record
                // just before it replaces the last kept entry. Example: two records on one date
                // updated at 100 then 200 leave only the one updated at 200; updated at 200 then
                // 100, the first stays.
                if (!lastDateString.equals(dateString)) {
                    growthInfoQueriesTmp.add(growthInfoQuery);
                } else if (lastDateString.equals(dateString) && growthInfoQuery.growthInfo.getUpdateDate() >= lastUpdateTime) {
                    if (!growthInfoQueriesTmp.isEmpty()) {
                        growthInfoQueriesTmp.remove(growthInfoQueriesTmp.size() - 1);
                    }
                    growthInfoQueriesTmp.add(growthInfoQuery);
                }
                // Tracked for every record, kept or not, so each comparison is against the
                // immediately preceding record.
                lastUpdateTime = growthInfoQuery.growthInfo.getUpdateDate();
                lastDateString = dateString;
            }

            // Cached only on this path, together with the de-duplicated list, for redraws from the
            // radio group.
            this.birthday = birthday;
            this.gender = gender;
            this.growthInfoQueries = growthInfoQueriesTmp;
        } else {
            growthInfoQueriesTmp.addAll(growthInfoQueriesSrc);
        }

        // Both are computed from the birthday argument and the current clock. monthsAge picks the
        // initial window, and together with ageParts it places today's marker.
        int monthsAge = BabyDateUtils.getMonthsBetween(birthday, System.currentTimeMillis());
        int[] ageParts = BabyDateUtils.getAgeParts(birthday, System.currentTimeMillis());

        // Only the first draw chooses a window here: under 12 months gives 0, under 36 gives 1,
        // otherwise 2, and the matching radio button is checked. Later windows come from the radio
        // group.
        if (this.selectedRange < 0) {
            this.selectedRange = getAgeRange(monthsAge);

            int selectedTab = R.id.rab_growth_0;
            if (this.selectedRange == 1) {
                selectedTab = R.id.rab_growth_1;
            }
            if (this.selectedRange == 2) {
                selectedTab = R.id.rab_growth_2;
            }

            // binding is null before onCreateView, in which case only selectedRange is set.
            if (binding != null) {
                binding.growthRadioGroup.check(selectedTab);
            }
        }

        // appExecutors is null until onCreate injects it; returning here skips drawing, but the
        // cache and selectedRange set above remain.
        if (appExecutors == null) {
            return;
        }

        // Standard rows are loaded on the disk executor and the chart is rebuilt on the main
        // thread. selectedRange is read when the inner task runs, not when it is queued.
        appExecutors.getDiskIO().execute(() -> {
            List<GrowthHeight> growthHeights = growthInfoDao.loadStandardGrowthHeightSync(gender);
            appExecutors.getMainThread().execute(() -> {
                // Clearing the chart and both axes' limit lines first keeps curves and labels from
                // an earlier window from piling up.
                binding.growthChart.clear();
                YAxis lineLeftAxis = binding.growthChart.getAxisLeft();
                XAxis xAxis = binding.growthChart.getXAxis();

                lineLeftAxis.removeAllLimitLines();
                xAxis.removeAllLimitLines();

                List<ILineDataSet> dataSets = new ArrayList<>();

                // These bound today's vertical marker. minHeight starts from the first in-range 3%
                // value and can only fall; it stays 0 if no 3% value is in range. maxHeight is the
                // largest of the 97% values and the baby's heights.
                float maxHeight = 0;
                float minHeight = 0;

                List<Entry> dataEntries3d = new ArrayList<>();
                // Each of the three passes keeps only standard rows whose month lies in the
                // current window: getRsD3 feeds the "3%" curve, getSd the "50%" curve and getAsD3
                // the "97%" curve.
                for (GrowthHeight growthHeight : growthHeights) {
                    if (isInRange(growthHeight.getMonth(), selectedRange)) {
                        float height = (float) growthHeight.getRsD3();
                        dataEntries3d.add(new Entry(growthHeight.getMonth(), height));

                        minHeight = dataEntries3d.size() == 1 ? height : Math.min(minHeight, height);
                    }
                }
                if (!dataEntries3d.isEmpty()) {
                    LineDataSet set3d = new LineDataSet(dataEntries3d, "3%");
                    set3d.setLineWidth(1.0f);
                    set3d.setColor(activity.getResources().getColor(R.color.yellow_2));
                    set3d.setDrawCircles(false);
                    dataSets.add(set3d);

                    // The limit line sits at the Y value of the curve's last entry. With zero
                    // width and zero-length dashes it leaves little more than its label beside the
                    // curve.
                    LimitLine l = new LimitLine(dataEntries3d.get(dataEntries3d.size() - 1).getY(), set3d.getLabel());
                    l.setLineWidth(0.0f);
                    l.enableDashedLine(0f, 100f, 0f);
                    l.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    l.setTextColor(activity.getResources().getColor(R.color.yellow_2));
                    lineLeftAxis.addLimitLine(l);
                }

                List<Entry> dataEntries50 = new ArrayList<>();
                for (GrowthHeight growthHeight : growthHeights) {
                    if (isInRange(growthHeight.getMonth(), selectedRange)) {
                        float height = (float) growthHeight.getSd();
                        dataEntries50.add(new Entry(growthHeight.getMonth(), height));
                    }
                }
                if (!dataEntries50.isEmpty()) {
                    LineDataSet set50 = new LineDataSet(dataEntries50, "50%");
                    set50.setLineWidth(1.0f);
                    set50.setColor(activity.getResources().getColor(R.color.blue_11));
                    set50.setDrawCircles(false);
                    dataSets.add(set50);

                    LimitLine l = new LimitLine(dataEntries50.get(dataEntries50.size() - 1).getY(), set50.getLabel());
                    l.setLineWidth(0.0f);
                    l.enableDashedLine(0f, 100f, 0f);
                    l.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    l.setTextColor(activity.getResources().getColor(R.color.blue_11));
                    lineLeftAxis.addLimitLine(l);
                }

                List<Entry> dataEntries97 = new ArrayList<>();
                for (GrowthHeight growthHeight : growthHeights) {
                    if (isInRange(growthHeight.getMonth(), selectedRange)) {
                        float height = (float) growthHeight.getAsD3();
                        dataEntries97.add(new Entry(growthHeight.getMonth(), height));

                        maxHeight = Math.max(maxHeight, height);
                    }
                }
                if (!dataEntries97.isEmpty()) {
                    LineDataSet set97 = new LineDataSet(dataEntries97, "97%");
                    set97.setLineWidth(1.0f);
                    set97.setColor(activity.getResources().getColor(R.color.green_1));
                    set97.setDrawCircles(false);
                    dataSets.add(set97);

                    LimitLine l = new LimitLine(dataEntries97.get(dataEntries97.size() - 1).getY(), set97.getLabel());
                    l.setLineWidth(0.0f);
                    l.enableDashedLine(0f, 100f, 0f);
                    l.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    l.setTextColor(activity.getResources().getColor(R.color.green_1));
                    lineLeftAxis.addLimitLine(l);
                }

                List<Entry> dataEntriesBaby = new ArrayList<>();
                // Each record is placed by its age on its own growth date. ageParts is used here
                // as years, months and days: the month age is years * 12 + months, and the days
                // add a fraction over 30. Example: 1 year, 2 months and 15 days gives 14 + 15 /
                // 30.0 = 14.5.
                for (GrowthInfoQuery growthInfoQuery : growthInfoQueriesTmp) {
                    int[] recordAgeParts = BabyDateUtils.getAgeParts(birthday, growthInfoQuery.growthInfo.getGrowthDate());
                    int recordMonthAge = recordAgeParts[0] * 12 + recordAgeParts[1];

                    // Filtering uses the whole month count, so a record at 12 months and some days
                    // falls in both window 0 and window 1.
                    if (!isInRange(recordMonthAge, selectedRange)) {
                        continue;
                    }

                    float height = (float) growthInfoQuery.growthInfo.getHeight();
                    // Records without a height (0 or less) are not plotted and do not lower
                    // minHeight. Points are added only for ages 0 to 6 years and under 73 months,
                    // but minHeight still takes heights outside those ages.
                    if (height > 0) {
                        if (recordAgeParts[0] >= 0 && recordAgeParts[0] <= 6 && recordMonthAge < 73) {
                            float monthAge = (float) recordMonthAge + (float) (recordAgeParts[2] / 30.0);

                            dataEntriesBaby.add(new Entry(monthAge, height));
                        }
                        minHeight = Math.min(minHeight, height);
                    }
                    maxHeight = Math.max(maxHeight, height);
                }

                if (!dataEntriesBaby.isEmpty()) {
                    LineDataSet setBaby = new LineDataSet(dataEntriesBaby, "Baby");
                    setBaby.setLineWidth(1.0f);
                    setBaby.setCircleRadius(4f);
                    setBaby.setColor(activity.getResources().getColor(R.color.blue_10));
                    setBaby.setCircleColor(activity.getResources().getColor(R.color.blue_10));
                    // HORIZONTAL_BEZIER smooths the baby's curve between measured points, which
                    // keep their circles unlike the standard curves.
                    setBaby.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

                    dataSets.add(setBaby);
                }

                // Today's marker is drawn only when the current age is 0 to 6 years and inside the
                // shown window. It is a two-point dashed data set from minHeight to maxHeight at
                // today's fractional month age, plus an X-axis limit line at the same age carrying
                // its label at the bottom right.
                if (ageParts[0] >= 0 && ageParts[0] <= 6 && isInRange(monthsAge, selectedRange)) {
                    List<Entry> dataEntriesThisDay = new ArrayList<>();

                    float monthAge = (float) monthsAge + (float) (ageParts[2] / 30.0);

                    dataEntriesThisDay.add(new Entry(monthAge, minHeight));
                    dataEntriesThisDay.add(new Entry(monthAge, maxHeight));

                    LineDataSet setThisDay = new LineDataSet(dataEntriesThisDay, "今天");
                    setThisDay.setLineWidth(1.0f);
                    setThisDay.setColor(activity.getResources().getColor(R.color.yellow_3));
                    setThisDay.setDrawCircles(false);
                    setThisDay.enableDashedLine(10f, 10f, 0f);

                    dataSets.add(setThisDay);

                    LimitLine l = new LimitLine(monthAge, setThisDay.getLabel());
                    l.setLineWidth(0.0f);
                    l.enableDashedLine(0f, 100f, 0f);
                    l.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    l.setTextColor(activity.getResources().getColor(R.color.yellow_3));
                    l.setXOffset(5f);
                    l.setYOffset(30f);
                    xAxis.addLimitLine(l);
                }

                // Value labels are turned off for every data set, and invalidate() makes the chart
                // redraw with the new data.
                LineData data = new LineData(dataSets);
                data.setDrawValues(false);

                binding.growthChart.setData(data);
                binding.growthChart.invalidate();
            });
        });
    }

    /**
     * @param month 月龄
     * @return 月龄范围组索引
     */
    private int getAgeRange(int month) {
        // Half-open bands: 11 gives 0, 12 gives 1, 35 gives 1, 36 gives 2.
        if (month < 12) {
            return 0;
        }
        if (month < 36) {
            return 1;
        }

        return 2;
    }

    /**
     * Windows share their end months: month 12 is in windows 0 and 1, and month 36 in windows 1
     * and 2, so curves in adjacent windows both include the joining month. Negative months and any
     * other window index give false.
     */
    private boolean isInRange(int month, int range) {
        switch (range) {
            case 0:
                return month >= 0 && month <= 12;
            case 1:
                return month >= 12 && month <= 36;
            case 2:
                return month >= 36;
            default:
        }

        return false;
    }
}
