/*
 * Connects SettingsActivity to its layout: it looks up the root layout and fourteen clickable
 * controls in a source view and stores each in the activity's matching field. Each of the fourteen
 * controls gets a debounced listener that forwards to the activity's single onClick, which picks
 * the action from the view id. The binding keeps its own reference to every clickable view, so
 * unbind can remove the listeners after nulling the activity fields. Construction belongs on the
 * UI thread once the layout is set, and unbind is allowed once.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

/** @noinspection all*/
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public SettingsActivity activity;

  /**
   * This and the following view fields hold the clickable views for unbind, apart from the
   * activity's fields, which unbind clears first.
   */
  public View itemAccountSafeView;

  public View itemAppSettingView;

  public View itemAppPermissionView;

  public View itemAppManagerView;

  public View itemClearCacheView;

  public View itemCheckUpdateView;

  public View itemClearDownloadDirView;

  public View itemUserAgreementView;

  public View itemPrivacyView;

  public View itemAboutUsView;

  public View itemDisclaimerView;

  public View itemCustodyView;

  public View itemLicenseView;

  public View btnLogoutView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity activity) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity activity, View source) {
    this.activity = activity;
    // rootLayout is bound by type only and gets no listener; a missing id or a view that is not a
    // LinearLayout throws.
    activity.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    View view;
    // Each clickable row repeats the same steps: an untyped lookup, a cast into the activity field
    // as SettingItem, storing the view here for unbind, then attaching the listener.
    view = Utils.findRequiredView(source, R.id.itemAccountSafe, "field 'itemAccountSafe' and method 'onClick'");
    activity.itemAccountSafe = Utils.castView(view, R.id.itemAccountSafe, "field 'itemAccountSafe'", SettingItem.class);
    itemAccountSafeView = view;
    // The debounced listener ignores further taps on any debounced view until a re-enable posted
    // to the main thread runs. The activity's onClick then applies its own fast-click check and
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAppSetting, "field 'itemAppSetting' and method 'onClick'");
    activity.itemAppSetting = Utils.castView(view, R.id.itemAppSetting, "field 'itemAppSetting'", SettingItem.class);
    itemAppSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAppPermission, "field 'itemAppPermission' and method 'onClick'");
    activity.itemAppPermission = Utils.castView(view, R.id.itemAppPermission, "field 'itemAppPermission'", SettingItem.class);
    itemAppPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAppManager, "field 'itemAppManager' and method 'onClick'");
    activity.itemAppManager = Utils.castView(view, R.id.itemAppManager, "field 'itemAppManager'", SettingItem.class);
    itemAppManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemClearCache, "field 'itemClearCache' and method 'onClick'");
    activity.itemClearCache = Utils.castView(view, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    itemClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate' and method 'onClick'");
    activity.itemCheckUpdate = Utils.castView(view, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    itemCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir' and method 'onClick'");
    activity.itemClearDownloadDir = Utils.castView(view, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir'", SettingItem.class);
    itemClearDownloadDirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemUserAgreement, "field 'itemUserAgreement' and method 'onClick'");
    activity.itemUserAgreement = Utils.castView(view, R.id.itemUserAgreement, "field 'itemUserAgreement'", SettingItem.class);
    itemUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemPrivacy, "field 'itemPrivacy' and method 'onClick'");
    activity.itemPrivacy = Utils.castView(view, R.id.itemPrivacy, "field 'itemPrivacy'", SettingItem.class);
    itemPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAboutUs, "field 'itemAboutUs' and method 'onClick'");
    activity.itemAboutUs = Utils.castView(view, R.id.itemAboutUs, "field 'itemAboutUs'", SettingItem.class);
    itemAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemDisclaimer, "field 'itemDisclaimer' and method 'onClick'");
    activity.itemDisclaimer = Utils.castView(view, R.id.itemDisclaimer, "field 'itemDisclaimer'", SettingItem.class);
    itemDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemLicense, "field 'itemLicense' and method 'onClick'");
    activity.itemLicense = Utils.castView(view, R.id.itemLicense, "field 'itemLicense'", SettingItem.class);
    itemLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemCustody, "field 'itemCustody' and method 'onClick'");
    activity.itemCustody = Utils.castView(view, R.id.itemCustody, "field 'itemCustody'", SettingItem.class);
    itemCustodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // btnLogout is stored without a cast because the activity field is a plain View.
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    activity.btnLogout = view;
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled at once while the remaining steps still reach
    // the activity.
    SettingsActivity activity = this.activity;
    // A second unbind finds activity null and throws instead of running on released views.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
// Activity fields are cleared first, so the activity drops its view references before the
// listeners are removed below.
activity.rootLayout = null;
    activity.itemAccountSafe = null;
    activity.itemAppSetting = null;
    activity.itemAppPermission = null;
    activity.itemAppManager = null;
    activity.itemClearCache = null;
    activity.itemCheckUpdate = null;
    activity.itemClearDownloadDir = null;
    activity.itemUserAgreement = null;
    activity.itemPrivacy = null;
    activity.itemAboutUs = null;
    activity.itemDisclaimer = null;
    activity.itemLicense = null;
    activity.itemCustody = null;
    activity.btnLogout = null;

    // Detaching each listener drops the anonymous listener that captures the activity; the
    // binding's own view reference is released right after.
    itemAccountSafeView.setOnClickListener(null);
    itemAccountSafeView = null;
    itemAppSettingView.setOnClickListener(null);
    itemAppSettingView = null;
    itemAppPermissionView.setOnClickListener(null);
    itemAppPermissionView = null;
    itemAppManagerView.setOnClickListener(null);
    itemAppManagerView = null;
    itemClearCacheView.setOnClickListener(null);
    itemClearCacheView = null;
    itemCheckUpdateView.setOnClickListener(null);
    itemCheckUpdateView = null;
    itemClearDownloadDirView.setOnClickListener(null);
    itemClearDownloadDirView = null;
    itemUserAgreementView.setOnClickListener(null);
    itemUserAgreementView = null;
    itemPrivacyView.setOnClickListener(null);
    itemPrivacyView = null;
    itemAboutUsView.setOnClickListener(null);
    itemAboutUsView = null;
    itemDisclaimerView.setOnClickListener(null);
    itemDisclaimerView = null;
    itemLicenseView.setOnClickListener(null);
    itemLicenseView = null;
    itemCustodyView.setOnClickListener(null);
    itemCustodyView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
