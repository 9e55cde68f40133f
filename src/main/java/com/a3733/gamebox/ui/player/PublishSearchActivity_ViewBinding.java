/*
 * Connects PublishSearchActivity's seven view fields to views found by id under a root view, and
 * later clears them. The one-argument constructor uses the window's decor view as the root. Each
 * lookup is a required one, so it fails when the id is missing or the view has another type, and
 * the message names the field. unbind nulls the fields and its own activity reference, so a second
 * call throws.
 */
package com.a3733.gamebox.ui.player;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class PublishSearchActivity_ViewBinding implements Unbinder {
    public PublishSearchActivity activity;

    @UiThread
    public PublishSearchActivity_ViewBinding(PublishSearchActivity activity) {
        // Searches the whole window, so the activity's layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PublishSearchActivity_ViewBinding(PublishSearchActivity activity, View view) {
        this.activity = activity;
        activity.etSearch = Utils.findRequiredViewAsType(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        activity.ivQrCode = Utils.findRequiredViewAsType(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        // layoutResult and layoutQuickSearch are bound as plain View, with no type check.
        activity.layoutResult = Utils.findRequiredView(view, R.id.layoutResult, "field 'layoutResult'");
        activity.layoutQuickSearch = Utils.findRequiredView(view, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
        activity.rvResult = Utils.findRequiredViewAsType(view, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        activity.btnDeleteSearch = Utils.findRequiredViewAsType(view, R.id.btnDeleteSearch, "field 'btnDeleteSearch'", ImageView.class);
        activity.emptyLayout = Utils.findRequiredViewAsType(view, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishSearchActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a repeat unbind hits the exception above.
        this.activity = null;

        activity.etSearch = null;
        activity.ivQrCode = null;
        activity.layoutResult = null;
        activity.layoutQuickSearch = null;
        activity.rvResult = null;
        activity.btnDeleteSearch = null;
        activity.emptyLayout = null;
    }
}
