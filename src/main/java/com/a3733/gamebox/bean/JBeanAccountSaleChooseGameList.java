/*
 * Gson target for a game-picker response: the top-level "data" object becomes a DataBean holding
 * the games, the play_from options and a text line. PlayFrom getters and two DataBean getters
 * substitute empty values for null. GameBean getters and getList pass nulls through, so callers
 * must check those.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanAccountSaleChooseGameList extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class PlayFrom implements Serializable {//玩法
        @SerializedName("icon")
        private String icon;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        private boolean isCheck;

        /**
         * Returns "" instead of null, here and in getId and getName, so callers can bind or
         * compare the value without a null check.
         */
        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GameBean implements Serializable {
        @SerializedName("game_icon")
        private String gameIcon;
        @SerializedName("app_id")
        private String gameId;
        @SerializedName("game_name")
        private String gameName;
        /**
         * Read from the JSON key is_h5; when the response does not include it, this stays false,
         * just as xhCount stays 0.
         */
        @SerializedName("is_h5")
        private boolean isH5;
        @SerializedName("xh_count")
        private int xhCount;

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public int getXhCount() {
            return xhCount;
        }

        public boolean isH5() {
            return isH5;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setH5(boolean h5) {
            isH5 = h5;
        }

        public void setXhCount(int xhCount) {
            this.xhCount = xhCount;
        }
    }

    public static class DataBean {
        @SerializedName("list")
        List<GameBean> list;
        @SerializedName("play_from")
        private List<PlayFrom> playFrom ;
        @SerializedName("text")
        private String text;

        public List<GameBean> getList() {
            return list;
        }

        /**
         * A fresh empty ArrayList is returned on each call while the field is null, and it is
         * never stored, so items added to it are lost; use setPlayFrom to keep a list.
         */
        public List<PlayFrom> getPlayFrom() {
            return playFrom == null ? new ArrayList<>() : playFrom;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setList(List<GameBean> list) {
            this.list = list;
        }

        public void setPlayFrom(List<PlayFrom> playFrom) {
            this.playFrom = playFrom;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
