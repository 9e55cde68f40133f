/*
 * Wires the views of TabZhuantiGameActivity to its fields and clears them again. The constructor
 * looks up each view by id in the given source view, which defaults to the window's decor view,
 * and stores it in the activity; unbind nulls the same fields and may run only once.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class TabZhuantiGameActivity_ViewBinding implements Unbinder {
    public TabZhuantiGameActivity target;

    @UiThread
    public TabZhuantiGameActivity_ViewBinding(TabZhuantiGameActivity target) {
        // Searching the decor view covers the whole window, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TabZhuantiGameActivity_ViewBinding(TabZhuantiGameActivity target, View source) {
        this.target = target;

        // Each lookup raises an exception carrying the quoted field description if the id is not
        // found; the typed variants also cast the view to the class given.
        target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
        target.ivHeaderPic = Utils.findRequiredViewAsType(source, R.id.ivHeaderPic, "field 'ivHeaderPic'", ImageView.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        target.tvHeaderSubTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderSubTitle, "field 'tvHeaderSubTitle'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vHeaderShadow = Utils.findRequiredView(source, R.id.vHeaderShadow, "field 'vHeaderShadow'");
        target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TabZhuantiGameActivity target = this.target;
        // A second unbind call finds target already null and throws, so the fields are never
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
        target.ivHeaderPic = null;
        target.tvHeaderTitle = null;
        target.tvHeaderSubTitle = null;
        target.header = null;
        target.toolbar = null;
        target.vHeaderShadow = null;
        target.lineHeader = null;
    }
}
