/*
 * Holds one download task's identity, target file, byte counters, speed, state and sandbox flag as
 * a plain serializable bean. Each field has a set/get pair plus, for most, a second getter under
 * another name that reads the same field. Code using either naming therefore sees the same value,
 * and there is nothing extra to keep in sync. Nothing is set in a constructor, so a new object
 * starts with state 0, zero lengths and speed, sandbox false and every reference null.
 */
package com.a3733.gamebox.okserver.download;

import com.a3733.gamebox.bean.BeanGame;

import java.io.Serializable;

/**
 * 一个下载任务：任务 key 为游戏 id，下载进度和状态随 RxBus 发给各下载按钮
 */
public class DownloadInfo implements Serializable {
    private String taskKey; // 任务 key，即游戏 id
    private String packageName; // 游戏包名
    private String gameName; // 游戏名
    private String iconUrl; // 游戏图标
    private String summary; // 列表中显示的游戏简介
    private String targetPath; // 下载文件的保存路径
    private long totalLength; // 文件总大小（字节）
    private long downloadLength; // 已下载大小（字节）
    private long networkSpeed; // 下载速度（字节/秒）
    private int state; // 0 未下载，1 等待，2 准备中，3 下载中，4 暂停，5 下载完成，6 出错，7 视同未下载
    private boolean sandbox; // 是否装入沙盒
    private String url; // 下载地址
    /**
     * Serializing this object also serializes game, so BeanGame has to be Serializable as well or
     * writing fails.
     */
    private BeanGame game; // 下载时的游戏数据

    public String getTaskKey() {
        return taskKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    /**
     * Alias getter: it reads taskKey, so setTaskKey changes what getId returns. getName,
     * getInfoText, getFilePath, getTotalBytes, getCurrentBytes, getSpeed and getStatus work the
     * same way for their fields.
     */
    public String getId() {
        return getTaskKey();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getName() {
        return getGameName();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getInfoText() {
        return getSummary();
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getFilePath() {
        return getTargetPath();
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getTotalBytes() {
        return getTotalLength();
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public long getCurrentBytes() {
        return getDownloadLength();
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(long networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public long getSpeed() {
        return getNetworkSpeed();
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is stored; nothing here limits the value to the codes listed on the field.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return getState();
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }
}
