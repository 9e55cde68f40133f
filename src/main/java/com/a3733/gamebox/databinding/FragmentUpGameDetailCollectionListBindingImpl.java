/*
 * Connects the collection-list fragment to a single TextView. Setting the fragment marks bit 1
 * dirty and requests a rebind. executeBindings then formats the play_with_you string with the
 * fragment's name and writes it into messageView. Bit 2 is the full-invalidate flag set through
 * invalidateAll in the constructor, so the first pass updates the text even with no fragment set.
 * The flags are read and cleared under the object lock, while the view update runs outside it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionListFragment;
import com.a3733.gamebox.R;

public class FragmentUpGameDetailCollectionListBindingImpl extends FragmentUpGameDetailCollectionListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Begins with every bit set, so a pending rebind is reported before the constructor's
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageView;

    public FragmentUpGameDetailCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and messageView, both found by layout tag because there is no id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentUpGameDetailCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks invalidate-all. The mask 3 in executeBindings covers it together with
            // the fragment bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 maps to the fragment. Other ids return false so the caller knows the
        // value was not applied. A non-fragment object passed with id 1 fails the cast.
        if (1 == variableId) {
            setFragment((UpGameDetailCollectionListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable UpGameDetailCollectionListFragment fragment) {
        // The field is assigned before the flag is set, so a rebind triggered by the flag reads
        // the new fragment.
        mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners of the fragment change, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int invokeBindingId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setFragment arriving mid-pass sets the
            // bit again and gets its own rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionListFragment fragment = mFragment;
        java.lang.String messageViewAndroidStringPlayWithYouJavaLangObject = null;
        java.lang.String fragmentName = null;

        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the text is built;
        // after setFragment alone the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {
            // With no fragment, fragmentName stays null and is passed to String.format unchanged.
            if (fragment != null) {
                fragmentName = fragment.getName();
            }
            messageViewAndroidStringPlayWithYouJavaLangObject = String.format(messageView.getResources().getString(R.string.play_with_you), fragmentName);
        }
        // Same mask as above, so the view is written only when the text was just recomputed.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageViewAndroidStringPlayWithYouJavaLangObject);
        }
    }
}
