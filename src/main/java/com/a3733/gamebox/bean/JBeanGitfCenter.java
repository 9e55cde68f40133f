package com.a3733.gamebox.bean;

/**
 * Server response for gitf center; data is null when the reply carries none.
 */
public class JBeanGitfCenter extends JBeanBase {
}
