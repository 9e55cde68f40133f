/*
 * Implements ButterKnife's Unbinder for PagerCardHolder. The constructor finds the header tag and
 * the ViewPager by id in the root view and assigns them to the holder; unbind nulls both fields
 * and throws if it is called a second time.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.IndexTagView;

public class PagerCardHolder_ViewBinding implements Unbinder {
    public PagerCardHolder target;

    @UiThread
    public PagerCardHolder_ViewBinding(PagerCardHolder target, View source) {
        this.target = target;

        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PagerCardHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTag = null;
        target.pager = null;
    }
}
