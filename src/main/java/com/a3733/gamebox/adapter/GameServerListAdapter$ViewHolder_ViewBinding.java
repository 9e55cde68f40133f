/*
 * Binds the time label, server label and remind-me button of a server list row into
 * GameServerListAdapter.ViewHolder and clears them on unbind, which throws on a second call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RemindMeButton;

public class GameServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
   public GameServerListAdapter.ViewHolder target;

   @UiThread
   public GameServerListAdapter$ViewHolder_ViewBinding(GameServerListAdapter.ViewHolder holder, View view) {
      this.target = holder;
      holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
      holder.tvServer = Utils.findRequiredViewAsType(view, R.id.tvServer, "field 'tvServer'", TextView.class);
      // The button must be a RemindMeButton, not just any view, or binding fails.
      holder.btnRemindMe = Utils.findRequiredViewAsType(view, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GameServerListAdapter.ViewHolder holder = this.target;
      if (holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.tvTime = null;
         holder.tvServer = null;
         holder.btnRemindMe = null;
      }
   }
}
