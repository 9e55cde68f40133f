/*
 * Connects the single image view of an image row to its holder field and clears it on unbind. A
 * second unbind throws because the target is nulled first.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BuyXiaoHaoImageAdapter.ViewHolder target;

    @UiThread
    public BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding(BuyXiaoHaoImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivXiaHaoImg = Utils.findRequiredViewAsType(source, R.id.ivXiaHaoImg, "field 'ivXiaHaoImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoImageAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivXiaHaoImg = null;
    }
}
