/*
 * Binds the sixteen views of a standard game row's layout into a ViewHolder and releases them on
 * unbind. Fields declared as plain View use an untyped lookup, while typed fields, including the
 * app's DownloadButton, are looked up and cast to their declared class. unbind clears the stored
 * holder before nulling the fields, which makes it a one-shot call.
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

public class SearchResultGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchResultGameAdapter.ViewHolder target;

  @UiThread
  public SearchResultGameAdapter$ViewHolder_ViewBinding(SearchResultGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layoutItem, layoutAddDate and btnGmUrl are declared as View on the holder, so no cast is
    // needed. A missing id still throws IllegalStateException with the quoted field name.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // The view under the downloadButton id must be this DownloadButton class. A different widget
    // makes the cast fail here, when the row is created, rather than when the button is first
    // used.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchResultGameAdapter.ViewHolder target = this.target;
    // Throwing on a null target turns a repeated unbind into an error. Clearing this.target before
    // the fields means the holder can no longer be reached through this binding once release has
    // started.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.layoutAddDate = null;
    target.tvAddDate = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivTag = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
    target.tvDiscount = null;
    target.ivAvatar = null;
  }
}
