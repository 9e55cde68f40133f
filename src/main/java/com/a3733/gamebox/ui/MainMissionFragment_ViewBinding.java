/*
 * Assigns the fragment's refresh layout, WebView and progress bar from the inflated root, and
 * nulls them again on unbind(), which may run only once.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainMissionFragment_ViewBinding implements Unbinder {
    public MainMissionFragment target;

    @UiThread
    public MainMissionFragment_ViewBinding(MainMissionFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view has another class.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMissionFragment target = this.target;
        // A second call finds target null and throws. After unbind the three fields are null,
        // which is why MainMissionFragment's callbacks check for null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.webView = null;
        target.progressBar = null;
    }
}
