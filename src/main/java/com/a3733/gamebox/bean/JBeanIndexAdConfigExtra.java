/*
 * Maps a reply whose data object holds a list of AdConfigBean entries. Each entry has an integer
 * type and state plus string app and position ids. AdConfigBean is declared before DataBean but is
 * reached only through DataBean.getList().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for index ad config extra; data is null when the reply carries none.
 */
public class JBeanIndexAdConfigExtra extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class AdConfigBean implements Serializable {
        /**
         * type and state are primitive ints and read as 0 when missing, while appId and positionId
         * stay null instead.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("state")
        private int state;
        @SerializedName("position_id")
        private String positionId;

        public int getType() {
            return type;
        }

        public String getAppId() {
            return appId;
        }

        public int getState() {
            return state;
        }

        public String getPositionId() {
            return positionId;
        }
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanIndexAdConfigExtra.AdConfigBean> list;

        public List<JBeanIndexAdConfigExtra.AdConfigBean> getList() {
            return list;
        }
    }
}
