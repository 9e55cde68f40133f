package com.a3733.gamebox.bean;

/**
 * Server response for quick common; data is null when the reply carries none.
 */
public class JBeanQuickCommon extends JBeanBase {
}
