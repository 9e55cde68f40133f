/*
 * Implements ButterKnife's Unbinder for GridViewHolder. The constructor looks up the header tag,
 * more button and tag group by id in the root view and stores them on the holder; unbind clears
 * those three fields again.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.IndexTagView;

public class GridViewHolder_ViewBinding implements Unbinder {
    public GridViewHolder target;

    @UiThread
    public GridViewHolder_ViewBinding(GridViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // the wrong type.
        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridViewHolder target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTag = null;
        target.btnMore = null;
        target.tagGroup = null;
    }
}
