/*
 * Gson target for a xiao hao order reply: getData() leads to a DataBean whose only content is the
 * list of BeanXiaoHaoOrder items, in the order the JSON array gives them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao order; data is null when the reply carries none.
 */
public class JBeanXiaoHaoOrder extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoOrder.DataBean data;

    public JBeanXiaoHaoOrder.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanXiaoHaoOrder> list;

        public List<BeanXiaoHaoOrder> getList() {
            return list;
        }
    }
}
