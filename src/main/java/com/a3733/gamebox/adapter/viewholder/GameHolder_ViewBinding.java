/*
 * Wires GameHolder's fifteen view fields to the inflated row and releases them. The constructor
 * finds each field by id in the source view and assigns it. unbind clears the holder reference and
 * then every field, so the holder no longer keeps the views.
 */
package com.a3733.gamebox.adapter.viewholder;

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
import com.a3733.gamebox.widget.IndexTagView;

public class GameHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to detect a repeat call.
   */
  public GameHolder holder;

  @UiThread
  public GameHolder_ViewBinding(GameHolder holder, View source) {
    this.holder = holder;
    // Typed lookups check the found view against the given class, so a layout where tvHeaderTag is
    // not an IndexTagView fails here with an exception naming the field, rather than later in
    // bind.
    holder.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    // line, layoutHeader and layoutItem are used only through View methods, so the untyped lookup
    // is enough for them.
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    holder.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    holder.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // Must be the app's DownloadButton type, because GameHolder calls its init method with the
    // activity and game.
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    holder.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHolder holder = this.holder;
    if (holder == null) {
      // A second unbind throws because the first has already nulled holder.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Every field assigned in the constructor is cleared below; a field left out would keep its
      // view referenced after unbind.
      this.holder = null;
      holder.tvHeaderTag = null;
      holder.line = null;
      holder.tvHeaderTitle = null;
      holder.layoutHeader = null;
      holder.ivGameIcon = null;
      holder.tvTitle = null;
      holder.ivIconTag = null;
      holder.layoutTag = null;
      holder.tvOtherInfo = null;
      holder.tvBriefContent = null;
      holder.downloadButton = null;
      holder.layoutItem = null;
      holder.btnMore = null;
      holder.ivTag = null;
      holder.tvDiscount = null;
    }
  }
}
