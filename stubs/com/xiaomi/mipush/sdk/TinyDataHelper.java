package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.TinyDataItem;

/**
 * Stands in for MiPush's TinyDataHelper: its collector queue is kept, but a flush uploads
 * nothing and only empties the queue.
 */
public class TinyDataHelper {
    public static class Collector {
        public static class ItemQueue {
            public final List<TinyDataItem> items = new ArrayList<>();

            public static void flush(ItemQueue queue) {
                queue.items.clear();
            }
        }
    }
}
