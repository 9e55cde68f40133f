/*
 * Butterknife binding for NewsZybDetailActivity. The constructors look up each @BindView id under
 * a root view and assign the matching activity field, and unbind clears those fields again.
 * Because the lookups run in the constructor, the binding must be created after the activity's
 * content view is set.
 */
package com.a3733.gamebox.zyb.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;

public class NewsZybDetailActivity_ViewBinding implements Unbinder {
    public NewsZybDetailActivity target;

    @UiThread
    public NewsZybDetailActivity_ViewBinding(NewsZybDetailActivity target) {
        // With no root view given, the window's decor view is searched, since it contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsZybDetailActivity_ViewBinding(NewsZybDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the field is
        // named in the message.
        target.llComments = Utils.findRequiredViewAsType(source, R.id.llComments, "field 'llComments'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsZybDetailActivity target = this.target;
        // A second unbind throws rather than passing silently. Nulling the fields afterwards stops
        // the activity from holding on to its views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llComments = null;
        target.swipeRefreshLayout = null;
        target.scrollView = null;
        target.tvTitle = null;
        target.webView = null;
        target.rvComment = null;
    }
}
