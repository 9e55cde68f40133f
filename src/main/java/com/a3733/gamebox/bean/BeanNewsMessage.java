/*
 * A news message parsed by Gson, with title, short text, picture and link as strings and newstime
 * as a long. There are no setters, and a missing newstime reads as 0 rather than null because the
 * field is a primitive.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of news message as the server sends it.
 */
public class BeanNewsMessage implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("smalltext")
    private String smalltext;
    @SerializedName("newstime")
    private long newstime;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("titleurl")
    private String titleurl;

    public String getTitle() {
        return title;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public long getNewstime() {
        return newstime;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }
}
