/*
 * Runnable that appends one TinyDataItem to an ItemQueue and then flushes that queue, so the add
 * and the flush happen in that order on whichever thread runs the task.
 */
package com.xiaomi.mipush.sdk;

import lu.torrarix.foza.SleepyFox.TinyDataItem;

public class QueueAddTask implements Runnable {
    public final TinyDataItem item;
    public final TinyDataHelper.Collector.ItemQueue queue;

    public QueueAddTask(TinyDataHelper.Collector.ItemQueue queue, TinyDataItem item) {
        this.queue = queue;
        this.item = item;
    }

    @Override
    public void run() {
        this.queue.items.add(this.item);
        TinyDataHelper.Collector.ItemQueue.flush(this.queue);
    }
}
