/*
 * A rating summary parsed by Gson, holding an overall int rating, user_num as a string, one int
 * for each of the keys percent5 down to percent1, and myRating. Each int reads 0 when its key is
 * missing, so a zero cannot be told from an absent value. Nothing here checks that the five
 * percentages sum to 100.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of rating as the server sends it.
 */
public class BeanRating implements Serializable {
    @SerializedName("rating")
    private int rating;
    @SerializedName("user_num")
    private String user_num;
    @SerializedName("percent5")
    private int percent5;
    @SerializedName("percent4")
    private int percent4;
    @SerializedName("percent3")
    private int percent3;
    @SerializedName("percent2")
    private int percent2;
    @SerializedName("percent1")
    private int percent1;
    @SerializedName("my_rating")
    private int myRating;

    public int getRating() {
        return rating;
    }

    public String getUser_num() {
        return user_num;
    }

    public int getPercent5() {
        return percent5;
    }

    public int getPercent4() {
        return percent4;
    }

    public int getPercent3() {
        return percent3;
    }

    public int getPercent2() {
        return percent2;
    }

    public int getPercent1() {
        return percent1;
    }

    public int getMyRating() {
        return myRating;
    }
}
