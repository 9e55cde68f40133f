/*
 * A RecyclerView that, once started, scrolls itself by 2px on both axes every 50ms, about 40px per
 * second. It ignores touch, so it can't be scrolled by hand.
 */
package com.a3733.gamebox.widget.auto_poll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public boolean started;
    public boolean running;
    public PollTask pollTask;
    public final static long POLL_DELAY = 50;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pollTask = new PollTask(this);
    }

    public void start() {
        if (running) {
            // Stopping first removes any pending task, so a restart never leaves two scroll chains
            // running at once.
            stop();
        }

        started = true;
        running = true;
        postDelayed(pollTask, POLL_DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return false; //禁止手动滚动，在start之后可以被自动滚动
    }

    public static class PollTask implements Runnable {
        /**
         * Held weakly so that a queued task does not keep a detached view alive. The chain ends
         * once the view is collected or running is cleared.
         */
        public final WeakReference<AutoPollRecyclerView> reference;
        public PollTask(AutoPollRecyclerView reference) {
            this.reference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = reference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.started) {
                recyclerView.scrollBy(2, 2);  //每次滚动的单位
                // Reposts itself, so scrolling continues until stop removes the callback.
                recyclerView.postDelayed(recyclerView.pollTask, POLL_DELAY);
            }
        }
    }
}
