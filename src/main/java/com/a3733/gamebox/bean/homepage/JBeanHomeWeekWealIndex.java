/*
 * Gson parses this reply into data.weeek_list, a list of WeekItemBean entries. Each entry carries
 * content, desc, type, a default check value, title and icon, all as strings.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for home week weal index; data is null when the reply carries none.
 */
public class JBeanHomeWeekWealIndex extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("weeek_list")
        private List<WeekItemBean> weeekList;

        public List<WeekItemBean> getWeeekList() {
            return weeekList;
        }

        public static class WeekItemBean implements Serializable {
            @SerializedName("content")
            private String content;
            @SerializedName("desc")
            private String desc;
            @SerializedName("type")
            private String type;
            /**
             * A string, not a boolean, so callers compare its text rather than testing for true or
             * false.
             */
            @SerializedName("default_check")
            private String defaultCheck;
            @SerializedName("title")
            private String title;
            @SerializedName("icon")
            private String icon;

            public String getContent() {
                return content;
            }

            public String getDesc() {
                return desc;
            }

            public String getType() {
                return type;
            }

            public String getDefaultCheck() {
                return defaultCheck;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
