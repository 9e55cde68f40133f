/*
 * Gson parses a game collection reply into a DataBean. The DataBean holds header styling strings,
 * a content text, two separate game lists under list and games, and an embedded BeanHomeCollect.
 * Nothing here merges or chooses between list and games: each getter returns its own field as
 * parsed, or null if the key is absent.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for game collect; data is null when the reply carries none.
 */
public class JBeanGameCollect extends JBeanBase {
    @SerializedName("data")
    private JBeanGameCollect.DataBean data;

    public JBeanGameCollect.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("title_img")
        private String titleImg;
        /**
         * Kept as the raw string the server sent; no colour parsing happens in this class.
         */
        @SerializedName("color")
        private String color;
        @SerializedName("font_color")
        private String fontColor;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        @SerializedName("content")
        private String content;
        @SerializedName("list")
        private List<BeanGame> list;
        /**
         * Reuses the home page's collection type, so the same JSON shape parsed for the home feed
         * fills this field.
         */
        @SerializedName("home_collect")
        private BeanHomeCollect homeCollect;
        @SerializedName("games")
        private List<BeanGame> games;

        public String getTitleImg() {
            return titleImg;
        }

        public String getColor() {
            return color;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getContent() {
            return content;
        }

        public List<BeanGame> getList() {
            return list;
        }

        public BeanHomeCollect getHomeCollect() {
            return homeCollect;
        }

        public List<BeanGame> getGames() {
            return games;
        }
    }
}
