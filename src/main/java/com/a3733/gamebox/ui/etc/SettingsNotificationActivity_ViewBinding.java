/*
 * Connects `SettingsNotificationActivity` to its layout. The constructor looks up four required
 * views under `source` and assigns them to the activity's fields, then routes clicks on `btnDND`
 * to `activity.onClick()`. `unbind` nulls those fields and detaches the click listener; it may run
 * once, and a second call throws.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsNotificationActivity_ViewBinding implements Unbinder {
  public SettingsNotificationActivity activity;

  /**
   * A separate reference to the DND button, so `unbind` can still remove its listener after the
   * activity's field has been nulled.
   */
  public View dndButton;

  @UiThread
  public SettingsNotificationActivity_ViewBinding(SettingsNotificationActivity activity) {
    // Defaults `source` to the window's decor view, so the lookup covers the whole content of the
    // activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingsNotificationActivity_ViewBinding(SettingsNotificationActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    activity.itemNotification = Utils.findRequiredViewAsType(source, R.id.itemNotification, "field 'itemNotification'", SettingItem.class);
    activity.itemDND = Utils.findRequiredViewAsType(source, R.id.itemDND, "field 'itemDND'", SettingItem.class);
    activity.tvDND = Utils.findRequiredViewAsType(source, R.id.tvDND, "field 'tvDND'", TextView.class);
    View btnDND = Utils.findRequiredView(source, R.id.btnDND, "field 'btnDND' and method 'onClick'");
    activity.btnDND = btnDND;
    dndButton = btnDND;
    // The debouncing listener from ButterKnife suppresses clicks that arrive in quick succession
    // before they reach `onClick`.
    btnDND.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsNotificationActivity activity = this.activity;
    // A null `activity` means `unbind` already ran, so a repeated call fails loudly.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.itemNotification = null;
    activity.itemDND = null;
    activity.tvDND = null;
    activity.btnDND = null;

    dndButton.setOnClickListener(null);
    dndButton = null;
  }
}
