/*
 * Fills the four view fields of a screenshot image row's GameScreenshotsAdapter.ViewHolder from
 * the row view and nulls them again on unbind; a repeated unbind throws because target is already
 * null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameScreenshotsAdapter$ViewHolder_ViewBinding implements Unbinder {
   public GameScreenshotsAdapter.ViewHolder target;

   @UiThread
   public GameScreenshotsAdapter$ViewHolder_ViewBinding(GameScreenshotsAdapter.ViewHolder holder, View view) {
      this.target = holder;
      // The two spacers and the item layout are taken as plain View, so only their presence is
      // checked, while imageView must also be an ImageView.
      holder.paddingLeft = Utils.findRequiredView(view, R.id.paddingLeft, "field 'paddingLeft'");
      holder.paddingRight = Utils.findRequiredView(view, R.id.paddingRight, "field 'paddingRight'");
      holder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
      holder.layoutItem = Utils.findRequiredView(view, R.id.layoutItem, "field 'layoutItem'");
   }

   @Override
   @CallSuper
   public void unbind() {
      GameScreenshotsAdapter.ViewHolder holder = this.target;
      if (holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.paddingLeft = null;
         holder.paddingRight = null;
         holder.imageView = null;
         holder.layoutItem = null;
      }
   }
}
