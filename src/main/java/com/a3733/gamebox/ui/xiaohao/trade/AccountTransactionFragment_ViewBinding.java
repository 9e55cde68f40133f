/*
 * Binds the account-trade fragment's layout views to its fields and sends taps on eight views to
 * the fragment's single OnClick method. The constructor looks up each view in `source` by id,
 * casts the typed ones and assigns them to the fragment. It keeps a private reference to every
 * clickable view so that `unbind` can detach their listeners later. The binding is used once:
 * construct it, then call `unbind` exactly once; a second `unbind` throws.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.MarqueeTextView;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;

public class AccountTransactionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; `unbind` sets it to null, and that null is how a second `unbind` call is
   * detected.
   */
  public AccountTransactionFragment fragment;

  /**
   * This field and the other `...View` fields below hold the clickable views only so that `unbind`
   * can remove their listeners; some of them, such as llFilter, have no matching field in the
   * fragment.
   */
  public View tvSearchGameView;

  public View llPutOnView;

  public View llChooseGameGreenView;

  public View llFilterView;

  public View llSellView;

  public View llDynamicView;

  public View llRecordView;

  public View llKnowView;

  /**
   * Each `findRequired...` call throws if `source` has no view with that id, or if the view is not
   * of the requested class, so the layout must contain every id listed here.
   */
  @UiThread
  public AccountTransactionFragment_ViewBinding(AccountTransactionFragment fragment, View source) {
    this.fragment = fragment;
    fragment.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local variable is reused for each clickable view: it is looked up, optionally cast into
    // a fragment field, then stored and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tvSearchGame, "field 'tvSearchGame' and method 'OnClick'");
    fragment.tvSearchGame = Utils.castView(view, R.id.tvSearchGame, "field 'tvSearchGame'", TextView.class);
    tvSearchGameView = view;
    // The debouncing listener filters rapid repeated taps before forwarding them, so one quick
    // double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same `OnClick`, so the fragment must tell them
        // apart by the id of `v`.
        fragment.OnClick(v);
      }
    });
    fragment.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    fragment.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    fragment.llPutOn = Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    llPutOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClick(v);
      }
    });
    fragment.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    fragment.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    llChooseGameGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClick(v);
      }
    });
    fragment.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    fragment.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", XiaoHaoTradeChooseType.class);
    fragment.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
    fragment.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    fragment.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    // `line`, `rlTip` and `ivClose` are bound as plain `View`, so no cast is done and any view
    // type in the layout is accepted.
    fragment.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    fragment.rlTip = Utils.findRequiredView(source, R.id.rlTip, "field 'rlTip'");
    fragment.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    fragment.MarqueeTitle = Utils.findRequiredViewAsType(source, R.id.MarqueeTitle, "field 'MarqueeTitle'", MarqueeTextView.class);
    // From here on the views are bound for clicks only: the description names just the method, and
    // no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.llFilter, "method 'OnClick'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSell, "method 'OnClick'");
    llSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDynamic, "method 'OnClick'");
    llDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecord, "method 'OnClick'");
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llKnow, "method 'OnClick'");
    llKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears everything the constructor set; calling it after the bindings are cleared throws
    // `IllegalStateException`.
    AccountTransactionFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a later call fails the null check above.
    this.fragment = null;
    fragment.rootLayout = null;
    fragment.toolbar = null;
    fragment.tvSearchGame = null;
    fragment.tvPutOn = null;
    fragment.ivPutOnArrowDown = null;
    fragment.llPutOn = null;
    fragment.tvChooseGameGreen = null;
    fragment.llChooseGameGreen = null;
    fragment.emptyLayout = null;
    fragment.flPutOnType = null;
    fragment.ivTradeChangeView = null;
    fragment.ivFilter = null;
    fragment.tvFilter = null;
    fragment.line = null;
    fragment.rlTip = null;
    fragment.ivClose = null;
    fragment.MarqueeTitle = null;

    // Removing the listeners matters because each anonymous listener keeps a reference to the
    // fragment; a view that outlives the fragment would otherwise keep it reachable.
    tvSearchGameView.setOnClickListener(null);
    tvSearchGameView = null;
    llPutOnView.setOnClickListener(null);
    llPutOnView = null;
    llChooseGameGreenView.setOnClickListener(null);
    llChooseGameGreenView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llSellView.setOnClickListener(null);
    llSellView = null;
    llDynamicView.setOnClickListener(null);
    llDynamicView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llKnowView.setOnClickListener(null);
    llKnowView = null;
  }
}
