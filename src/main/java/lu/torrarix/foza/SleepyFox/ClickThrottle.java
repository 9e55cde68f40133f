/*
 * Suppresses repeated clicks in two independent ways. The static isFastClick check keeps one
 * wall-clock timestamp shared by every caller. Each instance built by of binds one listener to a
 * group of views, so a click on any of them blocks further clicks on all of them for the
 * configured interval, measured with elapsedRealtime.
 */
package lu.torrarix.foza.SleepyFox;

import android.os.SystemClock;
import android.view.View;

public class ClickThrottle {

    public static long lastClickTime;

    /** 判断是否在间隔时间内（防止重复点击） */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // With the 800 ms default, a call at 1000 after one recorded at 500 returns true and
        // leaves the stored timestamp unchanged.
        if (currentTime - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /** 默认间隔时间（毫秒） */
    public static final long INTERVAL_MS = 800L;

    private final View[] views;
    private long interval = INTERVAL_MS;
    private long lastTime;

    private ClickThrottle(View[] views) {
        this.views = views;
    }

    /** 一组按钮共用同一个间隔 */
    public static ClickThrottle of(View... views) {
        return new ClickThrottle(views);
    }

    public ClickThrottle throttle(long interval) {
        this.interval = interval;
        return this;
    }

    public ClickThrottle interval(long interval) {
        return throttle(interval);
    }

    public void subscribe(final OnClickListener listener) {
        subscribe(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void subscribe(final OnViewClickListener listener) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Zero means no click has passed yet, so the first click always goes through; this
                // timestamp is shared by every view in the group.
                if (lastTime != 0 && now - lastTime < interval) {
                    return;
                }
                lastTime = now;
                listener.onViewClick(v);
            }
        };
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
    }

    public interface OnClickListener {
        void onClick(View v);
    }

    public interface OnViewClickListener {
        void onViewClick(View v);
    }
}
