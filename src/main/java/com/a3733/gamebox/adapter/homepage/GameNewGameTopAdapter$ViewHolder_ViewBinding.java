/*
 * Connects the eleven views of a ranked game row to the matching ViewHolder fields when
 * constructed, and unbind later sets all of them back to null. Each lookup goes by resource id in
 * the row view passed in. Unbinding twice throws, because the stored holder is cleared on the
 * first call.
 */
package com.a3733.gamebox.adapter.homepage;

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

public class GameNewGameTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameTopAdapter.ViewHolder target;

  @UiThread
  public GameNewGameTopAdapter$ViewHolder_ViewBinding(GameNewGameTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the row layout or the view found has
    // another type.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // Only a plain View is needed for this field, so the untyped lookup is used.
    target.layout1 = Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameTopAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder be kept without holding on to the row's views.
    target.tvIndex = null;
    target.ivIndex = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.tvDiscount = null;
    target.layout1 = null;
  }
}
