/*
 * Maps the fragment_up_res_details tree into the thirty-two handles and keeps three included list
 * bindings in step with this one. The static tables make mapBindings fill thirty-four slots. Slot
 * 0 is the MyNestedScrollView root, slot 1 the LinearLayout hosting the includes, slots 2 to 4 the
 * three item_up_portrait_list bindings, and slots 5 to 33 the views found by id. The second
 * constructor casts each slot into the base constructor's parameter order, then registers the
 * includes as child bindings. mDirtyFlags holds one bit per include plus a general invalidation
 * bit, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on
 * all three children.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.BR;
import com.a3733.gamebox.R;

public class FragmentUpResDetailsBindingImpl extends FragmentUpResDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    // The includes attach to slot 1, not the root, so the inner LinearLayout is the parent of all
    // three item_up_portrait_list trees. They take slots 2, 3 and 4 in order.
    sIncludes.setIncludes(1, 
            new String[] {"item_up_portrait_list", "item_up_portrait_list", "item_up_portrait_list"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_up_portrait_list,
                R.layout.item_up_portrait_list,
                R.layout.item_up_portrait_list});
    // Each id maps a view to its slot; for example, R.id.tvGameName goes to slot 6, which the
    // constructor casts into tvGameName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivGameIcon, 5);
    sViewsWithIds.put(R.id.tvGameName, 6);
    sViewsWithIds.put(R.id.tvVersion, 7);
    sViewsWithIds.put(R.id.tvSize, 8);
    sViewsWithIds.put(R.id.tvDate, 9);
    sViewsWithIds.put(R.id.downloadButtonSmall, 10);
    sViewsWithIds.put(R.id.llCharacteristic, 11);
    sViewsWithIds.put(R.id.tvCharacteristic, 12);
    sViewsWithIds.put(R.id.clSay, 13);
    sViewsWithIds.put(R.id.ivSign, 14);
    sViewsWithIds.put(R.id.tvTitle, 15);
    sViewsWithIds.put(R.id.etv, 16);
    sViewsWithIds.put(R.id.etvContent, 17);
    sViewsWithIds.put(R.id.layoutHint, 18);
    sViewsWithIds.put(R.id.etvHint, 19);
    sViewsWithIds.put(R.id.etvArrow, 20);
    sViewsWithIds.put(R.id.tvNote, 21);
    sViewsWithIds.put(R.id.rvImage, 22);
    sViewsWithIds.put(R.id.expressAdContainer, 23);
    sViewsWithIds.put(R.id.ivAvatar, 24);
    sViewsWithIds.put(R.id.tvUserName, 25);
    sViewsWithIds.put(R.id.tvFollows, 26);
    sViewsWithIds.put(R.id.lineTop, 27);
    sViewsWithIds.put(R.id.tvFans, 28);
    sViewsWithIds.put(R.id.btnFocus, 29);
    sViewsWithIds.put(R.id.tvPermission, 30);
    sViewsWithIds.put(R.id.tvPrivacy, 31);
    sViewsWithIds.put(R.id.llSource, 32);
    sViewsWithIds.put(R.id.tvUpNickname, 33);
  }
  /**
   * The root and the include host are not in the id map, so these two fields are their only typed
   * handles.
   */
  @NonNull
  public final MyNestedScrollView mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  public FragmentUpResDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  public FragmentUpResDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields give ids 0 to 2, matching plugs, otherShare and sameResource in
    // onFieldChange. Slots are picked to fit the alphabetical parameter list: plugs is slot 2,
    // otherShare slot 3 and sameResource slot 4, though otherShare is passed first.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (com.a3733.gamebox.download.DownloadButton) bindings[10]
      , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[16]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[19]
      , (android.widget.FrameLayout) bindings[23]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[5]
      , (android.view.View) bindings[14]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.TextView) bindings[27]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[32]
      , (com.a3733.gamebox.databinding.ItemUpPortraitListBinding) bindings[3]
      , (com.a3733.gamebox.databinding.ItemUpPortraitListBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (com.a3733.gamebox.databinding.ItemUpPortraitListBinding) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (cn.melsavio.libraries.widget.MyNestedScrollView) bindings[0];
    // Both containers have their tags cleared after mapping, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each include is marked as contained by this binding before the first invalidation.
    setContainedBinding(this.otherShare);
    setContainedBinding(this.plugs);
    setContainedBinding(this.sameResource);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the general invalidation bit and is set alone. Each child is then invalidated
        // too, so a full refresh reaches all four bindings.
        mDirtyFlags = 0x8L;
    }
    plugs.invalidateAll();
    otherShare.invalidateAll();
    sameResource.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own bits are checked first, then the children in the fixed order plugs, otherShare,
    // sameResource; the first with pending work returns true.
    if (plugs.hasPendingBindings()) {
        return true;
    }
    if (otherShare.hasPendingBindings()) {
        return true;
    }
    if (sameResource.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All three includes get the same lifecycle owner as this binding.
    plugs.setLifecycleOwner(lifecycleOwner);
    otherShare.setLifecycleOwner(lifecycleOwner);
    sameResource.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 pick plugs, otherShare and sameResource; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePlugs((com.a3733.gamebox.databinding.ItemUpPortraitListBinding) object, fieldId);
      case 1 :
        return onChangeOtherShare((com.a3733.gamebox.databinding.ItemUpPortraitListBinding) object, fieldId);
      case 2 :
        return onChangeSameResource((com.a3733.gamebox.databinding.ItemUpPortraitListBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePlugs(com.a3733.gamebox.databinding.ItemUpPortraitListBinding Plugs, int fieldId) {
    // Only BR._all counts. It sets the include's own bit: 0x1 for plugs, 0x2 for otherShare and
    // 0x4 for sameResource. For example, a whole-object change on otherShare after construction
    // turns 0x8 into 0xA.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeOtherShare(com.a3733.gamebox.databinding.ItemUpPortraitListBinding OtherShare, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSameResource(com.a3733.gamebox.databinding.ItemUpPortraitListBinding SameResource, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are reset before the children run, so bits set during the pass stay pending for the
      // next one.
      mDirtyFlags = 0;
    }
    // The children run in the order used throughout: plugs, otherShare, sameResource.
    executeBindingsOn(plugs);
    executeBindingsOn(otherShare);
    executeBindingsOn(sameResource);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): plugs
      flag 1 (0x2L): otherShare
      flag 2 (0x4L): sameResource
      flag 3 (0x8L): null
    flag mapping end*/
}
