/*
 * Binds the item view's four child fields by resource id, and clears them again through
 * ButterKnife's Unbinder. The constructor looks each view up under a source view and fails if any
 * of them is missing or has the wrong type. unbind sets each field to null and may run only once.
 */
package com.bridaro.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.R;

public class LuckyMonkeyPanelItemView_ViewBinding implements Unbinder {
    public LuckyMonkeyPanelItemView target;

    @UiThread
    public LuckyMonkeyPanelItemView_ViewBinding(LuckyMonkeyPanelItemView target) {
        // The target itself serves as the root under which the child views are searched.
        this(target, target);
    }

    @UiThread
    public LuckyMonkeyPanelItemView_ViewBinding(LuckyMonkeyPanelItemView target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
        target.itemBg = Utils.findRequiredViewAsType(source, R.id.itemBg, "field 'itemBg'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LuckyMonkeyPanelItemView target = this.target;
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.overlay = null;
        target.itemBg = null;
    }
}
