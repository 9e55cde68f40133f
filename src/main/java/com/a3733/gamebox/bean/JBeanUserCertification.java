package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for user certification; data is null when the reply carries none.
 */
public class JBeanUserCertification extends JBeanBase {
}
