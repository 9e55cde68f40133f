/*
 * Connects a MyStarsPickUpAdapter.ViewHolder to its item layout. The constructor looks up eleven
 * views in the source view by resource id and assigns them to the holder's fields, and unbind
 * releases them again. The calls must come in that order, because a second unbind throws instead
 * of clearing.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameStatusTradeView;

public class MyStarsPickUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. Once unbind has run it is null, which marks the bindings as
   * cleared.
   */
  public MyStarsPickUpAdapter.ViewHolder target;

  @UiThread
  public MyStarsPickUpAdapter$ViewHolder_ViewBinding(MyStarsPickUpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type, and the quoted text names
    // the field in the error raised otherwise. The delete button's id, tv_delete, is spelled
    // differently from its field name.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivStatusTrade = Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivRoleStatus = Utils.findRequiredViewAsType(source, R.id.ivRoleStatus, "field 'ivRoleStatus'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before clearing, so a repeated
    // unbind finds null and throws rather than clearing twice.
    MyStarsPickUpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the layout's views.
    target.cbCheck = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvServerArea = null;
    target.tvInfo = null;
    target.platformContainer = null;
    target.ivStatusTrade = null;
    target.ivGameIcon = null;
    target.tvPrice = null;
    target.ivRoleStatus = null;
    target.tvDelete = null;
  }
}
