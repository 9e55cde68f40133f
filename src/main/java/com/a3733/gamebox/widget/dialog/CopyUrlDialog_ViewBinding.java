/*
 * Looks up CopyUrlDialog's tvOk view and stores it in the dialog. It then attaches a debouncing
 * click listener that forwards taps to the dialog's onClick. unbind() clears the field and the
 * listener exactly once and throws if called again.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class CopyUrlDialog_ViewBinding implements Unbinder {
  public CopyUrlDialog target;

  public View viewTvOk;

  @UiThread
  public CopyUrlDialog_ViewBinding(CopyUrlDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyUrlDialog_ViewBinding(final CopyUrlDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the root has no tvOk view, so a layout mismatch fails when the dialog binds.
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    viewTvOk = view;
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
    CopyUrlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the cleanup makes any later unbind() fail the check above.
    this.target = null;

    target.tvOk = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
