/*
 * Binds and clears the view fields of UperPlayLayout for ButterKnife: the constructor finds each
 * required view by id in the source view and assigns it to the target, and unbind sets those
 * fields back to null.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class UperPlayLayout_ViewBinding implements Unbinder {
  public UperPlayLayout target;

  /**
   * Uses the layout itself as the view tree to search.
   */
  @UiThread
  public UperPlayLayout_ViewBinding(UperPlayLayout target) {
    this(target, target);
  }

  @UiThread
  public UperPlayLayout_ViewBinding(UperPlayLayout target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a mismatched layout fails at bind time.
    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    // llMore is typed as a plain View, so no type check applies here.
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UperPlayLayout target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoot = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llMore = null;
    target.tagGroup = null;
  }
}
