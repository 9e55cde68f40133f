/*
 * Shows the notification settings screen, with two switches. The system notification switch
 * mirrors `NotificationManagerCompat.areNotificationsEnabled()` and is refreshed whenever the
 * window regains focus; tapping its row opens the system notification settings instead of toggling
 * it. The do-not-disturb switch writes its state to `AppPreferences`, enables or disables `btnDND`
 * to match, and rebuilds the summary text through `updateDndText`. The bound view fields must
 * already be filled when `super.onCreate` returns, because the rest of `onCreate` uses them at
 * once.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.NotificationUtils;

/**
 * 开启推送页面
 */
public class SettingsNotificationActivity extends BaseActivity {

    @BindView(R.id.itemNotification)
    SettingItem itemNotification;
    @BindView(R.id.itemDND)
    SettingItem itemDND;
    @BindView(R.id.tvDND)
    TextView tvDND;
    @BindView(R.id.btnDND)
    View btnDND;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.message_settings);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_notification;
    }

    @Override
    public void initView2() {

    }

    /**
     * Builds the do-not-disturb summary from the stored preferences. When the feature is enabled,
     * the stored start and end strings fill the two placeholders of `from_to` in that order. When
     * it is disabled, the fixed all-day reminder text is shown and the stored times are ignored.
     */
    public final void updateDndText() {
        if (AppPreferences.getInstance().isNotificationDndEnable()) {
            String s = AppPreferences.getInstance().getNotificationDndStart();
            String e = AppPreferences.getInstance().getNotificationDndEnd();
            tvDND.setText(String.format(getString(R.string.from_to), s, e));
        } else {
            tvDND.setText(R.string.all_day_reminder);
        }
    }

    @OnClick({R.id.btnDND})
    public void onClick() {
        ClickGuard.isFastClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 点击通知开关时跳转至系统通知设置
        itemNotification.getSwitchRight().setClickable(false);
        // `throttleFirst` passes only the first click in each 500 ms window, so a quick double tap
        // opens the system settings screen once.
        RxView.clicks(itemNotification).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        NotificationUtils.openNotificationSettings(SettingsNotificationActivity.this.activity);
                    }
                });

        // Registered before the stored value is restored below. A restore that changes the
        // switch's checked state therefore goes through this same path, enabling `btnDND` and
        // updating the text.
        itemDND.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written first, because `updateDndText` reads it back to choose
                // which text to show.
                AppPreferences.getInstance().setNotificationDndEnable(isChecked);
                btnDND.setEnabled(isChecked);
                updateDndText();
            }
        });
        itemDND.getSwitchRight().setChecked(AppPreferences.getInstance().isNotificationDndEnable());
    }

    /**
     * 当用户从其它应用切换至本应用或者在系统设置页面开启通知后，刷新通知开关
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The null check skips the refresh once the bindings have been cleared and the field is
        // null.
        if (hasFocus && itemNotification != null) {
            // Re-reads the system value each time focus returns, so a change made in the system
            // settings screen shows up when the user comes back. No listener is set on this
            // switch, so `setChecked` here writes nothing.
            itemNotification.getSwitchRight().setChecked(NotificationManagerCompat.from(this.activity).areNotificationsEnabled());
        }
    }
}
