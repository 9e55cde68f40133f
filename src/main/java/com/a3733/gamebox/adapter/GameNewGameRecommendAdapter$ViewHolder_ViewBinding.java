/*
 * Binds the twelve view fields of the standard new-game row holder and releases them on unbind.
 * Every lookup is required, so an item_new_game layout missing any of these ids, or holding a view
 * of the wrong class, fails while the holder is being built in onCreate rather than later during
 * bind.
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
import com.a3733.gamebox.download.DownloadButton;

public class GameNewGameRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.ViewHolder target;

  @UiThread
  public GameNewGameRecommendAdapter$ViewHolder_ViewBinding(
      GameNewGameRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layoutItem, layoutTopBar and btnGmUrl are only recolored, shown, hidden or clicked, so they
    // are bound as plain Views without a type check.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layoutTopBar, "field 'layoutTopBar'");
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // A view of any class other than DownloadButton at this id fails the cast check.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameRecommendAdapter.ViewHolder target = this.target;
    // Throws when the bindings were already cleared, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected once the holder is unbound.
    target.layoutItem = null;
    target.layoutTopBar = null;
    target.tvTopTitle = null;
    target.btnMore = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
  }
}
