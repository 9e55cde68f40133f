/*
 * Assigns the dialog's four view fields by looking up each id under a source view, and sets them
 * back to null on unbind. The one-argument constructor uses the dialog window's decor view as the
 * source. Each lookup is required, so a layout that lacks any of these ids fails at construction
 * instead of leaving a field null.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCateDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public GameCateDialog target;

  @UiThread
  public GameCateDialog_ViewBinding(GameCateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCateDialog_ViewBinding(GameCateDialog target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvClass'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCateDialog target = this.target;
    // unbind may succeed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.llLayout = null;
    target.rvClass = null;
    target.rvType = null;
  }
}
