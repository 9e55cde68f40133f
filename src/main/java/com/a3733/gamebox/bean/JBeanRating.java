package com.a3733.gamebox.bean;

/**
 * Server response for rating; data is null when the reply carries none.
 */
public class JBeanRating extends JBeanBase {
}
