package com.a3733.gamebox.bean;

/**
 * Server response for int; data is null when the reply carries none.
 */
public class JBeanInt extends JBeanBase {
}
