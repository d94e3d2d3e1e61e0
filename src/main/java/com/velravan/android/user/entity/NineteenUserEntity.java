/*
 * Gson target for the account record. Each field is filled from the capitalised JSON key in its
 * annotation. The account id, its signature, the login stamp and the login code have only getters,
 * so they change only when a new record is parsed. The login signature and the profile fields also
 * have setters, so the client can update its copy in place.
 */
package com.velravan.android.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The account the user centre returns after a login or a profile request, with the session
 * values the client sends back with later requests.
 */
public class NineteenUserEntity {

    /**
     * Primitive fields stay 0 when the key is missing or null, so 0 here cannot be told apart from
     * absent.
     */
    @SerializedName("AccountID")
    private long accountID;

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("AccountIDSignature")
    private String accountIDSignature;

    @SerializedName("LoginStamp")
    private long loginStamp;

    @SerializedName("LoginSignature")
    private String loginSignature;

    @SerializedName("LoginCode")
    private String loginCode;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("AvatarUrl")
    private String avatarUrl;

    /**
     * Kept as the raw integer the server sends; this class attaches no meaning to its values.
     */
    @SerializedName("Sex")
    private int sex;

    @SerializedName("Birthday")
    private long birthday;

    @SerializedName("CountryID")
    private long countryID;

    @SerializedName("ProvinceID")
    private long provinceID;

    @SerializedName("CityID")
    private long cityID;

    @SerializedName("DistrictID")
    private long districtID;

    @SerializedName("RegisterDate")
    private long registerDate;

    /**
     * An int flag kept as sent; the class does not interpret it.
     */
    @SerializedName("IsPassword")
    private int isPassword;

    @SerializedName("OpenId")
    private String openId;

    public long getAccountID() {
        return accountID;
    }

    public String getAccountIDSignature() {
        return accountIDSignature;
    }

    public long getLoginStamp() {
        return loginStamp;
    }

    public String getLoginSignature() {
        return loginSignature;
    }

    /**
     * Lets a new login signature be stored in the existing record without parsing a new one.
     */
    public void setLoginSignature(String loginSignature) {
        this.loginSignature = loginSignature;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public long getDistrictID() {
        return districtID;
    }

    public void setDistrictID(long districtID) {
        this.districtID = districtID;
    }

    public long getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public int getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(int isPassword) {
        this.isPassword = isPassword;
    }

}
