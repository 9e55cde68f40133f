/*
 * Binds a top-level "data" array straight to a list of BeanIdTitle, with no wrapper object between
 * them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for trade cate; data is null when the reply carries none.
 */
public class JBeanTradeCate extends JBeanBase {
    @SerializedName("data")
    private List<BeanIdTitle> data;

    public List<BeanIdTitle> getData() {
        return data;
    }
}
