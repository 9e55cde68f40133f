/*
 * Hot search entry with a keyword, a game id and a text color, mapped from JSON by Gson and stored
 * in SQLite by BeanConfigHotSearchDao.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigHotSearch {

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("game_id")
    private String gameId;

    public String getGameId() {
        return gameId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public BeanConfigHotSearch() {
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Declared after the accessors but mapped from "text_color" in the same way as the other
     * fields.
     */
    @SerializedName("text_color")
    private String textColor;

    /**
     * The argument order keyword, gameId, textColor matches the order of the columns that the
     * DAO's readEntity reads.
     */
    public BeanConfigHotSearch(String keyword, String gameId, String textColor) {
        this.keyword = keyword;
        this.gameId = gameId;
        this.textColor = textColor;
    }

}
