/*
 * Connects one rank list row's layout to the fields of a GameRankSjwAdapter.ViewHolder and later
 * detaches it. The constructor looks up each of ten views by id inside the row view and assigns it
 * to the holder, and unbind clears the same fields. The two calls pair up one to one: unbind nulls
 * target, so a second call on the same binding throws instead of clearing again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameRankSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
   public GameRankSjwAdapter.ViewHolder target;

   @UiThread
   public GameRankSjwAdapter$ViewHolder_ViewBinding(GameRankSjwAdapter.ViewHolder holder, View view) {
      this.target = holder;
      // Each lookup passes a field description and the expected class, so a missing id or a view
      // of another type fails binding and names the holder field that could not be filled.
      holder.tvIndex = Utils.findRequiredViewAsType(view, R.id.tvIndex, "field 'tvIndex'", TextView.class);
      holder.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
      holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      holder.ivIconTag = Utils.findRequiredViewAsType(view, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
      holder.layoutTitle = Utils.findRequiredViewAsType(view, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
      holder.tvBriefContent = Utils.findRequiredViewAsType(view, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
      holder.llContentLayout = Utils.findRequiredViewAsType(view, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
      holder.layoutTag = Utils.findRequiredViewAsType(view, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
      holder.flstartGame = Utils.findRequiredViewAsType(view, R.id.flstartGame, "field 'flstartGame'", FrameLayout.class);
      holder.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GameRankSjwAdapter.ViewHolder holder = this.target;
      if (holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Nulling every view field drops the holder's references to the row's views once the row
         // is unbound.
         holder.tvIndex = null;
         holder.ivGameIcon = null;
         holder.tvTitle = null;
         holder.ivIconTag = null;
         holder.layoutTitle = null;
         holder.tvBriefContent = null;
         holder.llContentLayout = null;
         holder.layoutTag = null;
         holder.flstartGame = null;
         holder.tvDiscount = null;
      }
   }
}
