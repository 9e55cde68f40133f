/*
 * Connects the activity's layout to its fields and click handler in the ButterKnife style. The
 * constructor looks up each view by id and stores it in the activity. For four views it also
 * installs a DebouncingOnClickListener that forwards to onClick. Those clickable views are kept
 * here so unbind can detach their listeners, and unbind nulls every field it set and may run only
 * once.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleIndexActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  public AccountSaleIndexActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  public View llChooseGamePlayFromView;

  public View llChooseGameView;

  public View llChooseXiaohaoView;

  public View btnNextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public AccountSaleIndexActivity_ViewBinding(AccountSaleIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSaleIndexActivity_ViewBinding(final AccountSaleIndexActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and its typed variants throw when the id is not in the layout; the
    // string names the field or method in that error.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.llPlatformContainer = Utils.findRequiredViewAsType(source, R.id.llPlatformContainer, "field 'llPlatformContainer'", LinearLayout.class);
    target.tvChooseXiaohao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaohao, "field 'tvChooseXiaohao'", TextView.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
    target.etGameArea = Utils.findRequiredViewAsType(source, R.id.etGameArea, "field 'etGameArea'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.llRecharge, "field 'llRecharge'", LinearLayout.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    // llChooseGamePlayFrom is both a field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.llChooseGamePlayFrom, "field 'llChooseGamePlayFrom' and method 'onClick'");
    target.llChooseGamePlayFrom = Utils.castView(view, R.id.llChooseGamePlayFrom, "field 'llChooseGamePlayFrom'", LinearLayout.class);
    llChooseGamePlayFromView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has just delivered;
    // doClick forwards to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
    // llChooseGame, llChooseXiaohao and btnNext are click targets only and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.llChooseGame, "method 'onClick'");
    llChooseGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseXiaohao, "method 'onClick'");
    llChooseXiaohaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    btnNextView = view;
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
    AccountSaleIndexActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.viewStatusBar = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.llPlatformContainer = null;
    target.tvChooseXiaohao = null;
    target.etRoleName = null;
    target.etGameArea = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.llRecharge = null;
    target.tvPaySum = null;
    target.llChooseGamePlayFrom = null;
    target.tvGamePlatform = null;

    // Detaching the listeners removes the click views' references back to the activity.
    llChooseGamePlayFromView.setOnClickListener(null);
    llChooseGamePlayFromView = null;
    llChooseGameView.setOnClickListener(null);
    llChooseGameView = null;
    llChooseXiaohaoView.setOnClickListener(null);
    llChooseXiaohaoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
