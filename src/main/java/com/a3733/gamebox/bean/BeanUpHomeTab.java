/*
 * Describes home-screen tabs as parsed by Gson: data holds a list of ShowInfoBean. Each entry has
 * an id, a name, an icon, a full-screen flag and an act entry that reuses
 * JBeanHomeDownAct.DataBean.GameListBean. getShowInfo returns a new empty list when the key is
 * missing, and the string getters return "" for null. getData and getAct return what is stored, so
 * either can be null.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanUpHomeTab implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("show_info")
        private List<ShowInfoBean> showInfo;

        public List<ShowInfoBean> getShowInfo() {
            return this.showInfo == null ? new ArrayList<>() : showInfo;
        }

        public void setShowInfo(List<ShowInfoBean> showInfo) {
            this.showInfo = showInfo;
        }
    }

    public static class ShowInfoBean implements Serializable {

        @SerializedName("act")
        private JBeanHomeDownAct.DataBean.GameListBean act;
        @SerializedName("icon")
        private String icon;
        @SerializedName("id")
        private String id;
        /**
         * Read from is_full_screen; a missing key leaves it false. Its accessors are named
         * isFullScreen and setFullScreen rather than after the field.
         */
        @SerializedName("is_full_screen")
        private boolean isFullScreen;
        @SerializedName("name")
        private String name;

        public JBeanHomeDownAct.DataBean.GameListBean getAct() {
            return act;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getId() {
            return this.id == null ? "" : id;
        }

        public String getName() {
            return this.name == null ? "" : name;
        }

        public boolean isFullScreen() {
            return this.isFullScreen;
        }

        public void setAct(JBeanHomeDownAct.DataBean.GameListBean act) {
            this.act = act;
        }

        public void setFullScreen(boolean fullScreen) {
            this.isFullScreen = fullScreen;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
