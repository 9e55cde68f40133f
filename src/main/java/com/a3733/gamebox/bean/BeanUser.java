/*
 * Holds a user's profile fields as one flat object, filled by Gson from the JSON keys named in the
 * @SerializedName annotations or built through the positional constructor. Almost every field has
 * a getter and a setter, so the object can be changed in place after parsing. frequentGames and
 * newUser have only getters and are set only by Gson. No serialVersionUID is declared, so Java
 * derives one from the class shape, and adding or removing a field stops older serialized copies
 * from loading.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of user as the server sends it.
 */
public class BeanUser implements Serializable {
    /**
     * id is a boxed Long, so it stays null when the key is absent, unlike the primitive fields,
     * which fall back to 0 or false. Unboxing getId() into a long then throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Long id;
    /**
     * userId is a String while id is a Long. The two come from separate keys, and the class does
     * not keep them in step.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("username")
    private String username;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Booleans such as avatarReview read as false when their key is absent. Gson throws if the
     * JSON holds a number here instead of true or false.
     */
    @SerializedName("avatar_review")
    private boolean avatarReview;
    @SerializedName("token")
    private String token;
    /**
     * regTime is kept as the server's text, while svipTime below is a long, so comparing the two
     * needs regTime parsed first.
     */
    @SerializedName("reg_time")
    private String regTime;
    @SerializedName("is_official")
    private boolean isOfficial;
    @SerializedName("is_svip")
    private boolean isSvip;
    /**
     * clockedIn, isSign and totalClockDays come from separate keys, and this class does not keep
     * them consistent with each other.
     */
    @SerializedName("clocked_in")
    private boolean clockedIn;
    /**
     * gold, lijin and coupon are ints, but ptb is a String, so ptb keeps its server formatting and
     * needs parsing before any arithmetic.
     */
    @SerializedName("gold")
    private int gold;
    @SerializedName("ptb")
    private String ptb;
    @SerializedName("lijin")
    private int lijin;
    @SerializedName("coupon")
    private int coupon;
    /**
     * expSum, expNext and expLevel arrive as three separate numbers. The class never derives one
     * from the others, so calling the setter on one leaves the rest unchanged.
     */
    @SerializedName("exp_sum")
    private int expSum;
    @SerializedName("exp_next")
    private int expNext;
    @SerializedName("exp_level")
    private int expLevel;
    @SerializedName("exp_level_name")
    private String expLevelName;
    @SerializedName("exp_level_color")
    private String expLevelColor;
    @SerializedName("exp_level_img")
    private String expLevelImg;
    /**
     * The pay fields follow the same pattern as the exp fields: three ints plus name, color and
     * image Strings, none of them derived here.
     */
    @SerializedName("pay_sum")
    private int paySum;
    @SerializedName("pay_next")
    private int payNext;
    @SerializedName("pay_level")
    private int payLevel;
    @SerializedName("pay_level_name")
    private String payLevelName;
    @SerializedName("pay_level_color")
    private String payLevelColor;
    @SerializedName("pay_level_img")
    private String payLevelImg;
    @SerializedName("play_time")
    private String playTime;
    @SerializedName("user_from")
    private int userFrom;
    @SerializedName("country_code")
    private int countryCode;
    /**
     * svipTime is a long copied as received; this class does not fix its unit, and a missing key
     * leaves 0.
     */
    @SerializedName("svip_time")
    private long svipTime;
    @SerializedName("is_visitor")
    private boolean isVisitor;
    @SerializedName("is_sign")
    private boolean isSign;
    @SerializedName("total_clock_days")
    private int totalClockDays;
    @SerializedName("extra_get_gold")
    private int extraGetGold;
    /**
     * authStatus here is separate from the auth_status field of BeanUserEx, and neither class
     * keeps the two in step.
     */
    @SerializedName("auth_status")
    private int authStatus;
    @SerializedName("wx_nickname")
    private String wxNickname;
    @SerializedName("price_info")
    private String priceInfo;
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("wx_info_id")
    private String wxInfoId;
    @SerializedName("msg")
    private String msg;
    /**
     * isCwkMember is an int rather than a boolean, so JSON true or false here makes Gson throw.
     */
    @SerializedName("is_cwk_member")
    private int isCwkMember;
    @SerializedName("cwk_remain_days")
    private int cwkRemainDays;
    /**
     * frequentGames and newUser are not taken by the positional constructor and have no setters,
     * so only Gson sets them. After the constructor runs, they are null and false.
     */
    @SerializedName("frequent_games")
    private List<BeanGame> frequentGames;
    @SerializedName("new_user")
    private boolean newUser;

    /**
     * Gson uses this no-argument constructor when it is present. Fields start at null, 0 or false
     * and are then set directly from the JSON, without calling any setter.
     */
    public BeanUser() {
    }

    /**
     * Assigns the 46 arguments to the fields in declaration order. Runs of same-typed parameters,
     * such as the Strings from userId through mobile, are not checked, so passing username and
     * nickname in swapped order compiles and silently stores each value in the other field.
     */
    public BeanUser(Long id, String userId, String username, String nickname, String email, String mobile, String avatar, boolean avatarReview, String token, String regTime, boolean isOfficial, boolean isSvip, boolean clockedIn, int gold, String ptb, int lijin, int coupon, int expSum, int expNext, int expLevel, String expLevelName, String expLevelColor, String expLevelImg, int paySum, int payNext, int payLevel, String payLevelName, String payLevelColor, String payLevelImg, String playTime, int userFrom, int countryCode, long svipTime, boolean isVisitor, boolean isSign, int totalClockDays, int extraGetGold, int authStatus, String wxNickname, String priceInfo, String agentId, String agentName, String wxInfoId, String msg, int isCwkMember, int cwkRemainDays) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.email = email;
        this.mobile = mobile;
        this.avatar = avatar;
        this.avatarReview = avatarReview;
        this.token = token;
        this.regTime = regTime;
        this.isOfficial = isOfficial;
        this.isSvip = isSvip;
        this.clockedIn = clockedIn;
        this.gold = gold;
        this.ptb = ptb;
        this.lijin = lijin;
        this.coupon = coupon;
        this.expSum = expSum;
        this.expNext = expNext;
        this.expLevel = expLevel;
        this.expLevelName = expLevelName;
        this.expLevelColor = expLevelColor;
        this.expLevelImg = expLevelImg;
        this.paySum = paySum;
        this.payNext = payNext;
        this.payLevel = payLevel;
        this.payLevelName = payLevelName;
        this.payLevelColor = payLevelColor;
        this.payLevelImg = payLevelImg;
        this.playTime = playTime;
        this.userFrom = userFrom;
        this.countryCode = countryCode;
        this.svipTime = svipTime;
        this.isVisitor = isVisitor;
        this.isSign = isSign;
        this.totalClockDays = totalClockDays;
        this.extraGetGold = extraGetGold;
        this.authStatus = authStatus;
        this.wxNickname = wxNickname;
        this.priceInfo = priceInfo;
        this.agentId = agentId;
        this.agentName = agentName;
        this.wxInfoId = wxInfoId;
        this.msg = msg;
        this.isCwkMember = isCwkMember;
        this.cwkRemainDays = cwkRemainDays;
    }

    /**
     * Returns the boxed value, which may be null. Compare ids with equals, because == on two Long
     * objects compares references once the values fall outside the small range that Long.valueOf
     * caches.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Boolean getters here use the get prefix, as in getAvatarReview. Gson ignores getter names,
     * so renaming them leaves the JSON mapping unchanged, though code that calls them by name
     * would need updating.
     */
    public boolean getAvatarReview() {
        return avatarReview;
    }

    public void setAvatarReview(boolean avatarReview) {
        this.avatarReview = avatarReview;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public boolean getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public boolean getIsSvip() {
        return isSvip;
    }

    public void setIsSvip(boolean isSvip) {
        this.isSvip = isSvip;
    }

    public boolean getClockedIn() {
        return clockedIn;
    }

    public void setClockedIn(boolean clockedIn) {
        this.clockedIn = clockedIn;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getPtb() {
        return ptb;
    }

    public void setPtb(String ptb) {
        this.ptb = ptb;
    }

    public int getLijin() {
        return lijin;
    }

    public void setLijin(int lijin) {
        this.lijin = lijin;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getExpSum() {
        return expSum;
    }

    public void setExpSum(int expSum) {
        this.expSum = expSum;
    }

    public int getExpNext() {
        return expNext;
    }

    public void setExpNext(int expNext) {
        this.expNext = expNext;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public String getExpLevelName() {
        return expLevelName;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public String getExpLevelColor() {
        return expLevelColor;
    }

    public void setExpLevelColor(String expLevelColor) {
        this.expLevelColor = expLevelColor;
    }

    public String getExpLevelImg() {
        return expLevelImg;
    }

    public void setExpLevelImg(String expLevelImg) {
        this.expLevelImg = expLevelImg;
    }

    public int getPaySum() {
        return paySum;
    }

    public void setPaySum(int paySum) {
        this.paySum = paySum;
    }

    public int getPayNext() {
        return payNext;
    }

    public void setPayNext(int payNext) {
        this.payNext = payNext;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public String getPayLevelName() {
        return payLevelName;
    }

    public void setPayLevelName(String payLevelName) {
        this.payLevelName = payLevelName;
    }

    public String getPayLevelColor() {
        return payLevelColor;
    }

    public void setPayLevelColor(String payLevelColor) {
        this.payLevelColor = payLevelColor;
    }

    public String getPayLevelImg() {
        return payLevelImg;
    }

    public void setPayLevelImg(String payLevelImg) {
        this.payLevelImg = payLevelImg;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public long getSvipTime() {
        return svipTime;
    }

    public void setSvipTime(long svipTime) {
        this.svipTime = svipTime;
    }

    public boolean getIsVisitor() {
        return isVisitor;
    }

    public void setIsVisitor(boolean isVisitor) {
        this.isVisitor = isVisitor;
    }

    public boolean getIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public int getTotalClockDays() {
        return totalClockDays;
    }

    public void setTotalClockDays(int totalClockDays) {
        this.totalClockDays = totalClockDays;
    }

    public int getExtraGetGold() {
        return extraGetGold;
    }

    public void setExtraGetGold(int extraGetGold) {
        this.extraGetGold = extraGetGold;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getWxInfoId() {
        return wxInfoId;
    }

    public void setWxInfoId(String wxInfoId) {
        this.wxInfoId = wxInfoId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsCwkMember() {
        return isCwkMember;
    }

    public void setIsCwkMember(int isCwkMember) {
        this.isCwkMember = isCwkMember;
    }

    public int getCwkRemainDays() {
        return cwkRemainDays;
    }

    public void setCwkRemainDays(int cwkRemainDays) {
        this.cwkRemainDays = cwkRemainDays;
    }

    /**
     * Returns the list held by this object, not a copy, so changes a caller makes to it are seen
     * by every later reader of this BeanUser.
     */
    public List<BeanGame> getFrequentGames() {
        return frequentGames;
    }

    /**
     * Reads false both when the server sent false and when the key was missing.
     */
    public boolean isNewUser() {
        return newUser;
    }

    /**
     * This class and the empty nested classes after it declare no members. A class named avatar
     * can sit beside the field avatar because Java keeps type names and variable names in separate
     * namespaces, so the two never collide.
     */
    public static class avatar implements Serializable {
    }

    public static class nickname implements Serializable {
    }

    public static class ptb implements Serializable {
    }

    public static class expLevelName implements Serializable {
    }

    public static class expLevelColor implements Serializable {
    }

    public static class payLevelName implements Serializable {
    }

    public static class payLevelColor implements Serializable {
    }

    public static class mobile implements Serializable {
    }

    public static class userId implements Serializable {
    }

    public static class username implements Serializable {
    }

    public static class playTime implements Serializable {
    }

    public static class expLevelImg implements Serializable {
    }

    public static class payLevelImg implements Serializable {
    }

    public static class email implements Serializable {
    }

    public static class token implements Serializable {
    }

    public static class regTime implements Serializable {
    }

    public static class priceInfo implements Serializable {
    }

    public static class agentId implements Serializable {
    }

    public static class agentName implements Serializable {
    }

    public static class wxInfoId implements Serializable {
    }

    public static class msg implements Serializable {
    }
}
