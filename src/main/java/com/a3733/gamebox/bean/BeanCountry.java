/*
 * Gson fills the three fields from country_code, country_pin_yin and zh_country; there are no
 * setters, so an instance stays as parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of country as the server sends it.
 */
public class BeanCountry implements Serializable {
    /**
     * Held as an int, so it reads 0 if the key is absent.
     */
    @SerializedName("country_code")
    private int countryCode;
    @SerializedName("country_pin_yin")
    private String countryPinYin;
    @SerializedName("zh_country")
    private String zhCountry;

    public int getCountryCode() {
        return countryCode;
    }

    public String getCountryPinYin() {
        return countryPinYin;
    }

    public String getZhCountry() {
        return zhCountry;
    }
}
