/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each field's view by id under `source` and writes it into the target.
 * `unbind` sets every field to null and drops the target, so one binding can be cleared only once.
 */
package com.a3733.gamebox.zyb.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class MineZybTabFragment_ViewBinding implements Unbinder {
  public MineZybTabFragment target;

  @UiThread
  public MineZybTabFragment_ViewBinding(MineZybTabFragment target, View source) {
    this.target = target;

    // Each `findRequired*` lookup fails with an exception naming the field when the id is missing
    // or the view has the wrong type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    // This field is a plain `View`, so it is looked up without a type cast.
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineZybTabFragment target = this.target;
    // A second `unbind` finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.layoutTop = null;
    target.lineHorLighterGray = null;
    target.itemClearCache = null;
    target.itemCheckUpdate = null;
    target.itemSettings = null;
    target.btnDebug = null;
    target.refreshLayout = null;
  }
}
