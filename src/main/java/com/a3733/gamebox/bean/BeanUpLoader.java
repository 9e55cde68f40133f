/*
 * Wraps a list of BeanUserIndexInfo.UpBean under data; getList gives a new empty list when none
 * was set, while getData itself can return null.
 */
package com.a3733.gamebox.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanUpLoader {

    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        List<BeanUserIndexInfo.UpBean> list;

        public List<BeanUserIndexInfo.UpBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<BeanUserIndexInfo.UpBean> list) {
            this.list = list;
        }
    }

}
