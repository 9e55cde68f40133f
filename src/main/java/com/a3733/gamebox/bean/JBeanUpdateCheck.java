/*
 * Describes an available update under "data": id, version, size, notes, download url, title and a
 * force flag. Several getters read the same field under a second name.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for update check; data is null when the reply carries none.
 */
public class JBeanUpdateCheck extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("update_id")
        private String updateId;
        @SerializedName("version")
        private String version;
        @SerializedName("size")
        private String size;
        @SerializedName("content")
        private String content;
        @SerializedName("url")
        private String url;
        /**
         * An int in the JSON, not a boolean. A missing key leaves 0, which isForce() reads as not
         * forced.
         */
        @SerializedName("is_force")
        private int isForce;
        @SerializedName("title")
        private String title;

        public String getUpdateId() {
            return updateId;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Returns the same value as getVersion(). No separate version-name key is parsed.
         */
        public String getVersionName() {
            return version;
        }

        public String getSize() {
            return size;
        }

        /**
         * Returns size unchanged, with no unit conversion: "12.5" in the reply comes back as
         * "12.5".
         */
        public String getSizeMb() {
            return size;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the same content field as getContent().
         */
        public String getInfo() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        /**
         * A forced update (is_force 1) cannot be put off.
         */
        public boolean isForce() {
            return isForce == 1;
        }
    }
}
