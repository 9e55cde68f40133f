/*
 * Maps a reply whose data object holds a list of BeanPickUp items, an about string and a
 * price_range list of BeanIdTitle entries, all read through getData().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for pick up; data is null when the reply carries none.
 */
public class JBeanPickUp extends JBeanBase {
    @SerializedName("data")
    private JBeanPickUp.DataBean data;

    public JBeanPickUp.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanPickUp> list;
        @SerializedName("about")
        private String about;
        /**
         * Its elements are parsed as BeanIdTitle. The field is null rather than empty when
         * price_range is absent.
         */
        @SerializedName("price_range")
        private List<BeanIdTitle> priceRange;

        public List<BeanPickUp> getList() {
            return list;
        }

        public String getAbout() {
            return about;
        }

        public List<BeanIdTitle> getPriceRange() {
            return priceRange;
        }
    }
}
