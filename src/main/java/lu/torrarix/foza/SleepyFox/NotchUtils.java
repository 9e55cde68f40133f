/*
 * Adapts an Android Window for notched screens and system bars. Views are found by tag in the
 * decor view: "notch_container" receives a black status-bar placeholder, and the first child of
 * "toolbar_container" is grown by the notch height. The static lightStatusBar flag is shared by
 * every call and decides whether the navigation bar is hidden along with the status bar. Notch and
 * status-bar sizes come from NotchScreenManager, except in getStatusBarHeight, which reads the
 * system dimension and caches it in statusBarHeight.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 刘海屏适配工具类
 */
public class NotchUtils {
    /**
     * Shared across all windows; when it is true, hideSystemUi keeps the navigation bar and
     * setTransparentStatusBar skips its navigation-hiding step.
     */
    public static boolean lightStatusBar = false;

    /**
     * -1 means the value has not been looked up yet; getStatusBarHeight fills it on the first
     * successful lookup.
     */
    public static int statusBarHeight = -1;

    /**
     * 返回刘海屏的容器
     */
    public static ViewGroup findNotchContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return decorView.findViewWithTag("notch_container");
    }

    /**
     * 清空刘海屏容器中的子 View
     */
    public static ViewGroup clearNotchContainer(Window window) {
        ViewGroup container = findNotchContainer(window);
        // Returns null when no view carries the tag, so callers must check before adding views.
        if (container == null) return null;
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        return container;
    }

    /**
     * 全屏隐藏系统栏，listener 为 true 时系统栏重新显示后再次隐藏
     */
    public static void hideSystemUi(Window window, boolean listener) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        // With lightStatusBar false, both bars are hidden and content is laid out under them;
        // otherwise only the status bar is hidden.
        int option = !lightStatusBar ?
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                : (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        option |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.getDecorView().setSystemUiVisibility(option);
        if (listener)
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // This matches only when every visibility flag is cleared. Re-hiding passes
                    // false, so no new listener is installed, while this one stays registered and
                    // fires again later.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        hideSystemUi(window, false);
                    }
                }
            });

    }

    /**
     * 在刘海屏容器中添加一个黑色占位 View
     */
    public static void addStatusBarPlaceholder(Window window) {
        // Clearing first keeps repeated calls from stacking placeholders.
        ViewGroup container = clearNotchContainer(window);
        if (container == null) return;
        View view = new View(window.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                NotchScreenManager.getInstance().getStatusBarHeight(window))
        );
        view.setBackgroundColor(Color.BLACK);
        container.addView(view);
    }

    /**
     * 透明状态栏
     */
    public static void setTransparentStatusBar(Window window, WindowConfig windowConfig) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        final int defaultOption = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        try {
            window.getDecorView().setSystemUiVisibility(defaultOption);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (!lightStatusBar) {
            // This call replaces the visibility set above instead of adding to it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Metrics are read after the window flags are applied and then passed to windowConfig when
        // one is given.
        NotchInfo statusBar = new NotchInfo();
        statusBar.setNotchHeight(NotchScreenManager.getInstance().getNotchHeight(window));
        statusBar.setStatusBarHeight(NotchScreenManager.getInstance().getStatusBarHeight(window));
        statusBar.setNotchState(NotchScreenManager.getInstance().getNotchState(window));
        if (windowConfig != null) windowConfig.onNotchInfo(statusBar);
    }

    /**
     * 为顶部标题栏增加刘海高度
     */
    public static void adjustContentPadding(Window window) {
        int notchHeight = NotchScreenManager.getInstance().getNotchHeight(window);
        ViewGroup container = findToolbarContainer(window);
        if (container == null) return;
        if (container.getChildCount() < 1) return;
        View child = container.getChildAt(0);
        if (child == null) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
        // A fixed height grows by the notch: 56 with a notch of 80 becomes 136. MATCH_PARENT,
        // WRAP_CONTENT and 0 are not positive, so the child gets top padding instead, which also
        // sets its other paddings to zero.
        if (params.height > 0) {
            params.height += notchHeight;
            child.setLayoutParams(params);
        } else {
            child.setPadding(0, notchHeight, 0, 0);
        }
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }

        // Reached only while the cache still holds -1; if the resource id is not found, -1 is
        // returned and the lookup is tried again on the next call.
        if (statusBarHeight <= 0) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    /**
     * 返回顶部标题栏高度所在view
     */
    public static ViewGroup findToolbarContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return decorView.findViewWithTag("toolbar_container");
    }
}
