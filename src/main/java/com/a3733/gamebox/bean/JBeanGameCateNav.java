/*
 * Parses the game category navigation reply. "data" holds several lists: category blocks with
 * their games (GameCateBean); id/title lists for size, class, theme, category and order; tab
 * actions; and two lists of CateThemeBean. Gson fills every field through its @SerializedName key.
 * Only getGameOrder substitutes an empty list for a missing key; the other list getters can return
 * null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanGameCateNav extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The JSON key "nav_cate_list" maps to the field gameCateList, so the accessor names do
         * not match the key.
         */
        @SerializedName("nav_cate_list")
        private List<GameCateBean> gameCateList;
        @SerializedName("size_cate")
        private List<BeanIdTitle> sizeCate;
        @SerializedName("class_list")
        private List<BeanIdTitle> classList;
        @SerializedName("theme_list")
        private List<BeanIdTitle> themeList;
        @SerializedName("tab_action")
        private List<BeanAction> tabAction;
        /**
         * key_list and cate_theme_list share the element type CateThemeBean but are separate keys
         * held in separate lists.
         */
        @SerializedName("key_list")
        private List<CateThemeBean> keyList;
        @SerializedName("cate_theme_list")
        private List<CateThemeBean> cateThemeList;
        @SerializedName("game_cate")
        private List<BeanIdTitle> gameCate;
        @SerializedName("game_order")
        private List<BeanIdTitle> gameOrder;

        public List<CateThemeBean> getCateThemeList() {
            return cateThemeList;
        }

        public List<BeanIdTitle> getClassList() {
            return classList;
        }

        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<GameCateBean> getGameCateList() {
            return gameCateList;
        }

        public List<BeanIdTitle> getGameOrder() {
            // Unlike its sibling getters, this one returns a new empty ArrayList when game_order
            // is missing. That list is not stored, so anything added to it is discarded.
            return gameOrder == null ? new ArrayList<BeanIdTitle>() : gameOrder;
        }

        public List<CateThemeBean> getKeyList() {
            return keyList;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanIdTitle> getThemeList() {
            return themeList;
        }

        public void setCateThemeList(List<CateThemeBean> cateThemeList) {
            this.cateThemeList = cateThemeList;
        }

        public void setClassList(List<BeanIdTitle> classList) {
            this.classList = classList;
        }

        public void setGameCate(List<BeanIdTitle> gameCate) {
            this.gameCate = gameCate;
        }

        public void setGameCateList(List<GameCateBean> gameCateList) {
            this.gameCateList = gameCateList;
        }

        public void setGameOrder(List<BeanIdTitle> gameOrder) {
            this.gameOrder = gameOrder;
        }

        public void setKeyList(List<CateThemeBean> keyList) {
            this.keyList = keyList;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }

        public void setTabAction(List<BeanAction> tabAction) {
            this.tabAction = tabAction;
        }

        public void setThemeList(List<BeanIdTitle> themeList) {
            this.themeList = themeList;
        }
    }

    /**
     * One category block from nav_cate_list, holding a title, a numeric cate_id, a total_count and
     * a game_list. totalCount is read from its own key and is not computed from gameList, so the
     * two may differ.
     */
    public static class GameCateBean {

        @SerializedName("nav_title")
        private String navTitle;
        @SerializedName("cate_id")
        private int cateId;
        @SerializedName("total_count")
        private int totalCount;
        @SerializedName("game_list")
        private List<BeanGame> gameList;

        public int getCateId() {
            return cateId;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public String getNavTitle() {
            return navTitle;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setNavTitle(String navTitle) {
            this.navTitle = navTitle;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Implements Serializable, unlike GameCateBean, so CateThemeBean instances can be written with
     * Java serialization. It carries a numeric id alongside a String old_id; these are independent
     * keys, and neither is derived from the other.
     */
    public static class CateThemeBean implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("old_id")
        private String oldId;
        @SerializedName("title")
        private String title;
        /**
         * type is a raw int code whose values are not defined in this class.
         */
        @SerializedName("type")
        private int type;

        public int getId() {
            return id;
        }

        public String getOldId() {
            return oldId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOldId(String oldId) {
            this.oldId = oldId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
