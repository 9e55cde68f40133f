/*
 * Base fragment that marks its page as started in Analytics when shown and as ended when hidden,
 * keyed by simpleName.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.base.HMBaseFragment;

import lu.torrarix.foza.SleepyFox.Analytics;

public abstract class BaseFragment extends HMBaseFragment {

    @Override
    public void onShownChanged(boolean shown, boolean fromParent) {
        super.onShownChanged(shown, fromParent);
        if (shown) {
            Analytics.getInstance().onPageStart(simpleName);
        } else {
            Analytics.getInstance().onPageEnd(simpleName);
        }
    }
}
