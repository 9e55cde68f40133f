/*
 * Builds a lookup table from each MessageType's ordinal to a case number from 1 to 7, so that code
 * can switch on those small numbers. Entries for constants that are not listed keep 0. Each
 * assignment sits in its own try block that ignores NoSuchFieldError, so a constant missing at run
 * time leaves only its own slot at 0 and does not stop the class from loading.
 */
package com.xiaomi.mipush.sdk;

import lu.torrarix.foza.SleepyFox.MessageType;

public class MessageTypeSwitchMap {
    /**
     * Sized from MessageType.values(), so it has one slot per constant. For example, the
     * Registration slot holds 2 and the Notification slot holds 7.
     */
    public static final int[] $SwitchMap$lu$die$foza$SleepyFox$MessageType = new int[MessageType.values().length];

    static {
        try {
            $SwitchMap$lu$die$foza$SleepyFox$MessageType[MessageType.SendMessage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lu$die$foza$SleepyFox$MessageType[MessageType.Registration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lu$die$foza$SleepyFox$MessageType[MessageType.UnRegistration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lu$die$foza$SleepyFox$MessageType[MessageType.Subscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lu$die$foza$SleepyFox$MessageType[MessageType.UnSubscription.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lu$die$foza$SleepyFox$MessageType[MessageType.Command.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lu$die$foza$SleepyFox$MessageType[MessageType.Notification.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
