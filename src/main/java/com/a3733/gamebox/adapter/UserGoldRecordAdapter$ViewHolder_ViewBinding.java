/*
 * Looks up the five text views of UserGoldRecordAdapter.ViewHolder in an inflated record view and
 * stores them in the holder, then clears them again on unbind. Each lookup throws
 * IllegalStateException when the id is absent or the view is not a TextView. unbind nulls target
 * before the fields, so only the first call succeeds and any later one throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserGoldRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UserGoldRecordAdapter.ViewHolder target;

    @UiThread
    public UserGoldRecordAdapter$ViewHolder_ViewBinding(UserGoldRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserGoldRecordAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder reference first is what makes a repeated unbind fail at the null
        // check above.
        this.target = null;

        target.tvCreateTime = null;
        target.tvRuleName = null;
        target.tvNum = null;
        target.tvResult = null;
        target.tvOrderId = null;
    }
}
