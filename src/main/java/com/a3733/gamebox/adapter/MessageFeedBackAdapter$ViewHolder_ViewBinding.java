/*
 * Wires the six view fields of a feedback-row holder to the views in an inflated row, and clears
 * them again on unbind. The constructor looks each view up by resource id, and ButterKnife's
 * required lookup fails at once, naming the quoted field, when a view is absent or of the wrong
 * type. unbind works once per binding object.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MessageFeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessageFeedBackAdapter.ViewHolder target;

  @UiThread
  public MessageFeedBackAdapter$ViewHolder_ViewBinding(MessageFeedBackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.llGameName = Utils.findRequiredView(source, R.id.llGameName, "field 'llGameName'");
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.llOfficialReply = Utils.findRequiredView(source, R.id.llOfficialReply, "field 'llOfficialReply'");
    target.tvOfficialReply = Utils.findRequiredViewAsType(source, R.id.tvOfficialReply, "field 'tvOfficialReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFeedBackAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind hit the null check above and throw,
    // instead of silently nulling the fields again.
    this.target = null;

    target.tvType = null;
    target.llGameName = null;
    target.tvGameName = null;
    target.tvExplain = null;
    target.llOfficialReply = null;
    target.tvOfficialReply = null;
  }
}
