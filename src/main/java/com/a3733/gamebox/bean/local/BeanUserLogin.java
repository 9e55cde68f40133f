/*
 * Holds one saved login row for BeanUserLoginDao: an id, a user name, a password and an avatar
 * string. The DAO uses its getters and setters to bind and read columns.
 */
package com.a3733.gamebox.bean.local;

import java.io.Serializable;

/**
 * An account that signed in on this device, for the login history list; one row per user name.
 */
public class BeanUserLogin implements Serializable {
    /**
     * A boxed Long, so a new row can carry null. The DAO then leaves the key unbound and SQLite
     * assigns one on insert.
     */
    private Long id;
    private String username;
    private String password;
    private String ivAvatar;

    public BeanUserLogin() {
    }

    public BeanUserLogin(Long id, String username, String password, String ivAvatar) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.ivAvatar = ivAvatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIvAvatar() {
        return ivAvatar;
    }

    public void setIvAvatar(String ivAvatar) {
        this.ivAvatar = ivAvatar;
    }
}
