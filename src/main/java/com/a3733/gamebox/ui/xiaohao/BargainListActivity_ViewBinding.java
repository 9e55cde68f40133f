/*
 * Binds the bargain button of a BargainListActivity to its btnBargain field and sends the button's
 * debounced clicks to the activity's onClick. The same view is also kept here so that unbind can
 * detach the listener after clearing the field. unbind may run only once; a second call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BargainListActivity_ViewBinding implements Unbinder {
  public BargainListActivity target;

  public View viewBtnBargain;

  @UiThread
  public BargainListActivity_ViewBinding(BargainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainListActivity_ViewBinding(final BargainListActivity target, View source) {
    this.target = target;

    View view;
    // The id must resolve under the root view, and castView then requires the view to be a Button.
    view = Utils.findRequiredView(source, R.id.btnBargain, "field 'btnBargain' and method 'onClick'");
    target.btnBargain = Utils.castView(view, R.id.btnBargain, "field 'btnBargain'", Button.class);
    viewBtnBargain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBargain = null;

    // Detaching the listener ends the anonymous listener's hold on the activity.
    viewBtnBargain.setOnClickListener(null);
    viewBtnBargain = null;
  }
}
