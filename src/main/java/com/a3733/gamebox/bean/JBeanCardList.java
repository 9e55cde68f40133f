/*
 * Maps a JSON reply whose "data" object holds two lists of BeanCard, "hot_data" and "list". Gson
 * fills both through the field annotations, and callers reach them with getData().getHotData() and
 * getData().getList().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanCardList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("hot_data")
        private List<BeanCard> hotData;
        @SerializedName("list")
        private List<BeanCard> list;

        public List<BeanCard> getHotData() {
            return hotData;
        }

        public List<BeanCard> getList() {
            return list;
        }

        public void setHotData(List<BeanCard> hotData) {
            this.hotData = hotData;
        }

        public void setList(List<BeanCard> list) {
            this.list = list;
        }
    }
}
