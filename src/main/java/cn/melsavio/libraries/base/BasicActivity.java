/*
 * Base activity that logs each lifecycle callback it overrides, tracks whether it is closing or
 * being dragged, and keeps itself in ActivityStack. The closed flag is set by finish,
 * onBackPressed and onDestroy and is never cleared here, so isClosed stays true once any of them
 * has run. Subclasses change behaviour by overriding shouldCheckJumpGameDetails, isSwipeEnabled
 * and shouldSwipeBack. The swipe-back helper is built only when DebugFlags.DEBUG is true, and its
 * SlideCallback events update the dragging flag.
 */
package cn.melsavio.libraries.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import lu.torrarix.foza.SleepyFox.ActivityStack;
import lu.torrarix.foza.SleepyFox.ContextHelper;
import lu.torrarix.foza.SleepyFox.SwipeBackHelperFactory;
import lu.torrarix.foza.SleepyFox.SwipeBackConfig;
import lu.torrarix.foza.SleepyFox.SwipeBackHelper;
import lu.torrarix.foza.SleepyFox.DebugFlags;
import lu.torrarix.foza.SleepyFox.SlideCallback;
import lu.torrarix.foza.SleepyFox.JumpGameChecker;
import lu.torrarix.foza.SleepyFox.Logger2;

public abstract class BasicActivity extends RxAppCompatActivity implements SlideCallback {
    public final String simpleName = this.getClass().getSimpleName();
    /**
     * Computed once at construction from toString and passed as the tag to every Logger2 call in
     * this class.
     */
    public final String identity = this.toString();
    public BasicActivity activity;
    /** The same activity under the name many screens use. */
    public BasicActivity mActivity;
    /**
     * Stays null unless DebugFlags.DEBUG and shouldSwipeBack both held during onCreate, so callers
     * must null-check it.
     */
    public SwipeBackHelper swipeBackHelper;
    public boolean closed;
    public boolean dragging;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextHelper.wrap(newBase));
    }

    @Override
    public void finish() {
        Logger2.debug(identity, "finish");
        closed = true;
        super.finish();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean shouldCheckJumpGameDetails() {
        return true;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean shouldSwipeBack() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.debug(identity, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Logger2.debug(identity, "onBackPressed");
        closed = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger2.debug(identity, "onCreate(Bundle)");
        super.onCreate(savedInstanceState);
        // Both self references are assigned only after super.onCreate, so they are null if read by
        // code that runs earlier.
        activity = this;
        mActivity = this;
        if (DebugFlags.DEBUG) {
            // 是否支持设置侧滑返回
            if (shouldSwipeBack()) {
                SwipeBackConfig config = new SwipeBackConfig.Builder()
                    .setSwipeEnabled(isSwipeEnabled())
                    .setActivity(this)
                    .build();
                // isSwipeEnabled defaults to false, so even with the helper built, swiping stays
                // off unless a subclass overrides it.
                swipeBackHelper = SwipeBackHelperFactory.create(this, config);
            }
        }
        // Paired with the removal in onDestroy, so the activity stays in ActivityStack from here
        // until it is destroyed.
        ActivityStack.getInstance().add(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Logger2.debug(identity, "onCreateOptionsMenu");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        Logger2.debug(identity, "onDestroy");
        closed = true;
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger2.debug(identity, "onPause");
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        Logger2.debug(identity, "onPostCreate(Bundle)");
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Logger2.debug(identity, "onPostResume");
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Logger2.debug(identity, "onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Logger2.debug(identity, "onResume");
        super.onResume();
        if (shouldCheckJumpGameDetails()) {
            // The check is posted to the decor view with a 500 ms delay instead of running inline,
            // so it runs on the main thread after onResume returns. It passes the activity field
            // that onCreate set.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JumpGameChecker.getInstance().check(activity);
                }
            }, 500L);
        }
    }

    @Override
    public void onSlideChange(float percent) {
        Logger2.info(identity, "onSlideChange -> " + percent);
    }

    @Override
    public void onSlideClosed() {
        Logger2.info(identity, "onSlideClosed");
    }

    @Override
    public void onSlideOpened() {
        Logger2.info(identity, "onSlideOpened");
    }

    @Override
    public void onSlideStateChanged(int state) {
        Logger2.info(identity, "onSlideStateChanged -> " + state);
        // 1 表示正在拖动
        this.dragging = state == 1;
    }

    @Override
    public void onStart() {
        Logger2.debug(identity, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger2.debug(identity, "onStop");
        super.onStop();
    }
}
