/*
 * Connects the eight view fields of a MakeGoldAdapter.Holder to the views with matching ids inside
 * an inflated game row, and releases them again. The constructor looks up each id under the source
 * view and casts it to the field's type. A layout that lacks one of these ids, or uses another
 * view class for it, fails while the holder is built rather than when the view is first used. The
 * holder's constructor starts this through ButterKnife.bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class MakeGoldAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null after unbind, which marks this binding as
   * spent.
   */
  public MakeGoldAdapter.Holder target;

  @UiThread
  public MakeGoldAdapter$Holder_ViewBinding(MakeGoldAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field description appears only in the exception message when the lookup or cast
    // fails.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeGoldAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the null check above and throws.
    this.target = null;

    // After this the holder's view fields are all null, so bind must not run on that holder again.
    target.ivGameIcon = null;
    target.downloadButton = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvOtherInfo = null;
    target.tvGold = null;
    target.tvBriefContent = null;
    target.tvDiscount = null;
  }
}
