/*
 * Connects the web page screen's views to WebViewActivity. The constructor looks up each view by
 * id in the source view and stores it in the activity's fields. For the four clickable views it
 * also keeps its own reference and attaches one shared debouncing listener that forwards to the
 * activity's onClick. unbind nulls the activity's fields and detaches the listeners; because it
 * clears target first, a second call throws. The one-argument constructor searches the window's
 * decor view, so the activity's content must already be set.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds the web page screen's bar, web view and week/month-card bar, and sends the clicks of the
 * close and week/month-card buttons to onClick.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks this binding as cleared.
     */
    public WebViewActivity target;
    /**
     * These four references are kept here so that unbind can still remove the listeners after it
     * has nulled the activity's fields.
     */
    public View btnCloseView;
    public View ivWeekMonthBackView;
    public View ivWeekMonthCloseView;
    public View ivWeekMonthActionView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // The decor view spans the whole window, so the lookups find the layout's views only after
        // the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not in the source view, naming the quoted field
        // in its message, so a layout without one of these ids fails at bind time.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        // One listener serves all four buttons, so the activity's onClick must tell them apart by
        // view id. The debouncing wrapper drops a further click that arrives before the previous
        // one has been handled, so rapid taps call onClick once.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        View view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
        // btnClose is stored as a plain View, while the other clickable views are cast to
        // ImageView.
        target.btnClose = view;
        this.btnCloseView = view;
        view.setOnClickListener(listener);
        view = Utils.findRequiredView(source, R.id.ivWeekMonthBack, "field 'ivWeekMonthBack' and method 'onClick'");
        // castView checks the type of the view that was found and throws if it is not an
        // ImageView.
        target.ivWeekMonthBack = Utils.castView(view, R.id.ivWeekMonthBack, "field 'ivWeekMonthBack'", ImageView.class);
        this.ivWeekMonthBackView = view;
        view.setOnClickListener(listener);
        view = Utils.findRequiredView(source, R.id.ivWeekMonthClose, "field 'ivWeekMonthClose' and method 'onClick'");
        target.ivWeekMonthClose = Utils.castView(view, R.id.ivWeekMonthClose, "field 'ivWeekMonthClose'", ImageView.class);
        this.ivWeekMonthCloseView = view;
        view.setOnClickListener(listener);
        target.rlWeekMonthCard = Utils.findRequiredViewAsType(source, R.id.rlWeekMonthCard, "field 'rlWeekMonthCard'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivWeekMonthAction, "field 'ivWeekMonthAction' and method 'onClick'");
        target.ivWeekMonthAction = Utils.castView(view, R.id.ivWeekMonthAction, "field 'ivWeekMonthAction'", ImageView.class);
        this.ivWeekMonthActionView = view;
        view.setOnClickListener(listener);
        target.tvWeekMonthTitle = Utils.findRequiredViewAsType(source, R.id.tvWeekMonthTitle, "field 'tvWeekMonthTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // Because target is cleared first, a second unbind fails here instead of running on
        // half-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.rootView = null;
        target.mToolbar = null;
        target.webView = null;
        target.swipeRefreshLayout = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.btnClose = null;
        target.ivWeekMonthBack = null;
        target.ivWeekMonthClose = null;
        target.rlWeekMonthCard = null;
        target.ivWeekMonthAction = null;
        target.tvWeekMonthTitle = null;

        // Removing the listeners stops these views from calling back into an activity whose fields
        // are already null.
        this.btnCloseView.setOnClickListener(null);
        this.btnCloseView = null;
        this.ivWeekMonthBackView.setOnClickListener(null);
        this.ivWeekMonthBackView = null;
        this.ivWeekMonthCloseView.setOnClickListener(null);
        this.ivWeekMonthCloseView = null;
        this.ivWeekMonthActionView.setOnClickListener(null);
        this.ivWeekMonthActionView = null;
    }
}
