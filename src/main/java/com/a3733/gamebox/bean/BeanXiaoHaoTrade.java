/*
 * Holds one record parsed from JSON by Gson, whose SerializedName annotations map each snake_case
 * key to a camelCase field, and can be passed around through Java serialization. Almost every
 * member is a plain accessor. Four string getters turn null into an empty string, while the rest
 * return whatever Gson or a setter stored, null included. getSecret is the only getter that
 * computes anything: it runs the stored secret through RsaUtils.decrypt and returns an empty
 * string when nothing is stored or decryption throws. Image dimensions are kept in the nested
 * ImageInfoBean.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lu.torrarix.foza.SleepyFox.RsaUtils;

/**
 * Java serialization of an instance succeeds only if the objects held in game, imageInfo,
 * platforms and statusInfo are themselves serializable at runtime; otherwise writeObject throws
 * NotSerializableException.
 */
public class BeanXiaoHaoTrade implements Serializable {

    /**
     * Pins the serialized form's version, so changing this number makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 332322324378319574L;

    /**
     * Gson matches JSON keys by the annotation string, not the field name, so fields can be
     * renamed freely. A key missing from the JSON leaves the field at its default: 0, false or
     * null.
     */
    @SerializedName("app_id")
    private int appId;
    @SerializedName("belong")
    private String belong;
    @SerializedName("channel")
    private String channel;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("desc")
    private String desc;
    @SerializedName("device_from")
    private int deviceFrom;
    @SerializedName("gain_ptb")
    private int gainPtb;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("gold_num")
    private int goldNum;
    @SerializedName("gold_num_normal")
    private int goldNumNormal;
    @SerializedName("gold_num_vip")
    private int goldNumVip;
    @SerializedName("id")
    private int id;
    @SerializedName("image_info")
    private ImageInfoBean imageInfo;
    @SerializedName("images")
    private List<String> images;
    /**
     * The getter is isH5() and the setter is setH5(); Gson does not care about these names because
     * it reads the field through its annotation.
     */
    @SerializedName("is_h5")
    private boolean isH5;
    @SerializedName("mem_id")
    private int memId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("pay_sum")
    private String paySum;
    @SerializedName("pay_time")
    private long payTime;
    @SerializedName("platforms")
    private List<BeanPlatform> platforms;
    @SerializedName("play_from")
    private String playFrom;
    @SerializedName("play_from_name")
    private String playFromName;
    @SerializedName("polish_status")
    private int polishStatus;
    @SerializedName("price")
    private float price;
    @SerializedName("remark")
    private String remark;
    @SerializedName("roleName")
    private String roleName;
    /**
     * Holds the value exactly as received; only getSecret decrypts it, and setSecret stores its
     * argument unchanged, so a value set here must already be in the encrypted form.
     */
    @SerializedName("secret")
    private String secret;
    @SerializedName("show_days")
    private int showDays;
    @SerializedName("show_time")
    private long showTime;
    @SerializedName("specify_mem_id")
    private int specifyMemId;
    @SerializedName("specify_username")
    private String specifyUsername;
    @SerializedName("ss_create_time")
    private long ssCreateTime;
    @SerializedName("ss_id")
    private int ssId;
    @SerializedName("ss_status")
    private int ssStatus;
    @SerializedName("ss_update_time")
    private long ssUpdateTime;
    @SerializedName("ss_weld_time")
    private long ssWeldTime;
    @SerializedName("status")
    private int status;
    @SerializedName("status_info")
    private BeanStatus statusInfo;
    @SerializedName("title")
    private String title;
    @SerializedName("update_by")
    private String updateBy;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("xh_days")
    private int xhDays;
    @SerializedName("xh_id")
    private int xhId;

    public int getAppId() {
        return appId;
    }

    public String getBelong() {
        // Null becomes "" so callers can use the string without a null check; getPlayFrom,
        // getPlayFromName and getUpdateBy do the same, but the other String getters can return
        // null.
        return belong == null ? "" : belong;
    }

    public String getChannel() {
        return channel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public int getGainPtb() {
        return gainPtb;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameArea() {
        return gameArea;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getGoldNumNormal() {
        return goldNumNormal;
    }

    public int getGoldNumVip() {
        return goldNumVip;
    }

    public int getId() {
        return id;
    }

    public ImageInfoBean getImageInfo() {
        return imageInfo;
    }

    /**
     * Returns null when the JSON had no images key, because no empty list is substituted.
     */
    public List<String> getImages() {
        return images;
    }

    public int getMemId() {
        return memId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPaySum() {
        return paySum;
    }

    public long getPayTime() {
        return payTime;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public String getPlayFrom() {
        return playFrom == null ? "" : playFrom;
    }

    public String getPlayFromName() {
        return playFromName == null ? "" : playFromName;
    }

    public int getPolishStatus() {
        return polishStatus;
    }

    public float getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSecret() {
        // TextUtils.isEmpty is true for both null and "", so decryption is attempted only when
        // there is text to decrypt.
        if (TextUtils.isEmpty(secret)) {
            return "";
        }
        try {
            // Passes the stored text and the fixed key string below to RsaUtils.decrypt and
            // returns its result directly when no exception is thrown.
            return RsaUtils.decrypt(secret, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmhp7mF5m6COjZZbt7nxAfLcGm " +
                    "Tbv4gpa3UyAoUBzZpeKwNzXv3nG8xdHtyS0wSKzec5HzJaRkLo7uwuTV6xbBe5qK " +
                    "aC9GjiVioyIfnZdah/K3O8QUfweSC+m+zdQ//SlIvHqKjuTeHmKmMw4trzgKZh8w " +
                    "ZoCItar4caX4VvlLQwIDAQAB");
        } catch (Exception e) {
            // Any failure is only logged; execution falls through to the final return.
            e.printStackTrace();
        }
        // Reached only after a caught exception, so callers see "" both for an empty secret and
        // for a failed decryption and cannot tell the two apart.
        return "";
    }

    public int getShowDays() {
        return showDays;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getSpecifyMemId() {
        return specifyMemId;
    }

    public String getSpecifyUsername() {
        return specifyUsername;
    }

    public long getSsCreateTime() {
        return ssCreateTime;
    }

    public int getSsId() {
        return ssId;
    }

    public int getSsStatus() {
        return ssStatus;
    }

    public long getSsUpdateTime() {
        return ssUpdateTime;
    }

    public long getSsWeldTime() {
        return ssWeldTime;
    }

    public int getStatus() {
        return status;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public int getXhDays() {
        return xhDays;
    }

    public int getXhId() {
        return xhId;
    }

    public boolean isH5() {
        return isH5;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setGainPtb(int gainPtb) {
        this.gainPtb = gainPtb;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setGoldNumNormal(int goldNumNormal) {
        this.goldNumNormal = goldNumNormal;
    }

    public void setGoldNumVip(int goldNumVip) {
        this.goldNumVip = goldNumVip;
    }

    public void setH5(boolean h5) {
        isH5 = h5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageInfo(ImageInfoBean imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public void setPlayFrom(String playFrom) {
        this.playFrom = playFrom;
    }

    public void setPlayFromName(String playFromName) {
        this.playFromName = playFromName;
    }

    public void setPolishStatus(int polishStatus) {
        this.polishStatus = polishStatus;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Stores the argument without encryption or validation; reading it back goes through
     * decryption in getSecret.
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setShowDays(int showDays) {
        this.showDays = showDays;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setSpecifyMemId(int specifyMemId) {
        this.specifyMemId = specifyMemId;
    }

    public void setSpecifyUsername(String specifyUsername) {
        this.specifyUsername = specifyUsername;
    }

    public void setSsCreateTime(long ssCreateTime) {
        this.ssCreateTime = ssCreateTime;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public void setSsStatus(int ssStatus) {
        this.ssStatus = ssStatus;
    }

    public void setSsUpdateTime(long ssUpdateTime) {
        this.ssUpdateTime = ssUpdateTime;
    }

    public void setSsWeldTime(long ssWeldTime) {
        this.ssWeldTime = ssWeldTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setXhDays(int xhDays) {
        this.xhDays = xhDays;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

    /**
     * Has no SerializedName annotations, so Gson matches the JSON keys height and width by field
     * name. If either key is missing, the value stays 0.
     */
    public static class ImageInfoBean implements Serializable{
        private int height;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
