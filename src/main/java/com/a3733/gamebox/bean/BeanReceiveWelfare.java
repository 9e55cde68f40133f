/*
 * A received welfare item parsed by Gson, holding a goods name and a type. Both are strings, so
 * the type is compared as text rather than as a number.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of receive welfare as the server sends it.
 */
public class BeanReceiveWelfare implements Serializable {
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("type")
    private String type;

    public String getGoodsName() {
        return goodsName;
    }

    public String getType() {
        return type;
    }
}
