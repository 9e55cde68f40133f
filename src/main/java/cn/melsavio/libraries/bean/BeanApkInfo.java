/*
 * Its three fields are private and set only by the constructor, with no getters or setters; being
 * Serializable, it can travel in a Bundle or be written by object streams.
 */
package cn.melsavio.libraries.bean;

import java.io.Serializable;

/**
 * An app installed on the device, as sent to the server to look for game updates.
 */
public class BeanApkInfo implements Serializable {

    private String packageName;
    private String versionName;
    private int versionCode;

    public BeanApkInfo(String packageName, String versionName, int versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
