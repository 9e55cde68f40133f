/*
 * Describes one notice as Gson maps it from JSON: its active window, whether and how often it is
 * shown, its action code and text, and its styled text. The text color is parsed on read, with a
 * fixed orange-red fallback. The text size defaults to 15 unless the JSON supplies one.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNotice implements Serializable{

    @SerializedName("id")
    private int id;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    // 是否启用
    @SerializedName("enabled")
    private int enabled;
    //每天提示一次
    @SerializedName("once_a_day")
    private int onceADay;
    @SerializedName("action_code")
    private int actionCode;
    @SerializedName("action_text")
    private String actionText;
    //提醒周期
    @SerializedName("alert_period")
    private int alertPeriod;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("content")
    private String content;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;
    @SerializedName("text_color")
    private String textColor;
    /**
     * The 15 survives only when the JSON omits text_size, because Gson creates the object through
     * the no-arg constructor and that runs this initializer first.
     */
    @SerializedName("text_size")
    private int textSize = 15;

    /**
     * Gives Gson a constructor to instantiate through, which keeps field initializers such as the
     * textSize default in effect.
     */
    public BeanNotice() {
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getActionText() {
        return actionText;
    }

    public int getAlertPeriod() {
        return alertPeriod;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEnabled() {
        return enabled;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getOnceADay() {
        return onceADay;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Parses textColor on every call. If Color.parseColor throws, for example on an unrecognized
     * string, the exception is swallowed and the constant "#ff3200" is parsed instead, so the
     * caller always receives a color int.
     */
    public int getTextColor() {
        try {
            return Color.parseColor(textColor);
        } catch (Exception e) {
            return Color.parseColor("#ff3200");
        }
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTitle() {
        return title;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setAlertPeriod(int alertPeriod) {
        this.alertPeriod = alertPeriod;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnceADay(int onceADay) {
        this.onceADay = onceADay;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a notice by hand from a title alone. content becomes the title repeated three times,
     * so "Hi" yields "HiHiHi", and every other field keeps its default, including textSize 15.
     */
    public BeanNotice(String title) {
        this.title = title;
        this.content = title + title + title;
    }
}
