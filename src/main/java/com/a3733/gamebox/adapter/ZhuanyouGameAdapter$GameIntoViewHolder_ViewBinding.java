/*
 * Fills the five view fields of ZhuanyouGameAdapter.GameIntoViewHolder from a transfer-game row by
 * id, and unbind clears them; each binding allows one unbind, since a repeat throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ZhuanyouGameAdapter.GameIntoViewHolder target;

  @UiThread
  public ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding(ZhuanyouGameAdapter.GameIntoViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    // The field tvChooseIntoGame is looked up under the id tvChooseInto, so renaming either side
    // must keep this pairing.
    target.tvChooseIntoGame = Utils.findRequiredViewAsType(source, R.id.tvChooseInto, "field 'tvChooseIntoGame'", TextView.class);
    // Only a plain View is needed here, so no cast or type check is made.
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouGameAdapter.GameIntoViewHolder target = this.target;
    // Throws IllegalStateException when the bindings were cleared before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer keeps the row views reachable.
    target.ivIcon = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvChooseIntoGame = null;
    target.lineHorLighterGray = null;
  }
}
