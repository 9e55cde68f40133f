package com.a3733.gamebox.bean.uc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of uc game as the server sends it.
 */
public class BeanUcGame implements Serializable {
    @SerializedName("data_bean")
    private DataBeanBean dataBean;
    @SerializedName("state")
    private StateBean state;

    public DataBeanBean getDataBean() {
        return dataBean;
    }

    public StateBean getState() {
        return state;
    }

    public static class Data implements Serializable {
        public static class UcGameBean implements Serializable {
            @SerializedName("deleted")
            private int deleted;
            @SerializedName("platforms")
            private List<?> platforms;
            @SerializedName("packages")
            private List<?> packages;

            public int getDeleted() {
                return deleted;
            }

            public List<?> getPlatforms() {
                return platforms;
            }

            public List<?> getPackages() {
                return packages;
            }
        }
    }

    public static class DataBeanBean implements Serializable {
        @SerializedName("list")
        private List<BeanUcGame.Data.UcGameBean> list;

        public List<BeanUcGame.Data.UcGameBean> getList() {
            return list;
        }
    }

    public static class StateBean implements Serializable {
        @SerializedName("code")
        private int code;
        @SerializedName("msg")
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
