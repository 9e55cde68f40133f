/*
 * Holds one report cate item parsed by Gson from the id, title and checked keys; an absent checked
 * key leaves it false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of report cate as the server sends it.
 */
public class BeanReportCate implements Serializable {
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public boolean isChecked() {
        return checked;
    }

    /**
     * checked is the only field that can change after parsing, so a selection can be toggled on
     * the parsed item itself.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
