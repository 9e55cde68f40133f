/*
 * Plain data holder for one row of LOCAL_BEAN_NEWS_TIME, built by LocalBeanNewsTimeDao through the
 * three-argument constructor in column order id, beanNewsId, userClickTime.
 */
package com.a3733.gamebox.bean.local;

import java.io.Serializable;

/**
 * When the user last opened a game's news, by news id; one row per news id.
 */
public class LocalBeanNewsTime implements Serializable {
    /**
     * Null until the DAO inserts the row and sets it to the generated id.
     */
    private Long id;
    private String beanNewsId;
    /**
     * Stored as INTEGER NOT NULL; 0 when never set.
     */
    private long userClickTime;

    public LocalBeanNewsTime() {
    }

    public LocalBeanNewsTime(Long id, String beanNewsId, long userClickTime) {
        this.id = id;
        this.beanNewsId = beanNewsId;
        this.userClickTime = userClickTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBeanNewsId() {
        return beanNewsId;
    }

    public void setBeanNewsId(String beanNewsId) {
        this.beanNewsId = beanNewsId;
    }

    public long getUserClickTime() {
        return userClickTime;
    }

    public void setUserClickTime(long userClickTime) {
        this.userClickTime = userClickTime;
    }
}
