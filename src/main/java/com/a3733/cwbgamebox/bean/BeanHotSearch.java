/*
 * Gson model of the hot search response, which, unlike the other beans here, does not extend
 * JBeanBase. data splits into two lists: hot_search_game, games with an id, title and titlepic,
 * and hot_search, plain keywords. Either list is null when its key is missing from the JSON, so
 * callers check before iterating.
 */
package com.a3733.cwbgamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of hot search as the server sends it.
 */
public class BeanHotSearch implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One suggested game; id is 0 if the JSON lacks it.
     */
    public static class HotSearchGame implements Serializable {
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private int id;

        public String getTitlepic() {
            return titlepic;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * A single keyword entry with no other fields.
     */
    public static class HotSearch implements Serializable {
        @SerializedName("keyword")
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }

    public static class DataBean implements Serializable {
        @SerializedName("hot_search_game")
        private List<BeanHotSearch.HotSearchGame> hot_search_game;
        @SerializedName("hot_search")
        private List<BeanHotSearch.HotSearch> hot_search;

        public List<BeanHotSearch.HotSearchGame> getHot_search_game() {
            return hot_search_game;
        }

        public List<BeanHotSearch.HotSearch> getHot_search() {
            return hot_search;
        }
    }
}
