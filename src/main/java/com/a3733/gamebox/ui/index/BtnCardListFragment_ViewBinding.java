/*
 * Connects BtnCardListFragment's annotated fields to its layout. The constructor looks up the
 * banner, header, title and hot-gift views in the given root view and resolves the two colors from
 * that view's context. unbind sets the view fields and the stored target to null, and a second
 * call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class BtnCardListFragment_ViewBinding implements Unbinder {
    public BtnCardListFragment target;

    @UiThread
    public BtnCardListFragment_ViewBinding(BtnCardListFragment target, View source) {
        this.target = target;

        // These lookups throw when the id is missing from source, and the message names the field.
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvHotGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvHotGiftTitle, "field 'tvHotGiftTitle'", TextView.class);
        target.layoutHotGift = Utils.findRequiredView(source, R.id.layoutHotGift, "field 'layoutHotGift'");

        Context context = source.getContext();
        target.colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        target.colorControlActivated = ContextCompat.getColor(context, R.color.colorControlActivated);
    }

    @CallSuper
    @Override
    public void unbind() {
        BtnCardListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind hits the exception above. The color
        // fields are plain ints and are left as they are.
        this.target = null;

        target.convenientBanner = null;
        target.header = null;
        target.tvHotGiftTitle = null;
        target.layoutHotGift = null;
    }
}
