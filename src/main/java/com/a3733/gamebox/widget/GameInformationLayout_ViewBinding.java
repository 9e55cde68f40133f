/*
 * Binding class for GameInformationLayout, which ButterKnife.bind in that layout's initView finds
 * by class name. The constructor finds four TextViews and two LinearLayouts under source and
 * assigns them to the target's fields, and unbind sets them back to null.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameInformationLayout_ViewBinding implements Unbinder {
  public GameInformationLayout target;

  @UiThread
  public GameInformationLayout_ViewBinding(GameInformationLayout target) {
    // The one-argument form uses the target as the view tree to search.
    this(target, target);
  }

  @UiThread
  public GameInformationLayout_ViewBinding(GameInformationLayout target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type. layout_game_info must
    // therefore supply all six ids with these types, and the privacy and permission rows must be
    // LinearLayouts.
    target.tvShowCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvShowCurrentVersion, "field 'tvShowCurrentVersion'", TextView.class);
    target.tvShowFileSize = Utils.findRequiredViewAsType(source, R.id.tvShowFileSize, "field 'tvShowFileSize'", TextView.class);
    target.tvShowOnlineTime = Utils.findRequiredViewAsType(source, R.id.tvShowOnlineTime, "field 'tvShowOnlineTime'", TextView.class);
    target.tvShowCompanyName = Utils.findRequiredViewAsType(source, R.id.tvShowCompanyName, "field 'tvShowCompanyName'", TextView.class);
    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.llPrivacy, "field 'llPrivacy'", LinearLayout.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.llPermission, "field 'llPermission'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInformationLayout target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowCurrentVersion = null;
    target.tvShowFileSize = null;
    target.tvShowOnlineTime = null;
    target.tvShowCompanyName = null;
    target.llPrivacy = null;
    target.llPermission = null;
  }
}
