/*
 * Gson reads an image upload reply whose nested data holds a single string under the object key,
 * returned exactly as sent.
 */
package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for image upload; data is null when the reply carries none.
 */
public class JBeanImageUpload extends JBeanBase {
    @SerializedName("data")
    private JBeanImageUpload.DataBean data;

    public JBeanImageUpload.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null if the server omits the object key.
         */
        @SerializedName("object")
        private String object;

        public String getObject() {
            return object;
        }
    }
}
