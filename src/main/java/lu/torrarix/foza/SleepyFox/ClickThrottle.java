package lu.torrarix.foza.SleepyFox;

public class ClickThrottle {

    public static long lastClickTime;

    /** 判断是否在间隔时间内（防止重复点击） */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // The window runs from the last accepted click: accepted at 1000, 1500 rejected, 1800
        // accepted.
        if (currentTime - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /** 默认间隔时间（毫秒） */
    public static final long INTERVAL_MS = 800L;
}
