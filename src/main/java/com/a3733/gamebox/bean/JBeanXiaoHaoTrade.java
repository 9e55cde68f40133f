/*
 * Gson target for a xiao hao trade listing: getData() gives the list of BeanXiaoHaoTrade items
 * together with a BeanNotice and a count.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao trade; data is null when the reply carries none.
 */
public class JBeanXiaoHaoTrade extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoTrade.DataBean data;

    public JBeanXiaoHaoTrade.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanXiaoHaoTrade> list;
        @SerializedName("notice")
        private BeanNotice notice;
        /**
         * count is read as sent and is not derived from list, so it can differ from list.size(),
         * for example 50 while the list holds 10; a missing key leaves it 0.
         */
        @SerializedName("count")
        private int count;

        public List<BeanXiaoHaoTrade> getList() {
            return list;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public int getCount() {
            return count;
        }
    }
}
