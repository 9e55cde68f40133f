/*
 * Butter Knife binding for MainWebViewFragment: the constructor finds the refresh layout, WebView
 * and progress bar under the given root view and stores them in the fragment's fields, throwing if
 * an ID is missing or has another type.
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

public class MainWebViewFragment_ViewBinding implements Unbinder {
  public MainWebViewFragment target;

  @UiThread
  public MainWebViewFragment_ViewBinding(MainWebViewFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Can run only once: a second call throws because target is already null, and afterwards the
   * fragment's three view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.webView = null;
    target.progressBar = null;
  }
}
