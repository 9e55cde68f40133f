/*
 * Binds and clears the views of a GameVideoLayout. The constructor looks up each required view in
 * the source by id and assigns it to the matching field. unbind sets all those fields back to null
 * and drops the target.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameVideoLayout_ViewBinding implements Unbinder {
  private GameVideoLayout target;

  @UiThread
  public GameVideoLayout_ViewBinding(GameVideoLayout target) {
    // Uses the layout itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public GameVideoLayout_ViewBinding(GameVideoLayout target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw an IllegalStateException naming the field when an id is
    // absent, so every listed id must exist in the inflated layout.
    target.tvVideoSum = Utils.findRequiredViewAsType(source, R.id.tvVideoSum, "field 'tvVideoSum'", TextView.class);
    target.llVideoMore = Utils.findRequiredView(source, R.id.llVideoMore, "field 'llVideoMore'");
    target.cvVideo = Utils.findRequiredView(source, R.id.cvVideo, "field 'cvVideo'");
    target.cvVideoTwo = Utils.findRequiredView(source, R.id.cvVideoTwo, "field 'cvVideoTwo'");
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.imgThumbTwo = Utils.findRequiredViewAsType(source, R.id.imgThumbTwo, "field 'imgThumbTwo'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoTitleTwo = Utils.findRequiredViewAsType(source, R.id.tvVideoTitleTwo, "field 'tvVideoTitleTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameVideoLayout target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoSum = null;
    target.llVideoMore = null;
    target.cvVideo = null;
    target.cvVideoTwo = null;
    target.imgThumb = null;
    target.imgThumbTwo = null;
    target.tvVideoTitle = null;
    target.tvVideoTitleTwo = null;
  }
}
