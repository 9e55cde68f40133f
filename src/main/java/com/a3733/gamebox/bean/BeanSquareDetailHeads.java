/*
 * Models a three-level reply, data then dynamic then user, that Gson fills from nested JSON
 * objects. Each level is a static nested class marked Serializable, so the whole tree can go
 * through Java serialization. Any level absent from the JSON stays null, so a chain such as
 * getData().getDynamic().getUser() needs a null check at each step. Every class exposes getters
 * only, so the parsed tree is read-only.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of square detail heads as the server sends it.
 */
public class BeanSquareDetailHeads implements Serializable {
    @SerializedName("data")
    private BeanSquareDetailHeads.DataBean data;

    public BeanSquareDetailHeads.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("dynamic")
        private BeanSquareDetailHeads.DataBean.DynamicBean dynamic;
        /**
         * Kept as an int as received; JSON true or false here makes Gson throw, because it parses
         * this key as a number.
         */
        @SerializedName("followed")
        private int followed;

        public BeanSquareDetailHeads.DataBean.DynamicBean getDynamic() {
            return dynamic;
        }

        public int getFollowed() {
            return followed;
        }

        public static class DynamicBean implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("user")
            private BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user;
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("content")
            private String content;
            @SerializedName("model")
            private String model;
            @SerializedName("support_count")
            private int supportCount;
            /**
             * images is null, not empty, when the key is absent. getImages returns the field
             * itself, so edits by a caller change this object.
             */
            @SerializedName("images")
            private List<String> images;

            public int getId() {
                return id;
            }

            public BeanSquareDetailHeads.DataBean.DynamicBean.UserBean getUser() {
                return user;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public String getModel() {
                return model;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public List<String> getImages() {
                return images;
            }

            public static class UserBean implements Serializable {
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("user_id")
                private int userId;
                @SerializedName("user_from")
                private int userFrom;
                @SerializedName("avatar")
                private String avatar;
                /**
                 * The getter below is named isIsSvip. Gson reads and writes the field directly, so
                 * renaming the getter does not change the JSON key.
                 */
                @SerializedName("is_svip")
                private boolean isSvip;

                public String getNickname() {
                    return nickname;
                }

                public int getUserId() {
                    return userId;
                }

                public int getUserFrom() {
                    return userFrom;
                }

                public String getAvatar() {
                    return avatar;
                }

                public boolean isIsSvip() {
                    return isSvip;
                }
            }
        }
    }
}
