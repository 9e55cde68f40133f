package com.a3733.gamebox.bean;

/**
 * Server response for the user's pay record (GameBoxApi.getUserPayRecord); no caller reads its
 * data.
 */
public class JBeanPayRecord extends JBeanBase {
}
