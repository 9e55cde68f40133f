/*
 * Gson builds the outer object and its two nested lists from one response: dial_list becomes
 * DialListBean entries and max_reward becomes MaxRewardBean entries, each matched by
 * SerializedName keys. all_num, box_status and bless_num are ints, while one_gold and ten_gold
 * arrive as strings. Only boxStatus has a setter, so it alone can change after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of gold dial as the server sends it.
 */
public class BeanGoldDial implements Serializable {
    @SerializedName("all_num")
    private int allNum;
    @SerializedName("box_status")
    private int boxStatus;
    @SerializedName("box_text")
    private String boxText;
    @SerializedName("text")
    private String text;
    /**
     * The element type sits in the field's generic type, which is how Gson knows which class to
     * build for each entry.
     */
    @SerializedName("dial_list")
    private List<BeanGoldDial.DialListBean> dialList;
    @SerializedName("max_reward")
    private List<BeanGoldDial.MaxRewardBean> maxReward;
    @SerializedName("box_content")
    private String boxContent;
    @SerializedName("ten_gold")
    private String tenGold;
    @SerializedName("bless_num")
    private int blessNum;
    @SerializedName("one_gold")
    private String oneGold;

    public int getAllNum() {
        return allNum;
    }

    public int getBoxStatus() {
        return boxStatus;
    }

    public void setBoxStatus(int boxStatus) {
        this.boxStatus = boxStatus;
    }

    public String getBoxText() {
        return boxText;
    }

    public String getText() {
        return text;
    }

    public List<BeanGoldDial.DialListBean> getDialList() {
        return dialList;
    }

    public List<BeanGoldDial.MaxRewardBean> getMaxReward() {
        return maxReward;
    }

    public String getBoxContent() {
        return boxContent;
    }

    public String getTenGold() {
        return tenGold;
    }

    public int getBlessNum() {
        return blessNum;
    }

    public String getOneGold() {
        return oneGold;
    }

    /**
     * Static, so each entry is built on its own without an outer instance.
     */
    public static class DialListBean implements Serializable {
        @SerializedName("id")
        private int id;
        /**
         * award_gold_num is an int, while the goods name and icon URL are plain strings.
         */
        @SerializedName("award_gold_num")
        private int awardGoldNum;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_icon_url")
        private String goodsIconUrl;

        public int getId() {
            return id;
        }

        public int getAwardGoldNum() {
            return awardGoldNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsIconUrl() {
            return goodsIconUrl;
        }
    }

    public static class MaxRewardBean implements Serializable {
        @SerializedName("nickname")
        private String nickname;
        /**
         * num is kept as text, unlike the int counts in the outer object.
         */
        @SerializedName("num")
        private String num;

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }
    }
}
