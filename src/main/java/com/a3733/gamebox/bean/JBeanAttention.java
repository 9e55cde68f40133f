package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for attention; data is null when the reply carries none.
 */
public class JBeanAttention extends JBeanBase {
    public static class DataBean implements Serializable {
        public static class RecommendFollowBean implements Serializable {
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("user_id")
            private int userId;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("user_from")
            private int userFrom;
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
