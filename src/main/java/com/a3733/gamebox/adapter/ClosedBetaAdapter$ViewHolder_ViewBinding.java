/*
 * Binds each view of a closed-beta list row to its field on the adapter's ViewHolder by resource
 * ID, and clears those fields again on unbind. The constructor does every lookup at once, so the
 * holder is usable as soon as it returns. Unbind can run only once per binding, because it nulls
 * the stored target and refuses a second call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class ClosedBetaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClosedBetaAdapter.ViewHolder target;

  @UiThread
  public ClosedBetaAdapter$ViewHolder_ViewBinding(ClosedBetaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the ID or holds a view of another type,
    // and the quoted field name goes into that error.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameMember = Utils.findRequiredViewAsType(source, R.id.tvGameMember, "field 'tvGameMember'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", DownloadButton.class);
    target.rvDownloadBtn = Utils.findRequiredViewAsType(source, R.id.rvDownloadBtn, "field 'rvDownloadBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedBetaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as used, so a repeated unbind hits the check
    // above.
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvGameMember = null;
    target.llContent = null;
    target.btn = null;
    target.downloadBtn = null;
    target.rvDownloadBtn = null;
  }
}
