/*
 * Connects the fields of a UserCommentAdapter.ViewHolder to views inside one item layout, and
 * later releases them. The constructor looks up each view by id in the given source view and
 * writes it straight into the holder's fields, so it must run after that layout is inflated and on
 * the UI thread. unbind reverses this exactly once: it drops its own reference to the holder and
 * nulls each field it set, and a second call throws.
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
import com.a3733.gamebox.widget.NineView;

public class UserCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set in the constructor and cleared to null by unbind, which is how
     * a repeated unbind is detected.
     */
    public UserCommentAdapter.ViewHolder target;

    @UiThread
    public UserCommentAdapter$ViewHolder_ViewBinding(UserCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // from source or the view is not of the requested class. A layout missing any of these ids
        // therefore fails at bind time rather than later with a null field.
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvContentMain = Utils.findRequiredViewAsType(source, R.id.tvContentMain, "field 'tvContentMain'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // These three containers are stored as plain View, so no type check is made on them.
        target.layoutRes = Utils.findRequiredView(source, R.id.layoutRes, "field 'layoutRes'");
        target.layoutPlayRec = Utils.findRequiredView(source, R.id.layoutPlayRec, "field 'layoutPlayRec'");
        target.layoutGamePlayRec = Utils.findRequiredView(source, R.id.layoutGamePlayRec, "field 'layoutGamePlayRec'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
        target.tvSubTittle = Utils.findRequiredViewAsType(source, R.id.tvSubTittle, "field 'tvSubTittle'", TextView.class);
        target.ivIconPlayRec = Utils.findRequiredViewAsType(source, R.id.ivIconPlayRec, "field 'ivIconPlayRec'", ImageView.class);
        target.tvTittlePlayRec = Utils.findRequiredViewAsType(source, R.id.tvTittlePlayRec, "field 'tvTittlePlayRec'", TextView.class);
        target.tvSubTittlePlayRec = Utils.findRequiredViewAsType(source, R.id.tvSubTittlePlayRec, "field 'tvSubTittlePlayRec'", TextView.class);
        target.tvCreatedAtPlayRec = Utils.findRequiredViewAsType(source, R.id.tvCreatedAtPlayRec, "field 'tvCreatedAtPlayRec'", TextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCommentAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second call hits the guard above and throws instead of touching
        // the holder again.
        this.target = null;

        target.ivUserAvatar = null;
        target.tvUsername = null;
        target.tvAction = null;
        target.tvCreatedAt = null;
        target.tvContent = null;
        target.tvContentMain = null;
        target.imageView = null;
        target.layoutRes = null;
        target.layoutPlayRec = null;
        target.layoutGamePlayRec = null;
        target.ivIcon = null;
        target.tvTittle = null;
        target.tvSubTittle = null;
        target.ivIconPlayRec = null;
        target.tvTittlePlayRec = null;
        target.tvSubTittlePlayRec = null;
        target.tvCreatedAtPlayRec = null;
        target.nineView = null;
    }
}
