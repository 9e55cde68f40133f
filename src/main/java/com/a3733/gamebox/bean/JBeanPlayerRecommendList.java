/*
 * Maps a reply whose data object wraps a list of DataList entries. Each entry pairs a BeanUser and
 * a BeanGame with content text, an id, an integer status, a reason string and a create time.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for player recommend list; data is null when the reply carries none.
 */
public class JBeanPlayerRecommendList extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanPlayerRecommendList.DataBean.DataList> list;

        public List<JBeanPlayerRecommendList.DataBean.DataList> getList() {
            return list;
        }

        /**
         * Each DataList is one entry of the list, not a list itself.
         */
        public static class DataList implements Serializable {
            @SerializedName("user")
            private BeanUser user;
            @SerializedName("game")
            private BeanGame game;
            @SerializedName("content")
            private String content;
            @SerializedName("id")
            private int id;
            /**
             * This is a primitive int, so an entry without status reads as 0. The values are given
             * no meaning here.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("reason")
            private String reason;
            /**
             * This field is kept as a raw string, unlike the long create_time in JBeanGoldRecord,
             * so it must be parsed before it is used as a number.
             */
            @SerializedName("create_time")
            private String create_time;

            public BeanUser getUser() {
                return user;
            }

            public BeanGame getGame() {
                return game;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
