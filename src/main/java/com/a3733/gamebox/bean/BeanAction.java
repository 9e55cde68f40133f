/*
 * Holds one action entry that Gson reads from JSON, where each @SerializedName maps a snake_case
 * key onto a camelCase field, and exposes it through plain getters and setters. The class is
 * Serializable, so an instance can be passed whole inside an Android Intent or Bundle. The three
 * convenience constructors fill only some of the fields for entries built in code. Every field
 * they skip keeps its Java default or, for scale, its initializer.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanAction implements Serializable {

    @SerializedName("action_code")
    private int actionCode;
    @SerializedName("scale")
    private double scale = 2.7d;

    @SerializedName("extra_id")
    private String extraId;

    @SerializedName("web_url")
    private String webUrl;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("text1")
    private String text1;
    @SerializedName("text2")
    private String text2;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("bg_img_url")
    private String bgImgUrl;

    @SerializedName("pop_type")
    private int popType;

    @SerializedName("cate_id")
    private String cateId;

    @SerializedName("style")
    private int style;

    @SerializedName("type_id")
    private String typeId;

    @SerializedName("update_time")
    private long updateTime;

    public int getActionCode() {
        return actionCode;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getCateId() {
        return cateId;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getHejiId() {
        return hejiId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getPopType() {
        return popType;
    }

    public double getScale() {
        return scale;
    }

    public int getStyle() {
        return style;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        // Unlike the other string getters, this one turns null into an empty string, so a caller
        // gets "" and never null.
        return text2 == null ? "" : text2;
    }

    public String getTypeId() {
        return typeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setHejiId(String hejiId) {
        this.hejiId = hejiId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Declared below the accessors but still mapped from "heji_id" by Gson; where a field sits in
     * the class has no effect on that mapping or on the getter above.
     */
    @SerializedName("heji_id")
    private String hejiId;

    public BeanAction() {
    }

    /**
     * The only constructor that overrides the 2.7 default scale; webUrl, bgColor and the remaining
     * fields stay null or zero.
     */
    public BeanAction(int actionCode, String extraId, String iconUrl, String text1, double scale) {
        this.actionCode = actionCode;
        this.extraId = extraId;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.scale = scale;
    }

    /**
     * Leaves text1 null and scale at 2.7.
     */
    public BeanAction(int actionCode, String webUrl, String iconUrl) {
        this.actionCode = actionCode;
        this.webUrl = webUrl;
        this.iconUrl = iconUrl;
    }

    /**
     * Leaves webUrl and extraId null and scale at 2.7.
     */
    public BeanAction(int actionCode, String iconUrl, String text1, String bgColor) {
        this.actionCode = actionCode;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.bgColor = bgColor;
    }

}
