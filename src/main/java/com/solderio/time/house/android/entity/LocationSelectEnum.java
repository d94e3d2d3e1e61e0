/*
 * Lists how a location was picked: none, shot place, map, manual.
 */
package com.solderio.time.house.android.entity;

public enum LocationSelectEnum {

    /**
     * 未选择
     */
    NONE,
    /**
     * 拍摄地点
     */
    SHOT,

    /**
     * 我在地图
     */
    MAP,
    /**
     * 手动输入
     */
    MANAUAL,
}
