/*
 * Plain data holder for one row of LBEAN_UPDATE_ALERT; LBeanUpdateAlertDao builds it with the
 * four-argument constructor in column order id, packageName, versionCode, updatedAt, and uses the
 * setters to refresh it or store its new id.
 */
package com.a3733.gamebox.bean.local;

import java.io.Serializable;

/**
 * A game whose update the user was already told about; one row per package.
 */
public class LBeanUpdateAlert implements Serializable {
    /**
     * Null until inserted, then set to the generated row id.
     */
    private Long id;
    private String packageName;
    /**
     * Stored in an INTEGER NOT NULL column; the empty constructor leaves it 0.
     */
    private int versionCode;
    private long updatedAt;

    public LBeanUpdateAlert() {
    }

    public LBeanUpdateAlert(Long id, String packageName, int versionCode, long updatedAt) {
        this.id = id;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.updatedAt = updatedAt;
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

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
