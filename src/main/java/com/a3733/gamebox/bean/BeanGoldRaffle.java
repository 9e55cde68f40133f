/*
 * Holds a gold raffle reply that Gson parses from JSON, matching each field to the key in its
 * @SerializedName. A key missing from the JSON leaves its field at the Java default, 0 or null.
 * The top level carries two counts, a message, a type and a list of prize entries, each one a
 * ListBean. There are only getters, so the values stay as parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of gold raffle as the server sends it.
 */
public class BeanGoldRaffle implements Serializable {
    @SerializedName("free_num")
    private int freeNum;
    @SerializedName("gold")
    private int gold;
    @SerializedName("list")
    private List<BeanGoldRaffle.ListBean> list;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private int type;

    public int getFreeNum() {
        return freeNum;
    }

    public int getGold() {
        return gold;
    }

    /**
     * Null when the reply has no list key, so check it before iterating.
     */
    public List<BeanGoldRaffle.ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public static class ListBean implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("award_gold_num")
        private int awardGoldNum;
        @SerializedName("goods_icon_url")
        private String goodsIconUrl;
        @SerializedName("goods_name")
        private String goodsName;

        public int getId() {
            return id;
        }

        public int getAwardGoldNum() {
            return awardGoldNum;
        }

        public String getGoodsIconUrl() {
            return goodsIconUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
