/*
 * Holds a reply listing articles. Gson reads "data" into DataBean, whose unannotated "list" field
 * holds StrategyBean entries with an id, two date fields, onclick, a picture and a title.
 * StrategyBean is also the element type of the related list in JBeanStrategyDetail.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanStrategyList extends JBeanBase {
    @SerializedName("data")
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean implements Serializable {
        private List<StrategyBean> list;

        public List<StrategyBean> getList() {
            return list;
        }

        public void setList(List<StrategyBean> list) {
            this.list = list;
        }
    }

    /**
     * Unlike StrategyDetail, it has pic and newsdate but no content, so list rows never carry an
     * article body.
     */
    public static class StrategyBean implements Serializable {
        private long id;
        /**
         * newsdate is text and newstime is a long, read from separate keys. Nothing here keeps the
         * two consistent with each other.
         */
        private String newsdate;
        private long newstime;
        private long onclick;
        private String pic;
        private String title;

        public long getId() {
            return id;
        }

        public String getNewsdate() {
            return newsdate;
        }

        public long getNewstime() {
            return newstime;
        }

        public long getOnclick() {
            return onclick;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewsdate(String newsdate) {
            this.newsdate = newsdate;
        }

        public void setNewstime(long newstime) {
            this.newstime = newstime;
        }

        public void setOnclick(long onclick) {
            this.onclick = onclick;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
