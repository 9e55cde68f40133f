/*
 * Wires each view field of a SearchResultVideoAdapter.ViewHolder to its view in an inflated item
 * layout, and later clears those fields. The constructor looks up every id under the given root
 * and assigns it to the matching holder field. It keeps the holder so that unbind can null the
 * same fields. unbind must be called at most once; a second call throws because the held reference
 * is already gone.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class SearchResultVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder whose fields were filled. unbind sets it to null, and that null is how a repeated
    * unbind is detected.
    */
   public SearchResultVideoAdapter.ViewHolder holder;

   @UiThread
   public SearchResultVideoAdapter$ViewHolder_ViewBinding(
      SearchResultVideoAdapter.ViewHolder target, View view
   ) {
      this.holder = target;
      // Each required lookup fails with an error quoting the field description when the id is
      // missing from the layout. A layout edit that drops one of these ids therefore breaks holder
      // creation instead of leaving a null field.
      target.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layoutContainer, "field 'layoutContainer'", ViewGroup.class);
      target.videoPlayer = Utils.findRequiredViewAsType(view, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
      target.imgThumb = Utils.findRequiredViewAsType(view, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
      target.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
      target.ivTuijian = Utils.findRequiredViewAsType(view, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
      target.ivTag = Utils.findRequiredViewAsType(view, R.id.ivTag, "field 'ivTag'", ImageView.class);
      target.ivIconTag = Utils.findRequiredViewAsType(view, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
      target.layoutTag = Utils.findRequiredViewAsType(view, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
      target.tvOtherInfo = Utils.findRequiredViewAsType(view, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
      target.tvBriefContent = Utils.findRequiredViewAsType(view, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
      target.downloadButton = Utils.findRequiredViewAsType(view, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
      // btnGmUrl is typed as a plain View in the holder, so no cast target is given.
      target.btnGmUrl = Utils.findRequiredView(view, R.id.btnGmUrl, "field 'btnGmUrl'");
      target.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SearchResultVideoAdapter.ViewHolder target = this.holder;
      if (target != null) {
         // Clearing the reference before the fields makes this the last call that succeeds.
         this.holder = null;
         target.layoutContainer = null;
         target.videoPlayer = null;
         target.imgThumb = null;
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
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
