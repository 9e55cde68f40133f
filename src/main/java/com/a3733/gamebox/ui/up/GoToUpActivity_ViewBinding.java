/*
 * Connects the upload form's views to a GoToUpActivity, ButterKnife-style. The constructor looks
 * up each required view by id and stores it in the target's field. Clickable views also get a
 * debouncing listener that forwards to target.onClick, and are kept in this object's own fields.
 * unbind() later clears the target's fields, detaches those listeners, and drops the kept views,
 * so it must run after binding and only once.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoToUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a second unbind() is detected.
   */
  public GoToUpActivity target;

  /**
   * The six *View fields keep the raw clickable views, including the two submit buttons that have
   * no target field, so unbind() can remove their listeners.
   */
  public View ivBackView;

  public View tvMyResourceView;

  public View rlUploadView;

  public View tvCateView;

  public View btnSubmitView;

  public View btnSubmitBackView;

  @UiThread
  public GoToUpActivity_ViewBinding(GoToUpActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoToUpActivity_ViewBinding(final GoToUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view forwards to the same target.onClick, which has to tell them apart by
    // the view passed in. The debouncing base class drops clicks that arrive too soon after one
    // already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyResource, "field 'tvMyResource' and method 'onClick'");
    target.tvMyResource = Utils.castView(view, R.id.tvMyResource, "field 'tvMyResource'", TextView.class);
    tvMyResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference is kept here.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tvTextLength, "field 'tvTextLength'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlUpload, "field 'rlUpload' and method 'onClick'");
    target.rlUpload = Utils.castView(view, R.id.rlUpload, "field 'rlUpload'", RelativeLayout.class);
    rlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlUploading = Utils.findRequiredViewAsType(source, R.id.rlUploading, "field 'rlUploading'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCate, "field 'tvCate' and method 'onClick'");
    target.tvCate = Utils.castView(view, R.id.tvCate, "field 'tvCate'", TextView.class);
    tvCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTag = Utils.findRequiredViewAsType(source, R.id.etTag, "field 'etTag'", EditText.class);
    // btnSubmit and btnSubmitBack are bound only for clicks and have no field on the target.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitBack, "method 'onClick'");
    btnSubmitBackView = view;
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
    GoToUpActivity target = this.target;
    // A second unbind() call fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMyResource = null;
    target.etContent = null;
    target.tvTextLength = null;
    target.rvImages = null;
    target.rlUpload = null;
    target.rlUploading = null;
    target.tvGameName = null;
    target.ivGameIcon = null;
    target.tvRule = null;
    target.tvCate = null;
    target.etTag = null;

    // Detaching the listeners stops the views from keeping the target reachable through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMyResourceView.setOnClickListener(null);
    tvMyResourceView = null;
    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    tvCateView.setOnClickListener(null);
    tvCateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnSubmitBackView.setOnClickListener(null);
    btnSubmitBackView = null;
  }
}
