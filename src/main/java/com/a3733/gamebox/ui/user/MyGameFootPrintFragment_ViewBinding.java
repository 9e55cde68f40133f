/*
 * ButterKnife binding for MyGameFootPrintFragment. The constructor assigns the check-all box,
 * delete button, edit bar and SlideRecyclerView from source to the fragment's fields, and unbind
 * sets them back to null.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SlideRecyclerView;

public class MyGameFootPrintFragment_ViewBinding implements Unbinder {
  public MyGameFootPrintFragment target;

  @UiThread
  public MyGameFootPrintFragment_ViewBinding(MyGameFootPrintFragment target, View source) {
    this.target = target;

    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
    // The list is looked up as SlideRecyclerView, so a layout whose recyclerView id holds another
    // view type fails here, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameFootPrintFragment target = this.target;
    // Guards against a second unbind, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
    target.recyclerView = null;
  }
}
