/*
 * Binds PlayerRecommendActivity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, naming the field in the message. unbind works only once: it drops the stored target and
 * nulls every field the constructor set.
 */
package com.a3733.gamebox.ui.player;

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

public class PlayerRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    public PlayerRecommendActivity target;

    @UiThread
    public PlayerRecommendActivity_ViewBinding(PlayerRecommendActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerRecommendActivity_ViewBinding(PlayerRecommendActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the view cannot be bound.
        target.ivPublish = Utils.findRequiredViewAsType(source, R.id.ivPublish, "field 'ivPublish'", ImageView.class);

        target.gameDetail = Utils.findRequiredViewAsType(source, R.id.gameDetail, "field 'gameDetail'", LinearLayout.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the stored reference is cleared first, so a repeated
        // call throws while this call nulls the fields on the copied activity.
        PlayerRecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.ivPublish = null;

        target.gameDetail = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDiscount = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.layoutBtn = null;
        target.downloadButton = null;
    }
}
