package com.a3733.gamebox.bean;

/**
 * Server response for msg list; data is null when the reply carries none.
 */
public class JBeanMsgList extends JBeanBase {
}
