/*
 * Gson-parsed section of an introduce list: an int view_type, a content string, a header title and
 * a list of NewList items, each holding a title and a string id. Here the field and getter names
 * keep the JSON's underscores.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of introduce list as the server sends it.
 */
public class BeanIntroduceList implements Serializable {
    @SerializedName("view_type")
    private int view_type;
    @SerializedName("content")
    private String content;
    @SerializedName("header_title")
    private String header_title;
    /**
     * Null when the reply omits the list key.
     */
    @SerializedName("list")
    private List<BeanIntroduceList.NewList> list;

    public int getView_type() {
        return view_type;
    }

    public String getContent() {
        return content;
    }

    public String getHeader_title() {
        return header_title;
    }

    public List<BeanIntroduceList.NewList> getList() {
        return list;
    }

    public static class NewList implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
