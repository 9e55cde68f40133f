/*
 * Looks up the detail screen's views by id and assigns them to the activity's package-visible
 * fields, then clears them all on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor searches the given root. Each required lookup fails with
 * an exception when its id is missing or the view has the wrong type, so the layout must contain
 * every listed id. unbind works only once, because it first clears the activity reference it
 * checks.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class HomeCollectionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  public HomeCollectionDetailsActivity activity;

  @UiThread
  public HomeCollectionDetailsActivity_ViewBinding(HomeCollectionDetailsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeCollectionDetailsActivity_ViewBinding(HomeCollectionDetailsActivity activity,
      View source) {
    this.activity = activity;

    // The close button is bound as a plain View with no cast, since the activity uses it only as a
    // click source.
    activity.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    activity.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    activity.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    activity.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    activity.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCollectionDetailsActivity activity = this.activity;
    // Calling unbind twice throws here instead of clearing the fields a second time.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ivClose = null;
    activity.swipeRefreshLayout = null;
    activity.emptyLayout = null;
    activity.tvTitle = null;
    activity.tvSubtitle = null;
    activity.ivThumb = null;
    activity.tvDescription = null;
    activity.ivAvatar = null;
    activity.tvNickname = null;
    activity.tvFocus = null;
    activity.recyclerView = null;
  }
}
