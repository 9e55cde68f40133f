/*
 * Holds one strategy game entry with title, type, icon, a tag list and a banner list whose items
 * reuse JBeanIndexIndex.BannerBean. Gson fills them all, and they are read-only afterwards.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of strategy game as the server sends it.
 */
public class BeanStrategyGame implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    /**
     * Java serialization of this object also needs every banner element to be serializable. Absent
     * lists stay null rather than empty.
     */
    @SerializedName("banner")
    private List<JBeanIndexIndex.BannerBean> banner;
    @SerializedName("icon")
    private String icon;
    @SerializedName("tag")
    private List<String> tag;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<JBeanIndexIndex.BannerBean> getBanner() {
        return banner;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getTag() {
        return tag;
    }
}
