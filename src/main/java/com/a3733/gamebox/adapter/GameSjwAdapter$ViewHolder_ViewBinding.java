/*
 * Looks up each of the game row holder's twelve views by id in the source view and stores them in
 * the holder's fields, then nulls every one of those fields on unbind so the holder stops
 * referencing the row's views. The lookups are required finds, so a layout missing any of these
 * ids fails when the binding is constructed rather than leaving a null field. The string passed
 * with each id names the field for that failure's message.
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
import com.a3733.gamebox.widget.IndexTagView;

public class GameSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameSjwAdapter.ViewHolder target;

    @UiThread
    public GameSjwAdapter$ViewHolder_ViewBinding(GameSjwAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        // layoutHeader and layoutItem are declared as plain View, so they are looked up without a
        // type cast.
        target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSjwAdapter.ViewHolder target = this.target;
        // This check runs before target is nulled, so a second unbind call throws here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTag = null;
        target.tvHeaderTitle = null;
        target.layoutHeader = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.ivIconTag = null;
        target.layoutTag = null;
        target.tvBriefContent = null;
        target.layoutItem = null;
        target.btnMore = null;
        target.ivTag = null;
        target.tvDiscount = null;
    }
}
