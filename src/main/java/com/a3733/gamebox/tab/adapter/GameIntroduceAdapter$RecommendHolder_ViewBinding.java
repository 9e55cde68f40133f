/*
 * Fills a RecommendHolder's title text and recycler view from the row view by id, and clears them
 * again in unbind. It binds the same two ids as HotHolder's binding but not tvMore, so the shared
 * header list layout must contain tvHeaderTitle and rv for both holders.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class GameIntroduceAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.RecommendHolder target;

  @UiThread
  public GameIntroduceAdapter$RecommendHolder_ViewBinding(GameIntroduceAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIntroduceAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.tvHeaderTitle = null;
    target.mRecyclerView = null;
  }
}
