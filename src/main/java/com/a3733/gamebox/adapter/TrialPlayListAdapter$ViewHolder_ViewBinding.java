/*
 * Binding class for TrialPlayListAdapter.ViewHolder, found by name when ButterKnife.bind runs in
 * the holder's constructor. It fills the six view fields from the item view and clears them on
 * unbind. The fields are package-private in the holder, which works only because this class shares
 * its package.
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

public class TrialPlayListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TrialPlayListAdapter.ViewHolder target;

    @UiThread
    public TrialPlayListAdapter$ViewHolder_ViewBinding(TrialPlayListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws if the id is missing from item_trial_play or belongs to a view of
        // another type.
        viewHolder.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        viewHolder.tvGameName = Utils.findRequiredViewAsType(view, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        viewHolder.tvAward = Utils.findRequiredViewAsType(view, R.id.tvAward, "field 'tvAward'", TextView.class);
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolder.btn = Utils.findRequiredViewAsType(view, R.id.btn, "field 'btn'", TextView.class);
        viewHolder.ivTag = Utils.findRequiredViewAsType(view, R.id.ivTag, "field 'ivTag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialPlayListAdapter.ViewHolder viewHolder = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the fields lets the holder drop its references to the item's views.
        viewHolder.ivGameIcon = null;
        viewHolder.tvGameName = null;
        viewHolder.tvAward = null;
        viewHolder.tvTime = null;
        viewHolder.btn = null;
        viewHolder.ivTag = null;
    }
}
