/*
 * Gson-parsed reply for gold won: a free count and a list of entries, each holding a goods name to
 * show and a long create time. Without setters, the object keeps what the JSON held.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of gold won as the server sends it.
 */
public class BeanGoldWon implements Serializable {
    @SerializedName("list")
    private List<BeanGoldWon.ListBean> list;
    @SerializedName("free_num")
    private int freeNum;

    public List<BeanGoldWon.ListBean> getList() {
        return list;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public static class ListBean implements Serializable {
        /**
         * Kept as a raw long; this class fixes no unit for it.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("show_goods_name")
        private String showGoodsName;

        public long getCreateTime() {
            return createTime;
        }

        public String getShowGoodsName() {
            return showGoodsName;
        }
    }
}
