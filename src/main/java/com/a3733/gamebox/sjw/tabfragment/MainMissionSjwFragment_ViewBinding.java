/*
 * Binds a mission fragment to its inflated layout. The constructor finds the required web view and
 * progress bar in the given root view and stores them on the fragment, and unbind clears them
 * again. Unbind must come after construction and may run only once.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainMissionSjwFragment_ViewBinding implements Unbinder {
  public MainMissionSjwFragment target;

  @UiThread
  public MainMissionSjwFragment_ViewBinding(MainMissionSjwFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMissionSjwFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
