/*
 * Binds the five child views of a ChooseApkAdapter row holder, looking up each required id in the
 * row view and casting it to the field's type, then clears them all on unbind. The constructor
 * fills the fields and unbind empties them. A second unbind throws, because the first one nulls
 * the stored target.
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

public class ChooseApkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseApkAdapter.ViewHolder target;

    @UiThread
    public ChooseApkAdapter$ViewHolder_ViewBinding(ChooseApkAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or of another view type,
        // and the quoted field name goes into that error message.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseApkAdapter.ViewHolder target = this.target;
        // The target is nulled before the fields are cleared, so this check is what makes any
        // repeated unbind fail loudly rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvInfo = null;
        target.tvSize = null;
        target.btnSelect = null;
    }
}
