/*
 * Assigns HelpShareUserList's rootLayout and tagGroup fields from views found by id in a source
 * view, and sets both fields back to null on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class HelpShareUserList_ViewBinding implements Unbinder {
  public HelpShareUserList target;

  @UiThread
  public HelpShareUserList_ViewBinding(HelpShareUserList target) {
    // The view itself is the source, because bindViews inflates the layout into it.
    this(target, target);
  }

  @UiThread
  public HelpShareUserList_ViewBinding(HelpShareUserList target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, raises an exception that names the field, instead
    // of leaving it null.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpShareUserList target = this.target;
    // unbind works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tagGroup = null;
  }
}
