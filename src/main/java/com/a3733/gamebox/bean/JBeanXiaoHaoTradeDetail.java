/*
 * Gson target for one xiao hao trade in detail: getData() yields a DataBean holding the
 * BeanXiaoHaoTrade itself, a free-text infoDetail and four lists of server entries, BeanBargain
 * items and two kinds of BeanTradeHistory. ServerBean sits at the outer class level rather than
 * inside DataBean, so it is referred to as JBeanXiaoHaoTradeDetail.ServerBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao trade detail; data is null when the reply carries none.
 */
public class JBeanXiaoHaoTradeDetail extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoTradeDetail.DataBean data;

    public JBeanXiaoHaoTradeDetail.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("trade")
        private BeanXiaoHaoTrade trade;
        @SerializedName("info_detail")
        private String infoDetail;
        @SerializedName("servers")
        private List<JBeanXiaoHaoTradeDetail.ServerBean> servers;
        @SerializedName("bargain_list")
        private List<BeanBargain> bargainList;
        /**
         * tradeList and jlList share the BeanTradeHistory type but come from separate keys,
         * trade_list and jl_list, so each can be null on its own when its key is missing.
         */
        @SerializedName("trade_list")
        private List<BeanTradeHistory> tradeList;
        @SerializedName("jl_list")
        private List<BeanTradeHistory> jlList;

        public BeanXiaoHaoTrade getTrade() {
            return trade;
        }

        public String getInfoDetail() {
            return infoDetail;
        }

        public List<JBeanXiaoHaoTradeDetail.ServerBean> getServers() {
            return servers;
        }

        public List<BeanBargain> getBargainList() {
            return bargainList;
        }

        public List<BeanTradeHistory> getTradeList() {
            return tradeList;
        }

        public List<BeanTradeHistory> getJlList() {
            return jlList;
        }
    }

    public static class ServerBean implements Serializable {
        @SerializedName("server")
        private String server;
        /**
         * money is kept as the raw JSON string rather than a number, so any arithmetic on it needs
         * a parse that can fail on text that isn't numeric.
         */
        @SerializedName("money")
        private String money;

        public String getServer() {
            return server;
        }

        public String getMoney() {
            return money;
        }
    }
}
