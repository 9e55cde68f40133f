/*
 * ButterKnife binding for MyFeedbackFragment. The constructor looks up the check-all box, delete
 * button and edit bar in source by id and assigns them to the fragment's fields, and unbind clears
 * them again.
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

public class MyFeedbackFragment_ViewBinding implements Unbinder {
  public MyFeedbackFragment target;

  @UiThread
  public MyFeedbackFragment_ViewBinding(MyFeedbackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedbackFragment target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
  }
}
