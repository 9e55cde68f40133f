/*
 * Connects UpDetailFragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's field and sends taps on the like, unlike and feedback buttons to the
 * fragment's onClick through debouncing listeners. unbind reverses this by clearing the fragment's
 * fields and the click listeners, and may run only once per binding.
 */
package com.a3733.gamebox.ui.up.tab;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;

public class UpDetailFragment_ViewBinding implements Unbinder {
  private UpDetailFragment target;

  /**
   * Button views are kept here so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View viewBtnLike;

  private View viewBtnFeedback;

  private View viewBtnUnlike;

  @UiThread
  public UpDetailFragment_ViewBinding(final UpDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks the id or the view
    // has another type, so a layout mismatch surfaces at bind time instead of as a later null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.expressAdContainer, "field 'mExpressContainer'", FrameLayout.class);
    target.tvUpSay = Utils.findRequiredViewAsType(source, R.id.tvUpSay, "field 'tvUpSay'", TextView.class);
    target.tvUpSay2 = Utils.findRequiredViewAsType(source, R.id.tvUpSay2, "field 'tvUpSay2'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnLike, "field 'btnLike' and method 'onClick'");
    target.btnLike = Utils.castView(view, R.id.btnLike, "field 'btnLike'", Button.class);
    viewBtnLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUnlike, "field 'btnUnlike' and method 'onClick'");
    target.btnUnlike = Utils.castView(view, R.id.btnUnlike, "field 'btnUnlike'", Button.class);
    viewBtnUnlike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Feedback has no field in the fragment; its view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
    viewBtnFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDetailFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rvImages = null;
    target.rvRecommend = null;
    target.mExpressContainer = null;
    target.tvUpSay = null;
    target.tvUpSay2 = null;
    target.tvNote = null;
    target.btnLike = null;
    target.btnUnlike = null;

    // Clearing the listeners drops their references to the fragment, so the views no longer call
    // its onClick.
    viewBtnLike.setOnClickListener(null);
    viewBtnLike = null;
    viewBtnUnlike.setOnClickListener(null);
    viewBtnUnlike = null;
    viewBtnFeedback.setOnClickListener(null);
    viewBtnFeedback = null;
  }
}
