/*
 * Connects XiaoHaoTradePlatformView's annotated fields to views in its inflated layout, and clears
 * them again on unbind. The two-argument constructor looks up each id under source and writes the
 * result straight into the target's package-private fields. unbind clears those fields and may be
 * called only once.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoTradePlatformView_ViewBinding implements Unbinder {
    public XiaoHaoTradePlatformView target;

    @UiThread
    public XiaoHaoTradePlatformView_ViewBinding(XiaoHaoTradePlatformView target) {
        // Searches the target itself when no separate source view is given.
        this(target, target);
    }

    @UiThread
    public XiaoHaoTradePlatformView_ViewBinding(XiaoHaoTradePlatformView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here with a message naming the field, so
        // a layout change cannot leave a field silently null.
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
        target.rbAndroid = Utils.findRequiredViewAsType(source, R.id.rbAndroid, "field 'rbAndroid'", RadioButton.class);
        target.rbIOS = Utils.findRequiredViewAsType(source, R.id.rbIOS, "field 'rbIOS'", RadioButton.class);
    }

    /**
     * The target is cleared first, so a second unbind finds it null and throws instead of clearing
     * again.
     */
    @CallSuper
    @Override
    public void unbind() {
        XiaoHaoTradePlatformView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bg = null;
        target.rgType = null;
        target.rbAll = null;
        target.rbAndroid = null;
        target.rbIOS = null;
    }
}
