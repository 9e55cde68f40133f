package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus message posted when the user signs out.
 */
public class LogoutEvent {
}
