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

    public static class DataBean implements Serializable {
        @SerializedName("delay_time")
        private int delay_time;

        public int getDelay_time() {
            return delay_time;
        }
    }
}
