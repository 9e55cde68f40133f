/*
 * Holds a strategy tag (id and title) mapped from JSON by Gson, with getters that return "" for
 * null, plus a selection flag that a SelectManager toggles through the Selectable methods.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lu.torrarix.foza.SleepyFox.SelectManager;

/**
 * No serialVersionUID is declared, so Java serialization uses a computed one that changes whenever
 * the class's members change.
 */
public class BeanStrategyTag implements Serializable, SelectManager.Selectable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    private boolean select;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public boolean isSelected() {
        return this.select;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setSelected(boolean select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
