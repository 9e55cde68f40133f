/*
 * Connects the views of a XiaohaoGiftCardDialog to its fields and sends clicks on tvXiaohao,
 * btnCancel and btnGet to the dialog's onClick, then undoes all of it in unbind. Lookups start at
 * the dialog window's decor view unless another root is passed, and both constructors are marked
 * for the UI thread. unbind may run once per binding, because a second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaohaoGiftCardDialog_ViewBinding implements Unbinder {
 /**
  * Set by the constructor and cleared by unbind, so null here marks a binding that was already
  * released.
  */
 public XiaohaoGiftCardDialog target;

 public View viewTvXiaohao;

 public View viewBtnCancel;

 public View viewBtnGet;

 @UiThread
 public XiaohaoGiftCardDialog_ViewBinding(XiaohaoGiftCardDialog target) {
   this(target, target.getWindow().getDecorView());
 }

 @UiThread
 public XiaohaoGiftCardDialog_ViewBinding(final XiaohaoGiftCardDialog target, View source) {
   this.target = target;

   View view;
   target.tvXiaohaoTag = Utils.findRequiredViewAsType(source, R.id.tvXiaohaoTag, "field 'tvXiaohaoTag'", TextView.class);
   // tvXiaohao is both a field and a click target, so the one view that is found is cast into the
   // field and also kept in viewTvXiaohao for listener removal.
   view = Utils.findRequiredView(source, R.id.tvXiaohao, "field 'tvXiaohao' and method 'onClick'");
   target.tvXiaohao = Utils.castView(view, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
   viewTvXiaohao = view;
   view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View v) {
       target.onClick(v);
     }
   });
   // btnCancel has no field on the dialog, so only its listener is bound. findRequiredView throws
   // if the layout lacks the id.
   view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
   viewBtnCancel = view;
   view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View v) {
       target.onClick(v);
     }
   });
   view = Utils.findRequiredView(source, R.id.btnGet, "method 'onClick'");
   viewBtnGet = view;
   view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View v) {
       target.onClick(v);
     }
   });
 }

 @Override
 @CallSuper
 public void unbind() {
   XiaohaoGiftCardDialog target = this.target;
   if (target == null) throw new IllegalStateException("Bindings already cleared.");
   this.target = null;

   target.tvXiaohaoTag = null;
   target.tvXiaohao = null;

   // Each anonymous listener captured the dialog, so clearing them stops the views from holding it
   // after unbind.
   viewTvXiaohao.setOnClickListener(null);
   viewTvXiaohao = null;
   viewBtnCancel.setOnClickListener(null);
   viewBtnCancel = null;
   viewBtnGet.setOnClickListener(null);
   viewBtnGet = null;
 }
}
