/*
 * Binds the two annotated fields of ClassifyChildRecommendFragment, the no-data image and the
 * rv_index list, to views in its layout, and nulls them again on unbind. A missing or mistyped
 * view fails at bind time, and unbinding twice throws.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyChildRecommendFragment_ViewBinding implements Unbinder {
  public ClassifyChildRecommendFragment target;

  @UiThread
  public ClassifyChildRecommendFragment_ViewBinding(ClassifyChildRecommendFragment target,
      View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    // The field rvIndex is filled from the view with ID rv_index, and the quoted name in the
    // failure message is the field's name.
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyChildRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.rvIndex = null;
  }
}
