/*
 * Parses the reply for a clock-in help or gold-box request. The "data" object gives three flags
 * (get_box, is_svip, need_share), a display text, a total help count, a ShareInfoBean of share
 * content, and a list of BeanUser entries. Gson binds DataBean's fields by their @SerializedName
 * keys, while ShareInfoBean carries no annotations at all.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanClockInHelpOrGold extends JBeanBase {

    @SerializedName("data")
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("get_box")
        private boolean get_box;
        @SerializedName("is_svip")
        private boolean is_svip;
        @SerializedName("need_share")
        private boolean need_share;
        @SerializedName("show_text")
        private String show_text;
        @SerializedName("total_help_count")
        private int total_help_count;
        @SerializedName("share_info")
        private ShareInfoBean share_info;
        @SerializedName("list")
        private List<BeanUser> list;


        /**
         * A missing "list" key leaves this null rather than empty.
         */
        public List<BeanUser> getList() {
            return list;
        }

        /**
         * Unlike the other boolean accessors in this class, this one uses the get prefix rather
         * than is, so it reads getNeed_share().
         */
        public boolean getNeed_share() {
            return need_share;
        }

        public ShareInfoBean getShare_info() {
            return share_info;
        }

        public String getShow_text() {
            return show_text;
        }

        /**
         * total_help_count is read from its own key. Nothing here ties it to the size of list.
         */
        public int getTotal_help_count() {
            return total_help_count;
        }

        public boolean isGet_box() {
            return get_box;
        }

        public boolean isIs_svip() {
            return is_svip;
        }

        public void setGet_box(boolean get_box) {
            this.get_box = get_box;
        }

        public void setIs_svip(boolean is_svip) {
            this.is_svip = is_svip;
        }

        public void setList(List<BeanUser> list) {
            this.list = list;
        }

        public void setNeed_share(boolean need_share) {
            this.need_share = need_share;
        }

        public void setShare_info(ShareInfoBean share_info) {
            this.share_info = share_info;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }

        public void setTotal_help_count(int total_help_count) {
            this.total_help_count = total_help_count;
        }

        public static class ShareInfoBean {

            private String title_url;
            private String title;
            private String text;
            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_url() {
                return title_url;
            }

            public String getUrl() {
                return url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitle_url(String title_url) {
                this.title_url = title_url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
