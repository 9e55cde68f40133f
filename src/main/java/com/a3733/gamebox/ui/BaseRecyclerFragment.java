/*
 * Base list fragment that tells Analytics its page started or ended as it is shown or hidden, and
 * carries an isRequesting flag for subclasses to set.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import lu.torrarix.foza.SleepyFox.Analytics;

public abstract class BaseRecyclerFragment extends HMBaseRecyclerFragment {

    /** True while a subclass has another request in flight; its failures are then not shown. */
    public boolean isRequesting;

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromParent) {
        super.onShownChanged(shown, fromParent);
        // fromParent is not checked, so a change caused by the parent fragment counts the same as
        // the fragment's own.
        if (shown) {
            Analytics.getInstance().onPageStart(simpleName);
        } else {
            Analytics.getInstance().onPageEnd(simpleName);
        }
    }
}
