/*
 * Binds the icon and name views of a MyResourceAdapter row holder by required id lookup and type
 * cast, and nulls them on unbind. A repeated unbind throws because the target is cleared first.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyResourceAdapter.ViewHolder target;

    @UiThread
    public MyResourceAdapter$ViewHolder_ViewBinding(MyResourceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyResourceAdapter.ViewHolder target = this.target;
        // The target is nulled before the fields are cleared, so this check fails any second
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
    }
}
