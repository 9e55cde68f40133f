/*
 * Looks up each view that GoldRaffleDialog declares with @BindView inside a source view and
 * assigns it to the matching field. unbind clears those fields again. No click handling is set
 * here; the dialog attaches its own handlers in bindClickListeners.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class GoldRaffleDialog_ViewBinding implements Unbinder {
  public GoldRaffleDialog target;

  @UiThread
  public GoldRaffleDialog_ViewBinding(GoldRaffleDialog target) {
    // Uses the window's decor view as the root, which finds the views only once the dialog's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldRaffleDialog_ViewBinding(GoldRaffleDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and names
    // the field in the message. tvGoldRaffleTen and tvGoldRaffleOne are requested as LinearLayout,
    // matching their declared types.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivGoldOneImage = Utils.findRequiredViewAsType(source, R.id.ivGoldOneImage, "field 'ivGoldOneImage'", ImageView.class);
    target.tvGoldOneText = Utils.findRequiredViewAsType(source, R.id.tvGoldOneText, "field 'tvGoldOneText'", TextView.class);
    target.llGoldRaffleOne = Utils.findRequiredViewAsType(source, R.id.llGoldRaffleOne, "field 'llGoldRaffleOne'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.llGoldRaffleTen = Utils.findRequiredViewAsType(source, R.id.llGoldRaffleTen, "field 'llGoldRaffleTen'", LinearLayout.class);
    target.tvGoldRaffleTen = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTen, "field 'tvGoldRaffleTen'", LinearLayout.class);
    target.tvGoldRaffleOne = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleOne, "field 'tvGoldRaffleOne'", LinearLayout.class);
    target.tvGoldRaffleTenTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTenTips, "field 'tvGoldRaffleTenTips'", TextView.class);
    target.tvGoldRaffleOneTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleOneTips, "field 'tvGoldRaffleOneTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldRaffleDialog target = this.target;
    // A second unbind on the same binding throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, dialog methods that touch the views, such as showRaffleData,
    // would fail with a NullPointerException.
    target.ivClose = null;
    target.ivGoldOneImage = null;
    target.tvGoldOneText = null;
    target.llGoldRaffleOne = null;
    target.recyclerView = null;
    target.llGoldRaffleTen = null;
    target.tvGoldRaffleTen = null;
    target.tvGoldRaffleOne = null;
    target.tvGoldRaffleTenTips = null;
    target.tvGoldRaffleOneTips = null;
  }
}
