/*
 * Connects a ClassifyChildFragment to the views of its inflated layout and later detaches them.
 * The constructor looks up each view by ID in the given root and writes it into the matching
 * fragment field. unbind reverses this by nulling every field the constructor set. The constructor
 * runs once on the UI thread after the layout exists, and unbind may be called only once after
 * that.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameOrderFilterLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class ClassifyChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound and becomes null after unbind, which is how a second
   * unbind is detected.
   */
  public ClassifyChildFragment target;

  @UiThread
  public ClassifyChildFragment_ViewBinding(ClassifyChildFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that ID that is of the stated class, or the call fails with
    // the quoted field name in its message, so the layout and these field types must stay in step.
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    // ivNoDataIndex is bound as a TextView despite its name, so the fragment field must be
    // declared with a compatible type.
    target.ivNoDataIndex = Utils.findRequiredViewAsType(source, R.id.ivNoDataIndex, "field 'ivNoDataIndex'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivArrowSize = Utils.findRequiredViewAsType(source, R.id.ivArrowSize, "field 'ivArrowSize'", ImageView.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivArrowOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowOrder, "field 'ivArrowOrder'", ImageView.class);
    target.orderFilter = Utils.findRequiredViewAsType(source, R.id.orderFilter, "field 'orderFilter'", GameOrderFilterLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.llNew, "field 'llNew'", LinearLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.ivHotSel = Utils.findRequiredViewAsType(source, R.id.ivHotSel, "field 'ivHotSel'", ImageView.class);
    target.ivNewSel = Utils.findRequiredViewAsType(source, R.id.ivNewSel, "field 'ivNewSel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyChildFragment target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the fragment.
    this.target = null;

    // Nulling each field lets the discarded views be collected while the fragment lives on. Any
    // field added to the constructor needs a matching line here.
    target.rv_index = null;
    target.ivNoDataIndex = null;
    target.tvSize = null;
    target.ivArrowSize = null;
    target.sizeFilter = null;
    target.llSize = null;
    target.tvOrder = null;
    target.ivArrowOrder = null;
    target.orderFilter = null;
    target.llOrder = null;
    target.ivNoData = null;
    target.llTab = null;
    target.llTab2 = null;
    target.llHot = null;
    target.llNew = null;
    target.tvHot = null;
    target.tvNew = null;
    target.ivHotSel = null;
    target.ivNewSel = null;
  }
}
