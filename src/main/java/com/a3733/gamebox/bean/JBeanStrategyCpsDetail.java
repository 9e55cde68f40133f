package com.a3733.gamebox.bean;

/**
 * Server response for strategy cps detail; data is null when the reply carries none.
 */
public class JBeanStrategyCpsDetail extends JBeanBase {
}
