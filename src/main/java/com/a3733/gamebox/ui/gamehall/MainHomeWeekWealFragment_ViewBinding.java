/*
 * Binds the weekly-welfare fragment's refresh layout, scroll view, header, both lists and two text
 * views, then clears them on unbind. The constructor must be given the inflated root view, and any
 * missing id or wrong view type fails at once with an IllegalStateException naming the field.
 * unbind can run only once; after it, every field listed here is null.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeWeekWealFragment_ViewBinding implements Unbinder {
  public MainHomeWeekWealFragment target;

  /**
   * Must run before the fragment's setup code, because that code uses these fields without null
   * checks.
   */
  @UiThread
  public MainHomeWeekWealFragment_ViewBinding(MainHomeWeekWealFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ScrollView.class);
    // The cast is to RelativeLayout even though the name looks like a RecyclerView's; the fragment
    // relies on this type.
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RelativeLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.rvWeekDay = Utils.findRequiredViewAsType(source, R.id.rvWeekDay, "field 'rvWeekDay'", RecyclerView.class);
    target.rvWeal = Utils.findRequiredViewAsType(source, R.id.rvWeal, "field 'rvWeal'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeWeekWealFragment target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes the fragment's own null checks on rootLayout, rvTop and ivTop
    // skip their work after the view is gone.
    target.swipeRefreshLayout = null;
    target.rootLayout = null;
    target.rvTop = null;
    target.ivTop = null;
    target.rvWeekDay = null;
    target.rvWeal = null;
    target.tvExplain = null;
    target.tvTitle = null;
  }
}
