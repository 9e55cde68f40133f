/*
 * Maps a reply whose data key is a JSON array of Data items. Each item is one message entry with
 * game name and picture, title, description, creation time, type, read flag, extra text and id.
 * setRead is the only mutator among these types and lets a caller flip the read flag on a parsed
 * item in place.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for inform; data is null when the reply carries none.
 */
public class JBeanInform extends JBeanBase {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("game_pic")
        private String gamePic;
        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("type")
        private String type;
        @SerializedName("read")
        private boolean read;
        @SerializedName("extra")
        private String extra;
        @SerializedName("id")
        private String id;

        public String getGameName() {
            return gameName;
        }

        public String getGamePic() {
            return gamePic;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getExtra() {
            return extra;
        }

        public String getId() {
            return id;
        }
    }
}
