/*
 * Finds each view that GameTransFormExChangeActivity declares with @BindView in a given root view
 * and stores it in the matching field, then clears those fields again on unbind. Construction
 * fills the fields and unbind empties them, and unbind may run only once per instance.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameTransFormExChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public GameTransFormExChangeActivity target;

  @UiThread
  public GameTransFormExChangeActivity_ViewBinding(GameTransFormExChangeActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTransFormExChangeActivity_ViewBinding(GameTransFormExChangeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has another view
    // type, and the quoted field name goes into that error message.
    target.llGameLayout = Utils.findRequiredViewAsType(source, R.id.llGameLayout, "field 'llGameLayout'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvTransFormRule = Utils.findRequiredViewAsType(source, R.id.tvTransFormRule, "field 'tvTransFormRule'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTransFormExChangeActivity target = this.target;
    // A second unbind on the same instance fails here instead of quietly clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first lets the next unbind call detect the cleared state.
    this.target = null;

    // Nulling every view field stops the activity from holding on to views after unbinding.
    target.llGameLayout = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvBriefContent = null;
    target.tvOtherInfo = null;
    target.layoutTag = null;
    target.tvTransFormRule = null;
    target.downloadButton = null;
    target.header = null;
    target.tvScore = null;
  }
}
