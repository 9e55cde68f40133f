/*
 * Binds the views of a DynamicReleaseActivity into its fields and routes clicks on the face button
 * to the activity's onClick. The constructor looks up each required view by id under the given
 * root. unbind reverses this by nulling the fields and detaching the click listener. unbind may
 * run only once; a second call throws.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiEditText;

public class DynamicReleaseActivity_ViewBinding implements Unbinder {
  public DynamicReleaseActivity target;

  /**
   * Kept here because unbind nulls target.btnFace but still has to remove the listener from the
   * same view.
   */
  public View btnFaceView;

  @UiThread
  public DynamicReleaseActivity_ViewBinding(DynamicReleaseActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicReleaseActivity_ViewBinding(final DynamicReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EmojiEditText.class);
    // The view is fetched once as a plain View so the same instance can be cast into the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.btnFace, "field 'btnFace' and method 'onClick'");
    target.btnFace = Utils.castView(view, R.id.btnFace, "field 'btnFace'", ImageView.class);
    btnFaceView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession before it
    // forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicReleaseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
    target.lineHorLighterGray = null;
    target.editText = null;
    target.btnFace = null;
    target.bottomLayout = null;
    target.recyclerView = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
  }
}
