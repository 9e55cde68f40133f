/*
 * Connects a GameFilterAdapter.ViewHolder to its single TextView by looking it up by id in the
 * item's root view and checking its class. unbind drops the holder reference and clears the field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameFilterAdapter.ViewHolder holder;

    @UiThread
    public GameFilterAdapter$ViewHolder_ViewBinding(GameFilterAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", 
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameFilterAdapter.ViewHolder local = this.holder;
        // A null holder means bindings were already cleared, so a repeated call throws.
        if (local == null) throw new IllegalStateException("Bindings already cleared.");

        this.holder = null;
        local.textView = null;
    }
}
