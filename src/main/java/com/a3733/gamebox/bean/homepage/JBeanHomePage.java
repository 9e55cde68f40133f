/*
 * Gson parses the home page reply into a DataBean that bundles its sections: tab actions, a
 * subscribe notice, banners, a game list, footer blocks, the category section and rebate records.
 * A top-level time value sits beside data. Each section is its own bean defined alongside, and any
 * key the server omits leaves its field null.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for home page; data is null when the reply carries none.
 */
public class JBeanHomePage extends JBeanBase {
    @SerializedName("data")
    private JBeanHomePage.DataBean data;
    /**
     * A long beside data that is 0 when the key is absent; this class fixes no unit for it.
     */
    @SerializedName("time")
    private long time;

    public JBeanHomePage.DataBean getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public static class DataBean implements Serializable {
        @SerializedName("tab_action")
        private List<BeanAction> tabAction;
        @SerializedName("first_service_alert")
        private BeanHomeSubscribeGame firstServiceAlert;
        /**
         * The items are BeanCommon, unlike the BeanGame lists used in footer blocks.
         */
        @SerializedName("game_list")
        private List<BeanCommon> gameList;
        /**
         * Banner entries reuse JBeanIndexIndex's BannerBean type.
         */
        @SerializedName("banner")
        private List<JBeanIndexIndex.BannerBean> banner;
        @SerializedName("foot_list")
        private List<BeanHomeFoot> footList;
        @SerializedName("game_cate")
        private BeanHomeGameCate gameCate;
        @SerializedName("rebate")
        private List<BeanHomeRebate> rebate;

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public BeanHomeSubscribeGame getFirstServiceAlert() {
            return firstServiceAlert;
        }

        public List<BeanCommon> getGameList() {
            return gameList;
        }

        public List<JBeanIndexIndex.BannerBean> getBanner() {
            return banner;
        }

        public List<BeanHomeFoot> getFootList() {
            return footList;
        }

        public BeanHomeGameCate getGameCate() {
            return gameCate;
        }

        public List<BeanHomeRebate> getRebate() {
            return rebate;
        }
    }
}
