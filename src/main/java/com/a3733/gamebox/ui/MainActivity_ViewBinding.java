/*
 * Binds MainActivity's view fields to the views with matching ids under a source view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the source.
 * Each binding can be unbound only once.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is passed as the source so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws at once when an id is missing under source and names the field in
    // its message. The AsType variants also check the view's class.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'", RelativeLayout.class);
    target.vMask = Utils.findRequiredView(source, R.id.vMask, "field 'vMask'");
    target.viewMiddle = Utils.findRequiredView(source, R.id.viewMiddle, "field 'viewMiddle'");
    target.rlMainGold = Utils.findRequiredViewAsType(source, R.id.rlMainGold, "field 'rlMainGold'", RelativeLayout.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rbTab1, "field 'rbTab1'", RedPointRadioButton.class);
    target.rbTab5 = Utils.findRequiredViewAsType(source, R.id.rbTab5, "field 'rbTab5'", RedPointRadioButton.class);
    target.rbTab6 = Utils.findRequiredViewAsType(source, R.id.rbTab6, "field 'rbTab6'", RedPointRadioButton.class);
    target.rbTab7 = Utils.findRequiredViewAsType(source, R.id.rbTab7, "field 'rbTab7'", RedPointRadioButton.class);
    target.rbTab8 = Utils.findRequiredViewAsType(source, R.id.rbTab8, "field 'rbTab8'", RedPointRadioButton.class);
    target.rbTab9 = Utils.findRequiredViewAsType(source, R.id.rbTab9, "field 'rbTab9'", RedPointRadioButton.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.tvTab4Tips = Utils.findRequiredViewAsType(source, R.id.tvTab4Tips, "field 'tvTab4Tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding no longer holds the activity. Nulling every
    // field below means the activity no longer refers to its views.
    this.target = null;

    target.rootView = null;
    target.rlBottomBar = null;
    target.vMask = null;
    target.viewMiddle = null;
    target.rlMainGold = null;
    target.rgTab = null;
    target.rbTab1 = null;
    target.rbTab5 = null;
    target.rbTab6 = null;
    target.rbTab7 = null;
    target.rbTab8 = null;
    target.rbTab9 = null;
    target.layoutContainer = null;
    target.container = null;
    target.tvTab4Tips = null;
  }
}
