/*
 * Four string fields of an h5 game, filled by Gson from the JSON keys named in the annotations and
 * read only through getters. Any key missing from the reply leaves its field null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of h5 game as the server sends it.
 */
public class BeanH5Game implements Serializable {
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("title")
    private String title;
    @SerializedName("yxftitle")
    private String yxftitle;
    @SerializedName("h5_url")
    private String h5Url;

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitle() {
        return title;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public String getH5Url() {
        return h5Url;
    }
}
