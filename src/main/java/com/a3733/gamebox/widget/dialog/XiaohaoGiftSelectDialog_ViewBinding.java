/*
 * Connects the tvXiaohaoTag, tvXiaohao and btnGet fields of a XiaohaoGiftSelectDialog to their
 * views and sends clicks on tvXiaohao, btnGet and btnCancel to its onClick, and unbind reverses
 * this. The one-argument constructor searches from the dialog window's decor view. Both
 * constructors are marked for the UI thread, and a second unbind throws.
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

public class XiaohaoGiftSelectDialog_ViewBinding implements Unbinder {
 public XiaohaoGiftSelectDialog target;

 public View viewTvXiaohao;

 public View viewBtnGet;

 public View viewBtnCancel;

 @UiThread
 public XiaohaoGiftSelectDialog_ViewBinding(XiaohaoGiftSelectDialog target) {
   this(target, target.getWindow().getDecorView());
 }

 @UiThread
 public XiaohaoGiftSelectDialog_ViewBinding(final XiaohaoGiftSelectDialog target, View source) {
   this.target = target;

   View view;
   target.tvXiaohaoTag = Utils.findRequiredViewAsType(source, R.id.tvXiaohaoTag, "field 'tvXiaohaoTag'", TextView.class);
   view = Utils.findRequiredView(source, R.id.tvXiaohao, "field 'tvXiaohao' and method 'onClick'");
   target.tvXiaohao = Utils.castView(view, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
   viewTvXiaohao = view;
   view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View v) {
       target.onClick(v);
     }
   });
   // btnGet is both a field, which the dialog relabels after binding, and a click target, so the
   // same view fills both roles.
   view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'onClick'");
   target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", TextView.class);
   viewBtnGet = view;
   view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View v) {
       target.onClick(v);
     }
   });
   // btnCancel gets only a listener, since the dialog keeps no field for it.
   view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
   viewBtnCancel = view;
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
   XiaohaoGiftSelectDialog target = this.target;
   if (target == null) throw new IllegalStateException("Bindings already cleared.");
   // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
   this.target = null;

   target.tvXiaohaoTag = null;
   target.tvXiaohao = null;
   target.btnGet = null;

   // The anonymous listeners captured the dialog, so removing them stops the views from keeping it
   // reachable.
   viewTvXiaohao.setOnClickListener(null);
   viewTvXiaohao = null;
   viewBtnGet.setOnClickListener(null);
   viewBtnGet = null;
   viewBtnCancel.setOnClickListener(null);
   viewBtnCancel = null;
 }
}
