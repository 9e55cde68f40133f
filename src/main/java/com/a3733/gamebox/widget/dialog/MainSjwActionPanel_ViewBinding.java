/*
 * Wires the panel's view fields and click handling from a given root view. Each required view is
 * looked up by id, cast to its field type and stored on the target. Each clickable one also gets a
 * debouncing listener that forwards to target.onClick and is kept in this object's own fields so
 * unbind can detach it. unbind can succeed only once, because a second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ShadowLayout;

public class MainSjwActionPanel_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public MainSjwActionPanel target;

    /**
     * Clickable views kept so their listeners can be removed without going through the target's
     * fields.
     */
    public View btnClockInView, itemRebateView, itemTransformView, itemRecycleView, itemServerView
            , itemServiceView, ivCloseView;

    /**
     * Uses the panel itself as the search root, so the ids must be found in its own view
     * hierarchy.
     */
    @UiThread
    public MainSjwActionPanel_ViewBinding(MainSjwActionPanel target) {
        this(target, target);
    }

    @UiThread
    public MainSjwActionPanel_ViewBinding(final MainSjwActionPanel target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing or has the wrong type, and the quoted
        // text names the field in that error.
        target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
        // Looking up and casting in two steps keeps the plain View reference for the listener and
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
        target.btnClockIn = Utils.castView(view, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        btnClockInView = view;
        // ButterKnife's debouncing listener lets one click through and ignores further clicks on
        // any bound view until the main thread's next pass, on top of the panel's own ClickGuard
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only, with no click handler.
        target.layoutClockIn = Utils.findRequiredViewAsType(source, R.id.layoutClockIn, "field 'layoutClockIn'", ShadowLayout.class);
        view = Utils.findRequiredView(source, R.id.itemRebate, "field 'itemRebate' and method 'onClick'");
        target.itemRebate = Utils.castView(view, R.id.itemRebate, "field 'itemRebate'", LinearLayout.class);
        itemRebateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemTransform, "field 'itemTransform' and method 'onClick'");
        target.itemTransform = Utils.castView(view, R.id.itemTransform, "field 'itemTransform'", LinearLayout.class);
        itemTransformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemRecycle, "field 'itemRecycle' and method 'onClick'");
        target.itemRecycle = Utils.castView(view, R.id.itemRecycle, "field 'itemRecycle'", LinearLayout.class);
        itemRecycleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
        target.itemServer = Utils.castView(view, R.id.itemServer, "field 'itemServer'", LinearLayout.class);
        itemServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemService, "field 'itemService' and method 'onClick'");
        target.itemService = Utils.castView(view, R.id.itemService, "field 'itemService'", LinearLayout.class);
        itemServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainSjwActionPanel target = this.target;
        // The target is read into a local and the field cleared first, so a second call fails at
        // this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvClockIn = null;
        target.btnClockIn = null;
        target.layoutClockIn = null;
        target.itemRebate = null;
        target.itemTransform = null;
        target.itemRecycle = null;
        target.itemServer = null;
        target.itemService = null;
        target.ivClose = null;

        // Listeners are removed through the kept references, since the target's fields were nulled
        // just above.
        btnClockInView.setOnClickListener(null);
        btnClockInView = null;
        itemRebateView.setOnClickListener(null);
        itemRebateView = null;
        itemTransformView.setOnClickListener(null);
        itemTransformView = null;
        itemRecycleView.setOnClickListener(null);
        itemRecycleView = null;
        itemServerView.setOnClickListener(null);
        itemServerView = null;
        itemServiceView.setOnClickListener(null);
        itemServiceView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
