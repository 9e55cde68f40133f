/*
 * Butter Knife binder: the constructor looks up five required views in source and assigns them to
 * the fragment's fields, and unbind clears them again.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class MainHomeDownActFragment_ViewBinding implements Unbinder {

    public MainHomeDownActFragment target;

    @UiThread
    public MainHomeDownActFragment_ViewBinding(MainHomeDownActFragment target, View source) {
        this.target = target;

        // Each findRequired call throws when the id is missing from the layout, so a layout
        // without any of these five views fails at bind time.
        target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ImageView.class);
        target.edgeTransparentView = Utils.findRequiredView(source, R.id.edgeTransparentView, "field 'edgeTransparentView'");
        target.ivDownload = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload'");
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainHomeDownActFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.rootLayout = null;
        target.mBanner = null;
        target.edgeTransparentView = null;
        target.ivDownload = null;
        target.header = null;
    }
}
