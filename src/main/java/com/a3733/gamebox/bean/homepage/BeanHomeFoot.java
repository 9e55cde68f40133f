/*
 * Holds one footer block of the home page as Gson parses it: a class id, a title and its games,
 * all exposed through read-only getters.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of home foot as the server sends it.
 */
public class BeanHomeFoot implements Serializable {
    @SerializedName("class_id")
    private String classId;
    @SerializedName("title")
    private String title;
    /**
     * Null when the key is absent.
     */
    @SerializedName("games")
    private List<BeanGame> games;

    public String getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public List<BeanGame> getGames() {
        return games;
    }
}
