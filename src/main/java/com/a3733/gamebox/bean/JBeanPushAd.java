package com.a3733.gamebox.bean;

/**
 * Server response for push ad; data is null when the reply carries none.
 */
public class JBeanPushAd extends JBeanBase {
}
