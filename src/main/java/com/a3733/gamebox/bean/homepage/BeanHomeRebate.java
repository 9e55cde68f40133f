/*
 * Holds one rebate record for the home page: the user nickname, the game title and id, and the
 * amount. The amount stays a string exactly as the server sent it, so no numeric parsing or
 * rounding happens here.
 */
package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of home rebate as the server sends it.
 */
public class BeanHomeRebate implements Serializable {
    @SerializedName("user_nick")
    private String userNick;
    @SerializedName("game_title")
    private String gameTitle;
    @SerializedName("amount")
    private String amount;
    @SerializedName("game_id")
    private String gameId;

    public String getUserNick() {
        return userNick;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getGameId() {
        return gameId;
    }
}
