/*
 * Binds the views a GoldTurnTipDialog reads into its tvClose, ivClose, tvTitle and tvContent
 * fields, and clears them again on unbind. One constructor searches the dialog window's decor
 * view; the other takes any root view. Each lookup is required, and unbind succeeds only once per
 * binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldTurnTipDialog_ViewBinding implements Unbinder
{
  public GoldTurnTipDialog target;
  
  @UiThread
  public GoldTurnTipDialog_ViewBinding(GoldTurnTipDialog dialog)
  {
    // Searches the whole window, so the dialog's content view must already be set, or the required
    // lookups below throw.
    this(dialog, dialog.getWindow().getDecorView());
  }
  
  @UiThread
  public GoldTurnTipDialog_ViewBinding(GoldTurnTipDialog dialog, View view)
  {
    this.target=dialog;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in its message.
    dialog.tvClose=Utils.findRequiredViewAsType(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    dialog.ivClose=Utils.findRequiredViewAsType(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    dialog.tvTitle=Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    dialog.tvContent=Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    GoldTurnTipDialog dialog=this.target;
    if (dialog!=null)
    {
      this.target=null;
      dialog.tvClose=null;
      dialog.ivClose=null;
      dialog.tvTitle=null;
      dialog.tvContent=null;
      return;
    }
    // Reached on a second unbind, because the first one already nulled target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
