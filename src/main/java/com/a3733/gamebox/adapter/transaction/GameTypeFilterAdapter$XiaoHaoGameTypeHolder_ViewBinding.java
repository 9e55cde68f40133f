/*
 * Binds the type-filter row holder to its layout. The constructor finds the required label view in
 * the row root and stores it on the holder. unbind drops the holder reference and clears that
 * field.
 */
package com.a3733.gamebox.adapter.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameTypeFilterAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  public GameTypeFilterAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public GameTypeFilterAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      GameTypeFilterAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    target.tvXiaoHaoType = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoType, "field 'tvXiaoHaoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTypeFilterAdapter.XiaoHaoGameTypeHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHaoType = null;
  }
}
