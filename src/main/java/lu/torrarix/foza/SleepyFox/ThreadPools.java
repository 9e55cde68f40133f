/*
 * Builds executors whose threads all come from one shared factory. The factory makes daemon
 * threads, which do not keep the JVM running, named logback-1, logback-2 and so on.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    // Creates numbered daemon threads.
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        // Shared by every pool that uses this factory, so numbering continues across pools.
        public final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = this.defaultFactory.newThread(r);
            if (!t.isDaemon()) {
                t.setDaemon(true);
            }
            t.setName("logback-" + this.threadCount.getAndIncrement());
            return t;
        }
    };

    public static ExecutorService newCachedThreadPool() {
        // SynchronousQueue holds no tasks, so each submit needs an idle or new thread. With 32
        // threads busy, the default policy throws RejectedExecutionException. Threads above the
        // core count end as soon as they go idle, since the keep-alive is 0 ms.
        return new ThreadPoolExecutor(ch.qos.logback.core.CoreConstants.CORE_POOL_SIZE, 32, 0L, TimeUnit.MILLISECONDS, new SynchronousQueue(), THREAD_FACTORY);
    }

    public static ScheduledExecutorService newScheduledThreadPool() {
        return new ScheduledThreadPoolExecutor(2, THREAD_FACTORY);
    }

    public static void shutdown(ExecutorService executor) {
        // shutdownNow interrupts running tasks and drops queued ones; the returned list of dropped
        // tasks is discarded.
        executor.shutdownNow();
    }
}
