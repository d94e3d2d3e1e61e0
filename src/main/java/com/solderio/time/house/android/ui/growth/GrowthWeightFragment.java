/*
 * Draws a weight chart for one of three age ranges: reference curves loaded through growthInfoDao,
 * the baby's recorded weights, and a vertical marker for today. loadGrowthWeights sorts the
 * records and reduces them to one per date, stores them with the birth time and gender, and on
 * first use picks and checks an age range. It then reads the reference rows on the disk executor
 * and builds the chart on the main thread. The radio group listener changes selectedRange and
 * calls loadGrowthWeights again with the stored data. Each load clears the chart and rebuilds
 * every data set and limit line.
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
import com.solderio.time.house.android.vo.GrowthWeight;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.GrowthWeightBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GrowthWeightFragment extends BaseFragment {

    @Inject
    AppExecutors appExecutors;
    @Inject
    GrowthInfoDao growthInfoDao;

    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    GrowthWeightBinding binding;

    // 成长日记数据
    List<GrowthInfoQuery> growthInfos;
    /**
     * Birth time and gender from the last new list stored by loadGrowthWeights; the range listener
     * reloads with these.
     */
    long birthTime;
    int gender;
    /**
     * Index of the shown age range: 0 for 0–12 months, 1 for 12–36, 2 for 36 and up; -1 until the
     * first load chooses one from the baby's current age.
     */
    int selectedRange = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so appExecutors and growthInfoDao are already set
        // when the base class's onCreate runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with bindingComponent and not attached to container, because the returned root
        // is added to the container by the fragment framework.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_growth_weight, container, false,
                bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupChart();

        // Reloads only when the checked button maps to a range other than selectedRange, so a
        // check() on the current range does nothing. Because the stored growthInfos list is passed
        // back in, loadGrowthWeights treats it as unchanged and reuses it without sorting or
        // filtering again.
        binding.growthWeightGroup.setOnCheckedChangeListener((group, checkedId) -> {
            boolean needReload = false;
            // 0~1岁
            if (selectedRange != 0 && checkedId == R.id.rab_growth_weight_0) {
                selectedRange = 0;
                needReload = true;
            }
            // 1~3岁
            else if (selectedRange != 1 && checkedId == R.id.rab_growth_weight_1) {
                selectedRange = 1;
                needReload = true;
            }
            // 3~6岁
            else if (selectedRange != 2 && checkedId == R.id.rab_growth_weight_2) {
                selectedRange = 2;
                needReload = true;
            }
            if (needReload) {
                loadGrowthWeights(birthTime, gender, growthInfos);
            }
        });

        binding.setFragment(this);
    }

    /**
     * Opens the growth knowledge page in a browser activity, with title_growth_info_knowledge as
     * its title.
     */
    public void onGrowthInfoKnowledge(View view) {
        ActivityLauncher.launchWebBrowser(activity,
                getString(R.string.title_growth_info_knowledge),
                "http://growth.example/GrowUp/Explain");
    }

    /**
     * Sets up the parts of the chart that do not depend on data: a white grid background, no right
     * axis, description or legend, and month labels on a bottom x-axis.
     */
    private void setupChart() {
        binding.growthWeightChart.setDrawGridBackground(true);
        binding.growthWeightChart.setGridBackgroundColor(Color.WHITE);

        binding.growthWeightChart.getAxisRight().setEnabled(false);

        binding.growthWeightChart.getDescription().setEnabled(false);
        binding.growthWeightChart.getLegend().setEnabled(false);

        binding.growthWeightChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.growthWeightChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // X values are ages in months. For example, 8.6 gives "8个月"; 15 gives 15 % 12 = 3
                // and 15 / 12 = 1, so "1岁3个月"; 24 gives "2岁", because a zero months part is left
                // out.
                if (value < 12) {
                    return (int) value + "个月";
                } else {
                    int months = (int) (value % 12);
                    int years = (int) (value / 12);
                    return years + "岁" + (months == 0 ? "" : (months + "个月"));
                }
            }
        });

    }

    /**
     * Redraws the chart for selectedRange. birthTime, gender and the list are saved only when the
     * list differs from the stored one.
     */
    public void loadGrowthWeights(long birthTime, int gender, List<GrowthInfoQuery> growthInfos) {
        // A null or empty list returns at once and leaves the chart as it was.
        if (growthInfos == null || growthInfos.isEmpty()) {
            return;
        }

        // 同一日期的多条记录只保留较新的一条
        ArrayList<GrowthInfoQuery> filterGrowthInfos = new ArrayList<>();
        // A list equal to the stored one counts as already sorted and filtered, so it is copied
        // into filterGrowthInfos unchanged.
        if (!ObjectUtil.equalsNullSafe(this.growthInfos, growthInfos)) {
            // Only the first and last dates are compared; if the list runs newest first, a
            // reversed copy is used, so the caller's list is not modified.
            if (growthInfos.get(0).growthInfo.getGrowthDate() >
                    growthInfos.get(growthInfos.size() - 1).growthInfo.getGrowthDate()) {
                List<GrowthInfoQuery> growthInfoQueries = new ArrayList<>(growthInfos);
                Collections.reverse(growthInfoQueries);
                growthInfos = growthInfoQueries;
            }

            // Consecutive records with the same getGrowthDateTime collapse into one. A record
            // whose update date is at least the previous one's replaces the last kept entry;
            // otherwise it is dropped. For example, (D, updated 5) then (D, updated 7) keeps only
            // the second, while (D, 7) then (D, 5) keeps only the first.
            String lastDate = "";
            long lastUpdateDate = 0;
            for (GrowthInfoQuery growthInfo : growthInfos) {
                if (lastDate.equals(growthInfo.growthInfo.getGrowthDateTime())) {
                    if (lastDate.equals(growthInfo.growthInfo.getGrowthDateTime())) {
                        if (growthInfo.growthInfo.getUpdateDate() >= lastUpdateDate) {
                            if (!filterGrowthInfos.isEmpty()) {
                                filterGrowthInfos.remove(filterGrowthInfos.size() - 1);
                            }
                            filterGrowthInfos.add(growthInfo);
                        }
                    }
                } else {
                    filterGrowthInfos.add(growthInfo);
                }
                lastUpdateDate = growthInfo.growthInfo.getUpdateDate();
                lastDate = growthInfo.growthInfo.getGrowthDateTime();
            }
            // These are stored only for a new list; a repeat call with the same list draws with
            // the passed birthTime and gender but leaves the fields unchanged.
            this.birthTime = birthTime;
            this.gender = gender;
            this.growthInfos = filterGrowthInfos;
        } else {
            filterGrowthInfos.addAll(growthInfos);
        }

        // Today's age, as whole months and as parts: index 0 is years, 1 is months and 2 is days,
        // as used below.
        final int months = BabyDateUtils.getMonthsBetween(birthTime, System.currentTimeMillis());
        final int[] ageParts = BabyDateUtils.getAgeParts(birthTime, System.currentTimeMillis());

        // On the first load the range follows the baby's current age; for example, 20 months gives
        // index 1 and checks rab_growth_weight_1. selectedRange is set before check(), so the
        // listener sees no change and does not start a second load.
        if (selectedRange < 0) {
            selectedRange = getAgeRangeIndex(months);
            int resId = R.id.rab_growth_weight_0;
            if (selectedRange == 1) resId = R.id.rab_growth_weight_1;
            if (selectedRange == 2) resId = R.id.rab_growth_weight_2;
            if (binding != null) {
                binding.growthWeightGroup.check(resId);
            }
        }

        // Without injected executors the method stops here: the range and stored fields are
        // already updated, but nothing is drawn.
        if (appExecutors == null) {
            return;
        }
        // The reference rows are read synchronously on the disk executor, and all chart work is
        // posted back to the main thread.
        appExecutors.getDiskIO().execute(() -> {
            // 获取体重参考标准
            List<GrowthWeight> growthWeights = growthInfoDao.loadStandardGrowthWeightSync(gender);

            appExecutors.getMainThread().execute(() -> {
                // The fragment may have been removed while the rows were loading, and
                // getResources() on a detached fragment throws IllegalStateException, so drawing
                // is skipped.
                if (!isAdded()) {
                    return;
                }
                // Clearing the data and both axes' limit lines first stops lines from an earlier
                // load or range from piling up.
                binding.growthWeightChart.clear();

                YAxis leftAxis = binding.growthWeightChart.getAxisLeft();
                XAxis xAxis = binding.growthWeightChart.getXAxis();
                leftAxis.removeAllLimitLines();
                xAxis.removeAllLimitLines();

                ArrayList<ILineDataSet> dataSets = new ArrayList<>();

                ArrayList<Entry> weightLow = new ArrayList<>();
                // 【今天】辅助线的下端
                float minY = 0;
                // Lower reference curve from getRsD3, for months inside the range. minY starts at
                // the first such value and keeps the smallest: 3.2, 2.9, 3.5 gives 2.9. If no row
                // is in range, minY stays 0.
                for (GrowthWeight growthWeight : growthWeights) {
                    if (!isInRange(growthWeight.getMonth(), selectedRange)) {
                        continue;
                    }
                    float value = (float) growthWeight.getRsD3();
                    weightLow.add(new Entry(growthWeight.getMonth(), value));
                    minY = weightLow.size() == 1 ? value : Math.min(minY, value);
                }

                if (!weightLow.isEmpty()) {
                    LineDataSet weightLowSet = new LineDataSet(weightLow, "3%");
                    weightLowSet.setLineWidth(1f);
                    weightLowSet.setColor(getResources().getColor(R.color.yellow_2));
                    weightLowSet.setDrawCircles(false);
                    dataSets.add(weightLowSet);

                    // A limit line at the curve's last y value carries the curve's label. With
                    // zero width and zero-length dashes the line itself draws nothing visible, so
                    // only the label appears, at its right top.
                    LimitLine yMinLine = new LimitLine(weightLow.get(weightLow.size() - 1).getY(), weightLowSet.getLabel());
                    yMinLine.setLineWidth(0f);
                    yMinLine.enableDashedLine(0f, 100f, 0f);
                    yMinLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    yMinLine.setTextColor(getResources().getColor(R.color.yellow_2));
                    leftAxis.addLimitLine(yMinLine);
                }

                // 第50%的体重
                ArrayList<Entry> weight50 = new ArrayList<>();
                for (GrowthWeight growthWeight : growthWeights) {
                    if (!isInRange(growthWeight.getMonth(), selectedRange)) {
                        continue;
                    }
                    // Middle reference curve from getSd, filtered the same way; it changes neither
                    // minY nor maxY.
                    weight50.add(new Entry(growthWeight.getMonth(), (float) growthWeight.getSd()));
                }
                if (!weight50.isEmpty()) {
                    LineDataSet weight50Set = new LineDataSet(weight50, "50%");
                    weight50Set.setLineWidth(1f);
                    weight50Set.setColor(getResources().getColor(R.color.blue_11));
                    weight50Set.setDrawCircles(false);
                    dataSets.add(weight50Set);

                    LimitLine ySdLine = new LimitLine(weight50.get(weight50.size() - 1).getY(), weight50Set.getLabel());
                    ySdLine.setLineWidth(0f);
                    ySdLine.enableDashedLine(0f, 100f, 0f);
                    ySdLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    ySdLine.setTextColor(getResources().getColor(R.color.blue_11));
                    leftAxis.addLimitLine(ySdLine);
                }

                ArrayList<Entry> weightHigh = new ArrayList<>();
                // 【今天】辅助线的上端
                float maxY = 0;
                // Upper curve from getAsD3. maxY starts at 0 and keeps the largest value, so it is
                // never below 0.
                for (GrowthWeight growthWeight : growthWeights) {
                    if (!isInRange(growthWeight.getMonth(), selectedRange)) {
                        continue;
                    }
                    float value = (float) growthWeight.getAsD3();
                    weightHigh.add(new Entry(growthWeight.getMonth(), value));
                    maxY = Math.max(maxY, value);
                }
                if (!weightHigh.isEmpty()) {
                    LineDataSet weightHighSet = new LineDataSet(weightHigh, "97%");
                    weightHighSet.setLineWidth(1f);
                    weightHighSet.setColor(getResources().getColor(R.color.green_1));
                    weightHighSet.setDrawCircles(false);
                    dataSets.add(weightHighSet);

                    LimitLine yMaxLine = new LimitLine(weightHigh.get(weightHigh.size() - 1).getY(), weightHighSet.getLabel());
                    yMaxLine.setLineWidth(0f);
                    yMaxLine.enableDashedLine(0f, 100f, 0f);
                    yMaxLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    yMaxLine.setTextColor(getResources().getColor(R.color.green_1));
                    leftAxis.addLimitLine(yMaxLine);
                }

                ArrayList<Entry> babyGrowthInfos = new ArrayList<>();
                // 记录的宝宝成长日记
                for (GrowthInfoQuery info : filterGrowthInfos) {
                    // The record's age on its growth date, where recordMonths = years*12 + months. For
                    // example, 1 year 3 months → 15.
                    int[] recordAgeParts = BabyDateUtils.getAgeParts(birthTime, info.growthInfo.getGrowthDate());
                    int recordMonths = recordAgeParts[0] * 12 + recordAgeParts[1];

                    // Records are filtered by their age on the growth date, not by today's age,
                    // using the same inclusive range bounds as the reference curves.
                    if (!isInRange(recordMonths, selectedRange)) {
                        continue;
                    }

                    float value = (float) info.growthInfo.getWeight();
                    // Weights of zero or less are not plotted and are not folded into minY.
                    if (value > 0) {
                        // 只绘制6岁以内的记录
                        if (recordAgeParts[0] >= 0 && recordAgeParts[0] <= 6 && recordMonths < 73) {
                            // X is in fractional months, with days counted as thirtieths: 1 year 3
                            // months 15 days gives 15 + 15/30 = 15.5. Records past 72 months are
                            // dropped here even in range 2.
                            float monthFloat = recordMonths + (float) (recordAgeParts[2]/((double)30));
                            babyGrowthInfos.add(new Entry(monthFloat, value));
                        }

                        // minY and maxY widen to cover recorded weights, so the today line spans
                        // both the reference curves and the baby's points.
                        minY = Math.min(minY, value);
                    }
                    maxY = Math.max(maxY, value);
                }
                if (!babyGrowthInfos.isEmpty()) {
                    LineDataSet babyWeightSet = new LineDataSet(babyGrowthInfos, "Baby");
                    babyWeightSet.setLineWidth(1f);
                    babyWeightSet.setCircleRadius(4f);
                    babyWeightSet.setColor(getResources().getColor(R.color.blue_10));
                    babyWeightSet.setCircleColor(getResources().getColor(R.color.blue_10));
                    // Only this set draws point circles, and it is drawn with horizontal Bézier
                    // smoothing.
                    babyWeightSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    dataSets.add(babyWeightSet);
                }

                // 如果在6岁内，就可以展示【今天】的辅助线
                if (ageParts[0] >= 0 && ageParts[0] <= 6 && isInRange(months, selectedRange)) {
                    // Two points at today's x, from minY to maxY, form a vertical dashed segment.
                    // For example, 20 months 15 days gives x = 20.5. It appears only when today's
                    // whole-month age falls in the selected range.
                    ArrayList<Entry> todayDate = new ArrayList<>();
                    float dayOffset = (float) (ageParts[2]/((double)30));
                    todayDate.add(new Entry(months + dayOffset, minY));
                    todayDate.add(new Entry(months + dayOffset, maxY));

                    LineDataSet todayWeightSet = new LineDataSet(todayDate, "今天");
                    todayWeightSet.setLineWidth(1f);
                    todayWeightSet.setColor(getResources().getColor(R.color.yellow_3));
                    todayWeightSet.setDrawCircles(false);
                    todayWeightSet.enableDashedLine(10f, 10f, 0f);
                    dataSets.add(todayWeightSet);

                    // An x-axis limit line at the same x only carries the segment's label, offset
                    // to its lower right.
                    LimitLine xBorder = new LimitLine(months + dayOffset, todayWeightSet.getLabel());
                    xBorder.setLineWidth(0f);
                    xBorder.enableDashedLine(0f, 100f, 0f);
                    xBorder.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    xBorder.setTextColor(getResources().getColor(R.color.yellow_3));
                    xBorder.setXOffset(5f);
                    xBorder.setYOffset(30f);

                    xAxis.addLimitLine(xBorder);
                }

                // Point values are hidden; setData and invalidate replace the previous data and
                // redraw.
                LineData data = new LineData(dataSets);
                data.setDrawValues(false);
                binding.growthWeightChart.setData(data);
                binding.growthWeightChart.invalidate();

            });

        });

    }

    /**
     * Months 0–11 map to 0, 12–35 to 1, and 36 or more to 2; a negative value also maps to 0.
     */
    private int getAgeRangeIndex(int months) {
        if (months < 12) {
            return 0;
        } else if (months < 36) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Both ends are inclusive, so the rows for month 12 appear in ranges 0 and 1, and those for
     * month 36 in ranges 1 and 2. Any other index, including -1, gives false.
     */
    private boolean isInRange(int months, int index) {
        switch (index) {
            case 0:
                return months >= 0 && months <= 12;
            case 1:
                return months >= 12 && months <= 36;
            case 2:
                return months >= 36;
        }
        return false;
    }

}
