/*
 * Gson target for a list of dynamic posts: getData().getList() yields Dynamic2SquareBean entries,
 * each with its text, image list, counts, a followed value and a UserBean for the poster. Fields
 * are filled from the keys in @SerializedName, and a missing key leaves numbers at 0, booleans
 * false and objects null. followed is the one value that can change after parsing, through
 * setFollowed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for dynamic; data is null when the reply carries none.
 */
public class JBeandDynamic extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<Dynamic2SquareBean> list;

        public List<Dynamic2SquareBean> getList() {
            return list;
        }

        public static class Dynamic2SquareBean implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("content")
            private String content;
            /**
             * createTime is a long, so values past the int limit of 2,147,483,647 still parse.
             */
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("reply_count")
            private int replyCount;
            /**
             * images is null when the key is missing and may be empty when present, so anything
             * built from it must check both.
             */
            @SerializedName("images")
            private List<String> images;
            @SerializedName("user")
            private JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user;
            /**
             * followed is an int rather than a boolean, so it holds whatever number the JSON
             * sends; setFollowed overwrites it in place, and since entries are shared by reference
             * every holder of the same object sees the new value.
             */
            @SerializedName("followed")
            private int followed;
            @SerializedName("model")
            private String model;
            @SerializedName("support_count")
            private int supportCount;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public List<String> getImages() {
                return images;
            }

            public JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean getUser() {
                return user;
            }

            public int getFollowed() {
                return followed;
            }

            public void setFollowed(int followed) {
                this.followed = followed;
            }

            public String getModel() {
                return model;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public static class UserBean implements Serializable {
                @SerializedName("avatar")
                private String avatar;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("user_id")
                private int userId;
                @SerializedName("user_from")
                private int userFrom;
                /**
                 * Gson matches the is_svip key to the field isSvip; the getter's name isIsSvip
                 * plays no part in parsing.
                 */
                @SerializedName("is_svip")
                private boolean isSvip;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getUserId() {
                    return userId;
                }

                public int getUserFrom() {
                    return userFrom;
                }

                public boolean isIsSvip() {
                    return isSvip;
                }
            }
        }
    }
}
