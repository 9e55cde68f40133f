/*
 * Butterknife binding for NewsZybTabFragment. The constructor finds the tab layout and the pager
 * under the fragment's root view and assigns them, and unbind clears both so the fragment no
 * longer holds its views.
 */
package com.a3733.gamebox.zyb.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class NewsZybTabFragment_ViewBinding implements Unbinder {
    public NewsZybTabFragment target;

    @UiThread
    public NewsZybTabFragment_ViewBinding(NewsZybTabFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsZybTabFragment target = this.target;
        // Calling unbind twice throws, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
