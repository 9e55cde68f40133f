/*
 * Gson model of a sandbox start-up response: data carries three ints, delay_time, open_click and
 * open_speed, and each is 0 when it is absent from the JSON.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sandbox start-up settings for one game; delay_time is the splash time in milliseconds.
 */
public class BeanSandboxInit extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * SandboxMagic.saveInitData keeps one of these per package name, so findSandboxData can hand
     * it back later.
     */
    public static class DataBean implements Serializable {
        @SerializedName("delay_time")
        private int delay_time;

        @SerializedName("open_click")
        private int open_click;
        @SerializedName("open_speed")
        private int open_speed;

        public int getDelay_time() {
            return delay_time;
        }

        public int getOpen_click() {
            return open_click;
        }

        public int getOpen_speed() {
            return open_speed;
        }
    }
}
