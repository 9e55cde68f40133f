/*
 * Implements the new-game-list item binding around one included child. The constructor maps a
 * five-slot array, stores the typed views in the base class and registers the included game list
 * as local field 0. Bit 0x1 records a whole change in that child and bit 0x2 a full invalidation.
 * executeBindings clears both and runs the child's pass, and invalidation, pending checks and the
 * lifecycle owner are also passed on to the child.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpNewGameListBindingImpl extends ItemUpNewGameListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot map: 0 is the root, 1 the item_up_game_list include inside the root, 2 llTop, 3
        // ivSign and 4 tvTitle. The size of 5 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_up_game_list"},
            new int[] {1},
            new int[] {R.layout.item_up_game_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.ivSign, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemUpNewGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemUpNewGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for exactly one observed object, the child
        // registered just below.
        super(bindingComponent, root, 1
            , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.gameView);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches its views and not only this
        // binding's flags.
        gameView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (gameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameView((com.a3733.gamebox.databinding.ItemUpGameListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a whole-object notification from the child arrives as field id 0, sets bit 0x1 and
     * returns true so a rebind is scheduled. A single-property notification carries another id and
     * returns false.
     */
    public final boolean onChangeGameView(com.a3733.gamebox.databinding.ItemUpGameListBinding GameView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child's pass means a change raised during that pass sets a fresh
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameView
        flag 1 (0x2L): null
        flag mapping end*/
}
