/*
 * Connects the choose-game activity's six view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * through ButterKnife's Utils fails with an exception naming the field if the id is absent or the
 * view has another type.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class TransactionXiaoHaoChooseGameActivity_ViewBinding implements Unbinder {
  public TransactionXiaoHaoChooseGameActivity target;

  @UiThread
  public TransactionXiaoHaoChooseGameActivity_ViewBinding(TransactionXiaoHaoChooseGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionXiaoHaoChooseGameActivity_ViewBinding(TransactionXiaoHaoChooseGameActivity target,
      View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", HMRecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.ivDeleteAll = Utils.findRequiredViewAsType(source, R.id.ivDeleteAll, "field 'ivDeleteAll'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaoHaoChooseGameActivity target = this.target;
    // Because target is cleared before the fields, any later call fails at this check instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvHistory = null;
    target.llHistory = null;
    target.llEmptyView = null;
    target.ivDeleteAll = null;
    target.recyclerView = null;
  }
}
