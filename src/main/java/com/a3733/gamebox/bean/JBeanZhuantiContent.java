/*
 * Gson target for one zhuanti's content: getData() gives a DataBean with the info, typed as the
 * nested BeanZhuanti.InfoBean, and the list of BeanGame entries read from the games key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for zhuanti content; data is null when the reply carries none.
 */
public class JBeanZhuantiContent extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("info")
        private BeanZhuanti.InfoBean info;
        @SerializedName("games")
        private List<BeanGame> games;

        public BeanZhuanti.InfoBean getInfo() {
            return info;
        }

        public List<BeanGame> getGames() {
            return games;
        }
    }
}
