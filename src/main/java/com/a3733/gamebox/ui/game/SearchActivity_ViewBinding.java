/*
 * Connects SearchActivity's view fields to the views in its layout by resource id, and later
 * clears them. Each lookup uses ButterKnife's required-view helpers, which throw an exception
 * naming the field when a view is absent or of the wrong type. unbind is meant to be called once,
 * after which the activity no longer holds these views.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.SearchTagLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public SearchActivity activity;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity activity, View source) {
    this.activity = activity;
    // The quoted strings only label the field in the exception message if the lookup fails.
    activity.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    activity.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    activity.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    activity.searchTagLayout = Utils.findRequiredViewAsType(source, R.id.searchTagLayout, "field 'searchTagLayout'", SearchTagLayout.class);
    // These two fields are bound as plain Views, with no type check.
    activity.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
    activity.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
    activity.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    activity.btnDeleteSearch = Utils.findRequiredViewAsType(source, R.id.btnDeleteSearch, "field 'btnDeleteSearch'", ImageView.class);
    activity.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", TextView.class);
    activity.btnOrder = Utils.findRequiredViewAsType(source, R.id.btnOrder, "field 'btnOrder'", TextView.class);
    activity.btnSize = Utils.findRequiredViewAsType(source, R.id.btnSize, "field 'btnSize'", TextView.class);
    // These resource ids differ from the field names, so a layout change must keep
    // rl_little_game_tag and sv_search_tag.
    activity.layoutLittleGameTag = Utils.findRequiredViewAsType(source, R.id.rl_little_game_tag, "field 'layoutLittleGameTag'", RelativeLayout.class);
    activity.layoutGameTag = Utils.findRequiredViewAsType(source, R.id.sv_search_tag, "field 'layoutGameTag'", ViewGroup.class);
    activity.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so any later unbind call fails the check above.
    this.activity = null;
    activity.etSearch = null;
    activity.btnCancel = null;
    activity.ivQrCode = null;
    activity.searchTagLayout = null;
    activity.layoutResult = null;
    activity.layoutQuickSearch = null;
    activity.rvResult = null;
    activity.emptyLayout = null;
    activity.btnDeleteSearch = null;
    activity.tvSearchTip = null;
    activity.btnOrder = null;
    activity.btnSize = null;
    activity.layoutLittleGameTag = null;
    activity.layoutGameTag = null;
    activity.sizeFilter = null;
  }
}
