package com.a3733.gamebox.bean;

/**
 * Server response for rsa key; data is null when the reply carries none.
 */
public class JBeanRsaKey extends JBeanBase {
}
