/*
 * Base activity that reports each page start and end, plus the activity's pause and resume, to the
 * Analytics singleton under simpleName, and records an event when the page is closed by sliding.
 * On each resume it also finishes the activity if the window's decor view has no child, or if its
 * first child is a ViewGroup with no children.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseActivity;

import lu.torrarix.foza.SleepyFox.Analytics;

public abstract class BaseActivity extends HMBaseActivity {

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getInstance().onPageEnd(simpleName);
        Analytics.getInstance().onActivityPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().onPageStart(simpleName);
        Analytics.getInstance().onActivityResume(this);

        // Close the page if its content view is missing or empty
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            finish();
        } else {
            View contentView = decor.getChildAt(0);
            if (contentView == null) {
                finish();
            } else {
                // A first child that is not a ViewGroup counts as content and keeps the page open,
                // so only an empty ViewGroup ends it here.
                if (contentView instanceof ViewGroup) {
                    ViewGroup container = (ViewGroup) contentView;
                    if (container.getChildCount() == 0) {
                        finish();
                    }
                }

            }
        }
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        Analytics.getInstance().trackEvent(activity, "on_slide_closed");
    }

}
