/*
 * Shows the app's About screen: the version name, a channel label and up to three server-supplied
 * text lines. onCreate fills in the version and sets up a tap counter on the logo. onPostCreate
 * then calls loadAboutUs, which requests the content and fills the channel and text views inside
 * the success callback. setupToolbar switches the toolbar, root background and status bar to light
 * colours when AppCache reports the light theme.
 */
package com.a3733.gamebox.ui.etc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ChannelManager;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.rootLayout) LinearLayout rootLayout;
    @BindView(R.id.ivLogo) ImageView ivLogo;
    @BindView(R.id.tvVersion) TextView tvVersion;
    @BindView(R.id.tvChannel) TextView tvChannel;
    @BindView(R.id.tvText1) TextView tvText1;
    @BindView(R.id.tvText2) TextView tvText2;
    @BindView(R.id.tvText3) TextView tvText3;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is set before super.setupToolbar, so the base setup receives a toolbar that
        // already carries it.
        toolbar.setTitle(getString(R.string.about));
        super.setupToolbar(toolbar);

        // Only the light theme is handled here; otherwise the toolbar keeps what the base setup
        // gave it.
        if (AppCache.getInstance().isLightTheme()) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar.setBackgroundColor(Color.WHITE);
            toolbar.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);

            ActivityNavigator.setLightStatusBar(activity, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView2() {

    }

    /**
     * Shows the channel label, or removes it from the layout entirely (GONE, not INVISIBLE).
     */
    public final void setChannelVisible(boolean visible) {
        tvChannel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvVersion.setText(PackageUtils.getVersionName(activity));

        setChannelVisible(true);

        RxView.clicks(ivLogo)
                .subscribe(new Consumer<Object>() {
                    // Time of the previous logo tap, used to decide whether the current tap
                    // continues a burst.
                    public long lastClickTime;
                    // Number of taps in the current burst.
                    public int clickCount;

                    @Override
                    public void accept(Object o) throws Exception {
                        // A gap of more than one second restarts the count, so taps at 0, 500 and
                        // 1700 ms give counts 1, 2 and 1.
                        if (System.currentTimeMillis() - lastClickTime > 1000) {
                            clickCount = 0;
                        }
                        lastClickTime = System.currentTimeMillis();
                        clickCount++;
                        // The fifth fast tap greys the channel text. The tenth copies the device
                        // info and resets the count, so another ten fast taps are needed for the
                        // next copy.
                        if(clickCount == 5) {
                            tvChannel.setTextColor(Color.GRAY);
                        }else if (clickCount >= 10) {//复制设备信息
                            copyVersionInfo();
                        }
                    }

                    public final void copyVersionInfo() {
                        String deviceId2 = SystemUtils.getDeviceId2(activity);
                        // Falls back to "0" so the copied text always has a second line.
                        if (isTextEmpty(deviceId2)) {
                            deviceId2 = "0";
                        }
                        SystemUtils.copyText(activity,
                                AppPreferences.getInstance().getUuid() + "\n" + deviceId2);
                        ToastUtil.show(activity,
                                getString(R.string.copied));
                        // Resetting here starts a new burst, so the next tap counts as 1.
                        clickCount = 0;
                    }
                });
    }

    /**
     * Shows a loading dialog, fetches the About content through GameBoxApi and dismisses the
     * dialog in both callbacks, so a failed request does not leave it showing. On failure the
     * views keep their layout defaults.
     */
    public final void loadAboutUs(){
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().getAboutUs(activity, new HttpCallback<JBeanAboutUs>() {
            @Override
            public void onFailure(int errCode, String message) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanAboutUs jBeanAboutUs) {
                LoadingDialog.dismiss();
                JBeanAboutUs.DataBean dataBean = jBeanAboutUs.getData();
                // Null data leaves the channel and text views untouched.
                if(dataBean == null){
                    return;
                }

                // Uses the official channel, and appends the install channel in parentheses for a
                // logged-in official user whose install channel is non-empty and not "empty": "A"
                // and "B" give "A(B)".
                String officialChannel = ChannelManager.getInstance().getOfficialChannel();
                if (UserManager2.getInstance().isLoggedIn()
                        && UserManager2.getInstance().getCurrentUser().getIsOfficial()) {
                    String newChannel = ChannelManager.getInstance().getInstallChannel(activity);
                    if (!isTextEmpty(newChannel)
                            && !"empty".equals(newChannel)) {
                        officialChannel += "(" + newChannel + ")";
                    }
                }
                tvChannel.setText(officialChannel);

                String text1 = dataBean.getText1();
                // Each text line is hidden when empty, so only the lines the server filled take up
                // space.
                tvText1.setVisibility(isTextEmpty(text1) ? View.GONE : View.VISIBLE);
                tvText1.setText(text1);

                String text2 = dataBean.getText2();
                tvText2.setVisibility(isTextEmpty(text2) ? View.GONE : View.VISIBLE);
                tvText2.setText(text2);

                String text3 = dataBean.getText3();
                tvText3.setVisibility(isTextEmpty(text3) ? View.GONE : View.VISIBLE);
                tvText3.setText(text3);
            }
        });
    }


    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading starts after onCreate has finished, once the version text and the logo listener
        // are set.
        loadAboutUs();
    }
}
