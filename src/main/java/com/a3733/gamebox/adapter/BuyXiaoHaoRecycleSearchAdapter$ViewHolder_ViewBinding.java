/*
 * Fills the four view fields of a search-result row holder from its item view, and clears them
 * again on unbind. The holder reference is kept so that a second unbind call can be detected.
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

public class BuyXiaoHaoRecycleSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder; it is null after unbind, which marks the bindings as cleared.
     */
    public BuyXiaoHaoRecycleSearchAdapter.ViewHolder holder;

    @UiThread
    public BuyXiaoHaoRecycleSearchAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleSearchAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // findRequiredViewAsType looks each id up under the given view and casts it; the quoted
        // field name goes into the error raised when the view is missing or has another type.
        viewHolder.tvXiaoHao = Utils.findRequiredViewAsType(view, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        viewHolder.tvXiaoHaoStatus = Utils.findRequiredViewAsType(view, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
        viewHolder.ivImgPic = Utils.findRequiredViewAsType(view, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        viewHolder.tvGameTitle = Utils.findRequiredViewAsType(view, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoRecycleSearchAdapter.ViewHolder viewHolder = this.holder;
        // A null holder means unbind already ran, so a second call fails loudly instead of doing
        // nothing.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            viewHolder.tvXiaoHao = null;
            viewHolder.tvXiaoHaoStatus = null;
            viewHolder.ivImgPic = null;
            viewHolder.tvGameTitle = null;
        }
    }
}
