/*
 * Looks up ClockInActivity's views inside a root view, puts them in the activity's fields and
 * routes clicks on the back icon and the clock-in button to the activity's onClick through
 * debouncing listeners. The two clickable views are also kept here so that unbind can remove their
 * listeners after it clears all the fields. A second unbind throws.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.NoScrollGridView;

import com.a3733.gamebox.R;

public class ClockInActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; that is how a repeated unbind is detected.
     */
    public ClockInActivity target;
    /**
     * Kept so unbind can detach listeners even after the activity's own fields are cleared.
     */
    public View ivBackView;
    public View btnClockInView;

    @UiThread
    public ClockInActivity_ViewBinding(ClockInActivity activity) {
        // Searches the whole window from the decor view, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClockInActivity_ViewBinding(final ClockInActivity activity, View source) {
        this.target = activity;
        // ivBack is bound as a plain View without a type check, so the layout may use any view
        // class for it.
        View view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        activity.ivBack = view;
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Also bound as a plain View, so any view class works for container.
        activity.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        // A missing id or a view of the wrong class makes these lookups throw, so layout changes
        // surface here at bind time.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        activity.gridCalendar = Utils.findRequiredViewAsType(source, R.id.gridCalendar, "field 'gridCalendar'", NoScrollGridView.class);
        activity.tvClockSum = Utils.findRequiredViewAsType(source, R.id.tvClockSum, "field 'tvClockSum'", TextView.class);
        activity.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        activity.tvSignAgain = Utils.findRequiredViewAsType(source, R.id.tvSignAgain, "field 'tvSignAgain'", TextView.class);
        activity.tvClockInTip = Utils.findRequiredViewAsType(source, R.id.tvClockInTip, "field 'tvClockInTip'", TextView.class);
        activity.tvClockInRule = Utils.findRequiredViewAsType(source, R.id.tvClockInRule, "field 'tvClockInRule'", TextView.class);
        // Looked up once, then cast to TextView, so the activity field and the listener share one
        // instance.
        view = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
        activity.btnClockIn = Utils.castView(view, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        this.btnClockInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockInActivity activity = this.target;
        // Repeating unbind throws instead of silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.ivBack = null;
        activity.container = null;
        activity.recyclerView = null;
        activity.tvDate = null;
        activity.gridCalendar = null;
        activity.tvClockSum = null;
        activity.tvDescribe = null;
        activity.tvSignAgain = null;
        activity.tvClockInTip = null;
        activity.tvClockInRule = null;
        activity.btnClockIn = null;
        // Removing the listeners drops their capture of the activity, so the views no longer keep
        // it reachable.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.btnClockInView.setOnClickListener(null);
        this.btnClockInView = null;
    }
}
