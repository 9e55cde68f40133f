/*
 * Holds one server record. Gson fills the annotated fields from JSON keys, while initTimeMillis,
 * content, remindTime, createdAt and reminded are set through the constructor, setDdInfos or
 * setters. BeanServerDao stores only the constructor's eleven fields, so status, isToday and game
 * read back from the database keep their defaults of 0, false and null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanServer implements Serializable {

    private static final long serialVersionUID = -8790242704997908550L;
    @SerializedName("id")
    private long id;
    @SerializedName("newstime")
    private long newstime;
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;
    @SerializedName("down_a")
    private String downA;
    @SerializedName("is_today")
    private boolean isToday;
    @SerializedName("state")
    private String state;
    /**
     * The number of seconds left at the moment recorded in initTimeMillis; getRealCountdownSecond
     * subtracts the time elapsed since then.
     */
    @SerializedName("countdown_second")
    private long countdownSecond;
    @SerializedName("game")
    private BeanGame game;
    private long initTimeMillis; // 初始时间
    private String content;
    private long remindTime;
    private long createdAt;
    private boolean reminded;

    /**
     * BeanServerDao.readEntity passes column values to this constructor by position, so reordering
     * these parameters would silently swap fields on load.
     */
    public BeanServer(long id, long newstime, String title, String downA, String state, long countdownSecond, long initTimeMillis, String content, long remindTime, long createdAt, boolean reminded) {
        this.id = id;
        this.newstime = newstime;
        this.title = title;
        this.downA = downA;
        this.state = state;
        this.countdownSecond = countdownSecond;
        this.initTimeMillis = initTimeMillis;
        this.content = content;
        this.remindTime = remindTime;
        this.createdAt = createdAt;
        this.reminded = reminded;
    }

    /**
     * Used by Gson and by callers that fill the object through its setters.
     */
    public BeanServer() {

    }

    public String getContent() {
        return content;
    }

    public long getCountdownSecond() {
        return countdownSecond;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDownA() {
        return downA;
    }

    public BeanGame getGame() {
        return game;
    }

    public long getId() {
        return id;
    }

    public long getInitTimeMillis() {
        return initTimeMillis;
    }

    public long getNewstime() {
        return newstime;
    }

    public long getRealCountdownSecond() {
        // Elapsed whole seconds since initTimeMillis, truncated by integer division. With
        // countdownSecond 300 and initTimeMillis 10,500 ms ago, second is 10 and the method
        // returns 290. The result goes negative once the countdown has passed. If initTimeMillis
        // is still 0, the elapsed time counts from the epoch and the result is a large negative
        // number.
        int second = (int) ((System.currentTimeMillis() - initTimeMillis) / 1000);
        return countdownSecond - second;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public boolean getReminded() {
        return reminded;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * An int overload and a long overload both store into the same long field; the long argument
     * passed by BeanServerDao.readEntity selects the long overload.
     */
    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Sets in one call the four fields the constructor takes last, leaving the Gson-filled fields
     * untouched.
     */
    public void setDdInfos(String content, long remindTime, long createdAt, boolean reminded) {
        this.content = content;
        this.remindTime = remindTime;
        this.createdAt = createdAt;
        this.reminded = reminded;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitTimeMillis(long initTimeMillis) {
        this.initTimeMillis = initTimeMillis;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }

    public void setCountdownSecond(long countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

}
