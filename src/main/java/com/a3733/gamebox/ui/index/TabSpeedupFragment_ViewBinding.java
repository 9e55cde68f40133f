/*
 * Looks up the five views the speed-up fragment uses from the inflated layout and stores them in
 * its fields, casting each to the type the field declares. unbind nulls the same fields. A second
 * unbind throws IllegalStateException because the target is already cleared.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class TabSpeedupFragment_ViewBinding implements Unbinder {
  private TabSpeedupFragment target;

  @UiThread
  public TabSpeedupFragment_ViewBinding(TabSpeedupFragment target, View source) {
    this.target = target;

    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
    // itemSize is only used as a click target, so it is bound as a plain View with no cast.
    target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSpeedupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTab = null;
    target.itemSize = null;
    target.tvSize = null;
    target.ivArrow = null;
    target.sizeFilter = null;
  }
}
