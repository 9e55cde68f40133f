/*
 * Shows an uploader's page: header info, a follow button, and two tabs of that user's dynamic
 * posts and published items. The page id comes from the "id" extra, or falls back to the logged-in
 * user's id. onCreate builds the tabs with that id, wires a throttled follow button, fetches the
 * header info, and refetches whenever a user-change event arrives on RxBus. That subscription is
 * dropped in onDestroy. Follow state lives in userInfo: it is set by bindUserInfo and flipped
 * locally after each successful follow request.
 */
package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.up.tab.UpDynamicFragment;
import com.a3733.gamebox.ui.up.tab.UpPublishFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ViewHelper;

public class UpPageActivity extends BaseTabActivity {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvIp)
    TextView tvIp;
    @BindView(R.id.tvFocus)
    TextView tvFocus;

    /**
     * Used as the user id for the tabs, the header request and the follow request.
     */
    public String pageId;
    public Disposable subscription;

    /**
     * Stays null until the first successful fetch with data, and toggleFollow does nothing while
     * it is null.
     */
    public BeanUserIndexInfo.DataBean userInfo;

    /**
     * Unlike startForResult, the caller gets no result back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, UpPageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String id, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, UpPageActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_page;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            pageId = intent.getStringExtra("id");
            // An empty or missing extra means the page shows the logged-in user. If there is no
            // Intent at all, pageId stays null.
            if (TextUtils.isEmpty(pageId)) {
                pageId = UserManager2.getInstance().getUserId();
            }
        }
    }

    public final void fetchUserInfo() {
        // Failures are ignored, so the header keeps whatever it last showed.
        GameBoxApi.getInstance().getUserIndexInfo(this, pageId, new HttpCallback<BeanUserIndexInfo>() {
            @Override
            public void onSuccess(BeanUserIndexInfo info) {
                bindUserInfo(info);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public final void toggleFollow() {
        // The value sent is the opposite of the current follow state, e.g. is_focus 0 sends "1".
        // A tap before user info has loaded does nothing.
        if (userInfo == null) return;
        String is_focus = String.valueOf((userInfo.getIs_focus() == 0 ? 1 : 0));

        // The server is told the wanted state, and local state changes only after success.
        GameBoxApi.getInstance().focusUser(this, pageId, is_focus, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(JBeanBase bean) {
                // The local state is flipped instead of refetched. For example, is_focus 1 becomes
                // 0 and the label shows R.string.follow.
                if (userInfo != null) {
                    userInfo.setIs_focus(userInfo.getIs_focus() == 0 ? 1 : 0);
                    tvFocus.setText(userInfo.getIs_focus() == 1 ? R.string.followed : R.string.follow);
                }
                ToastUtil.show(UpPageActivity.this, bean.getMsg());
            }
        });
    }

    public final void bindUserInfo(BeanUserIndexInfo info) {
        // Null info or data leaves the previous userInfo and views unchanged.
        if (info == null || info.getData() == null) return;

        userInfo = info.getData();

        // Own page hides the follow button, and the selected state mirrors is_focus == 1.
        tvFocus.setVisibility(userInfo.isIs_self() ? View.GONE : View.VISIBLE);
        tvFocus.setSelected(userInfo.getIs_focus() == 1);
        tvFocus.setText(getString(userInfo.getIs_focus() == 1 ? R.string.followed : R.string.follow));

        // Without up data, the avatar visibility, nickname and IP line keep their layout defaults.
        if (userInfo.getUp() != null) {
            ivAvatar.setVisibility(View.VISIBLE);
            tvNickname.setText(userInfo.getUp().getNickname());
            // The region is inserted into the localized R.string.ip_territory pattern.
            tvIp.setText(String.format(getString(R.string.ip_territory), userInfo.getUp().getIp_region()));
            ImageLoader.display(this, userInfo.getUp().getAvatar(), ivAvatar);
        }
    }

    public final void initListener() {
        // throttleFirst passes the first click in each 1000 ms window and drops the rest. For
        // example, taps at 0, 400 and 1200 ms call toggleFollow at 0 and 1200 only.
        RxView.clicks(tvFocus).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                toggleFollow();
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The toolbar is transparent and padded down by the status bar height, so its icons sit
        // below the status bar.
        simpleToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        simpleToolbar.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white);
        setToolbarLineViewVisibility(View.GONE);
        ViewHelper.setPadding(simpleToolbar, 0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both tabs take pageId as it is at this point.
        adapter.addItem(UpDynamicFragment.newInstance(pageId), getString(R.string.tab_dynamic));
        adapter.addItem(UpPublishFragment.newInstance(pageId), getString(R.string.up_publish));
        setupTabs();

        initListener();
        fetchUserInfo();

        // A user change triggers a refetch, so is_self and the follow state match the newly
        // signed-in account.
        subscription = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent.class)
                .subscribe(new Consumer<UserManager2.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull UserManager2.UserChangedEvent event) throws Exception {
                        fetchUserInfo();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refetches once the activity is destroyed.
        RxBus.unregister(subscription);
    }


}
