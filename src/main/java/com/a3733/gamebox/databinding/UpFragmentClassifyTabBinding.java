/*
 * Declares the binding for up_fragment_classify_tab: two RecyclerView references and one bindable
 * variable holding an UpClassifyHomeTabSelectFragment. The static inflate and bind factories pass
 * this layout id to ViewDataBinding and get back the concrete Impl, which implements setFragment.
 * The fragment lives only in mFragment and is read back through getFragment.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.UpClassifyHomeTabSelectFragment;
import com.a3733.gamebox.R;

/**
 * Binding for R.layout.up_fragment_classify_tab, exposing the views the code looks up by id.
 */
public abstract class UpFragmentClassifyTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvClassify2;

  /**
   * Bindable so the layout can name it as a variable; it stays null until setFragment runs, either
   * directly or through setVariable with BR.fragment.
   */
  @Bindable
  protected UpClassifyHomeTabSelectFragment mFragment;

  /**
   * The two lists arrive already found and cast by the subclass; the Impl passes zero observable
   * fields.
   */
  public UpFragmentClassifyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClassify,
      RecyclerView rvClassify2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassify = rvClassify;
    this.rvClassify2 = rvClassify2;
  }

  /**
   * The subclass implements this; passing null clears the stored fragment.
   */
  public abstract void setFragment(@Nullable UpClassifyHomeTabSelectFragment fragment);

  /**
   * Returns null before any setFragment call.
   */
  @Nullable
  public UpClassifyHomeTabSelectFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<UpFragmentClassifyTabBinding>inflateInternal(inflater, R.layout.up_fragment_classify_tab, root, attachToRoot, component);
  }

  @NonNull
  public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<UpFragmentClassifyTabBinding>inflateInternal(inflater, R.layout.up_fragment_classify_tab, null, false, component);
  }

  public static UpFragmentClassifyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpFragmentClassifyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from up_fragment_classify_tab, or the data binding
    // library rejects it.
    return (UpFragmentClassifyTabBinding)bind(component, view, R.layout.up_fragment_classify_tab);
  }
}
