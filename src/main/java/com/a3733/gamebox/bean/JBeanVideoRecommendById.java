/*
 * Parses video entries under "data.list". Each entry is tied to one BeanGame and carries a url, a
 * snapshot image, an mp4 address, a title and a view type. The game and url can be replaced after
 * parsing, but the other fields are fixed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for video recommend by id; data is null when the reply carries none.
 */
public class JBeanVideoRecommendById extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanVideoRecommendById.DataBean.ListBean> list;

        public List<JBeanVideoRecommendById.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            @SerializedName("game_info")
            private BeanGame gameInfo;
            @SerializedName("url")
            private String url;
            /**
             * Stored as received. snapshot and vod_mp4 are separate keys, so an entry can have one
             * without the other.
             */
            @SerializedName("snapshot")
            private String snapshot;
            @SerializedName("vod_mp4")
            private String vodMp4;
            @SerializedName("title")
            private String title;
            /**
             * An int, so a missing view_type gives 0, and code that branches on it sees 0 for such
             * entries.
             */
            @SerializedName("view_type")
            private int viewType;

            public BeanGame getGameInfo() {
                return gameInfo;
            }

            /**
             * Replaces the parsed game object outright. The old reference is dropped, not merged.
             */
            public void setGameInfo(BeanGame gameInfo) {
                this.gameInfo = gameInfo;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Overwrites the url read from the reply.
             */
            public void setUrl(String url) {
                this.url = url;
            }

            public String getSnapshot() {
                return snapshot;
            }

            public String getVodMp4() {
                return vodMp4;
            }

            public String getTitle() {
                return title;
            }

            public int getViewType() {
                return viewType;
            }
        }
    }
}
