/*
 * A plain data holder read by Gson and stored by Room: every field carries @Expose and
 * @SerializedName for its JSON key, and Room maps the private fields through the getter and setter
 * pairs.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user account as the server sends it and the Account table stores it.
 */
@Entity
public class Account {
    @Expose
    @SerializedName("sex")
    private int sex;

    /**
     * Room's key, so the table holds one row per accountID; a JSON object without accountID leaves
     * it 0.
     */
    @PrimaryKey
    @Expose
    @SerializedName("accountID")
    private long accountID;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("sign")
    private String sign;

    @Expose
    @SerializedName("coverUrl")
    private String coverUrl;

    @Expose
    @SerializedName("avatarUrl")
    private String avatarUrl;

    /**
     * Ids missing from the JSON stay 0 and strings stay null, since Gson leaves fields it does not
     * find at their defaults.
     */
    @Expose
    @SerializedName("countryID")
    private long countryID;

    @Expose
    @SerializedName("provinceID")
    private long provinceID;

    @Expose
    @SerializedName("cityID")
    private long cityID;

    /**
     * Room reads and writes the private fields through these JavaBeans-named accessors, so
     * renaming a getter or setter without its field, or the reverse, breaks the mapping; renaming
     * a field also renames its column.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getAccountID() {
        return accountID;
    }

    public void setAccountID(long accountID) {
        this.accountID = accountID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public long getCountryID() {
        return countryID;
    }

    public void setCountryID(long countryID) {
        this.countryID = countryID;
    }

    public long getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(long provinceID) {
        this.provinceID = provinceID;
    }

    public long getCityID() {
        return cityID;
    }

    public void setCityID(long cityID) {
        this.cityID = cityID;
    }
}
