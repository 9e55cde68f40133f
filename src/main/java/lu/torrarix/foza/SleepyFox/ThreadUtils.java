/*
 * Routes work onto three kinds of threads: a fixed pool of four worker threads, one background
 * HandlerThread behind the daemon handler, and the Android main looper. Each handler is created on
 * first use inside a synchronized block on its own lock object, so all callers share one instance
 * of each. The Context overloads post with the context as the message token, which lets the
 * matching remove methods cancel exactly those pending posts later. runAsync ties these together
 * by computing on the pool and delivering the result through the main handler.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadUtils {

    public static final Object mainLock = new Object();
    /**
     * The counter starts at -1, so the first thread created is named "ThreadUtils: 0"; at most
     * four run at once, and further tasks wait in the pool's queue.
     */
    public static final Executor threadPool = Executors.newFixedThreadPool(4, new ThreadFactory() {
        public int threadIndex = -1;
        @Override
        public Thread newThread(@NonNull Runnable r) {
            threadIndex += 1;
            return new Thread(r, "ThreadUtils: " + threadIndex);
        }
    });
    public static final Object daemonLock = new Object();
    public static Handler daemonHandler;

    /**
     * Starts the background thread on the first call; the lock makes concurrent first callers
     * share one HandlerThread instead of each starting one. Nothing in this class ever quits that
     * thread.
     */
    public static Handler getDaemonHandler() {
        synchronized (daemonLock) {
            if (daemonHandler == null) {
                HandlerThread handlerThread = new HandlerThread("daemon-handler-thread");
                handlerThread.start();
                daemonHandler = new Handler(handlerThread.getLooper());
            }
            return daemonHandler;
        }
    }

    public static Handler getHandler() {
        return getDaemonHandler();
    }

    public static void removeDaemonCallbacks(Context token) {
        if (token != null) {
            // Tokens are the context itself, so this removes only messages
            // posted with that same token through the context overloads.
            getDaemonHandler().removeCallbacksAndMessages(token);
        }
    }

    /**
     * After delayMs, a task on the daemon thread removes every daemon message tagged with this
     * context, so posts tagged later but still pending at that moment are cancelled too;
     * main-handler posts are untouched.
     */
    public static void removeCallbacksDelayed(Context token, long delayMs) {
        if (token != null) {
            // Captured now so the later removal matches the tokens posted with this context.
            final Object objectToken = token;
            postToDaemonDelayed(new Runnable() {
                @Override
                public void run() {
                    getHandler().removeCallbacksAndMessages(objectToken);
                }
            }, delayMs);
        }
    }

    public static void removeDaemonCallbacks(Runnable runnable) {
        getDaemonHandler().removeCallbacks(runnable);
    }

    public static void removeMainCallbacks(Context token) {
        if (token != null) {
            getMainHandler().removeCallbacksAndMessages(token);
        }
    }

    public static void removeMainCallbacks(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
    }

    /**
     * 运行在线程池
     */
    public static void executeOnPool(Runnable runnable) {
        if (runnable != null) {
            try {
                threadPool.execute(runnable);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 任务接口，
     *
     * @param <T> 返回结果泛型
     */
    public interface Task<T> {
        @Nullable
        T compute();
    }

    /**
     * 执行结果，在主线程回调
     *
     * @param <T> 需要处理结果泛型
     */
    public interface ResultCallback<T> {
        void onResult(@Nullable T data);
    }

    /**
     * 保证在主线程回调
     *
     * @param task 生成结果的异步任务
     * @param <T>  结果类型
     */
    public static <T> void runAsync(final Task<T> task, final ResultCallback<T> callback) {
        if (task == null) {
            return;
        }

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                T data = null;
                try {
                    data = task.compute();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                if (callback == null) {
                    return;
                }

                // Copied into a final local so the inner main-thread Runnable can capture it.
                final T dataCopy = data;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onResult(dataCopy);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public static String getThreadInfo() {
        return Thread.currentThread().getName() + " : " + Thread.currentThread().getId();
    }

    public static Handler mainHandler;

    /**
     * Same lazy, lock-guarded creation as the daemon handler, but bound to the main looper, so
     * posted work runs on the UI thread.
     */
    public static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            return mainHandler;
        }
    }

    /**
     * Compares thread ids directly, whereas isMainLooper compares loopers and builds the main
     * handler if it does not exist yet.
     */
    public static boolean isMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper()
                .getThread().getId();
    }

    public static boolean postToDaemon(Runnable runnable) {
        return getDaemonHandler().post(runnable);
    }

    /**
     * postAtTime with the current uptime runs as soon as possible, like post, but attaches the
     * context as the token that removeDaemonCallbacks(Context) matches.
     */
    public static boolean postToDaemon(Context context, Runnable runnable) {
        if (context == null) {
            return postToDaemon(runnable);
        }
        return getDaemonHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean postToMain(Runnable runnable) {
        return getMainHandler().post(runnable);
    }

    public static boolean postToMain(Context context, Runnable runnable) {
        if (context == null) {
            return postToMain(runnable);
        }
        return getMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean postToDaemonDelayed(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            return postToDaemonDelayed(runnable, delayMillis);
        }
        // Delay is turned into an absolute uptime: at uptime 10000 with delayMillis 500, the
        // runnable is due at 10500.
        return getDaemonHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postToMainDelayed(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            return postToMainDelayed(runnable, delayMillis);
        }
        return getMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * Calling this starts the daemon thread if it is not running yet.
     */
    public static boolean isDaemonThread() {
        return getDaemonHandler().getLooper() == Looper.myLooper();
    }

    public static boolean postToDaemonDelayed(Runnable runnable, long delayMillis) {
        return getDaemonHandler().postDelayed(runnable, delayMillis);
    }

    public static boolean postToMainDelayed(Runnable runnable, long delayMillis) {
        return getMainHandler().postDelayed(runnable, delayMillis);
    }

    public static boolean isMainLooper() {
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Throws unless the caller's looper is the main looper; a thread that has no looper also fails
     * this check.
     */
    public static void assertMainThread(String message){
        if(false== isMainLooper()){
            throw new RuntimeException("ThreadUtils safeCheck alert "+ message);
        }
    }

}
