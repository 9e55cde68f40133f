/*
 * Fills the tvTitle, ivTitlePic and tvNewsTime fields of a
 * HomeStrategyLeftImageAdapter.LeftImageHolder by finding each id in the row view and casting it
 * to its declared type. findRequiredViewAsType throws when an id is missing, so the row layout
 * must contain all three ids. unbind releases the target and nulls the same three fields.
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

public class HomeStrategyLeftImageAdapter$LeftImageHolder_ViewBinding implements Unbinder {
    public HomeStrategyLeftImageAdapter.LeftImageHolder target;

    @UiThread
    public HomeStrategyLeftImageAdapter$LeftImageHolder_ViewBinding(HomeStrategyLeftImageAdapter.LeftImageHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
        target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeStrategyLeftImageAdapter.LeftImageHolder target = this.target;
        // Because target is cleared first, calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivTitlePic = null;
        target.tvNewsTime = null;
    }
}
