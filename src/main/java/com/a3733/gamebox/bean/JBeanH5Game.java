/*
 * Maps a reply whose data object wraps a list of BeanH5Game items. Callers go getData().getList(),
 * and either step can yield null when the reply lacks that level.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for h5 game; data is null when the reply carries none.
 */
public class JBeanH5Game extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanH5Game> list;

        public List<BeanH5Game> getList() {
            return list;
        }
    }
}
