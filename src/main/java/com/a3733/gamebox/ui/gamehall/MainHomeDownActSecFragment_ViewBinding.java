/*
 * Binds the layout views of MainHomeDownActSecFragment into its fields and clears them again on
 * unbind. The constructor must run before the fragment touches any bound field, and unbind may run
 * only once.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Butter Knife binding. It keeps the target so unbind can reach the same fragment fields.
 */
public class MainHomeDownActSecFragment_ViewBinding implements Unbinder {
  /**
   * The target is set to null on unbind, and the null check in unbind uses it as a flag meaning
   * already unbound.
   */
  public MainHomeDownActSecFragment target;

  @UiThread
  public MainHomeDownActSecFragment_ViewBinding(MainHomeDownActSecFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, for fields declared as View.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    // findRequiredViewAsType also casts the view to the given class and throws if the view has
    // another type. The quoted name is used only in that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rvHeader, "field 'rvHeader'", RelativeLayout.class);
    // The layout id banner is bound to the field named mBanner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ImageView.class);
    // edgeTransparentView, ivDownload and item1 to item3 are bound untyped, so the fragment sees
    // them only as View.
    target.edgeTransparentView = Utils.findRequiredView(source, R.id.edgeTransparentView, "field 'edgeTransparentView'");
    target.ivDownload = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload'");
    target.item1 = Utils.findRequiredView(source, R.id.item1, "field 'item1'");
    target.item2 = Utils.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item3 = Utils.findRequiredView(source, R.id.item3, "field 'item3'");
    target.rvCouponEachDay = Utils.findRequiredViewAsType(source, R.id.rvCouponEachDay, "field 'rvCouponEachDay'", RecyclerView.class);
    target.btnCj = Utils.findRequiredViewAsType(source, R.id.btnCj, "field 'btnCj'", Button.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tvTaskNum, "field 'tvTaskNum'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btnGet, "field 'btnGet'", Button.class);
    target.ivGiftExpand = Utils.findRequiredViewAsType(source, R.id.ivGiftExpand, "field 'ivGiftExpand'", ImageView.class);
    target.btnGetExpand = Utils.findRequiredViewAsType(source, R.id.btnGetExpand, "field 'btnGetExpand'", Button.class);
    target.tvTaskTip = Utils.findRequiredViewAsType(source, R.id.tvTaskTip, "field 'tvTaskTip'", TextView.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rvInvite, "field 'rvInvite'", RecyclerView.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btnInvite, "field 'btnInvite'", Button.class);
    target.tvInviteTip = Utils.findRequiredViewAsType(source, R.id.tvInviteTip, "field 'tvInviteTip'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainHomeDownActSecFragment target = this.target;
    // A second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree once its view is
    // destroyed.
    target.rootLayout = null;
    target.swipeRefreshLayout = null;
    target.scrollview = null;
    target.rvHeader = null;
    target.mBanner = null;
    target.edgeTransparentView = null;
    target.ivDownload = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.rvCouponEachDay = null;
    target.btnCj = null;
    target.tvTaskNum = null;
    target.tvTaskTitle = null;
    target.ivGift = null;
    target.btnGet = null;
    target.ivGiftExpand = null;
    target.btnGetExpand = null;
    target.tvTaskTip = null;
    target.rvInvite = null;
    target.btnInvite = null;
    target.tvInviteTip = null;
  }
}
