/*
 * Binds the four child views of a ChooseAppAdapter row holder by required id lookup and type cast,
 * and sets them back to null on unbind. A second unbind throws, because the stored target is
 * already null by then.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChooseAppAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseAppAdapter.ViewHolder target;

    @UiThread
    public ChooseAppAdapter$ViewHolder_ViewBinding(ChooseAppAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseAppAdapter.ViewHolder target = this.target;
        // Guards against double unbind. The target is cleared before the fields, so any later call
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvInfo = null;
        target.btnSelect = null;
    }
}
