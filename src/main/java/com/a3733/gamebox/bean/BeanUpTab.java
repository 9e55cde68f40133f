/*
 * Holds a list of tab configurations, each with a tab id, title, order, extra text and an
 * is_select value, mapped by Gson through @SerializedName. The string getters return "" for null,
 * whereas getData returns the list as stored and may be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanUpTab implements Serializable {
    private List<BeanUpConfigTab> data;

    public List<BeanUpConfigTab> getData() {
        return data;
    }

    public void setData(List<BeanUpConfigTab> data) {
        this.data = data;
    }

    public static class BeanUpConfigTab implements Serializable {
        @SerializedName("extra")
        private String extra;
        /**
         * An int rather than a boolean, read from is_select; this class attaches no meaning beyond
         * the number, and a missing key gives 0.
         */
        @SerializedName("is_select")
        private int isSelect;
        /**
         * Stored as a String, so comparing two orders directly is textual: "10" sorts before "9"
         * unless the caller parses them.
         */
        @SerializedName("order")
        private String order;
        @SerializedName("tab_id")
        private String tabId;
        @SerializedName("title")
        private String title;

        public String getExtra() {
            return this.extra == null ? "" : this.extra;
        }

        public int getIsSelect() {
            return this.isSelect;
        }

        public String getOrder() {
            return this.order == null ? "" : order;
        }

        public String getTabId() {
            return this.tabId == null ? "" : tabId;
        }

        public String getTitle() {
            return this.title == null ? "" : this.title;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
