/*
 * Looks up the title image, title text, download button and header of an InfoMethodDetailActivity
 * by id and stores them in its fields, failing if any is missing or of another type. unbind nulls
 * those fields, and calling it twice throws.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class InfoMethodDetailActivity_ViewBinding implements Unbinder {
  public InfoMethodDetailActivity target;

  @UiThread
  public InfoMethodDetailActivity_ViewBinding(InfoMethodDetailActivity target) {
    // The single-argument form binds against the window's decor view, so every id is searched
    // across the activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoMethodDetailActivity_ViewBinding(InfoMethodDetailActivity target, View source) {
    this.target = target;

    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoMethodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the null check.
    this.target = null;

    target.ivTitlePic = null;
    target.tvTitle = null;
    target.downloadButton = null;
    target.header = null;
  }
}
