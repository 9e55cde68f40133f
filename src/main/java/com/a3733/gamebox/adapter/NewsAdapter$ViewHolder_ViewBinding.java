/*
 * Wires the six view fields of a news row holder to the views of its inflated layout, and later
 * nulls them. Each required lookup throws an IllegalStateException if the id is absent or the view
 * has another type. unbind() is allowed once per binding.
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

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NewsAdapter.ViewHolder target;

    @UiThread
    public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes the reference, then clears this.target before nulling the fields, so a repeated
        // unbind fails fast.
        NewsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
        target.tvMore = null;
        target.ivImg = null;
        target.tvTitle = null;
        target.tvTag = null;
        target.tvViewCount = null;
    }
}
