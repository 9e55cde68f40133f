/*
 * Pairs a game with the date and text of a major update, as mapped by Gson. The two text getters
 * turn null into "", while getGame returns the game as stored, so it can be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanUpBigUpdate {

    @SerializedName("date_text")
    private String dateText;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("update_text")
    private String updateText;

    public String getDateText() {
        return this.dateText == null ? "" : dateText;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getUpdateText() {
        return this.updateText == null ? "" : updateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }
}
