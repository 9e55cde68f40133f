/*
 * Holds one classify entry with a title, a theme flag and two ids; all three string getters return
 * an empty string in place of null.
 */
package com.a3733.gamebox.bean;

public class BeanClassifyIndex {

    // 标题
    private String title;
    private boolean isTheme;
    private String cateID;
    private String classId;

    public String getCateID() {
        return cateID == null ? "" : cateID;
    }

    public String getClassId() {
        return classId == null ? "" : classId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isTheme() {
        return isTheme;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Writes the isTheme field that isTheme() reads; the setter and getter names differ from the
     * field name.
     */
    public void setTheme(boolean theme) {
        isTheme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BeanClassifyIndex() {
    }

    /**
     * Leaves cateID null, which getCateID reads back as "", and isTheme false.
     */
    public BeanClassifyIndex(String title, String classId) {
        this.title = title;
        this.classId = classId;
    }
}
