package com.a3733.gamebox.bean;

/**
 * Server response for user followed; data is null when the reply carries none.
 */
public class JBeanUserFollowed extends JBeanBase {
}
