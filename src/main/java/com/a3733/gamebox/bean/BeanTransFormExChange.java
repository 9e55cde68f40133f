/*
 * Holds one trans form ex change item of zyd, money, reach_money, period, is_task and id,
 * read-only after Gson fills it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of trans form ex change as the server sends it.
 */
public class BeanTransFormExChange implements Serializable {
    @SerializedName("zyd")
    private int zyd;
    @SerializedName("money")
    private String money;
    @SerializedName("reach_money")
    private String reachMoney;
    /**
     * period is an int here, not a long, so a JSON number beyond the int range makes Gson throw.
     * money and reachMoney above stay Strings in the server's format.
     */
    @SerializedName("period")
    private int period;
    @SerializedName("is_task")
    private boolean isTask;
    @SerializedName("id")
    private int id;

    public int getZyd() {
        return zyd;
    }

    public String getMoney() {
        return money;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public int getPeriod() {
        return period;
    }

    public boolean isIsTask() {
        return isTask;
    }

    public int getId() {
        return id;
    }
}
