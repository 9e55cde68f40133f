/*
 * Connects the four views of a choose-account row to the holder's fields and later detaches them.
 * The constructor looks up each view by id under the row's root view and casts it to TextView or
 * ImageView. unbind clears the holder reference before it clears the fields, so a second call
 * fails instead of running twice.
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

public class BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding implements Unbinder {
    public BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target;

    @UiThread
    public BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding(BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target, View source) {
        this.target = target;

        target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target = this.target;
        // A null target means unbind already ran once, so a repeated call throws rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXiaoHao = null;
        target.tvXiaoHaoStatus = null;
        target.ivImgPic = null;
        target.tvGameTitle = null;
    }
}
