package com.a3733.gamebox.bean;

/**
 * Server response for ptb record; data is null when the reply carries none.
 */
public class JBeanPtbRecord extends JBeanBase {
}
