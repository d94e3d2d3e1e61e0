/*
 * Shared body for the five GrowthInfo endpoints in MainApi: add, standard table, list, update and
 * remove. Every field is boxed and has a getter, a setter and a with* method returning this, so
 * callers can build it by chaining or by setting fields one by one. Unset fields stay null and are
 * left out of the JSON under Gson's default settings.
 */
package com.solderio.time.house.android.api.req;

public class GrowthInfoReq {

    //成长ID
    private Long growthID;
    //宝宝ID
    private Long babyID;
    //成长日期
    private Long growthDate;
    //出生日期
    private Long birthday;
    //身高
    private Double height;
    //体重
    private Double weight;
    //头围
    private Double head;
    //更新时间
    private Long updateDate;
    //版本
    private String growthVer;
    //性别
    private Integer sex;

    /**
     * The getter, setter and with* method for a field all act on that same field, so mixing styles
     * on one instance works, and the last write wins.
     */
    public Long getGrowthID() {
        return growthID;
    }

    public void setGrowthID(Long growthID) {
        this.growthID = growthID;
    }

    public GrowthInfoReq withGrowthID(Long growthID) {
        this.growthID = growthID;
        return this;
    }

    public Long getBabyID() {
        return babyID;
    }

    public void setBabyID(Long babyID) {
        this.babyID = babyID;
    }

    public GrowthInfoReq withBabyID(Long babyID) {
        this.babyID = babyID;
        return this;
    }

    public Long getGrowthDate() {
        return growthDate;
    }

    public void setGrowthDate(Long growthDate) {
        this.growthDate = growthDate;
    }

    public GrowthInfoReq withGrowthDate(Long growthDate) {
        this.growthDate = growthDate;
        return this;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    /**
     * Height, weight and head are Double, so 0.0 is written into the JSON while null is omitted by
     * default; the two produce different requests.
     */
    public GrowthInfoReq withHeight(Double height) {
        this.height = height;
        return this;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public GrowthInfoReq withWeight(Double weight) {
        this.weight = weight;
        return this;
    }

    public Double getHead() {
        return head;
    }

    public void setHead(Double head) {
        this.head = head;
    }

    public GrowthInfoReq withHead(Double head) {
        this.head = head;
        return this;
    }

    /**
     * updateDate, growthDate and birthday are all Long, and none is converted here, so callers
     * pass whatever unit the server expects.
     */
    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public GrowthInfoReq withUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    public String getGrowthVer() {
        return growthVer;
    }

    public void setGrowthVer(String growthVer) {
        this.growthVer = growthVer;
    }

    public GrowthInfoReq withGrowthVer(String growthVer) {
        this.growthVer = growthVer;
        return this;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public GrowthInfoReq withSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public GrowthInfoReq withBirthday(Long birthday) {
        this.birthday = birthday;
        return this;
    }
}
