/*
 * Maps a xiao hao my-recycle reply into Java objects through Gson, which fills each field from the
 * JSON key named in its @SerializedName annotation rather than from the field name. Callers follow
 * one path: getData() gives the DataBean, whose totals sit beside getList(), and each list element
 * is a XiaoHaoRecycleRecordBean. Every field is private with only a getter, so after parsing the
 * objects hold exactly what was read.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao my recycle; data is null when the reply carries none.
 */
public class JBeanXiaoHaoMyRecycle extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoMyRecycle.DataBean data;

    public JBeanXiaoHaoMyRecycle.DataBean getData() {
        return data;
    }

    /**
     * Holds the summary figures next to the record list; a key absent from the JSON leaves
     * recycleCount and recycleGoldSum at 0 and text1 and list at null, so a caller can't tell a
     * missing total from a real zero.
     */
    public static class DataBean implements Serializable {
        @SerializedName("recycle_count")
        private int recycleCount;
        @SerializedName("recycle_gold_sum")
        private int recycleGoldSum;
        @SerializedName("text1")
        private String text1;
        @SerializedName("list")
        private List<JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean> list;

        public int getRecycleCount() {
            return recycleCount;
        }

        public int getRecycleGoldSum() {
            return recycleGoldSum;
        }

        public String getText1() {
            return text1;
        }

        public List<JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean> getList() {
            return list;
        }

        public static class XiaoHaoRecycleRecordBean implements Serializable {
            @SerializedName("status")
            private int status;
            /**
             * pay_sum, redeem_price_gold and redeem_price are floats, which keep only about seven
             * significant digits, so a value such as 12345678.9 comes back as 12345679.
             */
            @SerializedName("pay_sum")
            private float paySum;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("update_time")
            private long updateTime;
            @SerializedName("recycle_gold")
            private int recycleGold;
            @SerializedName("redeem_price_gold")
            private float redeemPriceGold;
            @SerializedName("redeem_price")
            private float redeemPrice;
            @SerializedName("game")
            private BeanGame game;
            @SerializedName("id")
            private int id;

            public int getStatus() {
                return status;
            }

            public float getPaySum() {
                return paySum;
            }

            public String getNickname() {
                return nickname;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getRecycleGold() {
                return recycleGold;
            }

            public float getRedeemPriceGold() {
                return redeemPriceGold;
            }

            public float getRedeemPrice() {
                return redeemPrice;
            }

            public BeanGame getGame() {
                return game;
            }

            public int getId() {
                return id;
            }
        }
    }
}
