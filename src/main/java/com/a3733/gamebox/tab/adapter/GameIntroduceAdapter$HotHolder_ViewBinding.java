/*
 * Connects a GameIntroduceAdapter.HotHolder to the views in its row: the constructor finds three
 * required views in the source view by id and stores them in the holder's fields, and unbind
 * reverses this. A binding object serves one holder once; after unbind its target is null and a
 * second unbind throws.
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

public class GameIntroduceAdapter$HotHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.HotHolder target;

  @UiThread
  public GameIntroduceAdapter$HotHolder_ViewBinding(GameIntroduceAdapter.HotHolder target,
      View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    // The layout id rv fills the field mRecyclerView, so the id and the field name differ here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIntroduceAdapter.HotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.mRecyclerView = null;
    target.tvMore = null;
  }
}
