/*
 * Holds one trial-play task as Gson parses it; no field can be changed afterwards. Every count and
 * reward is kept as the string the server sends, so nothing here parses or checks it. Only
 * trialStatus is a number, and it is 0 when the key is missing.
 */
package com.a3733.gamebox.bean.trial_play;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of trial play bean as the server sends it.
 */
public class TrialPlayBean implements Serializable {
    @SerializedName("task_time")
    private String taskTime;
    @SerializedName("task_content")
    private String taskContent;
    @SerializedName("task_reward")
    private String taskReward;
    @SerializedName("desc")
    private String desc;
    @SerializedName("take_trial_num")
    private String takeTrialNum;
    @SerializedName("trial_status")
    private int trialStatus;
    /**
     * id is text here, as in the nested task bean of the list reply, so ids from the two can be
     * compared as strings without conversion.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("game_title")
    private String gameTitle;

    public String getTaskTime() {
        return taskTime;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskReward() {
        return taskReward;
    }

    public String getDesc() {
        return desc;
    }

    public String getTakeTrialNum() {
        return takeTrialNum;
    }

    public int getTrialStatus() {
        return trialStatus;
    }

    public String getId() {
        return id;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getGameTitle() {
        return gameTitle;
    }
}
