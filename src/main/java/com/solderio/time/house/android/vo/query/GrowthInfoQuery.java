package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;

import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.GrowthWeight;

/**
 * A growth measurement with the standard height and weight rows of its month and sex.
 */
public class GrowthInfoQuery {

    @Embedded
    public GrowthInfo growthInfo;

    @Embedded
    public GrowthHeight growthHeight;

    @Embedded
    public GrowthWeight growthWeight;

    public GrowthInfo getGrowthInfo() {
        return growthInfo;
    }
}
