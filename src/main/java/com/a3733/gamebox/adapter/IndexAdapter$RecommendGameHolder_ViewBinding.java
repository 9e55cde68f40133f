/*
 * Populates seven views of a row into the holder: an icon, a title, a tag container, two more
 * TextViews, a DownloadButton and a FrameLayout named button. unbind reverses this by nulling the
 * same seven fields after marking the binding cleared. Each instance therefore supports one bind
 * and one unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class IndexAdapter$RecommendGameHolder_ViewBinding implements Unbinder {
  public IndexAdapter.RecommendGameHolder target;

  @UiThread
  public IndexAdapter$RecommendGameHolder_ViewBinding(IndexAdapter.RecommendGameHolder target,
                                                      View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // layoutTag must be a LinearLayout in the layout; any other ViewGroup fails the type check.
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    // The button id resolves to a FrameLayout, not a Button, so code using this field gets a
    // container view.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.RecommendGameHolder target = this.target;
    // Throws when an earlier unbind has already cleared the binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.button = null;
  }
}
