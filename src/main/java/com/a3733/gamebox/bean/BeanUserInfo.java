/*
 * Holds one user's profile as Gson fills it from the server's JSON: names, avatar, a follow flag
 * and two parallel level schemes, experience and pay. Gson matches fields by their SerializedName
 * keys, so renaming a Java field keeps the mapping but changing a key string breaks it. A key
 * missing from the reply leaves its field null or 0. Every field except userId and userFrom has a
 * setter, so those two can only come from parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of user info as the server sends it.
 */
public class BeanUserInfo implements Serializable {
    /**
     * The exp_level_* fields form one set and the pay_level_* fields another, each with a number,
     * name, colour and image; showing one level means reading all four fields of the same set
     * together.
     */
    @SerializedName("exp_level_name")
    private String expLevelName;
    @SerializedName("exp_level_color")
    private String expLevelColor;
    @SerializedName("pay_level_name")
    private String payLevelName;
    @SerializedName("pay_level")
    private int payLevel;
    @SerializedName("pay_level_color")
    private String payLevelColor;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    /**
     * followed is an int, not a boolean, so the server's number is kept as it stands and a missing
     * key reads as 0.
     */
    @SerializedName("followed")
    private int followed;
    /**
     * userId is a String here, while RecommendFollowBean in JBeanAttention holds user_id as an
     * int, so ids passed between the two need a conversion.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_from")
    private String userFrom;
    @SerializedName("exp_level")
    private int expLevel;
    @SerializedName("exp_level_img")
    private String expLevelImg;
    @SerializedName("pay_level_img")
    private String payLevelImg;

    public String getExpLevelName() {
        return expLevelName;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public String getExpLevelColor() {
        return expLevelColor;
    }

    public void setExpLevelColor(String expLevelColor) {
        this.expLevelColor = expLevelColor;
    }

    public String getPayLevelName() {
        return payLevelName;
    }

    public void setPayLevelName(String payLevelName) {
        this.payLevelName = payLevelName;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public String getPayLevelColor() {
        return payLevelColor;
    }

    public void setPayLevelColor(String payLevelColor) {
        this.payLevelColor = payLevelColor;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public String getExpLevelImg() {
        return expLevelImg;
    }

    public void setExpLevelImg(String expLevelImg) {
        this.expLevelImg = expLevelImg;
    }

    public String getPayLevelImg() {
        return payLevelImg;
    }

    public void setPayLevelImg(String payLevelImg) {
        this.payLevelImg = payLevelImg;
    }
}
