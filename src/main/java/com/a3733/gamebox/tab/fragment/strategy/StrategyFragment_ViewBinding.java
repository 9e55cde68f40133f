/*
 * Connects StrategyFragment's rootLayout and ivAdd fields to views in the inflated layout and
 * routes ivAdd clicks to the fragment's onClick. unbind reverses this, clearing the fields and the
 * listener so the fragment no longer holds views after the view is destroyed.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.WavesImageView;

public class StrategyFragment_ViewBinding implements Unbinder {
  public StrategyFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View ivAddView;

  @UiThread
  public StrategyFragment_ViewBinding(final StrategyFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", WavesImageView.class);
    ivAddView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick, in addition to
    // the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyFragment target = this.target;
    // unbind may run only once. A second call throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ivAdd = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
