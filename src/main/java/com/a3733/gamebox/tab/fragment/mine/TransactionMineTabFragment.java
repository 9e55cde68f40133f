/*
 * Drives a "mine" tab screen: it shows the current user's avatar and nickname, sends taps on its
 * entries to other activities, and refreshes the user profile from the server. A factory puts
 * flags into the arguments bundle. init2 reads them into showStatusBar and isCommon, and initViews
 * then uses them to shift the settings icon and to hide the four transaction list entries. User
 * state lives in UserManager2: fetchUserInfo saves the server copy there and updateUserViews reads
 * it back, so both the pull-to-refresh path and onShownChanged end in the same view update.
 */
package com.a3733.gamebox.tab.fragment.mine;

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
import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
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

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.ToastUtils2;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * The bound view fields are filled by the binding class and set back to null when it unbinds, so
 * code that can run after the view is gone must check viewDestroyed first.
 */
public class TransactionMineTabFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;

    @BindView(R.id.ivSetting)
    ImageView ivSetting;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;

    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;

    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.tvTransForm)
    TextView tvTransForm;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;

    @BindView(R.id.itemMyCollection)
    SettingItem itemMyCollection;

    @BindView(R.id.itemBuyAccount)
    SettingItem itemBuyAccount;

    @BindView(R.id.itemSellAccount)
    SettingItem itemSellAccount;

    @BindView(R.id.itemMySubAccount)
    SettingItem itemMySubAccount;

    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;

    @BindView(R.id.itemSetting)
    SettingItem itemSetting;

    @BindView(R.id.btnDebug)
    TextView btnDebug;

    @BindView(R.id.llFunction)
    LinearLayout llFunction;

    /**
     * Read from the "trans_status_bar" argument; when true, the settings icon is pushed down below
     * the status bar.
     */
    public boolean showStatusBar;

    /**
     * Read from the IS_COMMON_ARG argument; true hides the collection, bought, sold and
     * sub-account entries.
     */
    public boolean isCommon = false;
    public final static String IS_COMMON_ARG = "is_common";



    /**
     * Writes only the status-bar flag, so init2 finds no IS_COMMON_ARG key and isCommon stays
     * false.
     */
    public static TransactionMineTabFragment newInstance(boolean showStatusBar ) {
        TransactionMineTabFragment fragment = new TransactionMineTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", showStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine2;
    }

    @Override
    public void init2() {
        // Both reads assume the fragment was built by a newInstance factory; with no arguments,
        // getArguments() returns null and this line throws. A missing key yields true here and
        // false for isCommon.
        showStatusBar = getArguments().getBoolean("trans_status_bar", true);
        isCommon=getArguments().getBoolean(IS_COMMON_ARG, false);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        bindClickListeners();

        // On pull-to-refresh, a logged-out user gets the spinner stopped at once, a toast and the
        // login screen for a result. Otherwise fetchUserInfo stops the spinner from its success
        // and failure callbacks.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtils2.show(activity, activity.getString(R.string.please_login));
                    LoginActivity.startForResult(activity);
                    return;
                }
                fetchUserInfo();
            }
        });

        //沉浸状态栏
        if (showStatusBar) {
            // The cast assumes ivSetting sits in a RelativeLayout. Its top margin is set to the
            // status bar height so the icon is not drawn under the bar.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSetting.getLayoutParams();
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(getResources());
            ivSetting.setLayoutParams(layoutParams);
        }

        if (isCommon){

            itemMyCollection.setVisibility(View.GONE);
            itemBuyAccount.setVisibility(View.GONE);
            itemSellAccount.setVisibility(View.GONE);
            itemMySubAccount.setVisibility(View.GONE);

        }


    }

    public final void loadAvatar(String url) {
        // updateUserViews calls this with a null URL when there is no current user, so ImageLoader
        // receives null together with the style suffix in that case.
        ImageUrl imageUrl = ImageLoader.fromUrl(url, "?x-oss-process=style/square_middle");
        ImageLoader.load(activity, imageUrl, ivAvatar);
    }

    /**
     * Each subscription drops taps that come within 1000 ms of the last accepted one, so a double
     * tap opens only one screen. Avatar, nickname and feedback go through ensureLogin, which opens
     * login for a result. The three shortcut texts call LoginActivity.start instead. The four list
     * entries, settings and debug open with no login check here.
     */
    public final void bindClickListeners() {

        //个人资料
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLogin(true)) return;
                        ActivityNavigator.startActivity(activity, MyProfileActivity.class);
                    }
                });
        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLogin(true)) return;
                        ActivityNavigator.startActivity(activity, MyProfileActivity.class);
                    }
                });


        //返利中心
        RxView.clicks(tvRebate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A logged-out tap only opens the login screen. The rebate screen is not
                        // opened afterwards, so the user must tap again.
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityNavigator.startActivity(getContext(), FanliMainActivity.class);
                    }
                });

        //转游中心
        RxView.clicks(tvTransForm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityNavigator.startActivity(getContext(), ZhuanyouMainActivity.class);
                    }
                });

        //小号回收
        RxView.clicks(tvXiaoHao)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityNavigator.startActivity(getContext(), XiaoHaoRecycleActivity.class);
                    }
                });

        //我的收藏
        RxView.clicks(itemMyCollection)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // No login check is made before opening the list screen; the constant
                        // passed selects its list type.
                        TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_COLLECT);
                    }
                });

        //购号记录
        RxView.clicks(itemBuyAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_ACCOUNT_BUY);
                    }
                });


        //出售账号
        RxView.clicks(itemSellAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_ACCOUNT_SELL);
                    }
                });


        //我的小号
        RxView.clicks(itemMySubAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TransactionMineListActivity.start(getActivity(), TransactionMineListActivity.LIST_TYPE_MY_XIAO_HAO);
                    }
                });


        //意见反馈
        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLogin(true)) return;
                        WebViewActivity.startNoToolBar(activity, ApiEndpoints.MainPageUrls.getFeedbackUrl(), true);
                    }
                });


        //设置
        RxView.clicks(itemSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, SettingsActivity.class);
                    }
                });


        //调试
        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // This button is visible only to logged-in official users, as set in
                        // onShownChanged.
                        ActivityNavigator.startActivity(activity, DebugActivity.class);
                    }
                });


        //设置
        RxView.clicks(ivSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // This opens the same screen as itemSetting. It is the icon that initViews
                    // moves below the status bar.
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, SettingsActivity.class);
                    }
                });
    }



    /** 判断是否登录,未登录则弹登录 */
    public final boolean ensureLogin(boolean showLoginActivity) {
        // Returns the login state from before any login screen opens. Callers return on false, and
        // nothing here resumes their action after login. With showLoginActivity false, it is a
        // plain check.
        boolean loggedIn = UserManager2.getInstance().isLoggedIn();
        if (!loggedIn && showLoginActivity) {
            LoginActivity.startForResult(activity);
        }
        return loggedIn;
    }

    public final void updateUserViews() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        // When there is no current user, the avatar gets a null URL and the nickname shows the
        // register/login prompt.
        if (user == null) {
            loadAvatar(null);
            tvNickname.setText(R.string.register_login);
            tvNickname.setTextColor(Color.BLACK);
        } else {
            loadAvatar(user.getAvatar());

            String nickname = user.getNickname();
            // Only an exactly empty nickname is replaced by the edit prompt; a null nickname is
            // passed to setText as it is.
            if ("".equals(nickname)) {
                nickname = getString(R.string.click_Modify_nickname);
            }

            tvNickname.setText(nickname);
            tvNickname.setTextColor(Color.BLACK);
        }
    }

    public final void updateFunctionVisibility() {
        llFunction.setVisibility(AppCache.getInstance().isFunctionHidden() ? View.GONE : View.VISIBLE);
    }

    public final void fetchUserInfo() {
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int state, String msg) {
                // The response can arrive after the view is destroyed, when unbind has set
                // refreshLayout and the other bound views to null. Returning here keeps the
                // callback from touching them.
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(JBeanUser jBeanUser) {
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);

                // The user is saved before updateUserViews runs because that method reads the user
                // back from UserManager2, not from this response. Reversing the order would show
                // the old data.
                BeanUser user = jBeanUser.getData();
                UserManager2.getInstance().saveUser(activity, user);

                updateUserViews();
            }
        });
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        if (shown) {
            // This is worked out again on every show, so the debug entry follows login changes
            // made while the tab was hidden.
            if (UserManager2.getInstance().isLoggedIn() && UserManager2.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            // Views are refreshed from the cached user on every show, but the network fetch runs
            // only on the first show while logged in. Later fetches come from pull-to-refresh.
            updateUserViews();

            if (UserManager2.getInstance().isLoggedIn() && firstShown) {
                fetchUserInfo();
            }
        }
    }

    /**
     * Use this factory to set isCommon; the one-argument version leaves it false.
     */
    public static TransactionMineTabFragment newInstance(boolean showStatusBar, boolean isCommon) {
        TransactionMineTabFragment fragment = new TransactionMineTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", showStatusBar);
        bundle.putBoolean(IS_COMMON_ARG, isCommon);
        fragment.setArguments(bundle);
        return fragment;
    }


}
