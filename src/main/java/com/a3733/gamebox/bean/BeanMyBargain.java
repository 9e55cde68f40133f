/*
 * Gson-parsed view of one of my bargains. It holds display strings for the titles, area and
 * picture, xhId and tradeId as strings, an int tradeStatus, a nested OrderBean carrying only an
 * order id, and a list of BeanBargain entries. All fields are read-only after parsing, and the
 * nested object and list are null whenever the JSON leaves their keys out.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of my bargain as the server sends it.
 */
public class BeanMyBargain implements Serializable {
    @SerializedName("main_title")
    private String mainTitle;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("xh_id")
    private String xhId;
    @SerializedName("title_pic")
    private String titlePic;
    /**
     * The order id is reached through getOrder().getOrderId(); check getOrder() for null first,
     * since the order key may be absent.
     */
    @SerializedName("order")
    private BeanMyBargain.OrderBean order;
    @SerializedName("trade_id")
    private String tradeId;
    @SerializedName("trade_status")
    private int tradeStatus;
    @SerializedName("list")
    private List<BeanBargain> list;

    public String getMainTitle() {
        return mainTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getGameArea() {
        return gameArea;
    }

    public String getXhId() {
        return xhId;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public BeanMyBargain.OrderBean getOrder() {
        return order;
    }

    public String getTradeId() {
        return tradeId;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public List<BeanBargain> getList() {
        return list;
    }

    public static class OrderBean implements Serializable {
        @SerializedName("order_id")
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
