/*
 * Wraps the server's info object for one topic page, where InfoBean carries the title,
 * description, title picture, id and a scale value. The outer class only nests it, so getInfo()
 * returns null when the reply lacks info.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of zhuanti as the server sends it.
 */
public class BeanZhuanti implements Serializable {
    @SerializedName("info")
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        /**
         * scale is an int from JSON, and a missing key gives 0.
         */
        @SerializedName("scale")
        private int scale;
        @SerializedName("title")
        private String title;
        @SerializedName("subject_desc")
        private String subjectDesc;
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("id")
        private String id;

        public int getScale() {
            return scale;
        }

        public String getTitle() {
            return title;
        }

        public String getSubjectDesc() {
            return subjectDesc;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getId() {
            return id;
        }
    }
}
