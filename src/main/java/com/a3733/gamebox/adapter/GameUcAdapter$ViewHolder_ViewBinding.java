/*
 * Binds the eleven views of a GameUcAdapter.ViewHolder by looking each one up by id in the row's
 * root view, and clears them again on unbind. The constructor runs on the UI thread and must
 * finish before the holder reads any field. unbind detaches the holder before releasing its views,
 * so a second unbind throws instead of clearing twice.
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

public class GameUcAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  public GameUcAdapter.ViewHolder target;

  @UiThread
  public GameUcAdapter$ViewHolder_ViewBinding(GameUcAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the inflated layout, ButterKnife throws
    // with the quoted field name, so the layout must contain every id listed here. The typed
    // variants also cast the view and fail if it has another class.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameUcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind counts as done.
    this.target = null;

    // Dropping these references lets the views be collected while the holder object itself lives
    // on.
    target.layoutItem = null;
    target.layoutAddDate = null;
    target.tvAddDate = null;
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
