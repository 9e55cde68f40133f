/*
 * Fills the view fields of a GameDetailFragment from the given root view and routes btnFeedback
 * clicks to its onClick. Each lookup throws if the id is absent from the layout or the view has a
 * different type, so the layout must contain all of them. Unbind nulls every field and detaches
 * the click listener, and it can run only once.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailFragment_ViewBinding implements Unbinder {
  public GameDetailFragment target;

  public View btnFeedbackView;

  @UiThread
  public GameDetailFragment_ViewBinding(final GameDetailFragment target, View source) {
    this.target = target;

    View view;
    target.ll_fuli_fanli_Layout = Utils.findRequiredViewAsType(source, R.id.ll_fuli_fanli_Layout, "field 'll_fuli_fanli_Layout'", LinearLayout.class);
    // The field name and the id differ: scrollView is bound to R.id.layout1, so renaming that id
    // must be matched here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'scrollView'", MyNestedScrollView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.elJieshao = Utils.findRequiredViewAsType(source, R.id.elJieshao, "field 'elJieshao'", ExpandableLayout2.class);
    target.elFuli = Utils.findRequiredViewAsType(source, R.id.elFuli, "field 'elFuli'", GameDetailWelfareView.class);
    target.elSubscribe = Utils.findRequiredViewAsType(source, R.id.elSubscribe, "field 'elSubscribe'", ExpandableLayout.class);
    target.elFanli = Utils.findRequiredViewAsType(source, R.id.elFanli, "field 'elFanli'", ExpandableLayout.class);
    target.llModGameStatementLayout = Utils.findRequiredViewAsType(source, R.id.llModGameStatementLayout, "field 'llModGameStatementLayout'", LinearLayout.class);
    target.tvModGameStatement = Utils.findRequiredViewAsType(source, R.id.tvModGameStatement, "field 'tvModGameStatement'", TextView.class);
    target.gameInfoView = Utils.findRequiredViewAsType(source, R.id.gameInfoView, "field 'gameInfoView'", GameInformationLayoutNew.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
    target.gameVideoLayout = Utils.findRequiredViewAsType(source, R.id.gameVideoLayout, "field 'gameVideoLayout'", GameVideoLayout.class);
    target.rlComments = Utils.findRequiredViewAsType(source, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
    target.gameCommentsRecycler = Utils.findRequiredViewAsType(source, R.id.gameCommentsRecycler, "field 'gameCommentsRecycler'", HMRecyclerView.class);
    target.tvCommentsMore = Utils.findRequiredViewAsType(source, R.id.tvCommentsMore, "field 'tvCommentsMore'", TextView.class);
    target.tvGameRecommend = Utils.findRequiredViewAsType(source, R.id.tvGameRecommend, "field 'tvGameRecommend'", TextView.class);
    // btnFeedback has no field on the target; its view is kept in btnFeedbackView only so unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
    btnFeedbackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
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
    // A local copy lets the fields be cleared after this.target is nulled, which marks the binding
    // as spent.
    GameDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to views of a destroyed layout.
    target.ll_fuli_fanli_Layout = null;
    target.scrollView = null;
    target.rvImages = null;
    target.elJieshao = null;
    target.elFuli = null;
    target.elSubscribe = null;
    target.elFanli = null;
    target.llModGameStatementLayout = null;
    target.tvModGameStatement = null;
    target.gameInfoView = null;
    target.rvRecommend = null;
    target.vipPriceLayout = null;
    target.gameVideoLayout = null;
    target.rlComments = null;
    target.gameCommentsRecycler = null;
    target.tvCommentsMore = null;
    target.tvGameRecommend = null;

    // The listener is removed so the view stops calling into the fragment.
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
  }
}
