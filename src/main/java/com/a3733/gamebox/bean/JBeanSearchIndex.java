/*
 * Holds the parsed reply for the discovery screen. Gson reads "data" into DataBean, which carries
 * a card list, a single game category object, a game list and a news list, each under its own JSON
 * key. The accessors only read and write these fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 发现首页信息
public class JBeanSearchIndex extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("card_list")
        private List<BeanCard> cardList;
        /**
         * A single object, not a list, so a JSON array under "game_cate" makes Gson reject the
         * whole parse. The lists beside it are null when their key is missing.
         */
        @SerializedName("game_cate")
        private BeanGameCate gameCate;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("news_list")
        private List<BeanNews> newsList;

        public List<BeanCard> getCardList() {
            return cardList;
        }

        public BeanGameCate getGameCate() {
            return gameCate;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<BeanNews> getNewsList() {
            return newsList;
        }

        public void setCardList(List<BeanCard> cardList) {
            this.cardList = cardList;
        }

        public void setGameCate(BeanGameCate gameCate) {
            this.gameCate = gameCate;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setNewsList(List<BeanNews> newsList) {
            this.newsList = newsList;
        }
    }
}
