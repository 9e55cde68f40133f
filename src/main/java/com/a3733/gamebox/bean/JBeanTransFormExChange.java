package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for trans form ex change; data is null when the reply carries none.
 */
public class JBeanTransFormExChange extends JBeanBase {
}
