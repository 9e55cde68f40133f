/*
 * Configures ItemTouchHelper for the function lists. While editMode is off nothing can be dragged
 * or swiped; once it is on, grids allow dragging in four directions and other layouts allow
 * vertical dragging plus horizontal swiping. Moves and swipes change the attached
 * MySelfGridAdapter's list in place and notify the adapter, so the adapter must be of that type.
 * When a drag or swipe starts, the item turns transparent and scales up; when it ends, the item
 * scales back, turns white again and the optional ClearListener is told.
 */
package com.a3733.gamebox.adapter.myself;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public RecyclerView.Adapter adapter;
    public ClearListener listener;
    public boolean editMode;
    public boolean swipeEnabled;
    /**
     * When true, long-press dragging is off and no item may be moved into position 0.
     */
    public boolean longPressDragDisabled;
    public View selectedView;

    public RecyItemTouchHelperCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        this.swipeEnabled = true;
        this.longPressDragDisabled = false;
    }

    public RecyItemTouchHelperCallback(RecyclerView.Adapter adapter,
                                       boolean swipeEnabled, boolean longPressDragDisabled) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
        this.longPressDragDisabled = longPressDragDisabled;
    }

    public void setEdit(boolean edit) {
        editMode = edit;
    }

    public void setListener(ClearListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return !longPressDragDisabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder holder) {
        // Zero flags mean ItemTouchHelper starts no drag or swipe, whatever isLongPressDragEnabled
        // or isItemViewSwipeEnabled return.
        if (!editMode) return 0;

        // 支持上下左右拖动
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else { // 只支持上下拖动，左右滑动
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder holder,
                          @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = holder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // Keeps the first slot fixed in this mode. An item dragged onto position 0 is refused and
        // stays where it is.
        if (longPressDragDisabled && toPosition == 0) {
            return false;
        }

        // Swapping neighbour by neighbour shifts the whole range, so one item moves instead of two
        // being exchanged. Moving from 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B]: B
        // lands at 3, and C and D each move up one place.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(((MySelfGridAdapter) adapter).getDataList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(((MySelfGridAdapter) adapter).getDataList(), i, i - 1);
            }
        }

        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        int position = holder.getAdapterPosition();
        adapter.notifyItemRemoved(position);
        ((MySelfGridAdapter) adapter).getDataList().remove(position);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            // Stored because the idle call that ends the gesture may come with a null holder, and
            // the same view must then be scaled back.
            selectedView = viewHolder.itemView;
            animateSelection(true, selectedView);
        } else {
            animateSelection(false, selectedView);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        // Matches the white background the grid adapter sets on bind, undoing the transparent one
        // set when the gesture began.
        holder.itemView.setBackgroundColor(Color.WHITE);
        if (listener != null) {
            listener.onClear();
        }
    }

    /**
     * Scales the view about its centre, from 1.0 to 1.2 on selection and from 1.2 back to 1.0 on
     * release, over 100 ms. fillAfter keeps the final scale once the animation ends, and a null
     * view gets no animation.
     */
    public final void animateSelection(boolean isSelected, View view) {
        Animation scaleAnimation;

        AnimationSet set = new AnimationSet(true);
        if (isSelected) {
            scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        scaleAnimation.setDuration(100);
        set.addAnimation(scaleAnimation);
        set.setFillAfter(true);
        if (view != null) {
            view.startAnimation(set);
        }
    }

    public interface ClearListener {
        void onClear();
    }
}
