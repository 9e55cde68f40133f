/*
 * Gson target for a response whose "data" object holds a flat list of BeanMySelfFunction items, a
 * grouped list_v2 of such lists, and an integer modular_version.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanActionList extends JBeanBase {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @SerializedName("list")
        private List<BeanMySelfFunction> list;

        /**
         * Each inner list is one group, so a response of [[a,b],[c]] parses into two groups, one
         * of two items and one of one item.
         */
        @SerializedName("list_v2")
        private List<List<BeanMySelfFunction>> listV2;

        /**
         * Stays 0 when the response has no modular_version.
         */
        @SerializedName("modular_version")
        private int modularVersion;

        /**
         * Substitutes a new empty list when list is null, unlike getListV2, which can return null.
         */
        public List<BeanMySelfFunction> getList() {
            return list == null ? new ArrayList<BeanMySelfFunction>() : list;
        }

        public List<List<BeanMySelfFunction>> getListV2() {
            return listV2;
        }

        public int getModularVersion() {
            return modularVersion;
        }

        public void setList(List<BeanMySelfFunction> list) {
            this.list = list;
        }

        public void setListV2(List<List<BeanMySelfFunction>> listV2) {
            this.listV2 = listV2;
        }

        public void setModularVersion(int modularVersion) {
            this.modularVersion = modularVersion;
        }
    }
}
