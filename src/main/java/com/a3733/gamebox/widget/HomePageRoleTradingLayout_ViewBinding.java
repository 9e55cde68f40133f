/*
 * Binds each annotated field of HomePageRoleTradingLayout to the view with its id under a source
 * view, and clears the fields again on unbind. Utils.findRequiredView and findRequiredViewAsType
 * throw when an id is missing or the view has the wrong type, and the message names the field. A
 * layout that drops one of these ids therefore fails at bind time, not later when the field is
 * used.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class HomePageRoleTradingLayout_ViewBinding implements Unbinder {
    public HomePageRoleTradingLayout target;

    @UiThread
    public HomePageRoleTradingLayout_ViewBinding(HomePageRoleTradingLayout target) {
        // Uses the layout itself as the search root, which matches ButterKnife.bind(this,
        // rootView) because rootView is the same object.
        this(target, target);
    }

    @UiThread
    public HomePageRoleTradingLayout_ViewBinding(HomePageRoleTradingLayout target, View source) {
        this.target = target;

        target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
        // llMore is bound as a plain View, so no type check applies to it.
        target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields are, so a second unbind reaches the exception
        // instead of clearing the fields again.
        HomePageRoleTradingLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRoot = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvSum = null;
        target.llMore = null;
        target.tagGroup = null;
    }
}
