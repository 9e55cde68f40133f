/*
 * Carries an int code and an untyped object on the event bus; a receiver has to check code to know
 * what type to cast object to.
 */
package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus message with a code and the object its sender attached (a keyword, a category id, or null).
 */
public class RxBusBaseMessage {
    private int code;
    private Object object;

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
