/*
 * Models a reply whose data object holds is_focus, is_self and an up object of profile fields, all
 * filled by Gson. data or up may be null when its key is missing, so check each one before reading
 * through it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of user index info as the server sends it.
 */
public class BeanUserIndexInfo implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class UpBean implements Serializable {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        /**
         * focus_count and fans_count are Strings, so the counts keep the server's text form and
         * need parsing before any arithmetic.
         */
        @SerializedName("focus_count")
        private String focus_count;
        @SerializedName("fans_count")
        private String fans_count;
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("ip_region")
        private String ip_region;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFocus_count() {
            return focus_count;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getIp_region() {
            return ip_region;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * is_focus is an int with a setter, so it can be changed on the parsed object, while
         * is_self is read-only. JSON true or false under is_focus makes Gson throw.
         */
        @SerializedName("is_focus")
        private int is_focus;
        @SerializedName("is_self")
        private boolean is_self;
        @SerializedName("up")
        private UpBean up;

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public boolean isIs_self() {
            return is_self;
        }

        public UpBean getUp() {
            return up;
        }
    }
}
