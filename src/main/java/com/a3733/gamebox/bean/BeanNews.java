/*
 * Holds one news item as Gson maps it from JSON, with each field bound to its key by
 * @SerializedName. It implements Serializable so a whole item can be passed as one object,
 * including its nested game and apply type. Most accessors hand fields back unchanged. getOnclick
 * and getTagColor convert on the way out: the click count becomes text and the tag color string
 * becomes a packed color int. The untagged beanNewsList lets one item carry a list of further
 * items.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯实体
 */
public class BeanNews implements Serializable{

	/**
	 * Nested object that Java serialization writes along with the item, so its type must also be
	 * Serializable, which ApplyType is; otherwise serializing a BeanNews with it set would throw
	 * NotSerializableException.
	 */
	@SerializedName("apply_type")
	private ApplyType applyType;
	@SerializedName("befrom")
	private String befrom;
	@SerializedName("class_name")
	private String className;
	@SerializedName("classid")
	private String classid;
	/**
	 * Stays 0 when the JSON lacks activity_endtime, because Gson leaves primitive fields at their
	 * default for missing keys; startTime behaves the same way.
	 */
	@SerializedName("activity_endtime")
	private long endTime;
	@SerializedName("game")
	private BeanGame game;
	@SerializedName("game_id")
	private String gameId;
	@SerializedName("grant_type")
	private int grantType;
	@SerializedName("id")
	private String id;
	@SerializedName("newstext")
	private String newstext;
	@SerializedName("newstime")
	private long newstime;
	/**
	 * Stored as an int but exposed as a String by getOnclick, while setOnclick still takes an int.
	 */
	@SerializedName("onclick")
	private int onclick;
	@SerializedName("prizes_info")
	private String prizesInfo;
	@SerializedName("share_title")
	private String shareTitle;
	@SerializedName("share_url")
	private String shareUrl;
	@SerializedName("smalltext")
	private String smalltext;
	@SerializedName("activity_starttime")
	private long startTime;
	/**
	 * Raw color text straight from the JSON; read it through getTagColor, which parses it and
	 * supplies a fallback.
	 */
	@SerializedName("tag_color")
	private String tagColor;
	@SerializedName("time_type")
	private int timeType;
	@SerializedName("title")
	private String title;
    @SerializedName("titlegame")
    private String titlegame;
	@SerializedName("titlepic")
	private String titlepic;
	@SerializedName("titleurl")
	private String titleurl;
	@SerializedName("view_type")
	private int viewType;
	@SerializedName("writer")
	private String writer;

	private List<BeanNews> beanNewsList;

	public ApplyType getApplyType() {
		return applyType;
	}

	public List<BeanNews> getBeanNewsList() {
		return beanNewsList;
	}

	public String getBefrom() {
		return befrom;
	}

	public String getClassName() {
		return className;
	}

	public String getClassid() {
		return classid;
	}

	public long getEndTime() {
		return endTime;
	}

	public BeanGame getGame() {
		return game;
	}

	public String getGameId() {
		return gameId;
	}

	public int getGrantType() {
		return grantType;
	}

	public String getId() {
		return id;
	}

	public String getNewstext() {
		return newstext;
	}

	public long getNewstime() {
		return newstime;
	}

	/**
	 * Converts the int with String.valueOf. A missing onclick key leaves the field at 0, which
	 * becomes "0", so this never returns null.
	 */
	public String getOnclick() {
		return String.valueOf(onclick);
	}

	public String getPrizesInfo() {
		return prizesInfo;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getSmalltext() {
		return smalltext;
	}

	public long getStartTime() {
		return startTime;
	}

	/**
	 * Parses tagColor with Color.parseColor, which accepts forms such as "#RRGGBB". If parsing
	 * throws, for example on an unrecognized string, the stack trace is printed and Color.BLUE is
	 * returned instead. Callers therefore get either the parsed color or blue.
	 */
	public int getTagColor() {
		try {
			return Color.parseColor(tagColor);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Color.BLUE;
	}

	public int getTimeType() {
		return timeType;
	}

	public String getTitle() {
		return title;
	}

    public String getTitlegame() {
        return titlegame;
    }

	public String getTitlepic() {
		return titlepic;
	}

	public String getTitleurl() {
		return titleurl;
	}

	public int getViewType() {
		return viewType;
	}

	public String getWriter() {
		return writer;
	}

	public void setApplyType(ApplyType applyType) {
		this.applyType = applyType;
	}

	public void setBeanNewsList(List<BeanNews> beanNewsList) {
		this.beanNewsList = beanNewsList;
	}

	public void setBefrom(String befrom) {
		this.befrom = befrom;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setGame(BeanGame game) {
		this.game = game;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setGrantType(int grantType) {
		this.grantType = grantType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNewstext(String newstext) {
		this.newstext = newstext;
	}

	public void setNewstime(long newstime) {
		this.newstime = newstime;
	}

	public void setOnclick(int onclick) {
		this.onclick = onclick;
	}

	public void setPrizesInfo(String prizesInfo) {
		this.prizesInfo = prizesInfo;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setSmalltext(String smalltext) {
		this.smalltext = smalltext;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setTagColor(String tagColor) {
		this.tagColor = tagColor;
	}

	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitlegame(String titlegame) {
        this.titlegame = titlegame;
    }

	public void setTitlepic(String titlepic) {
		this.titlepic = titlepic;
	}

	public void setTitleurl(String titleurl) {
		this.titleurl = titleurl;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public void setWriter(String writer) {
		this.writer = writer;
	}

	/**
	 * Object found under apply_type. Its int type has no annotation, so it binds to the key
	 * "type", and type_str carries the matching text label.
	 */
	public class ApplyType implements Serializable {

		private int type;
		@SerializedName("type_str")
		private String typeStr;

		public int getType() {
			return type;
		}

		public String getTypeStr() {
			return typeStr;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setTypeStr(String typeStr) {
			this.typeStr = typeStr;
		}
	}

}
