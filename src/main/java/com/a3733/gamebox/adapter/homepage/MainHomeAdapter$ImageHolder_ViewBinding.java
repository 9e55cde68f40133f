/*
 * Wires five views of an ImageHolder, among them a RecyclerView, found by id and cast, and clears
 * them on unbind. The constructor keeps the holder. unbind drops it first and then nulls the same
 * five fields, so a second call throws.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeAdapter$ImageHolder_ViewBinding implements Unbinder {
  public MainHomeAdapter.ImageHolder target;

  @UiThread
  public MainHomeAdapter$ImageHolder_ViewBinding(MainHomeAdapter.ImageHolder target, View source) {
    this.target = target;

    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    // recyclerView must be an androidx RecyclerView; each lookup throws IllegalStateException
    // naming the field if the id is absent or the class differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the holder drop its view references after unbind.
    target.rvRoot = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llMore = null;
    target.recyclerView = null;
  }
}
