/*
 * Holds extra user details such as real name, id card, card images, birthday, sex, qq and two hint
 * strings, filled by Gson. Only qq, birthday and sex have setters, so those can be edited on the
 * parsed object while the rest stay as received.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of user ex as the server sends it.
 */
public class BeanUserEx implements Serializable {
    @SerializedName("auth_status")
    private int authStatus;
    @SerializedName("qq")
    private String qq;
    @SerializedName("auth_msg")
    private String authMsg;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("id_card")
    private String idCard;
    /**
     * cardImgList is null, not empty, when the key is missing, and getCardImgList returns the list
     * itself rather than a copy.
     */
    @SerializedName("card_img_list")
    private List<String> cardImgList;
    @SerializedName("birthday")
    private String birthday;
    /**
     * sex is an int, so a missing key reads as 0.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("hint1")
    private String hint1;
    @SerializedName("hint2")
    private String hint2;

    public int getAuthStatus() {
        return authStatus;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getAuthMsg() {
        return authMsg;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public List<String> getCardImgList() {
        return cardImgList;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHint1() {
        return hint1;
    }

    public String getHint2() {
        return hint2;
    }
}
