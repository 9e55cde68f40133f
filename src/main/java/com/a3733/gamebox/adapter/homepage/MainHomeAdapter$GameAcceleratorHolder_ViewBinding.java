/*
 * Wires eight views of a GameAcceleratorHolder, found by id in its item view and cast to their
 * types, and unhooks them again. The constructor keeps the holder and fills its fields. unbind
 * drops the holder first, then nulls the same eight fields, so it can run once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class MainHomeAdapter$GameAcceleratorHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads this to refuse a second call.
   */
  public MainHomeAdapter.GameAcceleratorHolder target;

  @UiThread
  public MainHomeAdapter$GameAcceleratorHolder_ViewBinding(
      MainHomeAdapter.GameAcceleratorHolder target, View source) {
    this.target = target;

    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
    // TagGroup comes from cn.melsavio.libraries.widget. Like each lookup above, this throws
    // IllegalStateException naming the field when the id is absent or the class differs.
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeAdapter.GameAcceleratorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping these views after unbind.
    target.rvRoot = null;
    target.llMore = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.llCollectLayout = null;
    target.tagGroup = null;
  }
}
