package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for polish sale account; data is null when the reply carries none.
 */
public class JBeanPolishSaleAccount extends JBeanBase {
}
