/*
 * Finds each view of a recommend-list row by its resource id, stores it in the matching Holder
 * field, and clears those fields again on unbind. The constructor must run before unbind, because
 * unbind works through the holder reference the constructor saves. Utils.findRequiredViewAsType
 * throws when an id is missing from the row or its view has an incompatible class. The row layout
 * therefore has to contain every id listed here, each with a matching type.
 */
package com.a3733.gamebox.adapter.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.EmojiTextView;

public class MyRecommendListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It becomes null after unbind, which is how unbind detects
   * a repeated call.
   */
  public MyRecommendListAdapter.Holder holder;

  @UiThread
  public MyRecommendListAdapter$Holder_ViewBinding(MyRecommendListAdapter.Holder holder,
      View view) {
    this.holder = holder;
    holder.rlItem = Utils.findRequiredViewAsType(view, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    holder.ivStatus = Utils.findRequiredViewAsType(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    holder.layoutItem = Utils.findRequiredViewAsType(view, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.ivTuijian = Utils.findRequiredViewAsType(view, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    holder.layoutTag = Utils.findRequiredViewAsType(view, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(view, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(view, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    holder.layoutBtn = Utils.findRequiredViewAsType(view, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    holder.downloadButton = Utils.findRequiredViewAsType(view, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.llError = Utils.findRequiredViewAsType(view, R.id.llError, "field 'llError'", LinearLayout.class);
    holder.tvError = Utils.findRequiredViewAsType(view, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets it be cleared before the views are released, while the
    // local still reaches them.
    MyRecommendListAdapter.Holder holder = this.holder;
    // A second unbind finds null here and throws instead of clearing the fields twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling every view reference means the holder no longer keeps these views reachable after
    // unbinding.
    holder.rlItem = null;
    holder.ivStatus = null;
    holder.tvTime = null;
    holder.tvContent = null;
    holder.layoutItem = null;
    holder.ivGameIcon = null;
    holder.ivTuijian = null;
    holder.tvTitle = null;
    holder.tvDiscount = null;
    holder.layoutTag = null;
    holder.tvOtherInfo = null;
    holder.tvBriefContent = null;
    holder.layoutBtn = null;
    holder.downloadButton = null;
    holder.llError = null;
    holder.tvError = null;
  }
}
