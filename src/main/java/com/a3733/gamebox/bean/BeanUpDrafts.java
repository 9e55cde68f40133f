/*
 * Wraps a page of saved drafts: data holds a total count and a list of ItemBean, each with text
 * content, a creation time, an id and an image list. The list getters return a fresh empty
 * ArrayList when the field is null, so callers can iterate without checks. Items added to that
 * substitute list are not kept in the bean. Each item's isSelect flag is changed only through
 * setSelect and is independent of its content.
 */
package com.a3733.gamebox.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanUpDrafts {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {

        /**
         * The total as received, kept apart from list, so it need not equal getList().size().
         */
        private int count;
        private List<ItemBean> list;

        public int getCount() {
            return count;
        }

        public List<ItemBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }
    }

    public static class ItemBean {

        private String content;
        private long create_time;
        private String id;
        private List<String> imgs;

        private boolean isSelect;

        public String getContent() {
            return content == null ? "" : content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public List<String> getImgs() {
            return imgs == null ? new ArrayList<>() : imgs;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
