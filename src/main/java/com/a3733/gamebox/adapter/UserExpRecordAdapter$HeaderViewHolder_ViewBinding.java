/*
 * Binds the avatar and the two text views of UserExpRecordAdapter's header holder from its
 * inflated header layout, and unbind clears them again. Each lookup throws IllegalStateException
 * if the id is missing or the view is not the requested type. unbind may run only once, since it
 * nulls target and throws when target is already null.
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

public class UserExpRecordAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public UserExpRecordAdapter.HeaderViewHolder target;

    @UiThread
    public UserExpRecordAdapter$HeaderViewHolder_ViewBinding(UserExpRecordAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvExp = Utils.findRequiredViewAsType(source, R.id.tvExp, "field 'tvExp'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserExpRecordAdapter.HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAvatar = null;
        target.tvExp = null;
        target.tvNext = null;
    }
}
