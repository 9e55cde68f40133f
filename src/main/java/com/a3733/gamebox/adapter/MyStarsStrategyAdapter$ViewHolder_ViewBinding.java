/*
 * Wires the seven view fields of the favourites strategy row holder to the views of its inflated
 * layout, and later nulls them. Each lookup fails with an IllegalStateException when the id is
 * absent. unbind() is valid once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyStarsStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyStarsStrategyAdapter.ViewHolder target;

    @UiThread
    public MyStarsStrategyAdapter$ViewHolder_ViewBinding(MyStarsStrategyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        // The holder field is called title, but it is bound to the view with id tvTitle.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // The divider is typed as a plain View, so it needs no cast and uses findRequiredView.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    /**
     * Clearing this.target first makes any later call throw "Bindings already cleared."
     */
    @Override
    @CallSuper
    public void unbind() {
        MyStarsStrategyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.title = null;
        target.tvLook = null;
        target.tvTime = null;
        target.image = null;
        target.line = null;
        target.tvDelete = null;
    }
}
