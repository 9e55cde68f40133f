/*
 * Relays HTTP loading, failure and success callbacks to a listener by posting each one to the main
 * looper, so the listener runs on the UI thread whichever thread reported the event. With a null
 * listener every relayed call is a no-op, and onConnected is not relayed at all.
 */
package cn.melsavio.libraries.http;

import android.os.Handler;
import android.os.Looper;

import lu.torrarix.foza.SleepyFox.HtmlContentCallback;

public class MainThreadHandler extends Handler {
    public HtmlContentCallback listener;

    public MainThreadHandler(HtmlContentCallback listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    /**
     * Builds a second handler that shares the given handler's listener object and is still bound
     * to the main looper.
     */
    public MainThreadHandler(MainThreadHandler handler) {
        super(Looper.getMainLooper());
        this.listener = handler.listener;
    }


    public void onConnected(String url) {
    }

    public synchronized void onFailure(final int code, final String msg) {
        if (listener != null)
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(code, msg);
                }
            });
    }

    public void onLoading(final long count, final long current) {
        if (listener != null)
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoading(count, current);
                }
            });
    }

    public synchronized void onSuccess(final String html) {
        if (listener != null)
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(html);
                }
            });
    }
}
