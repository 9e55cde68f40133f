/*
 * An id and title pair that Gson fills from JSON, which code can also build by hand with the
 * two-argument constructor or the setters. The game_cate list nests more BeanIdTitle objects of
 * the same shape, so a reply can form a tree. It stays null for pairs built by hand.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of id title as the server sends it.
 */
public class BeanIdTitle implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("game_cate")
    private List<BeanIdTitle> gameCate;

    public BeanIdTitle() {
    }

    public BeanIdTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BeanIdTitle> getGameCate() {
        return gameCate;
    }
}
