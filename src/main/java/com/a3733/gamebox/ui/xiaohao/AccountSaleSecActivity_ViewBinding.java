/*
 * Binds the views of the account-sale screen to fields of an AccountSaleSecActivity and sends
 * clicks on three of them to its onClick method. The constructor looks up each required view by id
 * under a root view. Six of them are stored as activity fields, and the three clickable ones are
 * kept in this binding so their listeners can be removed later. unbind may run only once after
 * construction: it clears the activity fields, detaches the listeners and drops the references,
 * and a second call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleSecActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public AccountSaleSecActivity target;

  public View viewBtnSale;

  public View viewBtnSaleAppointed;

  public View viewLlVipTip;

  @UiThread
  public AccountSaleSecActivity_ViewBinding(AccountSaleSecActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSaleSecActivity_ViewBinding(final AccountSaleSecActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // The string is the description Butterknife puts in its error if the id is missing under the
    // root; the three clickable views are kept only in this binding, not on the activity.
    view = Utils.findRequiredView(source, R.id.btnSale, "method 'onClick'");
    viewBtnSale = view;
    // DebouncingOnClickListener drops a click that arrives right after another before passing the
    // view on; all three buttons share one onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaleAppointed, "method 'onClick'");
    viewBtnSaleAppointed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVipTip, "method 'onClick'");
    viewLlVipTip = view;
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
    AccountSaleSecActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.etGameTitle = null;
    target.etGameDetail = null;
    target.etGamePassWord = null;
    target.rvImages = null;
    target.rvVideo = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous click classes.
    viewBtnSale.setOnClickListener(null);
    viewBtnSale = null;
    viewBtnSaleAppointed.setOnClickListener(null);
    viewBtnSaleAppointed = null;
    viewLlVipTip.setOnClickListener(null);
    viewLlVipTip = null;
  }
}
