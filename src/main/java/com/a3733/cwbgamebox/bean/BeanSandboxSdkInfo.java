/*
 * Gson model whose data.info.version is an int; SandboxExtDialog takes the BeanInfo and prints
 * that number in its prompt. A missing key leaves data or info null and version at 0.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The newest sandbox extension package the server offers.
 */
public class BeanSandboxSdkInfo extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("info")
        private BeanInfo info;

        public BeanInfo getInfo() {
            return info;
        }
    }

    /**
     * Holds only the version number, which is 0 when the server sends none.
     */
    public static class BeanInfo implements Serializable {
        @SerializedName("version")
        private int version;

        public int getVersion() {
            return version;
        }
    }
}
