/*
 * Butter Knife binding for XiaoHaoManageFragment: the constructor finds R.id.etSearch in the given
 * view and assigns it to the fragment's etSearch, throwing if that view is missing or is not an
 * EditText. unbind clears the field and throws if called a second time.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoManageFragment_ViewBinding implements Unbinder {
  public XiaoHaoManageFragment target;

  @UiThread
  public XiaoHaoManageFragment_ViewBinding(XiaoHaoManageFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
