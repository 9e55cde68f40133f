/*
 * Fills the icon and title fields of an ItemHotSearchGame from its own view tree and clears them
 * in unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ItemHotSearchGame_ViewBinding implements Unbinder {
    public ItemHotSearchGame target;

    @UiThread
    public ItemHotSearchGame_ViewBinding(ItemHotSearchGame target) {
        this(target, target);
    }

    @UiThread
    public ItemHotSearchGame_ViewBinding(ItemHotSearchGame target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a wrong view type throws, so the layout must
        // hold both views.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemHotSearchGame target = this.target;
        // After the first unbind the target is null, so any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
    }
}
