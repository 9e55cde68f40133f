/*
 * Binds a ClockInAdapter.ViewHolder's three views by resource id when this object is constructed,
 * and releases them in unbind. The constructor must run before the holder reads its views, and
 * unbind may run at most once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClockInAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ClockInAdapter.ViewHolder target;

    @UiThread
    public ClockInAdapter$ViewHolder_ViewBinding(ClockInAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockInAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the holder's references to the inflated item views.
        target.ivIcon = null;
        target.tvReward = null;
        target.tvTitle = null;
    }
}
