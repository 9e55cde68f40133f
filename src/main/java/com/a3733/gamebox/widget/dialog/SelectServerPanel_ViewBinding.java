/*
 * Assigns the panel's three ButterKnife fields by looking up their ids inside a source view, and
 * unbind sets them back to null. The panel binds with its inflated contentView as the source; the
 * one-argument constructor uses the panel itself.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public class SelectServerPanel_ViewBinding implements Unbinder {
  public SelectServerPanel target;

  @UiThread
  public SelectServerPanel_ViewBinding(SelectServerPanel target) {
    this(target, target);
  }

  @UiThread
  public SelectServerPanel_ViewBinding(SelectServerPanel target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.wvServer = Utils.findRequiredViewAsType(source, R.id.wvServer, "field 'wvServer'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServerPanel target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvCommit = null;
    target.wvServer = null;
  }
}
