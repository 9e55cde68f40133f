/*
 * Wraps a list of BeanGame under data; getList returns a new empty ArrayList when the list is
 * unset, but getData can return null, so a caller must check data first.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanUpRes implements Serializable {

    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Serializable, so a BeanUpRes with non-null data can be serialized.
     */
    public static class BeanData implements Serializable {

        private List<BeanGame> list;

        public List<BeanGame> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }
    }
}
