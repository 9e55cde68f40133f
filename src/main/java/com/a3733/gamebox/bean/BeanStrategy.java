/*
 * Holds one strategy entry read from JSON by Gson: banner, icon, id, title and type. Each getter
 * turns null into an empty string, so callers can use the value without a null check. The entry
 * also carries a local selection flag through SelectManager.Selectable, which lets a SelectManager
 * mark and query items. The fixed serialVersionUID keeps Java-serialized copies readable as long
 * as the field layout stays compatible.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lu.torrarix.foza.SleepyFox.SelectManager;

public class BeanStrategy implements Serializable, SelectManager.Selectable {
    public static final long serialVersionUID = 12L;

    @SerializedName("banner")
    private String banner;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    private boolean isSelect;

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setSelected(boolean select) {
        this.isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
