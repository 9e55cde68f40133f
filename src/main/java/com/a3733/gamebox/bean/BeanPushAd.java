/*
 * Holds one game box push message, as Gson maps it from JSON or as built through the full
 * constructor. It carries text, images, a link, an action code and timing data. serialVersionUID
 * pins its Java serialization form. Every accessor reads or writes its field directly. game is the
 * only field the constructor does not fill; it has no @SerializedName, so it is filled only from a
 * JSON key named game or through setGame.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description:游戏盒 消息推送
 */

public class BeanPushAd implements Serializable {

    /**
     * Fixed so stored serialized instances keep loading; changing it makes reading earlier ones
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1539927211823196803L;

    /**
     * 推送id
     */
    @SerializedName("id")
    private String id;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;
    /**
     * 内容
     */
    @SerializedName("desc")
    private String desc;
    @SerializedName("tui_type")
    private String tuiType;
    @SerializedName("tui_type_id")
    private String tuiTypeId;
    /**
     * c_time and s_time arrive as Strings, unlike the long expirationTime and updatedAt, so they
     * are kept in whatever text form the JSON holds.
     */
    @SerializedName("c_time")
    private String cTime;
    @SerializedName("s_time")
    private String sTime;
    /**
     * 设备
     */
    @SerializedName("device")
    private String device;

    @SerializedName("tui_status")
    private String tuiStatus;
    /**
     * 图片地址
     */
    @SerializedName("image")
    private String image;

    /**
     * 图片地址长图
     */
    @SerializedName("image_long")
    private String imageLong;

    /**
     * 跳转地址
     */
    @SerializedName("url")
    private String url;
    /**
     * Plain int, so it reads 0 when the key is absent; the same holds for the two long time fields
     * below.
     */
    @SerializedName("action")
    private int action;
    /**
     * 推送的结束时间
     */
    @SerializedName("expiration_time")
    private long expirationTime;
    /**
     * 开屏的显示时长
     */
    @SerializedName("display_time")
    private long displayTime;
    /**
     * 推送类型
     */
    @SerializedName("tui_cate")
    private String tuiCate;

    /**
     * 是否是全屏开屏
     */
    @SerializedName("is_full_screen")
    private boolean isFullScreen;


    /**
     * Like isFullScreen, this is a primitive boolean, so a missing key reads as false rather than
     * null.
     */
    @SerializedName("is_test")
    private boolean isTest;

    /**
     * This JSON key is camelCase, unlike the snake_case keys above, and the annotation must keep
     * that exact spelling to bind.
     */
    @SerializedName("updatedAt")
    private long updatedAt;

    /**
     * Without an annotation, Gson binds this field to the key "game" by its field name; the full
     * constructor leaves it null.
     */
    private BeanGame game;

    /**
     * Used by Gson to create instances, with every field at its default (null, 0 or false) until
     * the JSON fills it.
     */
    public BeanPushAd() {
    }


    /**
     * Takes all 19 values positionally in field order, game excluded. The first twelve are all
     * Strings, so swapping two of them still compiles and only shows up as wrong data.
     */
    public BeanPushAd(String id, String title, String desc, String tuiType, String tuiTypeId, String cTime, String sTime, String device, String tuiStatus, String image, String imageLong, String url, int action, long expirationTime, long displayTime, String tuiCate, boolean isFullScreen, boolean isTest, long updatedAt) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.tuiType = tuiType;
        this.tuiTypeId = tuiTypeId;
        this.cTime = cTime;
        this.sTime = sTime;
        this.device = device;
        this.tuiStatus = tuiStatus;
        this.image = image;
        this.imageLong = imageLong;
        this.url = url;
        this.action = action;
        this.expirationTime = expirationTime;
        this.displayTime = displayTime;
        this.tuiCate = tuiCate;
        this.isFullScreen = isFullScreen;
        this.isTest = isTest;
        this.updatedAt = updatedAt;
    }

    public int getAction() {
        return action;
    }

    public String getCTime() {
        return cTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getDevice() {
        return device;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageLong() {
        return imageLong;
    }

    /**
     * Boolean getters are named getIsFullScreen and getIsTest rather than isFullScreen or isTest,
     * so callers must use these names.
     */
    public boolean getIsFullScreen() {
        return isFullScreen;
    }

    public boolean getIsTest() {
        return isTest;
    }

    public String getSTime() {
        return sTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTuiCate() {
        return tuiCate;
    }

    public String getTuiStatus() {
        return tuiStatus;
    }

    public String getTuiType() {
        return tuiType;
    }

    public String getTuiTypeId() {
        return tuiTypeId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * Only way besides JSON to attach a game, since the full constructor never sets it.
     */
    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageLong(String imageLong) {
        this.imageLong = imageLong;
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setIsTest(boolean isTest) {
        this.isTest = isTest;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTuiCate(String tuiCate) {
        this.tuiCate = tuiCate;
    }

    public void setTuiStatus(String tuiStatus) {
        this.tuiStatus = tuiStatus;
    }

    public void setTuiType(String tuiType) {
        this.tuiType = tuiType;
    }

    public void setTuiTypeId(String tuiTypeId) {
        this.tuiTypeId = tuiTypeId;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
