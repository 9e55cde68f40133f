/*
 * Plain entity for the BEAN_IP table that BeanIPDao maps, with id as the row key, ip as a unique
 * text column and updatedAt as a required integer. The id is a boxed Long, so null means the row
 * is not yet inserted; the DAO sets it after insert.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * The client IP the server last reported.
 */
public class BeanIP implements Serializable {
    private Long id;
    private String ip;
    private long updatedAt;

    public BeanIP() {
    }

    public BeanIP(Long id, String ip, long updatedAt) {
        this.id = id;
        this.ip = ip;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
