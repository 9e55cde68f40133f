/*
 * Gson parses this reply into data.list, a single object despite its key. It carries a view type,
 * one GameListBean reused from JBeanHomeDownAct, and three lists of TotalBean items under total,
 * gold and wealth. ListBean has setters for total, viewType and info, so those fields can be
 * replaced after parsing, while gold and wealth cannot.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for home down act info; data is null when the reply carries none.
 */
public class JBeanHomeDownActInfo extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Must be a JSON object; an array under list makes Gson fail.
         */
        @SerializedName("list")
        private JBeanHomeDownActInfo.DataBean.ListBean list;

        public JBeanHomeDownActInfo.DataBean.ListBean getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            @SerializedName("total")
            private List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> total;
            /**
             * An int that is 0 when the key is missing; no code here interprets its values.
             */
            @SerializedName("view_type")
            private int viewType;
            /**
             * Typed as JBeanHomeDownAct's GameListBean, so a field change there changes what this
             * reply can parse.
             */
            @SerializedName("info")
            private JBeanHomeDownAct.DataBean.GameListBean info;
            @SerializedName("gold")
            private List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> gold;
            @SerializedName("wealth")
            private List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> wealth;

            public List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> getTotal() {
                return total;
            }

            public void setTotal(List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> total) {
                this.total = total;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public JBeanHomeDownAct.DataBean.GameListBean getInfo() {
                return info;
            }

            public void setInfo(JBeanHomeDownAct.DataBean.GameListBean info) {
                this.info = info;
            }

            public List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> getGold() {
                return gold;
            }

            public List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> getWealth() {
                return wealth;
            }

            /**
             * A separate, smaller type than the TotalBean of the same name in
             * JBeanHomeDownAct2Info, holding only cardType, img, title and gold. This one shape
             * fills the total, gold and wealth lists.
             */
            public static class TotalBean implements Serializable {
                @SerializedName("card_type")
                private int cardType;
                @SerializedName("img")
                private String img;
                @SerializedName("title")
                private String title;
                @SerializedName("gold")
                private int gold;

                public int getCardType() {
                    return cardType;
                }

                public String getImg() {
                    return img;
                }

                public String getTitle() {
                    return title;
                }

                public int getGold() {
                    return gold;
                }
            }
        }
    }
}
