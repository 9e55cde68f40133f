/*
 * Card tab entry with a title and a class id, mapped from JSON by Gson and stored in SQLite by
 * BeanConfigCardTabDao.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigCardTab {

    @SerializedName("title")
    private String title;
    @SerializedName("class_id")
    private String classId;

    public String getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BeanConfigCardTab() {
    }

    /**
     * The DAO's readEntity calls this with title first and classId second, matching the column
     * order.
     */
    public BeanConfigCardTab(String title, String classId) {
        this.title = title;
        this.classId = classId;
    }
}
