package com.a3733.gamebox.bean;

/**
 * Server response for invite count; data is null when the reply carries none.
 */
public class JBeanInviteCount extends JBeanBase {
}
