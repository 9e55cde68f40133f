/*
 * Gson model wrapping a single DataBean that holds a title and a list of games; the inner getters
 * fall back to an empty string or list, but getData itself does not.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BeanGameLibraryMore {

    private DataBean data;

    public DataBean getData() {
        // Returns null when the JSON has no data object, so callers must check it before reaching
        // getTitle or getGameList.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("title")
        private String title;
        @SerializedName("game_list")
        private List<BeanGame> gameList;

        public List<BeanGame> getGameList() {
            return gameList == null ? new ArrayList<>() : gameList;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
