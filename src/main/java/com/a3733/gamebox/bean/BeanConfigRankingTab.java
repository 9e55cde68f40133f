/*
 * Holds a title and an order string that Gson fills from JSON keys of the same names and that
 * BeanConfigRankingTabDao stores as one table row; the empty constructor allows creating it before
 * using the setters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigRankingTab {

    @SerializedName("title")
    private String title;
    
    @SerializedName("order")
    private String order;
    
    public BeanConfigRankingTab(String title, String order) {
        this.title = title;
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BeanConfigRankingTab() {
    }

}
