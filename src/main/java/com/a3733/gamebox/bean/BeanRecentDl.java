/*
 * Holds one entry of recent dl data, filled by Gson from a JSON object whose keys come from the
 * @SerializedName annotations, not from the field names. The class has only getters, so it is
 * read-only after parsing. Keys missing from the JSON leave the Strings null and period at 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of recent dl as the server sends it.
 */
public class BeanRecentDl implements Serializable {
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("game_title")
    private String gameTitle;
    @SerializedName("gold_num")
    private String goldNum;
    @SerializedName("game_icon")
    private String gameIcon;
    @SerializedName("action")
    private String action;
    @SerializedName("game_id")
    private String gameId;
    /**
     * Copied as the raw number; this class does not fix its unit.
     */
    @SerializedName("period")
    private long period;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getAction() {
        return action;
    }

    public String getGameId() {
        return gameId;
    }

    public long getPeriod() {
        return period;
    }
}
