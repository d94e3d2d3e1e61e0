package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.GrowthWeight;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

import java.util.List;

/**
 * 成长记录数据库层
 */
@Dao
public abstract class GrowthInfoDao {
    /**
     * 加载成长记录列表
     *
     * @param birthday 生日
     * @param sex      宝宝性别
     * @param babyID   宝宝ID
     */
    @Transaction
    @Query("SELECT GrowthInfo.*, GrowthHeight.*, GrowthWeight.* FROM GrowthInfo " +
            "LEFT JOIN GrowthHeight ON GrowthHeight.height_month = CAST((julianday(date(GrowthInfo.growthDate / 1000, 'unixepoch')) - julianday(date(:birthday / 1000, 'unixepoch'))) / (365.0 / 12) AS INTEGER) AND GrowthHeight.height_sex = :sex " +
            "LEFT JOIN GrowthWeight ON GrowthWeight.weight_month = CAST((julianday(date(GrowthInfo.growthDate / 1000, 'unixepoch')) - julianday(date(:birthday / 1000, 'unixepoch'))) / (365.0 / 12) AS INTEGER) AND GrowthWeight.weight_sex = :sex WHERE GrowthInfo.babyID = :babyID " +
            "ORDER BY GrowthInfo.growthDate DESC, GrowthInfo.updateDate DESC ")
    public abstract LiveData<List<GrowthInfoQuery>> loadGrowthInfoList(long babyID, long birthday, int sex);

    /**
     * 插入成长记录
     *
     * @param growthInfos 成长记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertGrowthInfo(GrowthInfo... growthInfos);

    /**
     * 批量插入成长记录
     *
     * @param growthInfos 成长记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertGrowthInfo(List<GrowthInfo> growthInfos);

    /**
     * 删除一条成长记录
     *
     * @param growthID
     */
    @Query("DELETE FROM GrowthInfo WHERE growthID = :growthID AND babyID = :babyID ")
    public abstract void deleteGrowthInfo(long growthID, long babyID);

    /**
     * 批量插入标准身高
     *
     * @param growthHeights standardHeight
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertGrowthHeight(List<GrowthHeight> growthHeights);

    /**
     * 批量插入标准体重
     *
     * @param growthWeights standardWeight
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertGrowthWeight(List<GrowthWeight> growthWeights);

    /**
     * 获取标准身高数据 用于图表展示
     *
     * @param sex 性别
     */
    @Query("SELECT * FROM GrowthHeight WHERE height_sex = :sex ORDER BY height_month ASC")
    public abstract List<GrowthHeight> loadStandardGrowthHeightSync(int sex);

    /**
     * 获取标准体重数据 用于图表展示
     *
     * @param sex 性别
     */
    @Query("SELECT * FROM GrowthWeight WHERE weight_sex = :sex ORDER BY weight_month ASC")
    public abstract List<GrowthWeight> loadStandardGrowthWeightSync(int sex);
}
