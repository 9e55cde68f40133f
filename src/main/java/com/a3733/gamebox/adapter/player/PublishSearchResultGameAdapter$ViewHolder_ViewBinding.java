/*
 * Looks up each view of a game row in the inflated item view and stores it in the matching field
 * of the holder, then clears those fields again on unbind. The constructor needs a view that holds
 * every listed id. The holder is reachable through target only between construction and the single
 * allowed unbind.
 */
package com.a3733.gamebox.adapter.player;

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

public class PublishSearchResultGameAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder being filled; unbind sets it to null, and that null is how a second unbind is
    * detected.
    */
   public PublishSearchResultGameAdapter.ViewHolder target;

   @UiThread
   public PublishSearchResultGameAdapter$ViewHolder_ViewBinding(PublishSearchResultGameAdapter.ViewHolder target, View source) {
      this.target = target;
      // Each lookup fails with an error naming the field if the id is absent from source, so a
      // layout change that drops any of these ids breaks holder creation; layoutItem,
      // layoutAddDate and btnGmUrl are kept as plain View, while the rest are cast to the stated
      // class.
      target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
      target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
      target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
      target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
      target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
      target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
      target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
      target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
      target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
      target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
      target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
      target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
      target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      PublishSearchResultGameAdapter.ViewHolder target = this.target;
      // A null target means unbind already ran, and a second call is treated as misuse rather than
      // ignored.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Every bound field is reset to null so the holder no longer keeps the row's views
         // reachable after unbinding.
         target.layoutItem = null;
         target.layoutAddDate = null;
         target.tvAddDate = null;
         target.ivGameIcon = null;
         target.ivTuijian = null;
         target.tvTitle = null;
         target.ivTag = null;
         target.ivIconTag = null;
         target.layoutTag = null;
         target.tvOtherInfo = null;
         target.tvBriefContent = null;
         target.downloadButton = null;
         target.btnGmUrl = null;
         target.tvDiscount = null;
         target.layoutBtn = null;
      }
   }
}
