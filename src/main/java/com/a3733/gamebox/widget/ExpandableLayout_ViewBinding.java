/*
 * Connects ExpandableLayout's bound fields to the matching child views under a source view and
 * sets them back to null on unbind. ButterKnife.bind(target, source) reaches the two-argument
 * constructor, whose lookups fail at once if the inflated layout lacks any of the ids, and unbind
 * clears the same fields.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ExpandableLayout_ViewBinding implements Unbinder {
  public ExpandableLayout target;

  @UiThread
  public ExpandableLayout_ViewBinding(ExpandableLayout target) {
    // Searches for the child ids starting from the widget itself.
    this(target, target);
  }

  @UiThread
  public ExpandableLayout_ViewBinding(ExpandableLayout target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is not of the expected class,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    // Fields declared as plain View use findRequiredView, which skips the type check.
    target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
    target.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableLayout target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any widget method that touches a bound field fails with a NullPointerException.
    target.tvTitle = null;
    target.tvFrom = null;
    target.viewSpace = null;
    target.itemRight = null;
    target.layoutTag = null;
    target.tagGroup = null;
    target.tvNote = null;
    target.etv = null;
    target.lineHorLighterGray = null;
    target.layoutTop = null;
    target.layoutHint = null;
  }
}
