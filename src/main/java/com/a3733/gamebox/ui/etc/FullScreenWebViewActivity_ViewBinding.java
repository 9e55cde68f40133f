/*
 * Connects three views in an activity's layout to its fields and later clears them. The
 * one-argument constructor searches the window's decor view, the two-argument one searches the
 * given root, and each id must resolve to a view of the stated type or the lookup fails. Calling
 * unbind nulls the fields and detaches the target, so a second call throws.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class FullScreenWebViewActivity_ViewBinding implements Unbinder {
    public FullScreenWebViewActivity target;

    @UiThread
    public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target) {
        // With no explicit root, the whole window content is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullScreenWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes any later unbind hit the exception above.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.webView = null;
        target.progressBar = null;
    }
}
