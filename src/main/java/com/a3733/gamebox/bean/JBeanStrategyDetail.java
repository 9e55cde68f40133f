/*
 * Holds the reply for one article page. DataBean pairs the article itself, a StrategyDetail with
 * its content, with a list of further entries typed as JBeanStrategyList.StrategyBean, so this
 * class depends on that class's shape. The fields in DataBean and StrategyDetail carry no
 * @SerializedName. Under Gson's default naming, their JSON keys are therefore the field names
 * themselves.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanStrategyDetail extends JBeanBase {
    @SerializedName("data")
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean implements Serializable {
        private JBeanStrategyDetail.StrategyDetail info;
        /**
         * Shares its element type with the list reply, so a field added to StrategyBean also
         * appears in these entries.
         */
        private List<JBeanStrategyList.StrategyBean> list;

        public StrategyDetail getInfo() {
            return info;
        }

        public List<JBeanStrategyList.StrategyBean> getList() {
            return list;
        }

        public void setInfo(StrategyDetail info) {
            this.info = info;
        }

        public void setList(List<JBeanStrategyList.StrategyBean> list) {
            this.list = list;
        }
    }

    public static class StrategyDetail implements Serializable {
        private String content;
        private long id;
        /**
         * newstime and onclick are longs that read 0 when missing. The unit of newstime is not
         * fixed here.
         */
        private long newstime;
        private long onclick;
        private String title;

        public String getContent() {
            return content;
        }

        public long getId() {
            return id;
        }

        public long getNewstime() {
            return newstime;
        }

        public long getOnclick() {
            return onclick;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewstime(long newstime) {
            this.newstime = newstime;
        }

        public void setOnclick(long onclick) {
            this.onclick = onclick;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
