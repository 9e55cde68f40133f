package com.a3733.gamebox.bean;

/**
 * Server response for strategy game; data is null when the reply carries none.
 */
public class JBeanStrategyGame extends JBeanBase {
}
