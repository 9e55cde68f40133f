/*
 * Wires the six view fields of a mission-row holder to the views in an inflated row, and clears
 * them again on unbind. Each lookup is required, so a missing view or one of the wrong type fails
 * during construction. The field llMissionDetail is looked up under the id ll_missionDetail. A
 * second unbind throws, because the first one nulls target.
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

public class MissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MissionAdapter.ViewHolder target;

  @UiThread
  public MissionAdapter$ViewHolder_ViewBinding(MissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTask = Utils.findRequiredViewAsType(source, R.id.ivTask, "field 'ivTask'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llMissionDetail = Utils.findRequiredViewAsType(source, R.id.ll_missionDetail, "field 'llMissionDetail'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivTask = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llMissionDetail = null;
    target.tvGold = null;
    target.itemLayout = null;
  }
}
