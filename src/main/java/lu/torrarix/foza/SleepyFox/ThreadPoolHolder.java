/*
 * Holds one shared executor. With zero core threads, tasks queue up to 2048 deep while a single
 * worker runs them.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPoolHolder {
    /**
     * Up to three threads start once the queue is full; further tasks are discarded silently.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(2 * 1024),
        new ThreadPoolExecutor.DiscardPolicy());
}
