/*
 * Plain entity for the BEAN_MAKE_GOLD table mapped by BeanMakeGoldDao, holding one package name
 * with its installedAt value. The id is a boxed Long that stays null until the DAO inserts the row
 * and writes the new row id back. packageName is unique in the table.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * An installed app reported for the make-gold task; one row per package.
 */
public class BeanMakeGold implements Serializable {
    private Long id;
    private String packageName;
    private long installedAt;

    public BeanMakeGold() {
    }

    public BeanMakeGold(Long id, String packageName, long installedAt) {
        this.id = id;
        this.packageName = packageName;
        this.installedAt = installedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getInstalledAt() {
        return installedAt;
    }

    public void setInstalledAt(long installedAt) {
        this.installedAt = installedAt;
    }
}
