/*
 * Binds the title, subtitle, card container and more-link fields of HomePageUpLayout to the views
 * with those ids, and nulls them again on unbind. A missing id or a view of the wrong type makes
 * the lookup throw at bind time, with the field named in the message.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageUpLayout_ViewBinding implements Unbinder {
    public HomePageUpLayout target;

    @UiThread
    public HomePageUpLayout_ViewBinding(HomePageUpLayout target) {
        // The layout serves as its own search root.
        this(target, target);
    }

    @UiThread
    public HomePageUpLayout_ViewBinding(HomePageUpLayout target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.llPlayerRecommend = Utils.findRequiredViewAsType(source, R.id.llPlayerRecommend, "field 'llPlayerRecommend'", LinearLayout.class);
        target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageUpLayout target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llPlayerRecommend = null;
        target.llMore = null;
    }
}
