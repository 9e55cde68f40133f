package com.a3733.gamebox.bean;

/**
 * Server response for day pay; data is null when the reply carries none.
 */
public class JBeanDayPay extends JBeanBase {
}
