/*
 * Binds the fragment's four annotated views by id and routes clicks on llFilter to its OnClick
 * method. The constructor fills the fields, and unbind clears both the fields and the click
 * listener. A second unbind throws.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyTabChildFragment_ViewBinding implements Unbinder {
  private ClassifyTabChildFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View llFilterView;

  @UiThread
  public ClassifyTabChildFragment_ViewBinding(ClassifyTabChildFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llFilter, "field 'llFilter' and method 'OnClick'");
    target.llFilter = view;
    llFilterView = view;
    // Library-level click debouncing sits in front of the ClickGuard check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'rvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTabChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails fast at the check above.
    this.target = null;

    target.llFilter = null;
    target.ivFilter = null;
    target.tvFilter = null;
    target.rvTag = null;

    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
