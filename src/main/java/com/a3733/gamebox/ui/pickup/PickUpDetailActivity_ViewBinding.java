/*
 * Finds the views of PickUpDetailActivity's layout inside a given root view and stores them in the
 * activity's fields, checking each view's type as it goes. Eight views also get a
 * DebouncingOnClickListener that forwards the click to the activity's single onClick, which can
 * tell them apart by view id. The binding keeps its own reference to each clickable view so that
 * unbind can later remove the listeners. unbind clears every activity field and listener, and
 * clearing target turns any second unbind into an error.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.GameStatusTradeView;

/**
 * Binds the pick-up listing's views and routes its eight click targets to onClick.
 */
public class PickUpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null target to detect that it has
   * already run.
   */
  public PickUpDetailActivity target;

  /**
   * The clickable views are kept here because ivBack, cardView, ivKefu and ivShare have no field
   * on the activity, so this is the only place unbind can reach them to detach their listeners.
   */
  public View viewIvBack;

  public View viewCardView;

  public View viewIvCollection;

  public View viewTvMore;

  public View viewIvKefu;

  public View viewIvShare;

  public View viewTvTradeHistory;

  public View viewBtnBuySell;

  @UiThread
  public PickUpDetailActivity_ViewBinding(PickUpDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be bound; call this only after setContentView, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpDetailActivity_ViewBinding(final PickUpDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another class, so a layout change that drops or retypes one of these views fails here, at
    // bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivGameIconMini = Utils.findRequiredViewAsType(source, R.id.ivGameIconMini, "field 'ivGameIconMini'", ImageView.class);
    target.tvTitleMini = Utils.findRequiredViewAsType(source, R.id.tvTitleMini, "field 'tvTitleMini'", TextView.class);
    target.tvSubTitleMini = Utils.findRequiredViewAsType(source, R.id.tvSubTitleMini, "field 'tvSubTitleMini'", TextView.class);
    target.ivStatusTrade = Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    // The view is looked up once as a plain View and then cast, so the activity field and the
    // click listener always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
    // Bound as TextView whatever the name suggests; the layout must declare a TextView or a
    // subclass, or castView throws.
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
    target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
    viewBtnBuySell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTradeHistory, "field 'tvTradeHistory' and method 'onClick'");
    target.tvTradeHistory = Utils.castView(view, R.id.tvTradeHistory, "field 'tvTradeHistory'", TextView.class);
    viewTvTradeHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views only route clicks; the activity gets no field for them, so it must branch
    // on the view id in onClick.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onClick'");
    viewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onClick'");
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    viewIvShare = view;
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
    PickUpDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the target and the view references
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even if a later step throws, the binding already counts
    // as unbound.
    this.target = null;

    // Nulling the activity's fields stops the activity from holding views of a layout that is
    // being torn down.
    target.rootView = null;
    target.layoutContainer = null;
    target.scrollView = null;
    target.layoutTag = null;
    target.platformContainer = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvBriefContent = null;
    target.ivTuijian = null;
    target.tvOtherInfo = null;
    target.tvDiscount = null;
    target.downloadButton = null;
    target.tvPrice = null;
    target.ivGameIconMini = null;
    target.tvTitleMini = null;
    target.tvSubTitleMini = null;
    target.ivStatusTrade = null;
    target.tvMore = null;
    target.llMoreConsumer = null;
    target.tvSell = null;
    target.llAction = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.ivCollection = null;
    target.tvInfo = null;
    target.btnBuySell = null;
    target.tvTradeHistory = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity before the references are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCardView.setOnClickListener(null);
    viewCardView = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvTradeHistory.setOnClickListener(null);
    viewTvTradeHistory = null;
    viewBtnBuySell.setOnClickListener(null);
    viewBtnBuySell = null;
  }
}
