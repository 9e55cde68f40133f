package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for update check; data is null when the reply carries none.
 */
public class JBeanUpdateCheck extends JBeanBase {
    public static class DataBean implements Serializable {
        @SerializedName("update_id")
        private String updateId;
        @SerializedName("title")
        private String title;
        @SerializedName("info")
        private String info;
        @SerializedName("version_name")
        private String versionName;
        @SerializedName("size_mb")
        private String sizeMb;
        @SerializedName("url")
        private String url;

        public String getUpdateId() {
            return updateId;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getSizeMb() {
            return sizeMb;
        }

        public String getUrl() {
            return url;
        }
    }
}
