/*
 * Gson-parsed record for my fanli. It holds the activity title, an int status with a display
 * string and a colour string, threshold text, role id, send text, card and rejection strings. It
 * also holds two nested objects: GameInfoBean with a game title and picture, and RoleInfoBean with
 * a role name and area name. Nothing is computed, every value is what the JSON held, and the
 * nested objects are null when their keys are missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of my fanli as the server sends it.
 */
public class BeanMyFanli implements Serializable {
    @SerializedName("game_info")
    private GameInfoBean gameInfo;
    @SerializedName("activity_title")
    private String activityTitle;
    @SerializedName("status_str")
    private String statusStr;
    /**
     * Held as a raw string; this class does not parse it into a colour value.
     */
    @SerializedName("status_color")
    private String statusColor;
    @SerializedName("threshold_text")
    private String thresholdText;
    @SerializedName("role_id")
    private String roleId;
    @SerializedName("role_info")
    private RoleInfoBean roleInfo;
    /**
     * status is the numeric code and statusStr its text, and this class does not tie one to the
     * other.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("send_str")
    private String sendStr;
    @SerializedName("card")
    private String card;
    @SerializedName("rejection")
    private String rejection;

    public GameInfoBean getGameInfo() {
        return gameInfo;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getThresholdText() {
        return thresholdText;
    }

    public String getRoleId() {
        return roleId;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public int getStatus() {
        return status;
    }

    public String getSendStr() {
        return sendStr;
    }

    public String getCard() {
        return card;
    }

    public String getRejection() {
        return rejection;
    }

    public static class GameInfoBean implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("titlepic")
        private String titlepic;

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }
    }

    public static class RoleInfoBean implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("role_area_name")
        private String roleAreaName;

        public String getName() {
            return name;
        }

        public String getRoleAreaName() {
            return roleAreaName;
        }
    }
}
