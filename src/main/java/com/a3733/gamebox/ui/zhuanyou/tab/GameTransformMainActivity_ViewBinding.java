/*
 * Finds each view that GameTransformMainActivity declares with @BindView in a given root view and
 * stores it in the matching field, then clears those fields again on unbind. Construction fills
 * the fields and unbind empties them, and unbind may run only once per instance.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class GameTransformMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public GameTransformMainActivity target;

  @UiThread
  public GameTransformMainActivity_ViewBinding(GameTransformMainActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTransformMainActivity_ViewBinding(GameTransformMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another view type, and the
    // quoted field name is used in that error message.
    target.tvMyTransForm = Utils.findRequiredViewAsType(source, R.id.tvMyTransForm, "field 'tvMyTransForm'", TextView.class);
    target.tvTransformNum = Utils.findRequiredViewAsType(source, R.id.tvTransformNum, "field 'tvTransformNum'", TextView.class);
    target.tvWatchTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvWatchTransFormPoint, "field 'tvWatchTransFormPoint'", TextView.class);
    target.tvLoginToWatch = Utils.findRequiredViewAsType(source, R.id.tvLoginToWatch, "field 'tvLoginToWatch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTransformMainActivity target = this.target;
    // A second unbind fails here; dropping target next marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, etSearch is null, which makes loadList return without sending a request.
    target.tvMyTransForm = null;
    target.tvTransformNum = null;
    target.tvWatchTransFormPoint = null;
    target.tvLoginToWatch = null;
    target.etSearch = null;
    target.header = null;
  }
}
