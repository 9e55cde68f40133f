/*
 * Reads an unread-count reply whose data object carries one sum field.
 */
package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of un read count as the server sends it.
 */
public class BeanUnReadCount implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Gson leaves sum at 0 if the key is missing, which looks the same as having no unread
         * items.
         */
        @SerializedName("sum")
        private int sum;

        public int getSum() {
            return sum;
        }
    }
}
