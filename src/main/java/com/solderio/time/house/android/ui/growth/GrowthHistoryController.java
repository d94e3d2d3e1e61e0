/*
 * Turns a list of growth records into list-item models, one per record, each showing a date with
 * the baby's age at that date, a status text, and height and weight labels. For each record,
 * calcGrowthStatus compares the measured height and weight with the growthHeight and growthWeight
 * standard rows attached to the record and yields a ChartDisplayState. The height and weight
 * labels then pick their ok or not-ok string from that state. setBabyBirthday must be called
 * before setData, since the age title and the age check both read babyBirthday. Item clicks go to
 * the OnItemClickListener with the record read back from the clicked view's tag.
 */
package com.solderio.time.house.android.ui.growth;

import android.support.v4.app.Fragment;
import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.GrowthHistoryItemBindingModel;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

public class GrowthHistoryController extends TypedEpoxyController<List<GrowthInfoQuery>> {
    /**
     * Receives every item click; set once in the constructor.
     */
    OnItemClickListener callbacks;

    /**
     * Birth time used to compute ages; 0 until setBabyBirthday is called.
     */
    private long babyBirthday;

    GrowthHistoryController(OnItemClickListener callbacks, Fragment fragment) {
        this.callbacks = callbacks;

        setDebugLoggingEnabled(false);
    }

    @Override
    protected void buildModels(List<GrowthInfoQuery> growthInfoQueries) {
        // Models are added in list order, so items appear in the order the caller supplies.
        int size = growthInfoQueries.size();
        for (int i = 0; i < size; i++) {
            GrowthInfoQuery growthInfoQuery = growthInfoQueries.get(i);
            ChartDisplayState chartDisplayState = calcGrowthStatus(growthInfoQuery);

            // The record's growth ID serves as the model ID via id2, so growth IDs are expected to
            // be unique within one list. The status is computed once and shared by the status,
            // height and weight fields.
            add(new GrowthHistoryItemBindingModel()
                    .id2(growthInfoQuery.growthInfo.getGrowthID())
                    .setGrowthInfo(growthInfoQuery)
                    .setGrowthDate(calcGrowthDate(growthInfoQuery.growthInfo.getGrowthDate()))
                    .setGrowthStatus(chartDisplayState)
                    .setGrowthHeight(calcGrowthHeight(chartDisplayState, growthInfoQuery))
                    .setGrowthWeight(calcGrowthWeight(chartDisplayState, growthInfoQuery))
                    .setGrowthHistoryItemClickListener(v -> {
                        // The record comes from the view's tag rather than the loop variable. The
                        // layout therefore has to tag the clicked view with its GrowthInfoQuery; a
                        // tag of another type makes this cast throw.
                        GrowthInfoQuery selectedGrowthInfo = (GrowthInfoQuery) v.getTag();
                        callbacks.onItemClick(v, selectedGrowthInfo);
                    }));
        }
    }

    /**
     * Formats the height into one of two string resources, chosen by heightNormal;
     * calcGrowthWeight does the same for weight with weightNormal.
     */
    private String calcGrowthHeight(ChartDisplayState chartDisplayState, GrowthInfoQuery growthInfoQuery) {
        return NineteenConfig.getContext().getString(
                chartDisplayState.heightNormal ? R.string.label_height_ok : R.string.label_height_not_ok,
                growthInfoQuery.growthInfo.getHeight());
    }

    private String calcGrowthWeight(ChartDisplayState chartDisplayState, GrowthInfoQuery growthInfoQuery) {
        return NineteenConfig.getContext().getString(
                chartDisplayState.weightNormal ? R.string.label_weight_ok : R.string.label_weight_not_ok,
                growthInfoQuery.growthInfo.getWeight());
    }

    /**
     * Walks an ordered chain of cases and returns at the first match. A value counts as within the
     * standard only when it lies strictly between getRsD3 and getAsD3 of its row; a value equal to
     * either bound counts as outside, and 0 is treated as not recorded. Example: height 80 with
     * bounds 70 and 90 and weight 0 matches the first case. Height 95 with the same bounds and a
     * weight within its bounds fails the first three cases and reaches the tall case.
     */
    private ChartDisplayState calcGrowthStatus(GrowthInfoQuery growthInfoQuery) {
        ChartDisplayState chartDisplayState = new ChartDisplayState();
        // Only the missing-standard case reads ageParts; its first element, the years, chooses the
        // status text.
        int[] ageParts = BabyDateUtils.getAgeParts(babyBirthday, growthInfoQuery.growthInfo.getGrowthDate());

        if (growthInfoQuery.growthHeight == null || growthInfoQuery.growthWeight == null) {
            // [标准查找有误]
            chartDisplayState.heightNormal = true;
            chartDisplayState.weightNormal = true;

            // Without both standard rows no comparison is made. Each value is shown only when it
            // is above 0.
            chartDisplayState.showHeight = growthInfoQuery.growthInfo.getHeight() > 0 ? true : false;
            chartDisplayState.showWeight = growthInfoQuery.growthInfo.getWeight() > 0 ? true : false;
            if (ageParts[0] >= 6) {
                chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_over_6);
            } else {
                chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_before_0);
            }

            return chartDisplayState.build();
        }

        if (growthInfoQuery.growthInfo.getHeight() > growthInfoQuery.growthHeight.getRsD3()
                && growthInfoQuery.growthInfo.getHeight() < growthInfoQuery.growthHeight.getAsD3()
                && growthInfoQuery.growthInfo.getWeight() == 0) {
            // [标准]
            chartDisplayState.heightNormal = true;
            chartDisplayState.weightNormal = true;

            chartDisplayState.showHeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_height_ok);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getWeight() > growthInfoQuery.growthWeight.getRsD3()
                && growthInfoQuery.growthInfo.getWeight() < growthInfoQuery.growthWeight.getAsD3()
                && growthInfoQuery.growthInfo.getHeight() == 0) {
            // [标准]
            chartDisplayState.heightNormal = true;
            chartDisplayState.weightNormal = true;

            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_weight_ok);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getHeight() > growthInfoQuery.growthHeight.getRsD3()
                && growthInfoQuery.growthInfo.getHeight() < growthInfoQuery.growthHeight.getAsD3()
                && growthInfoQuery.growthInfo.getWeight() > growthInfoQuery.growthWeight.getRsD3()
                && growthInfoQuery.growthInfo.getWeight() < growthInfoQuery.growthWeight.getAsD3()) {
            // [标准]
            chartDisplayState.heightNormal = true;
            chartDisplayState.weightNormal = true;

            chartDisplayState.showHeight = true;
            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_all_ok);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getHeight() >= growthInfoQuery.growthHeight.getAsD3()
                && (growthInfoQuery.growthInfo.getWeight() == 0
                || growthInfoQuery.growthInfo.getWeight() > growthInfoQuery.growthWeight.getRsD3()
                && growthInfoQuery.growthInfo.getWeight() < growthInfoQuery.growthWeight.getAsD3())) {
            // [身高高 但体重标准]
            chartDisplayState.heightNormal = true;
            chartDisplayState.weightNormal = true;

            chartDisplayState.showHeight = true;
            // This case also admits a missing weight, so weight is shown only when it is non-zero;
            // heightNormal stays true even though the height is at or above getAsD3.
            chartDisplayState.showWeight = growthInfoQuery.growthInfo.getWeight() != 0 ? true : false;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_height_tall);

            return chartDisplayState.build();
        } else if ((growthInfoQuery.growthInfo.getHeight() == 0
                || growthInfoQuery.growthInfo.getHeight() > growthInfoQuery.growthHeight.getRsD3()
                && growthInfoQuery.growthInfo.getHeight() < growthInfoQuery.growthHeight.getAsD3())
                && growthInfoQuery.growthInfo.getWeight() >= growthInfoQuery.growthWeight.getAsD3()) {
            // [体重肥胖 但身高标准]
            chartDisplayState.heightNormal = true;
            // Only the weight is flagged, since the height here is missing or within bounds.
            chartDisplayState.weightNormal = false;

            chartDisplayState.showHeight = growthInfoQuery.growthInfo.getHeight() != 0 ? true : false;
            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_weight_fat);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getHeight() <= growthInfoQuery.growthHeight.getRsD3()
                && (growthInfoQuery.growthInfo.getWeight() == 0
                || growthInfoQuery.growthInfo.getWeight() > growthInfoQuery.growthWeight.getRsD3()
                && growthInfoQuery.growthInfo.getWeight() < growthInfoQuery.growthWeight.getAsD3())) {
            // [身高较矮 但体重标准]
            chartDisplayState.heightNormal = false;
            // The height is flagged, while a weight that is missing or within bounds stays normal.
            chartDisplayState.weightNormal = true;

            chartDisplayState.showHeight = true;
            chartDisplayState.showWeight = growthInfoQuery.growthInfo.getWeight() != 0 ? true : false;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_height_short);

            return chartDisplayState.build();
        } else if ((growthInfoQuery.growthInfo.getHeight() == 0
                || growthInfoQuery.growthInfo.getHeight() > growthInfoQuery.growthHeight.getRsD3()
                && growthInfoQuery.growthInfo.getHeight() < growthInfoQuery.growthHeight.getAsD3())
                && growthInfoQuery.growthInfo.getWeight() <= growthInfoQuery.growthWeight.getRsD3()) {
            // [体重较轻 但身高标准]
            chartDisplayState.heightNormal = true;
            chartDisplayState.weightNormal = false;

            chartDisplayState.showHeight = growthInfoQuery.growthInfo.getHeight() != 0 ? true : false;
            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_weight_thin);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getHeight() >= growthInfoQuery.growthHeight.getAsD3()
                && growthInfoQuery.growthInfo.getWeight() >= growthInfoQuery.growthWeight.getAsD3()) {
            // [身高体重都很高]
            chartDisplayState.heightNormal = true;
            // Both values at or above the upper bounds still leave both flags true, unlike the two
            // mixed cases below, which clear both.
            chartDisplayState.weightNormal = true;

            chartDisplayState.showHeight = true;
            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_all_high);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getHeight() <= growthInfoQuery.growthHeight.getRsD3()
                && growthInfoQuery.growthInfo.getWeight() <= growthInfoQuery.growthWeight.getRsD3()) {
            // [身高体重都很低]
            chartDisplayState.heightNormal = false;
            chartDisplayState.weightNormal = false;

            chartDisplayState.showHeight = true;
            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_all_low);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getHeight() <= growthInfoQuery.growthHeight.getRsD3()
                && growthInfoQuery.growthInfo.getWeight() >= growthInfoQuery.growthWeight.getAsD3()) {
            // [身材矮胖]
            chartDisplayState.heightNormal = false;
            chartDisplayState.weightNormal = false;

            chartDisplayState.showHeight = true;
            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_height_short_weight_fat);

            return chartDisplayState.build();
        } else if (growthInfoQuery.growthInfo.getHeight() >= growthInfoQuery.growthHeight.getAsD3()
                && growthInfoQuery.growthInfo.getWeight() <= growthInfoQuery.growthWeight.getRsD3()) {
            // [身材苗条]
            chartDisplayState.heightNormal = false;
            chartDisplayState.weightNormal = false;

            chartDisplayState.showHeight = true;
            chartDisplayState.showWeight = true;
            chartDisplayState.statusText = NineteenConfig.getContext().getString(R.string.label_status_height_tall_weight_thin);

            return chartDisplayState.build();
        }

        // Reached only when no case matches; the state is built with whatever defaults
        // ChartDisplayState has.
        return chartDisplayState.build();
    }

    /**
     * Joins the date, formatted with the lable_date_format pattern, and the baby's age title at
     * that date, separated by a single space.
     */
    private String calcGrowthDate(long date) {
        return String.format("%s %s",
                BabyDateUtils.formatTime(NineteenConfig.getContext().getResources().getString(R.string.lable_date_format), date),
                BabyDateUtils.getBabyAgeTitle(babyBirthday, date));
    }

    /**
     * Must be set before setData, because setData starts the model build that reads this value.
     */
    public void setBabyBirthday(long birthday) {
        this.babyBirthday = birthday;
    }

    /**
     * Empty override, so exceptions Epoxy passes here are dropped.
     */
    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    /**
     * Implemented by the hosting fragment; receives the clicked view and its record.
     */
    interface OnItemClickListener {
        void onItemClick(View view, GrowthInfoQuery growthInfoQuery);
    }
}
