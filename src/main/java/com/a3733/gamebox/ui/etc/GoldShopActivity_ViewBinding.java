/*
 * Binds GoldShopActivity's four views by id and sends clicks on three of them to its onClick
 * through debouncing listeners. Each lookup throws if its id is missing from the given root. The
 * binding keeps its own references to the clickable views so that unbind can remove their
 * listeners after it has cleared the activity's fields. Calling unbind a second time throws.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldShopActivity_ViewBinding implements Unbinder {
    public GoldShopActivity target;

    /**
     * Held apart from the activity's fields because unbind nulls those first but still needs these
     * views to detach the listeners.
     */
    public View rlGoldView;
    public View ivMakeGoldView;
    public View ivBackView;

    @UiThread
    public GoldShopActivity_ViewBinding(GoldShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldShopActivity_ViewBinding(final GoldShopActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a missing view reports
        // what depended on it.
        view = Utils.findRequiredView(source, R.id.rlGold, "field 'rlGold' and method 'onClick'");
        target.rlGold = view;
        rlGoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMakeGold, "field 'ivMakeGold' and method 'onClick'");
        target.ivMakeGold = view;
        ivMakeGoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        // The view is checked to be an ImageView for the field, while the listener goes on the
        // same view found above.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlGold = null;
        target.ivMakeGold = null;
        target.tvGoldNum = null;
        target.ivBack = null;

        // Removing each listener drops its reference to the activity held by the anonymous class.
        rlGoldView.setOnClickListener(null);
        rlGoldView = null;
        ivMakeGoldView.setOnClickListener(null);
        ivMakeGoldView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
