/*
 * Holds one question as Gson parses it, together with its answers and the game it belongs to: id,
 * icon, name, tags, download count and rating. content, local and answer have setters, so a
 * question can also be built or changed on the device; the other fields stay as parsed. Missing
 * keys leave objects and strings null, numbers 0 and booleans false.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of question as the server sends it.
 */
public class BeanQuestion implements Serializable {
    @SerializedName("content")
    private String content;
    @SerializedName("local")
    private boolean local;
    /**
     * This is a nested answers object, not a list, so the answer count and the entries arrive
     * together in one BeanAnswer and are replaced together by setAnswer.
     */
    @SerializedName("answer")
    private BeanAnswer answer;
    @SerializedName("self")
    private boolean self;
    @SerializedName("id")
    private int id;
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("app_tag")
    private List<BeanGame.AppTagBean> appTag;
    /**
     * totaldown keeps the text the server sends and is never parsed as a number here.
     */
    @SerializedName("totaldown")
    private String totaldown;
    @SerializedName("rating")
    private BeanRating rating;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public BeanAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(BeanAnswer answer) {
        this.answer = answer;
    }

    public boolean isSelf() {
        return self;
    }

    public int getId() {
        return id;
    }

    public int getGameId() {
        return gameId;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getGameName() {
        return gameName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<BeanGame.AppTagBean> getAppTag() {
        return appTag;
    }

    public String getTotaldown() {
        return totaldown;
    }

    public BeanRating getRating() {
        return rating;
    }
}
