/*
 * Looks up sixteen views inside a header row's view and stores them in the matching fields of a
 * GameNewGameAdapter.HeaderHolder, then clears those fields again on unbind. The constructor does
 * every lookup at once, so the holder's fields are filled before it returns. unbind is the single
 * teardown step and works only once per binding object. The views are a background image, an
 * arrow, a rank label and a top container, plus three numbered groups, each made of an image, a
 * count label, a download button and a title.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameNewGameAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public GameNewGameAdapter.HeaderHolder target;

  /**
   * Each lookup is required. If source has no view with the id, or the view is not of the
   * requested class, ButterKnife throws, and the quoted field name in the message points to the
   * missing entry. For example, a layout without R.id.tvRankName fails with "field 'tvRankName'".
   */
  @UiThread
  public GameNewGameAdapter$HeaderHolder_ViewBinding(GameNewGameAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    // layoutTop is fetched as a plain View, so no cast check applies and any view class under this
    // id is accepted.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
    target.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
    target.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
    target.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
    target.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
    target.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, because the nulling below is what releases the
   * holder's view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.HeaderHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the holder while it
    // empties the holder's fields.
    this.target = null;

    target.ivBackground = null;
    target.ivArrow = null;
    target.tvRankName = null;
    target.layoutTop = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
    target.ivTop3 = null;
    target.tvDownCount1 = null;
    target.tvDownCount2 = null;
    target.tvDownCount3 = null;
    target.btnDownload1 = null;
    target.btnDownload2 = null;
    target.btnDownload3 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
  }
}
