/*
 * Holds a response that carries a list of BeanComment entries and an is_hide value inside data,
 * with ip, msg and time at the top level. The String getters and getComment_list replace null with
 * an empty value. getData may return null, so callers must check data before reaching the comment
 * list.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.cy.BeanComment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanUpDynamic implements Serializable {

    private BeanData data;
    private String ip;
    private String msg;
    private long time;

    public BeanData getData() {
        return this.data;
    }

    public String getIp() {
        return this.ip == null ? "" : ip;
    }

    public String getMsg() {
        return this.msg == null ? "" : msg;
    }

    public long getTime() {
        return this.time;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public static class BeanData {

        private List<BeanComment> comment_list;
        /**
         * Kept as the int received; this class gives no meaning to its values.
         */
        private int is_hide;

        public List<BeanComment> getComment_list() {
            return this.comment_list == null ? new ArrayList<>() : comment_list;
        }

        public int getIs_hide() {
            return this.is_hide;
        }

        public void setComment_list(List<BeanComment> comment_list) {
            this.comment_list = comment_list;
        }

        public void setIs_hide(int is_hide) {
            this.is_hide = is_hide;
        }
    }
}
