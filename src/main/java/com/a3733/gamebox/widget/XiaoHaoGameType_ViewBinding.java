/*
 * Binds the bg and rvXiaoHaoGameType fields of a XiaoHaoGameType by id from a source view, and
 * clears them again on unbind. findRequiredView and findRequiredViewAsType fail when an id is
 * absent or the type does not match.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class XiaoHaoGameType_ViewBinding implements Unbinder {
  public XiaoHaoGameType target;

  @UiThread
  public XiaoHaoGameType_ViewBinding(XiaoHaoGameType target) {
    // The single-argument form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public XiaoHaoGameType_ViewBinding(XiaoHaoGameType target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rvXiaoHaoGameType = Utils.findRequiredViewAsType(source, R.id.rvXiaoHaoGameType, "field 'rvXiaoHaoGameType'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoGameType target = this.target;
    // unbind works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rvXiaoHaoGameType = null;
  }
}
