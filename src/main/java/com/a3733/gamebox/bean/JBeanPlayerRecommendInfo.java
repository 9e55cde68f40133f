/*
 * Maps a reply whose data object holds two optional parts. info is an InfoBean with an id, content
 * text and a thumb flag, and draft is a DraftBean tying an id to a BeanGame. Callers go
 * getData().getInfo() or getData().getDraft(), and either may be null when its key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for player recommend info; data is null when the reply carries none.
 */
public class JBeanPlayerRecommendInfo extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("info")
        private JBeanPlayerRecommendInfo.DataBean.InfoBean info;
        @SerializedName("draft")
        private DraftBean draft;

        public JBeanPlayerRecommendInfo.DataBean.InfoBean getInfo() {
            return info;
        }

        public DraftBean getDraft() {
            return draft;
        }

        /**
         * id is an int and thumb is a boolean, so missing keys read as 0 and false. Only content
         * stays null.
         */
        public static class InfoBean implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("content")
            private String content;
            @SerializedName("thumb")
            private boolean thumb;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public boolean isThumb() {
                return thumb;
            }
        }

        /**
         * Its id is also a primitive int, so an absent id reads as 0 while a missing game stays
         * null.
         */
        public static class DraftBean implements Serializable {
            @SerializedName("game")
            private BeanGame game;
            @SerializedName("id")
            private int id;

            public BeanGame getGame() {
                return game;
            }

            public int getId() {
                return id;
            }
        }
    }
}
