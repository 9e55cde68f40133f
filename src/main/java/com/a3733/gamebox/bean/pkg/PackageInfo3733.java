package com.a3733.gamebox.bean.pkg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of package info3733 as the server sends it.
 */
public class PackageInfo3733 implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("pkg_info")
    private PkgInfoBean pkgInfo;

    public String getTitle() {
        return title;
    }

    public PkgInfoBean getPkgInfo() {
        return pkgInfo;
    }

    public static class PkgInfoBean implements Serializable {
    }
}
