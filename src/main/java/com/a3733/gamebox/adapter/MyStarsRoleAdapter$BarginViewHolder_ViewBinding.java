/*
 * Binds the views of one bargain-row layout to the fields of a MyStarsRoleAdapter.BarginViewHolder
 * and later releases them. The constructor looks up each view once by id in the inflated row and
 * assigns it to the holder. unbind clears the same fields and can run only once per binding,
 * because it drops its own reference to the holder before clearing them.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyStarsRoleAdapter$BarginViewHolder_ViewBinding implements Unbinder {
    public MyStarsRoleAdapter.BarginViewHolder target;

    @UiThread
    public MyStarsRoleAdapter$BarginViewHolder_ViewBinding(MyStarsRoleAdapter.BarginViewHolder target, View source) {
        this.target = target;

        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvGameServer = Utils.findRequiredViewAsType(source, R.id.tvGameServer, "field 'tvGameServer'", TextView.class);
        target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.ivRoleStatus = Utils.findRequiredViewAsType(source, R.id.ivRoleStatus, "field 'ivRoleStatus'", ImageView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStarsRoleAdapter.BarginViewHolder target = this.target;
        // A second call finds target already null and fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.ivImgPic = null;
        target.tvGameName = null;
        target.tvSubTitle = null;
        target.tvGameServer = null;
        target.tvPutOnDays = null;
        target.tvPrice = null;
        target.tvDelete = null;
        target.ivRoleStatus = null;
        target.platformContainer = null;
    }
}
