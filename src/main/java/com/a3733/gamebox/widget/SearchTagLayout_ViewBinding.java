/*
 * Generated ButterKnife binder: the constructor finds each annotated view of SearchTagLayout by id
 * in the given root and stores it in the target's field, and wires the refresh button to
 * reFreshHotGame. unbind undoes all of this exactly once: it nulls every field and detaches the
 * listener. Field names and ids here must match the annotations on SearchTagLayout.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

/**
 * Binds SearchTagLayout's annotated views by id and sends the clicks to its handlers.
 */
public class SearchTagLayout_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private SearchTagLayout target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View btnReFreshHotGameView;

    @UiThread
    public SearchTagLayout_ViewBinding(SearchTagLayout target) {
        // The layout itself is the root its views are looked up in.
        this(target, target);
    }

    @UiThread
    public SearchTagLayout_ViewBinding(final SearchTagLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text only names the field in that error.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.layoutSearchLike = Utils.findRequiredViewAsType(source, R.id.layoutSearchLike, "field 'layoutSearchLike'", View.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layoutHotGame = Utils.findRequiredViewAsType(source, R.id.layoutHotGame, "field 'layoutHotGame'", LinearLayout.class);
        target.tagHotGame = Utils.findRequiredViewAsType(source, R.id.tagHotGame, "field 'tagHotGame'", TagGroup.class);
        target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layoutHot, "field 'layoutHot'", LinearLayout.class);
        target.tagHot = Utils.findRequiredViewAsType(source, R.id.tagHot, "field 'tagHot'", TagGroup.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
        target.layoutHistoryRecord = Utils.findRequiredViewAsType(source, R.id.layoutHistoryRecord, "field 'layoutHistoryRecord'", LinearLayout.class);
        target.tagHistoryRecord = Utils.findRequiredViewAsType(source, R.id.tagHistoryRecord, "field 'tagHistoryRecord'", TagGroup.class);
        target.btnClearHistoryRecord = Utils.findRequiredViewAsType(source, R.id.btnClearHistoryRecord, "field 'btnClearHistoryRecord'", ImageView.class);
        target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tagHistory, "field 'tagHistory'", TagGroup.class);
        target.btnClearHistory = Utils.findRequiredViewAsType(source, R.id.btnClearHistory, "field 'btnClearHistory'", ImageView.class);
        // Looked up without a cast because only a click listener is attached to it.
        view = Utils.findRequiredView(source, R.id.btnReFreshHotGame, "method 'reFreshHotGame'");
        btnReFreshHotGameView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself
        // after the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reFreshHotGame(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTagLayout target = this.target;
        // Unbinding twice is an error, not a no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding no longer points at the layout even if a later step throws.
        this.target = null;

        // Dropping the references lets the views be collected with the layout.
        target.header = null;
        target.layoutSearchLike = null;
        target.recyclerView = null;
        target.layoutHotGame = null;
        target.tagHotGame = null;
        target.layoutHot = null;
        target.tagHot = null;
        target.layoutHistory = null;
        target.layoutHistoryRecord = null;
        target.tagHistoryRecord = null;
        target.btnClearHistoryRecord = null;
        target.tagHistory = null;
        target.btnClearHistory = null;

        // Detaching the listener stops the button from keeping the target reachable.
        btnReFreshHotGameView.setOnClickListener(null);
        btnReFreshHotGameView = null;
    }
}
