package com.a3733.gamebox.bean;

/**
 * Data of report extra as the server sends it.
 */
public class RBeanReportExtra {
}
