/*
 * Holds a list of resources under "data.list", each reduced to an icon and a file name.
 * @SerializedName maps the snake_case keys apk_icon and file_name onto camelCase fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for up my resource; data is null when the reply carries none.
 */
public class JBeanUpMyResource extends JBeanBase {
    @SerializedName("data")
    private JBeanUpMyResource.DataBean data;

    public JBeanUpMyResource.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanUpMyResource.DataBean.BeanResource> list;

        public List<JBeanUpMyResource.DataBean.BeanResource> getList() {
            return list;
        }

        /**
         * Has no setters, so both values stay exactly as parsed and are null when a key is
         * missing.
         */
        public static class BeanResource implements Serializable {
            @SerializedName("apk_icon")
            private String apkIcon;
            @SerializedName("file_name")
            private String fileName;

            public String getApkIcon() {
                return apkIcon;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
