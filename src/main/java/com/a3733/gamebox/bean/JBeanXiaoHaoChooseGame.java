package com.a3733.gamebox.bean;

/**
 * Server response for xiao hao choose game; data is null when the reply carries none.
 */
public class JBeanXiaoHaoChooseGame extends JBeanBase {
}
