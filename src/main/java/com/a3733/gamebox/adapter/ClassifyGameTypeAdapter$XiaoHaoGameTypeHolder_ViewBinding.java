/*
 * Links the single tvXiaoHaoType TextView of a ClassifyGameTypeAdapter.XiaoHaoGameTypeHolder to
 * its layout child, and clears it again on unbind. unbind throws if it is called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  public ClassifyGameTypeAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public ClassifyGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      ClassifyGameTypeAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    // This throws at construction if the row layout lacks tvXiaoHaoType or it is not a TextView.
    target.tvXiaoHaoType = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoType, "field 'tvXiaoHaoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGameTypeAdapter.XiaoHaoGameTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHaoType = null;
  }
}
