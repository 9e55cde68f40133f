/*
 * Reads recommended games from "data.game_list" into a list of BeanGame. @SerializedName maps the
 * snake_case key onto gameList.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for video recommend; data is null when the reply carries none.
 */
public class JBeanVideoRecommend extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("game_list")
        private List<BeanGame> gameList;

        public List<BeanGame> getGameList() {
            return gameList;
        }
    }
}
