/*
 * Connects an IntroHolder to its header title and body text views by looking each one up by id in
 * the row view; unbind sets both fields back to null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameIntroduceAdapter$IntroHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.IntroHolder target;

  @UiThread
  public GameIntroduceAdapter$IntroHolder_ViewBinding(GameIntroduceAdapter.IntroHolder target,
      View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIntroduceAdapter.IntroHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails with IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tv = null;
  }
}
