/*
 * Carries one classify id on the event bus; the no-argument constructor leaves classifyId null,
 * and nothing can set it afterwards.
 */
package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus message asking the game hall to show a classify tab; classifyId is null for the default tab.
 */
public class RxBusClassifyMessage {
    private String classifyId;

    public RxBusClassifyMessage() {
    }

    public RxBusClassifyMessage(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyId() {
        return classifyId;
    }
}
