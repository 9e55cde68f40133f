/*
 * Looks up each view of the MineTabFragment layout by id and assigns it to the matching field of
 * the fragment. It fails at once if a required id is missing or has the wrong type, and unbind
 * sets all of these fields back to null. No listeners are attached here, because the fragment
 * subscribes to clicks itself in initClickListeners. The binding holds the fragment until unbind,
 * which may run only once.
 */
package com.a3733.gamebox.tab.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class MineTabFragment_ViewBinding implements Unbinder {
  public MineTabFragment fragment;

  @UiThread
  public MineTabFragment_ViewBinding(MineTabFragment fragment, View source) {
    this.fragment = fragment;

    fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    fragment.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    fragment.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    // lineHorLighterGray is bound as a plain View, so no type check is made for it.
    fragment.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    fragment.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    fragment.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    fragment.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    fragment.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
    fragment.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    fragment.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    fragment.tvTransForm = Utils.findRequiredViewAsType(source, R.id.tvTransForm, "field 'tvTransForm'", TextView.class);
    fragment.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    fragment.llFunction = Utils.findRequiredViewAsType(source, R.id.llFunction, "field 'llFunction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTabFragment target = fragment;
    // fragment also serves as the bound flag: once it is null, another unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // After these fields are set to null, code that runs late finds null views, which is why
    // MineTabFragment checks viewDestroyed in its network callbacks before touching them.
    target.ivAvatar = null;
    target.tvNickname = null;
    target.layoutTop = null;
    target.lineHorLighterGray = null;
    target.itemClearCache = null;
    target.itemCheckUpdate = null;
    target.itemSettings = null;
    target.itemFeedback = null;
    target.btnDebug = null;
    target.refreshLayout = null;
    target.tvRebate = null;
    target.tvTransForm = null;
    target.tvXiaoHao = null;
    target.llFunction = null;
  }
}
