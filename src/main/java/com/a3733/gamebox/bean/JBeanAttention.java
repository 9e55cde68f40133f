/*
 * Parses the follow-feed reply: data holds the dynamics of followed users, reusing the item bean
 * defined in JBeandDynamic, plus a list of users to suggest. The two lists come from separate keys
 * and either may be null. RecommendFollowBean is a small read-only user record.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for attention; data is null when the reply carries none.
 */
public class JBeanAttention extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /** Dynamics of the followed users. */
        @SerializedName("list")
        private List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;
        /** Users recommended to follow. */
        @SerializedName("recommend_follow")
        private List<RecommendFollowBean> recommendFollow;

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            return list;
        }

        public List<RecommendFollowBean> getRecommendFollow() {
            return recommendFollow;
        }

        public static class RecommendFollowBean implements Serializable {
            @SerializedName("nickname")
            private String nickname;
            /**
             * user_id and user_from are ints here, whereas BeanUserInfo keeps them as Strings, so
             * ids from this bean need converting before they are compared with ids from there.
             */
            @SerializedName("user_id")
            private int userId;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("user_from")
            private int userFrom;
            /**
             * followed is an int with no setter, so a later change in follow state cannot be
             * recorded on this object.
             */
            @SerializedName("followed")
            private int followed;

            public String getNickname() {
                return nickname;
            }

            public int getUserId() {
                return userId;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public int getFollowed() {
                return followed;
            }
        }
    }
}
