/*
 * Shows the "mine" tab. It has the current user's avatar and nickname, shortcut entries that need
 * a login, and settings entries for clearing the cache, checking for updates, feedback and a debug
 * screen. initViews sets the shortcut row's visibility, attaches throttled click handlers and sets
 * up a pull-to-refresh that reloads the user from the server. onShownChanged repaints the header
 * from the locally stored user when the tab is shown, and fetches fresh data only when init is
 * true and a user is logged in. requestUserInfo saves the fetched user before calling
 * refreshUserInfo, which reads the stored user back to fill the header.
 */
package com.a3733.gamebox.tab.fragment.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UpdateChecker;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MineTabFragment extends BaseFragment {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.itemSettings)
    SettingItem itemSettings;
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;

    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.tvTransForm)
    TextView tvTransForm;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.llFunction)
    LinearLayout llFunction;

    /**
     * When true, initViews pads the refresh layout by the status bar height so its content starts
     * below the bar.
     */
    public boolean transStatusBar;

    /**
     * The flag is kept in the arguments bundle under "trans_status_bar", where init2 reads it
     * back.
     */
    public static MineTabFragment newInstance(boolean transStatusBar) {
        MineTabFragment fragment = new MineTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();
        // Missing arguments or a missing key both count as true, so a fragment built without
        // newInstance still gets the status bar padding.
        transStatusBar = args == null || args.getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        updateFunctionVisibility();
        initClickListeners();

        // Only a logged-in user causes a server request. Otherwise the spinner is stopped right
        // away, because no callback would stop it, and the login screen is opened for a result.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (UserManager2.getInstance().isLoggedIn()) {
                    requestUserInfo();
                } else {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.show(activity, getString(R.string.please_login));
                    LoginActivity.startForResult(activity);
                }
            }
        });

        // The padding must be in place before the layout is drawn; it depends on init2 having
        // already set transStatusBar.
        if (transStatusBar) {
            refreshLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    public final void initClickListeners() {
        // Every handler uses throttleFirst over 1000 ms: the first tap passes and further taps
        // within the next second are dropped. For example, taps at 0, 400 and 1200 ms act at 0 and
        // 1200 ms only.
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // checkLogin(true) opens login for a result when no user is logged in and
                        // returns false, so the profile screen opens only for a logged-in user.
                        if (!checkLogin(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvRebate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //返利
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            // Unlike the avatar, nickname and feedback handlers, the shortcut
                            // handlers start login without asking for a result.
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityNavigator.start(getContext(), FanliMainActivity.class);
                    }
                });

        RxView.clicks(tvTransForm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //转游
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityNavigator.start(getContext(), ZhuanyouMainActivity.class);
                    }
                });

        RxView.clicks(tvXiaoHao)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //小号
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityNavigator.start(getContext(), XiaoHaoRecycleActivity.class);
                    }
                });

        RxView.clicks(itemClearCache)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        DialogUtils.showConfirm(activity, getString(R.string.ok_to_clear_the_cache),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Clearing the cache runs between showing and dismissing
                                        // the loading dialog. The size label is read again
                                        // afterwards so it shows what remains.
                                        LoadingDialog.show(activity);
                                        FileUtils.clearCache(activity);
                                        itemClearCache.getTvRight().setText(FileUtils.getCacheSizeText(activity));
                                        LoadingDialog.dismiss();
                                    }
                                });
                    }
                });

        RxView.clicks(itemCheckUpdate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A new checker is built on each click; the throttle keeps a burst of taps
                        // from starting several checks.
                        new UpdateChecker(activity).check();
                    }
                });

        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) {
                            return;
                        }
                        // Feedback needs a logged-in user and is opened in a web page without a
                        // toolbar.
                        WebViewActivity.startNoToolBar(activity, ApiEndpoints.MainPageUrls.getFeedbackUrl(), true);
                    }
                });

        RxView.clicks(itemSettings)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.start(activity, SettingsActivity.class);
                    }
                });

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The button is shown only while onShownChanged finds a logged-in official
                        // account.
                        ActivityNavigator.start(activity, DebugActivity.class);
                    }
                });
    }

    /**
     * Hides the whole row of rebate, transfer and alt-account shortcuts when the app cache marks
     * functions as hidden. In this file it is called only from initViews, so a later change of the
     * flag appears only after the view is built again.
     */
    public final void updateFunctionVisibility() {
        if (AppCache.getInstance().isFunctionHidden()) {
            llFunction.setVisibility(View.GONE);
            return;
        }
        llFunction.setVisibility(View.VISIBLE);
    }

    /**
     * refreshUserInfo passes null here when no user is stored; the URL gets an image style suffix
     * before it is loaded into the avatar view.
     */
    public final void loadAvatar(String url) {
        ImageUrl imageUrl = ImageLoader.createUrl(url, "?x-oss-process=style/square_middle");
        ImageLoader.load(activity, imageUrl, ivAvatar);
    }

    /**
     * Returns the login state. When no user is logged in and toLogin is true, it also opens login
     * for a result, yet still returns false so the caller stops.
     */
    public final boolean checkLogin(boolean toLogin) {
        boolean isLogin = UserManager2.getInstance().isLoggedIn();
        if (!isLogin && toLogin) {
            LoginActivity.startForResult(activity);
        }
        return isLogin;
    }

    /**
     * Reads only the locally stored user and never starts a network call; requestUserInfo is what
     * brings fresh data.
     */
    public final void refreshUserInfo() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        // With no user stored, the header shows the register/login prompt instead of a name.
        if (user == null) {
            loadAvatar(null);

            tvNickname.setText(R.string.register_login);
            tvNickname.setTextColor(Color.BLACK);

            return;
        }

        loadAvatar(user.getAvatar());

        String name = user.getNickname();
        // An empty nickname is replaced by a prompt to set one. A null nickname does not match ""
        // and is passed to setText as it is.
        if ("".equals(name)) {
            name = getString(R.string.click_Modify_nickname);
        }
        tvNickname.setText(name);
        tvNickname.setTextColor(Color.BLACK);
    }

    public final void requestUserInfo() {
        // Both callbacks stop the refresh spinner, which ends a refresh started either by pulling
        // down or by onShownChanged.
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {

            @Override
            public void onSuccess(JBeanUser response) {
                // The reply can arrive after the fragment's view is gone. viewDestroyed stops the
                // callback before it touches views that may no longer be bound.
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);
                BeanUser user = response.getData();
                // The user is saved before refreshUserInfo runs, because that method reads the
                // stored user rather than this response.
                UserManager2.getInstance().saveUser(activity, user);
                refreshUserInfo();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (viewDestroyed) return;
                // On failure the header keeps what it showed before; only the spinner is stopped.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onShownChanged(boolean isChecked, boolean init) {
        super.onShownChanged(isChecked, init);
        // Work is done only when isChecked is true; the header is repainted on each such call, but
        // the server is asked only when init is also true.
        if (isChecked) {
            // The debug entry is shown only for a logged-in user whose account reports isOfficial.
            if (UserManager2.getInstance().isLoggedIn() && UserManager2.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            refreshUserInfo();

            if (UserManager2.getInstance().isLoggedIn() && init) {
                requestUserInfo();
            }
        }
    }

}
