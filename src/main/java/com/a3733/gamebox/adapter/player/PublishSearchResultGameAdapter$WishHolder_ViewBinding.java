/*
 * Binds the message text and make-a-wish button of the wish row holder from its inflated view and
 * releases them on unbind, with the same rule that unbind may run only once.
 */
package com.a3733.gamebox.adapter.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PublishSearchResultGameAdapter$WishHolder_ViewBinding implements Unbinder {
   public PublishSearchResultGameAdapter.WishHolder target;

   @UiThread
   public PublishSearchResultGameAdapter$WishHolder_ViewBinding(PublishSearchResultGameAdapter.WishHolder target, View source) {
      this.target = target;
      // Both ids must exist in the view passed in; the adapter supplies them through
      // layout_search_empty.
      target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
      target.btnMakeWish = Utils.findRequiredViewAsType(source, R.id.btnMakeWish, "field 'btnMakeWish'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      PublishSearchResultGameAdapter.WishHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvEmptyMsg = null;
         target.btnMakeWish = null;
      }
   }
}
