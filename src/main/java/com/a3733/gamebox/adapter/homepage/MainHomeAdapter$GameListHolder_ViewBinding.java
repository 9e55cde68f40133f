/*
 * Wires ten views of a GameListHolder, found by id and cast, then unhooks them. It has the same
 * eight fields as the GameAcceleratorHolder binding plus a banner and its indicator. The
 * constructor fills all ten, and unbind, which runs once, nulls the same ten.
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
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

public class MainHomeAdapter$GameListHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which unbind checks before doing anything.
   */
  public MainHomeAdapter.GameListHolder target;

  @UiThread
  public MainHomeAdapter$GameListHolder_ViewBinding(MainHomeAdapter.GameListHolder target,
      View source) {
    this.target = target;

    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    // The view with id banner lands in mBanner, so field name and id differ. A missing id throws
    // IllegalStateException naming the field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
    // indicator is typed as a RectangleIndicator from the youth banner library, so the view with
    // this id must be of that class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeAdapter.GameListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoot = null;
    target.llMore = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.llCollectLayout = null;
    target.tagGroup = null;
    // Both banner fields are cleared along with the header and game fields above.
    target.mBanner = null;
    target.indicator = null;
  }
}
