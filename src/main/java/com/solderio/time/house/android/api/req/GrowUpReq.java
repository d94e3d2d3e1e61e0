/*
 * Body for GrowUpApi.getGrowUpInfo, with plain getters and setters. All four fields are
 * primitives, so every one is serialized, as 0 when not set.
 */
package com.solderio.time.house.android.api.req;

public class GrowUpReq {
    private long babyID;
    private int totalDay;
    private int sex;
    private int babyType;

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBabyType() {
        return babyType;
    }

    public void setBabyType(int babyType) {
        this.babyType = babyType;
    }
}
