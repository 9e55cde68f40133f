/*
 * Parses a reply whose data is a plain list of BeanCountry; the order is the server's, since
 * nothing here sorts it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for the country list (hot countries first, then by pinyin); data is null when
 * the reply carries none.
 */
public class JBeanCountry extends JBeanBase {
    @SerializedName("data")
    private List<BeanCountry> data;

    public List<BeanCountry> getData() {
        return data;
    }
}
