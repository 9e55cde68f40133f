/*
 * Serializable holder for one clock-in item with an id, a title, reward text and two int values,
 * state and need_share. It is filled either by the setters or by the five-argument constructor.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanClockIn implements Serializable {
    private String id;
    private String title;
    private String reward;
    private int state;
    private int need_share;

    public String getId() {
        return id;
    }

    public int getNeed_share() {
        return need_share;
    }

    public String getReward() {
        return reward;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeed_share(int need_share) {
        this.need_share = need_share;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BeanClockIn() {
    }

    /**
     * The parameter order is id, reward, title, unlike the field order id, title, reward. Because
     * reward and title are both strings, swapped arguments still compile without warning.
     */
    public BeanClockIn(String id, String reward, String title, int state, int need_share) {
        this.id = id;
        this.reward = reward;
        this.title = title;
        this.state = state;
        this.need_share = need_share;
    }
}
