/*
 * Represents one comment record as parsed by Gson, together with client-side state for showing it
 * in a list; it also has fields for a title, subtitle, picture, url and news text. Annotated
 * fields map server keys such as comment_id, content, user and replies. Because replies holds
 * further BeanComment objects, a comment can carry its nested reply thread. Fields without
 * annotations are matched by Gson only under their Java names; otherwise only their setters change
 * them. Two accessors derive values instead of returning fields: getImages wraps each image string
 * in an ImageItem, and getNewstext turns the newstext HTML into a Spanned.
 */
package com.a3733.gamebox.bean.cy;

import android.text.Spanned;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class BeanComment implements Serializable {

    /**
     * Heading constants whose Chinese texts read pinned comments, hot comments and all comments;
     * titleType is a plain String, so nothing forces it to hold one of these.
     */
    public interface TitleType {
        String TITLE_TOP = "置顶评论";
        String TITLE_HOT = "热门评论";
        String TITLE_ALL = "全部评论";
    }

    /**
     * Int codes 0, 1 and 2 grouped as constants; nothing in this class reads them.
     */
    public interface ServiceType {
        int TYPE_NULL = 0;
        int TYPE_H5 = 1;
        int TYPE_QIYU = 2;

    }

    @SerializedName("class_id")
    private int classId;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private String image;
    /**
     * Raw image strings from the key images; read only through getImages, which wraps them as
     * ImageItem objects.
     */
    @SerializedName(value = "images")
    private List<String> images;

    private String topNo;
    private String hotNo;

    @SerializedName(value = "user")
    private BeanUser user;

    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "create_time")
    private long createTime;
    @SerializedName(value = "floor_count")
    private int floorCount;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("source_id")
    private String sourceId;
    /**
     * Kept as an int rather than a boolean, so callers compare it with the server's numeric value.
     */
    @SerializedName("is_like")
    private int isLike;
    @SerializedName(value = "support_count")
    private int supportCount;
    @SerializedName(value = "reply_count")
    private int replyCount;

    @SerializedName("reply_user")
    private BeanUser replyUser;

    @SerializedName("main_user")
    private BeanUser mainUser;

    @SerializedName("main_content")
    private String mainContent;
    @SerializedName("ip_location")
    private String ipLocation;
    @SerializedName("model")
    private String model;
    @SerializedName("top")
    private boolean top;
    @SerializedName("elite")
    private boolean elite;
    /**
     * Nested comments of the same type; the getter returns this list, or null, without copying it.
     */
    @SerializedName("replies")
    private List<BeanComment> replies;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("url")
    private String url;
    @SerializedName("gold_url")
    private String goldUrl;
    /**
     * Not annotated; Gson would read it only from a key named isDynamic, and it defaults to false.
     */
    private boolean isDynamic;
    @SerializedName("reply_comment_id")
    private int replyCommentId;
    @SerializedName("reply_outer_id")
    private int replyOuterId;
    @SerializedName("newstext")
    private String newstext;
    private String titleType;
    private boolean isLocal;
    private boolean isComments;
    private boolean isExpand;
    private int position;
    private int positionCount;
    private int childPosition;
    private int childPage;
    /**
     * Maps kefu_type as a plain int; missing means 0.
     */
    @SerializedName("kefu_type")
    private int kefuType;
    /**
     * The key classid is held as a String here, separate from the int class_id stored in classId.
     */
    @SerializedName("classid")
    private String gameClassid;

    /**
     * Defaults to 0 and is changed only through setViewType, unless the JSON has a key named
     * viewType.
     */
    private int viewType;


    public int getChildPage() {
        return childPage;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getClassId() {
        return classId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameClassid() {
        return gameClassid;
    }

    public String getGoldUrl() {
        return goldUrl;
    }

    public String getHotNo() {
        return hotNo;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<ImageItem> getImages() {
        // Builds a new list on every call, so changes to the returned list never reach the stored
        // strings. A null images field yields an empty list, and two URL strings give two
        // ImageItem entries in the same order.
        ArrayList<ImageItem> images = new ArrayList<>();
        if (this.images != null) {
            for (String image : this.images) {
                images.add(new ImageItem(image));
            }
        }
        return images;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getKefuType() {
        return kefuType;
    }

    public String getMainContent() {
        return mainContent;
    }

    public BeanUser getMainUser() {
        return mainUser;
    }

    public String getModel() {
        return model;
    }

    public Spanned getNewstext() {
        // Converts on every call without caching: passes the stored HTML string to
        // SpeedFormatter.fromHtml and returns its Spanned result.
        return SpeedFormatter.fromHtml(newstext);
    }

    public int getPosition() {
        return position;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public List<BeanComment> getReplies() {
        return replies;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getReplyOuterId() {
        return replyOuterId;
    }

    public BeanUser getReplyUser() {
        return replyUser;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTopNo() {
        return topNo;
    }

    public String getUrl() {
        return url;
    }

    public BeanUser getUser() {
        return user;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isComments() {
        return isComments;
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public boolean isElite() {
        return elite;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isTop() {
        return top;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setComments(boolean comments) {
        isComments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDynamic(boolean dynamic) {
        isDynamic = dynamic;
    }

    public void setElite(boolean elite) {
        this.elite = elite;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameClassid(String gameClassid) {
        this.gameClassid = gameClassid;
    }

    public void setGoldUrl(String goldUrl) {
        this.goldUrl = goldUrl;
    }

    public void setHotNo(String hotNo) {
        this.hotNo = hotNo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Takes raw strings, whereas getImages returns ImageItem wrappers, so the getter's output
     * cannot be passed back here directly.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setKefuType(int kefuType) {
        this.kefuType = kefuType;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public void setMainUser(BeanUser mainUser) {
        this.mainUser = mainUser;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Stores the raw HTML string; the conversion happens later, in getNewstext.
     */
    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public void setReplies(List<BeanComment> replies) {
        this.replies = replies;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyOuterId(int replyOuterId) {
        this.replyOuterId = replyOuterId;
    }

    public void setReplyUser(BeanUser replyUser) {
        this.replyUser = replyUser;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopNo(String topNo) {
        this.topNo = topNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
