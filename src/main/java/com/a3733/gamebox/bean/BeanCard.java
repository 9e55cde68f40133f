/*
 * Describes a card entry that Gson parses from snake_case JSON keys, carrying texts, counts, a
 * start and end time and a nested BeanGame object. Most accessors return the stored field as is.
 * The cardbody and cardtext getters instead pass their raw string through SpeedFormatter.toSpanned
 * and return Spanned, while their setters still take String. Three fields start with defaults that
 * remain when the JSON omits the key, because Gson creates the object with the implicit
 * no-argument constructor before filling fields. Serializable lets a whole card be passed between
 * Android components, which also requires the nested BeanGame to be Serializable.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class BeanCard implements Serializable {
    @SerializedName("cardbody")
    private String cardbody;
    @SerializedName("cardpass")
    private String cardpass;
    @SerializedName("cardtext")
    private String cardtext;
    @SerializedName("class_name")
    private String className;
    @SerializedName("classid")
    private String classid;
    @SerializedName("endtime")
    private long endtime;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("id")
    private String id;
    @SerializedName("integral")
    private int integral;
    @SerializedName("money")
    private String money;
    @SerializedName("notes")
    private String notes = "每个用户仅可使用一次";
    @SerializedName("qq_qun")
    private String qqQun;
    @SerializedName("remain")
    private int remain;
    @SerializedName("scale")
    private double scale = 3.3;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("starttime")
    private long starttime;
    @SerializedName("title")
    private String title;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("usable_range")
    private String usableRange = "全场通用";
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("xh_id")
    private String xhId;
    @SerializedName("yi_ling_qu")
    private int yiLingQu;

    /**
     * Converts the raw cardbody string with SpeedFormatter.toSpanned on every call instead of
     * caching the result; no accessor returns the raw string itself.
     */
    public Spanned getCardbody() {
        return SpeedFormatter.toSpanned(cardbody);
    }

    public String getCardpass() {
        return cardpass;
    }

    /**
     * Applies the same conversion as getCardbody, here to cardtext.
     */
    public Spanned getCardtext() {
        return SpeedFormatter.toSpanned(cardtext);
    }

    public String getClassName() {
        return className;
    }

    public String getClassid() {
        return classid;
    }

    /**
     * starttime and endtime are stored as raw longs exactly as received; this class does no unit
     * conversion on them.
     */
    public long getEndtime() {
        return endtime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getMoney() {
        return money;
    }

    public String getNotes() {
        return notes;
    }

    public String getQqQun() {
        return qqQun;
    }

    public int getRemain() {
        return remain;
    }

    public double getScale() {
        return scale;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getStarttime() {
        return starttime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getUsableRange() {
        return usableRange;
    }

    public int getViewType() {
        return viewType;
    }

    public String getXhId() {
        return xhId;
    }

    public int getYiLingQu() {
        return yiLingQu;
    }

    /**
     * Takes the raw String while the matching getter returns Spanned, so a value set here comes
     * back converted.
     */
    public void setCardbody(String cardbody) {
        this.cardbody = cardbody;
    }

    public void setCardpass(String cardpass) {
        this.cardpass = cardpass;
    }

    public void setCardtext(String cardtext) {
        this.cardtext = cardtext;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setUsableRange(String usableRange) {
        this.usableRange = usableRange;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    public void setYiLingQu(int yiLingQu) {
        this.yiLingQu = yiLingQu;
    }
}
