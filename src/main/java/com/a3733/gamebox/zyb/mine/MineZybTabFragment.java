/*
 * Runs the user tab: it shows the current user's avatar and nickname and offers shortcuts to clear
 * the cache, check for updates, open settings and open a debug screen. Each shortcut is a
 * throttled RxView click stream; the avatar and nickname streams open the profile only for a
 * logged-in user. Each time the tab is shown, `onShownChanged` sets the debug button's visibility
 * and redraws from the user held in `UserManager2`. On the first show while logged in, and on
 * pull-to-refresh, `fetchUserInfo` fetches the user, saves it to `UserManager2` and redraws from
 * it.
 */
package com.a3733.gamebox.zyb.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.a3733.gamebox.widget.SettingItem;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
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

public class MineZybTabFragment extends BaseFragment {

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
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // The click streams are attached to the bound view fields, so those fields must already be
        // filled when `initViews` runs.
        bindClicks();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When logged out, no request is made, so no callback will end the spinner; it is
                // stopped here before the user is sent to log in.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToast(activity, "请登录");
                    LoginActivity.startForResult(activity);
                    return;
                }
                // Both `fetchUserInfo` callbacks stop the spinner, whether the request succeeds or
                // fails.
                fetchUserInfo();
            }
        });
    }

    public final void bindClicks() {
        // `throttleFirst` passes the first click and drops any others in the next 1000 ms, so a
        // quick double tap opens only one profile screen.
        RxView.clicks(ivAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // When logged out, `checkLoginPrompt(true)` opens the login screen and returns
                // false, so the profile is skipped.
                if (!checkLoginPrompt(true))
                    return;
                ActivityNavigator.start(activity, MyProfileActivity.class);
            }
        });
        RxView.clicks(tvNickname).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!checkLoginPrompt(true))
                    return;
                ActivityNavigator.start(activity, MyProfileActivity.class);
            }
        });
        RxView.clicks(itemClearCache).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The cache is cleared only after the user confirms the dialog.
                DialogUtils.showConfirmDialog(activity, "确定清除缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clear runs in the click handler between showing and dismissing the
                        // loading dialog. The right-hand label is then reset to the newly computed
                        // cache size.
                        LoadingDialog.show(activity);
                        FileUtils.clearCache(activity);
                        itemClearCache.getTvRight().setText(FileUtils.getCacheSizeText(activity));
                        LoadingDialog.dismiss();
                    }
                });
            }
        });
        RxView.clicks(itemCheckUpdate).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A new checker is built on every accepted click.
                UpdateChecker updateChecker = new UpdateChecker(activity);
                updateChecker.check();
            }
        });
        RxView.clicks(itemSettings).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityNavigator.start(activity, SettingsActivity.class);
            }
        });
        RxView.clicks(btnDebug).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityNavigator.start(activity, DebugActivity.class);
            }
        });
    }

    /**
     * Returns the login state whatever `needLogin` is; `needLogin` only decides whether the login
     * screen is launched. For example, when logged out with `needLogin` false, it returns false
     * and does not navigate.
     */
    public final boolean checkLoginPrompt(boolean needLogin) {
        boolean isLoggedIn = UserManager2.getInstance().isLoggedIn();
        if (!isLoggedIn && needLogin)
            LoginActivity.startForResult(activity);
        return isLoggedIn;
    }

    public final void loadAvatar(String avatar) {
        // The style suffix is attached to the avatar address before the image is loaded into
        // `ivAvatar`.
        ImageUrl imageUrl = ImageLoader.buildUrl(avatar, "?x-oss-process=style/square_middle");
        ImageLoader.load(activity, imageUrl, ivAvatar);
    }

    public final void updateUserView() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        // With no stored user, the avatar is loaded with null and the nickname shows a
        // register/login prompt.
        if (user == null) {
            loadAvatar(null);
            tvNickname.setText("注册/登录");
            tvNickname.setTextColor(Color.BLACK);
        } else {
            loadAvatar(user.getAvatar());
            String nickname = user.getNickname();
            // Only an exactly empty nickname is replaced with the edit prompt.
            if ("".equals(nickname))
                nickname = "[点击修改昵称]";
            tvNickname.setText(nickname);
            tvNickname.setTextColor(Color.BLACK);
        }
    }

    public final void fetchUserInfo() {
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onSuccess(JBeanUser jBeanUser) {
                // The response can arrive after the fragment's view is gone; returning here keeps
                // the callback from touching views that may no longer be bound.
                if (viewDestroyed)
                    return;
                refreshLayout.setRefreshing(false);
                BeanUser user = jBeanUser.getData();
                // The user is saved first because `updateUserView` reads the current user back
                // from `UserManager2`, not from this response.
                UserManager2.getInstance().saveUser(activity, user);
                updateUserView();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShow) {
        super.onShownChanged(shown, firstShow);
        if (shown) {
            // The debug entry is visible only when the user is logged in and `isOfficial()` is
            // true; in every other case it is removed from the layout.
            if (UserManager2.getInstance().isLoggedIn() && UserManager2.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }
            // The view is redrawn on every show, so a login or logout made on another screen
            // appears when the user returns to this tab.
            updateUserView();
            if (UserManager2.getInstance().isLoggedIn()) {
                // The network fetch runs only on the first show; later shows use the stored user
                // unless the user pulls to refresh.
                if (firstShow) {
                    fetchUserInfo();
                }
            }
        }
    }

    @Override
    public void init2() {

    }
}
