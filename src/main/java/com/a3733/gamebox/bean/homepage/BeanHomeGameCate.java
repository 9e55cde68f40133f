/*
 * Holds the home page's category section as Gson parses it: a title and a list of BeanGameCate
 * entries, read-only after parsing.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGameCate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of home game cate as the server sends it.
 */
public class BeanHomeGameCate implements Serializable {
    @SerializedName("list")
    private List<BeanGameCate> list;
    @SerializedName("title")
    private String title;

    public List<BeanGameCate> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }
}
