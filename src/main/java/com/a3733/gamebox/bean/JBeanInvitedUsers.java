package com.a3733.gamebox.bean;

/**
 * Server response for invited users; data is null when the reply carries none.
 */
public class JBeanInvitedUsers extends JBeanBase {
}
