/*
 * Binds the community fragment's views. The constructor looks up the root layout, tab strip, pager
 * and action button in the inflated source, failing if any is absent or of the wrong type, and
 * sends action-button clicks to the fragment's onClick through a debouncing listener. unbind
 * clears all of this once; a second call throws.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class CommunityTabFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public CommunityTabFragment target;
    public View ivActionView;

    @UiThread
    public CommunityTabFragment_ViewBinding(final CommunityTabFragment target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        ivActionView = Utils.findRequiredView(source, R.id.ivAction, "method 'onClick'");
        // The debouncing listener filters repeated clicks before they reach onClick, on top of the
        // fragment's own fast-click check.
        ivActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaches the listener so the button no longer refers to the fragment after unbinding.
        ivActionView.setOnClickListener(null);
        ivActionView = null;
    }
}
