/*
 * Location change body with four boxed ids. Each id is set by its own chainable with-method and
 * written under its annotated key.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ChangeCity.
 */
public class NineteenChangeCityReq {

    /**
     * An id left unset stays null. With default Gson settings it is then left out of the JSON
     * rather than sent as 0.
     */
    @SerializedName("CountryID")
    private Long countryID;

    @SerializedName("ProvinceID")
    private Long provinceID;

    @SerializedName("CityID")
    private Long cityID;

    @SerializedName("DistrictID")
    private Long districtID;

    public NineteenChangeCityReq withCountryID(Long countryID) {
        this.countryID = countryID;
        return this;
    }

    public NineteenChangeCityReq withProvinceID(Long provinceID) {
        this.provinceID = provinceID;
        return this;
    }

    public NineteenChangeCityReq withCityID(Long cityID) {
        this.cityID = cityID;
        return this;
    }

    public NineteenChangeCityReq withDistrictID(Long districtID) {
        this.districtID = districtID;
        return this;
    }

}
