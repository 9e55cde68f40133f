/*
 * Fills the six view fields of a LayoutGameServerActivities from its own tree and routes clicks on
 * the server and activities rows to its onClick; unbind undoes both. The two clickable rows are
 * also kept in this object, so unbind can still detach their listeners after the target's fields
 * have been cleared.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LayoutGameServerActivities_ViewBinding implements Unbinder {
    public LayoutGameServerActivities target;

    public View serverView;
    public View activitiesView;

    @UiThread
    public LayoutGameServerActivities_ViewBinding(LayoutGameServerActivities target) {
        this(target, target);
    }

    @UiThread
    public LayoutGameServerActivities_ViewBinding(final LayoutGameServerActivities target, View source) {
        this.target = target;

        target.tvServerTime = Utils.findRequiredViewAsType(source, R.id.tvServerTime, "field 'tvServerTime'", TextView.class);
        target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", TextView.class);
        // This is a required lookup, so a missing id throws; the message names both the field and
        // the click method that depend on it.
        View view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
        target.itemServer = view;
        serverView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick, in
        // addition to the check on ClickGuard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvActivities = Utils.findRequiredViewAsType(source, R.id.tvActivities, "field 'tvActivities'", TextView.class);
        target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.ivNewTag, "field 'ivNewTag'", ImageView.class);
        // The same local variable is reused for the second clickable row; activitiesView keeps its
        // own reference.
        view = Utils.findRequiredView(source, R.id.itemActivities, "field 'itemActivities' and method 'onClick'");
        target.itemActivities = view;
        activitiesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LayoutGameServerActivities target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServerTime = null;
        target.tvServerName = null;
        target.itemServer = null;
        target.tvActivities = null;
        target.ivNewTag = null;
        target.itemActivities = null;

        // Listeners are detached through the saved views, because the target's fields were already
        // nulled above.
        serverView.setOnClickListener(null);
        serverView = null;
        activitiesView.setOnClickListener(null);
        activitiesView = null;
    }
}
