/*
 * Parses the filter categories for game lists: data holds two lists of BeanIdTitle, one by size
 * and one by type. Each list comes from its own key and may be null on its own.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for game cate simple; data is null when the reply carries none.
 */
public class JBeanGameCateSimple extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * sizeCate is read from size_cate as sent; nothing here sorts its entries or removes
         * duplicates.
         */
        @SerializedName("size_cate")
        private List<BeanIdTitle> sizeCate;

        /** The game types a list can be filtered by. */
        @SerializedName("type_cate")
        private List<BeanIdTitle> typeCate;

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public List<BeanIdTitle> getTypeCate() {
            return typeCate;
        }
    }
}
