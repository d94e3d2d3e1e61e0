/*
 * Wraps the list of GrowthInfo measurements; the list is null, not empty, when the data leaves it
 * out.
 */
package com.solderio.time.house.android.api.resp;

import java.util.List;
import com.solderio.time.house.android.vo.GrowthInfo;

/**
 * Data of /GrowthInfo/GetList: a baby's measurements.
 */
public class GrowthInfoListResp {

    private List<GrowthInfo> growthInfoList;

    public List<GrowthInfo> getGrowthInfoList() {
        return growthInfoList;
    }
}
