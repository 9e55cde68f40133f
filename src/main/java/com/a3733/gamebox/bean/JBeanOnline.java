/*
 * Maps a reply whose data object holds a list of BeanCommon under type_list. It also holds three
 * single BeanCommon objects under banner_list, newest and discount.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for online; data is null when the reply carries none.
 */
public class JBeanOnline extends JBeanBase {
    @SerializedName("data")
    private JBeanOnline.DataBean data;

    public JBeanOnline.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("type_list")
        private List<BeanCommon> typeList;
        /**
         * Although the key is banner_list, this field is one BeanCommon and not a list. A JSON
         * array under that key would make Gson fail to parse the reply.
         */
        @SerializedName("banner_list")
        private BeanCommon bannerList;
        @SerializedName("newest")
        private BeanCommon newest;
        @SerializedName("discount")
        private BeanCommon discount;

        public List<BeanCommon> getTypeList() {
            return typeList;
        }

        public BeanCommon getBannerList() {
            return bannerList;
        }

        public BeanCommon getNewest() {
            return newest;
        }

        public BeanCommon getDiscount() {
            return discount;
        }
    }
}
