/*
 * Holds the two views of the comment report dialog, llReport and tvCancel, and offers static
 * factories that either inflate R.layout.dialog_up_comment_report or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind. The library then builds the concrete binding, which sets
 * the final fields once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.dialog_up_comment_report, exposing the views the code looks up by id.
 */
public abstract class DialogUpCommentReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes the views it found in this parameter order, llReport before tvCancel, and
   * the fields never change after this.
   */
  public DialogUpCommentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReport,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReport = llReport;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller need not pass one; the
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpCommentReportBinding>inflateInternal(inflater, R.layout.dialog_up_comment_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller decides where it goes.
    return ViewDataBinding.<DialogUpCommentReportBinding>inflateInternal(inflater, R.layout.dialog_up_comment_report, null, false, component);
  }

  public static DialogUpCommentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpCommentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // narrows the base type that ViewDataBinding.bind returns.
    return (DialogUpCommentReportBinding)bind(component, view, R.layout.dialog_up_comment_report);
  }
}
