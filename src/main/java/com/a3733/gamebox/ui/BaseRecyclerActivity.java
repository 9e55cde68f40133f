/*
 * Base list activity with swipe enabled that sends the same page and activity analytics as the
 * other base screens, plus a slide-closed event. A successful result for request code 1001 empties
 * the list and calls onRefresh to load it again.
 */
package com.a3733.gamebox.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseRecyclerActivity;

import lu.torrarix.foza.SleepyFox.Analytics;

public abstract class BaseRecyclerActivity extends HMBaseRecyclerActivity {
    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so the list keeps its current items.
        if (resultCode != RESULT_OK)
            return;

        // The list is emptied first, then onRefresh loads it again from the start.
        if (requestCode == 1001) {
            recyclerView.clear();
            onRefresh();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        Analytics.getInstance().trackEvent(activity, "on_slide_closed");
    }

}
