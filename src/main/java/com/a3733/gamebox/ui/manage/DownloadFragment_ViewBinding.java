/*
 * Binds DownloadFragment's stop-all button and ad container, and routes clicks on the stop-all and
 * delete-all buttons to its onClick through debouncing listeners. unbind clears the fragment's
 * fields and the listeners, so the fragment must null-check those fields afterwards.
 */
package com.a3733.gamebox.ui.manage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class DownloadFragment_ViewBinding implements Unbinder {
  public DownloadFragment target;

  public View stopAllView;
  public View delAllView;

  @UiThread
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.btnStopAll, "field 'btnStopAll' and method 'onClick'");
    target.btnStopAll = Utils.castView(view, R.id.btnStopAll, "field 'btnStopAll'", TextView.class);
    this.stopAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.expressAdContainer, "field 'mExpressContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDelAll, "method 'onClick'");
    this.delAllView = view;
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
    DownloadFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStopAll = null;
    target.mExpressContainer = null;

    // Listeners are removed so the views no longer call into the fragment.
    this.stopAllView.setOnClickListener(null);
    this.stopAllView = null;
    this.delAllView.setOnClickListener(null);
    this.delAllView = null;
  }
}
