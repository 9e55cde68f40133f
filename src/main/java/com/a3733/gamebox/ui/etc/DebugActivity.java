/*
 * Developer options screen that shows the current server choice, channel and device info. On save
 * it writes the chosen server and channel, re-initialises the API client and image loader with the
 * new server URL, and refreshes preferences. If the change moves into or out of Server.a, the user
 * is logged out. A dialog then offers to kill the process, because some settings only apply after
 * a restart. Views are injected through ButterKnife before onCreate's body runs.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ChannelConfig;
import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class DebugActivity extends BaseActivity {

    @BindView(R.id.rgServer)
    RadioGroup rgServer;
    @BindView(R.id.etChannel)
    EditText etChannel;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tvExtraInfo)
    TextView tvExtraInfo;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("开发选项");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initView2() {
    }

    /**
     * Concatenating with an empty string turns a null uuid into the text "null" rather than
     * throwing.
     */
    public final String getDeviceInfo() {
        String uuid = "" + AppPreferences.getInstance().getUuid();
        return "uuid:" + uuid + "\n系统版本：" + Build.VERSION.SDK_INT;
    }

    /**
     * The positive button kills the current process and then calls System.exit, so nothing after
     * it runs. The cancel button only finishes this screen and leaves the saved config in memory.
     */
    public final void showConfigSavedDialog() {
        CommonDialog commonDialog = new CommonDialog(this, true);
        commonDialog.setMsg("某些配置需要重启应用才能生效");
        commonDialog.setTitle("配置已保存");
        commonDialog.setPositiveBtn("退出应用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        commonDialog.setCancelBtn("仅关闭界面", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clone is tested before test, so if both report true the clone radio button is checked.
        // Any other state falls back to release.
        if (EnvConfig.getInstance().isClone()) {
            rgServer.check(R.id.rbServerClone);
        } else if (EnvConfig.getInstance().isTest()) {
            rgServer.check(R.id.rbServerTest);
        } else {
            rgServer.check(R.id.rbServerRelease);
        }
        etChannel.setText(ChannelConfig.getInstance().getChannel());
        tvExtraInfo.setText(getDeviceInfo());
        // throttleFirst drops further taps for 500 ms after one is handled, so a double tap saves
        // only once.
        RxView.clicks(btnSave).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The old server name must be read before setServer and refresh change it,
                        // or the comparison below would always see equal names.
                        String oldServer = AppPreferences.getInstance().getServerName();
                        int checkedId = rgServer.getCheckedRadioButtonId();
                        // Any id other than the test and clone buttons, including no selection
                        // (-1), passes null to setServer.
                        switch (checkedId) {
                            default:
                                EnvConfig.getInstance().setServer(null);
                                break;
                            case R.id.rbServerTest:
                                EnvConfig.getInstance().setServer(EnvConfig.Server.c);
                                break;
                            case R.id.rbServerClone:
                                EnvConfig.getInstance().setServer(EnvConfig.Server.a);
                                break;
                        }
                        // The API client and image base URL are rebuilt right away, so requests
                        // made before a restart already use the newly chosen server.
                        String env = EnvConfig.getInstance().getServerUrl();
                        GameBoxApi.getInstance().init(getApplication(), env);
                        ImageLoader.setBaseUrl(env);
                        String channel = etChannel.getText().toString();
                        // An empty channel field keeps the existing channel instead of clearing
                        // it.
                        if (!isEmpty(channel)) {
                            ChannelConfig.getInstance().setChannel(channel);
                        }
                        // refresh is needed so getServerName reflects the server just written
                        // instead of the cached value.
                        AppPreferences.getInstance().refresh();
                        String newServer = AppPreferences.getInstance().getServerName();
                        // Logout happens only when Server.a's name matches the old or the new
                        // server name and the two names differ. Example: old equals Server.a's
                        // name and new is anything else gives true. Both equal to Server.a's name
                        // gives false. Neither matching gives false even though the server
                        // changed.
                        boolean isChanged = (EnvConfig.Server.a.name().equalsIgnoreCase(oldServer) || EnvConfig.Server.a.name().equalsIgnoreCase(newServer)) &&
                                !oldServer.equalsIgnoreCase(newServer);
                        if (isChanged) {
                            // The callback is empty; the dialog is shown straight after without
                            // waiting for logout to finish.
                            UserManager2.getInstance().logout(DebugActivity.this, new UserManager2.LogoutCallback() {
                                @Override
                                public void onLogout() {
                                }
                            });
                        }
                        showConfigSavedDialog();
                    }
                });
    }

}
