package com.a3733.gamebox.bean;

/**
 * Server response for server remind; data is null when the reply carries none.
 */
public class JBeanServerRemind extends JBeanBase {
}
