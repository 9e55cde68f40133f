/*
 * Wraps a reply whose data object holds a list of BeanHomeCollect items and one more
 * BeanHomeCollect under info. Gson builds DataBean from the nested data key, so callers go through
 * getData() and then getList() or getInfo(). Either step may return null when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of home collect index as the server sends it.
 */
public class BeanHomeCollectIndex implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanHomeCollect> list;
        @SerializedName("info")
        private BeanHomeCollect info;

        public List<BeanHomeCollect> getList() {
            return list;
        }

        public BeanHomeCollect getInfo() {
            return info;
        }
    }
}
