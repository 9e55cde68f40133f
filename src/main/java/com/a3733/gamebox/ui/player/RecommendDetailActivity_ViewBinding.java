/*
 * Connects RecommendDetailActivity's @BindView fields to views: the constructor looks each id up
 * under a root view and assigns it to the activity, and unbind clears the same fields. The
 * one-argument constructor uses the activity's window decor view as that root. unbind may run
 * once; a second call throws.
 */
package com.a3733.gamebox.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class RecommendDetailActivity_ViewBinding implements Unbinder  {

    public RecommendDetailActivity target;

    @UiThread
    public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
        // The decor view is the window's top view, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target, View source) {
        this.target = target;
        // ButterKnife's findRequiredView throws an IllegalStateException naming the field when the
        // id is missing under source, so a layout without one of these views fails right here.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");

        // The AsType lookup also checks that the view is of the given class before assigning it.
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar,
                "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname,
                "field 'tvUserNickname'", TextView.class);
        target.ivStarMin = Utils.findRequiredViewAsType(source, R.id.ivStarMin,
                "field 'ivStarMin'", ImageView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite,
                "field 'ivFavorite'", ImageView.class);
        target.tvMessageSum = Utils.findRequiredViewAsType(source, R.id.tvMessageSum,
                "field 'tvMessageSum'", TextView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage,
                "field 'rlMessage'", RelativeLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent,
                "field 'etContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendDetailActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields, so a repeated unbind
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;

        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.ivStarMin = null;
        target.ivFavorite = null;
        target.tvMessageSum = null;
        target.rlMessage = null;
        target.etContent = null;
    }
}
