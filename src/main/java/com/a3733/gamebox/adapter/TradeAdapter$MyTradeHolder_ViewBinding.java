/*
 * Connects the views of one trade row to the fields of a TradeAdapter.MyTradeHolder and later
 * releases them. The constructor finds each view by id in the row view and assigns it directly to
 * the holder's field, so those fields must be reachable from this package. unbind clears them
 * again and may run only once per binding; afterwards the holder keeps no view references.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeAdapter$MyTradeHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    public TradeAdapter.MyTradeHolder target;

    @UiThread
    public TradeAdapter$MyTradeHolder_ViewBinding(TradeAdapter.MyTradeHolder myTradeHolder, View view) {
        this.target = myTradeHolder;
        // Utils.findRequiredViewAsType throws if the id is missing from the row or the view is not
        // of the given class, and the quoted field text is what that error reports. Every id
        // listed here must therefore exist in the inflated layout.
        myTradeHolder.tvResult = Utils.findRequiredViewAsType(view, R.id.tvResult, "field 'tvResult'",
                TextView.class);
        myTradeHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        myTradeHolder.tvCheckFailTips = Utils.findRequiredViewAsType(view, R.id.tvCheckFailTips, "field 'tvCheckFailTips'",
                TextView.class);
        myTradeHolder.tvEdit = Utils.findRequiredViewAsType(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        myTradeHolder.tvAction = Utils.findRequiredViewAsType(view, R.id.tvAction, "field 'tvAction'", TextView.class);
        myTradeHolder.tvChange = Utils.findRequiredViewAsType(view, R.id.tvChange, "field 'tvChange'", TextView.class);
        myTradeHolder.tvPolish = Utils.findRequiredViewAsType(view, R.id.tvPolish, "field 'tvPolish'", TextView.class);
        myTradeHolder.ivImg = Utils.findRequiredViewAsType(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
        myTradeHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        myTradeHolder.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        myTradeHolder.tvServerArea = Utils.findRequiredViewAsType(view, R.id.tvServerArea, "field 'tvServerArea'",
                TextView.class);
        myTradeHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
        // The view with this id must be a RelativeLayout whatever the field's prefix suggests;
        // platformContainer below must likewise be a LinearLayout.
        myTradeHolder.llGameDetail = Utils.findRequiredViewAsType(view, R.id.llGameDetail, "field 'llGameDetail'",
                RelativeLayout.class);
        myTradeHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        myTradeHolder.tvPtb = Utils.findRequiredViewAsType(view, R.id.tvPtb, "field 'tvPtb'", TextView.class);
        myTradeHolder.tvPtbTips = Utils.findRequiredViewAsType(view, R.id.tvPtbTips, "field 'tvPtbTips'", TextView.class);
        myTradeHolder.rlGame = Utils.findRequiredViewAsType(view, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
        myTradeHolder.tvSpecifyUsername = Utils.findRequiredViewAsType(view, R.id.tvSpecifyUsername,
                "field 'tvSpecifyUsername'", TextView.class);
        myTradeHolder.platformContainer = Utils.findRequiredViewAsType(view, R.id.platformContainer,
                "field 'platformContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the views can still be
        // nulled through it.
        TradeAdapter.MyTradeHolder myTradeHolder = this.target;
        // A second call finds target already null and throws rather than passing silently.
        if (myTradeHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each view field is set to null so the holder no longer references the row's views after
        // unbinding; a field added to the constructor must also be cleared here.
        myTradeHolder.tvResult = null;
        myTradeHolder.tvTime = null;
        myTradeHolder.tvCheckFailTips = null;
        myTradeHolder.tvEdit = null;
        myTradeHolder.tvAction = null;
        myTradeHolder.tvChange = null;
        myTradeHolder.tvPolish = null;
        myTradeHolder.ivImg = null;
        myTradeHolder.tvTitle = null;
        myTradeHolder.tvSubTitle = null;
        myTradeHolder.tvServerArea = null;
        myTradeHolder.tvContent = null;
        myTradeHolder.llGameDetail = null;
        myTradeHolder.tvPrice = null;
        myTradeHolder.tvPtb = null;
        myTradeHolder.tvPtbTips = null;
        myTradeHolder.rlGame = null;
        myTradeHolder.tvSpecifyUsername = null;
        myTradeHolder.platformContainer = null;
    }
}
