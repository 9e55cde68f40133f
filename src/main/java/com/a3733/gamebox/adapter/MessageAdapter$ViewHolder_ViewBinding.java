/*
 * Connects the ten view fields of MessageAdapter.ViewHolder to the views with matching ids in a
 * message row, and releases them on unbind. Eight lookups also cast to the field's widget type.
 * itemGame and redMessagePoint are plain View fields, so any view class works for those two ids. A
 * missing id throws while the holder is built, and the message names the field. unbind nulls the
 * target before the fields, so calling it twice throws IllegalStateException.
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

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvArrowMore = Utils.findRequiredViewAsType(source, R.id.tvArrowMore, "field 'tvArrowMore'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView skips the type check that the other lookups make, matching this field's
    // plain View type.
    target.itemGame = Utils.findRequiredView(source, R.id.itemGame, "field 'itemGame'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are all null, so bind must not run on that holder
    // again.
    target.checkbox = null;
    target.ivIcon = null;
    target.tvArrowMore = null;
    target.tvTitle = null;
    target.itemGame = null;
    target.tvContent = null;
    target.tvTime = null;
    target.redMessagePoint = null;
    target.llCode = null;
    target.tvCode = null;
  }
}
