/*
 * Maps a reply whose data object holds two integer codes, status and collection_status, read
 * through getData() and the DataBean getters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for game stars; data is null when the reply carries none.
 */
public class JBeanGameStars extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both fields are primitive ints, so a missing key reads as 0. The shown code gives the
         * values no meaning.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("collection_status")
        private int collectionStatus;

        public int getStatus() {
            return status;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }
    }
}
