/*
 * Binds MakeWishActivity's views from its layout into its fields and routes clicks on the submit
 * layout to the activity's onClick. The constructor looks up every required view by id under the
 * given root. unbind nulls those fields and removes the click listener. unbind may be called only
 * once; calling it again throws.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;

public class MakeWishActivity_ViewBinding implements Unbinder {
  public MakeWishActivity target;

  /**
   * Kept so unbind can still reach the submit view after target.rlSubmit has been nulled.
   */
  public View rlSubmitView;

  @UiThread
  public MakeWishActivity_ViewBinding(MakeWishActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeWishActivity_ViewBinding(final MakeWishActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.inputGameName = Utils.findRequiredViewAsType(source, R.id.input_GameName, "field 'inputGameName'", EditText.class);
    target.inputGameLink = Utils.findRequiredViewAsType(source, R.id.input_GameLink, "field 'inputGameLink'", InputLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Fetched once as a View so the same instance is both cast into rlSubmit and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rlSubmit' and method 'onClick'");
    target.rlSubmit = Utils.castView(view, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
    rlSubmitView = view;
    // Clicks pass through ButterKnife's debouncing listener and then through the ClickGuard check
    // inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeWishActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lineHorLighterGray = null;
    target.tvService = null;
    target.inputGameName = null;
    target.inputGameLink = null;
    target.etRemark = null;
    target.rlSubmit = null;
    target.tvSubmit = null;

    // Detaching the listener stops the submit view from holding the activity after unbind.
    rlSubmitView.setOnClickListener(null);
    rlSubmitView = null;
  }
}
