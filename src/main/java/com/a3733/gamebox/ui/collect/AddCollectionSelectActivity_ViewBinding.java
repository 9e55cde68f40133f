package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds the four search-bar views of AddCollectionSelectActivity from a root view, by default the
 * window's decor view. A missing id or a wrong view type throws, and the quoted field name is
 * included in that error. unbind clears the fields again.
 */
public class AddCollectionSelectActivity_ViewBinding implements Unbinder {
  public AddCollectionSelectActivity target;

  @UiThread
  public AddCollectionSelectActivity_ViewBinding(AddCollectionSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollectionSelectActivity_ViewBinding(AddCollectionSelectActivity target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    AddCollectionSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
  }
}
