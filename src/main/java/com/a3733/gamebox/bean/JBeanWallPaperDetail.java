/*
 * Reads a "pictures" array at the top level of the reply, beside whatever JBeanBase binds, rather
 * than under "data". Each picture is reduced to one url string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for wall paper detail; data is null when the reply carries none.
 */
public class JBeanWallPaperDetail extends JBeanBase {
    @SerializedName("pictures")
    private List<JBeanWallPaperDetail.PicturesBean> pictures;

    public List<JBeanWallPaperDetail.PicturesBean> getPictures() {
        return pictures;
    }

    public static class PicturesBean implements Serializable {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
