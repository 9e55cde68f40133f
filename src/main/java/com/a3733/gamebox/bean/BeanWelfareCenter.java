/*
 * Parses the welfare-centre reply: on top of code, msg and points from JBeanBase, data is a list
 * of sections, each a DataBean. A section has several payloads, namely tab actions, hot
 * activities, a game list and a background, and any whose key is absent in that section stays
 * null, so each must be checked before use. The nested beans are Serializable; serializing a
 * section also needs BeanAction and BeanGame to be Serializable. There are no setters, so values
 * only come from parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The sections of the welfare centre; view_type picks how a section is drawn.
 */
public class BeanWelfareCenter extends JBeanBase {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * viewType and actionCode are ints, so an absent key gives 0, and code that switches on
         * viewType cannot tell a missing value from a sent 0.
         */
        @SerializedName("view_type")
        private int viewType;
        @SerializedName("action_code")
        private int actionCode;
        @SerializedName("extract_id")
        private String extractId;
        @SerializedName("tab_action_list")
        private List<BeanAction> tabActionList;
        @SerializedName("hot_act")
        private List<HoTActBean> hotAct;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("bg_info")
        private BgInfoBean bgInfo;

        public int getViewType() {
            return viewType;
        }

        public int getActionCode() {
            return actionCode;
        }

        public String getExtractId() {
            return extractId;
        }

        public List<BeanAction> getTabActionList() {
            return tabActionList;
        }

        public List<HoTActBean> getHotAct() {
            return hotAct;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public BgInfoBean getBgInfo() {
            return bgInfo;
        }
    }

    public static class HoTActBean implements Serializable {
        @SerializedName("img")
        private String img;
        /**
         * proportion is a float read straight from JSON with no check for zero or negative values;
         * a missing key also gives 0, so code that sizes an image by it must guard against 0.
         */
        @SerializedName("proportion")
        private float proportion;
        @SerializedName("date")
        private String date;
        @SerializedName("title")
        private String title;
        @SerializedName("action_code")
        private int actionCode;
        /**
         * act_url keeps the JSON key's spelling as its Java name, unlike the camelCase fields
         * around it, and its getter is getAct_url.
         */
        @SerializedName("act_url")
        private String act_url;

        public String getImg() {
            return img;
        }

        public float getProportion() {
            return proportion;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public int getActionCode() {
            return actionCode;
        }

        public String getAct_url() {
            return act_url;
        }
    }

    public static class BgInfoBean implements Serializable {
        @SerializedName("bg_img")
        private String bg_img;
        @SerializedName("proportion")
        private float proportion;
        /**
         * isShowUser is a boolean, so an absent key means false; Gson sets the field directly, and
         * the getter is named isShowUser().
         */
        @SerializedName("is_show_user")
        private boolean isShowUser;

        public String getBg_img() {
            return bg_img;
        }

        public float getProportion() {
            return proportion;
        }

        public boolean isShowUser() {
            return isShowUser;
        }
    }
}
