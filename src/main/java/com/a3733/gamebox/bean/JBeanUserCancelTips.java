package com.a3733.gamebox.bean;

/**
 * Server response for user cancel tips; data is null when the reply carries none.
 */
public class JBeanUserCancelTips extends JBeanBase {
}
