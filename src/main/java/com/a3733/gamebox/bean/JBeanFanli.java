/*
 * Parses a list of rebate applications. Gson fills "data" into BeanData, whose "list" holds
 * BeanFanli records with game, role, payment, status and remark fields. The JSON key "status" maps
 * onto the field state, while status_str and status_color carry its display form. BeanFanli can
 * also turn its flat game fields into a BeanGame through buildGameBean. It holds three unannotated
 * fields (sum, xhId, xiaoHaoNickName) that are filled by setters or by keys matching those names.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanFanli extends JBeanBase {

    @SerializedName("data")
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        @SerializedName("list")
        private List<BeanFanli> list;

        public List<BeanFanli> getList() {
            return list;
        }

        public void setList(List<BeanFanli> list) {
            this.list = list;
        }
    }

    public static class BeanFanli implements Serializable {
        @SerializedName("game_id")
        private String gameId;
        /**
         * The key is "status", but the Java field and its accessors are named state (getState and
         * setState).
         */
        @SerializedName("status")
        private int state;
        /**
         * amount is read as a float, so fractional values keep only float precision. sum, by
         * contrast, is held as a String.
         */
        @SerializedName("amount")
        private float amount;
        @SerializedName("game_area")
        private String gameArea;
        @SerializedName("game_role_name")
        private String gameRoleName;
        @SerializedName("game_role_id")
        private String gameRoleId;
        @SerializedName("pay_date")
        private String payDate;
        /**
         * createTime stays a raw long and payDate a string; this class converts neither.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("contact")
        private String contact;
        @SerializedName("status_str")
        private String statusStr;
        @SerializedName("status_color")
        private String statusColor;
        @SerializedName("rebate_content")
        private String rebateContent;
        @SerializedName("title")
        private String title;
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("user_remark")
        private String userRemark;
        @SerializedName("editor_remark")
        private String editorRemark;
        private String sum; // 总消费额
        private String xhId; // 充值小号id
        private String xiaoHaoNickName; // 充值小号

        /**
         * Cached BeanGame, created lazily by buildGameBean or assigned directly through setGame.
         */
        private BeanGame game;

        /**
         * Builds the BeanGame once from gameId, title and titlepic and caches it in game; later
         * calls return that same object. Changes to those three fields after the first call are
         * therefore not reflected. For example, calling setTitle("B") after a first call made with
         * title "A" leaves the cached game's title as "A". Calling setGame(null) first makes the
         * next call rebuild it.
         */
        public BeanGame buildGameBean() {
            if (game == null) {
                game = new BeanGame();
                game.setId(gameId);
                game.setTitle(title);
                game.setTitlepic(titlepic);
            }
            return game;
        }

        public float getAmount() {
            return amount;
        }

        public String getContact() {
            return contact;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEditorRemark() {
            return editorRemark;
        }

        /**
         * Returns the cached game without building it. It is null until buildGameBean or setGame
         * has run, or a matching "game" key was parsed.
         */
        public BeanGame getGame() {
            return game;
        }

        public String getGameArea() {
            return gameArea;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameRoleId() {
            return gameRoleId;
        }

        public String getGameRoleName() {
            return gameRoleName;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getRebateContent() {
            return rebateContent;
        }

        public int getState() {
            return state;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getSum() {
            return sum;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public String getXhId() {
            return xhId;
        }

        public String getXiaoHaoNickName() {
            return xiaoHaoNickName;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEditorRemark(String editorRemark) {
            this.editorRemark = editorRemark;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public void setGameArea(String gameArea) {
            this.gameArea = gameArea;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameRoleId(String gameRoleId) {
            this.gameRoleId = gameRoleId;
        }

        public void setGameRoleName(String gameRoleName) {
            this.gameRoleName = gameRoleName;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setRebateContent(String rebateContent) {
            this.rebateContent = rebateContent;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setXhId(String xhId) {
            this.xhId = xhId;
        }

        public void setXiaoHaoNickName(String xiaoHaoNickName) {
            this.xiaoHaoNickName = xiaoHaoNickName;
        }
    }
}
