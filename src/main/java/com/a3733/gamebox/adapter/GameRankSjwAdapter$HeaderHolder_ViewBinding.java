/*
 * Fills each view field of a GameRankSjwAdapter.HeaderHolder from the children of one row view,
 * and clears those fields again on unbind. The constructor finds every id under the given source
 * view and casts it to the field's declared type. unbind then drops the held target and nulls the
 * same fields, so a binding can be cleared only once.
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

public class GameRankSjwAdapter$HeaderHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public GameRankSjwAdapter.HeaderHolder target;

    @UiThread
    public GameRankSjwAdapter$HeaderHolder_ViewBinding(GameRankSjwAdapter.HeaderHolder target,
                                                       View source) {
        this.target = target;

        // Each lookup searches below source by id and fails if the view is missing or has another
        // type; the quoted field name goes into that failure message.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
        // layoutTop is kept as a plain View, so no type cast is checked for it.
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

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields are nulled, so a repeated call finds null and
        // throws instead of running the clearing twice.
        GameRankSjwAdapter.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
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
