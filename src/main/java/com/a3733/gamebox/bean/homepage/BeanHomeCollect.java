/*
 * Holds one game collection as Gson reads it from the server: display strings, colours, uploader
 * info and a game list. Almost every field is read-only after parsing. Only the collect flag and
 * the collects count have setters, which let callers change them in place after parsing.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of home collect as the server sends it.
 */
public class BeanHomeCollect implements Serializable {
    @SerializedName("banner")
    private String banner;
    @SerializedName("title")
    private String title;
    @SerializedName("up_info")
    private JBeanGameDetail.UpBean upInfo;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("list_banner")
    private String listBanner;
    @SerializedName("game_list")
    private List<BeanGame> game_list;
    @SerializedName("id")
    private String id;
    @SerializedName("desc")
    private String desc;
    @SerializedName("color")
    private String color;
    @SerializedName("font_color")
    private String fontColor;
    @SerializedName("img_list")
    private List<String> imgList;
    /**
     * The count arrives as a JSON number. Gson leaves it at 0 when the key is missing, so 0 can
     * mean absent as well as none.
     */
    @SerializedName("collects")
    private int collects;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("collect")
    private boolean collect;
    @SerializedName("clicks")
    private int clicks;
    @SerializedName("game_count_str")
    private String gameCountStr;
    @SerializedName("comment_count_str")
    private String commentCountStr;

    public String getBanner() {
        return banner;
    }

    public String getTitle() {
        return title;
    }

    public JBeanGameDetail.UpBean getUpInfo() {
        return upInfo;
    }

    /** The uploader's user id, from up_info; null when the collection has no uploader. */
    public String getUpId() {
        return upInfo == null ? null : upInfo.getUserId();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getListBanner() {
        return listBanner;
    }

    public List<BeanGame> getGame_list() {
        return game_list;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getColor() {
        return color;
    }

    public String getFontColor() {
        return fontColor;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getCollects() {
        return collects;
    }

    /**
     * Changes only this in-memory copy. No code here ties it to collect, so a caller toggling
     * collect from false to true must raise collects itself, for example from 5 to 6.
     */
    public void setCollects(int collects) {
        this.collects = collects;
    }

    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getClicks() {
        return clicks;
    }

    public String getGameCountStr() {
        return gameCountStr;
    }

    public String getCommentCountStr() {
        return commentCountStr;
    }
}
