/*
 * Connects a GameRankAdapter.SubscribeHolder to the child views of one row layout and later lets
 * them go. The constructor finds each child of source by its R.id and stores it in the holder
 * field of the same name. unbind then forgets the holder and nulls every field it set. The
 * constructor must run first, and unbind may run only once per instance.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameRankAdapter$SubscribeHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled in. The constructor sets it, and unbind resets it to null, which unbind
     * also uses to tell that it has already run.
     */
    public GameRankAdapter.SubscribeHolder target;

    @UiThread
    public GameRankAdapter$SubscribeHolder_ViewBinding(GameRankAdapter.SubscribeHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with this id or the view is not of the given
        // class. The quoted text names the field in that error.
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
        target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
        // This lookup has no type check, so layoutItem is kept as a plain View.
        target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.btSubscribe = Utils.findRequiredViewAsType(source, R.id.btSubscribe, "field 'btSubscribe'", DownloadButton.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameRankAdapter.SubscribeHolder target = this.target;
        // A second call sees the null left by the first and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops referring to the holder even while the
        // fields are being nulled.
        this.target = null;

        target.tvIndex = null;
        target.ivIndex = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.ivIconTag = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvExtra = null;
        target.tvBriefContent = null;
        target.btSubscribe = null;
        target.tvDiscount = null;
    }
}
