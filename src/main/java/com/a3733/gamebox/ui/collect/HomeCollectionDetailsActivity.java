/*
 * Shows one home-page collection by its id: title, subtitle, description, banner, game list and
 * the author's follow button. onCreate prepares the list adapter and listeners, then calls
 * loadData. On success, loadData passes the collection to bindCollect, which stores it in collect
 * and fills the views. The follow button checks for a login first; toggleUpFocus then sends the
 * opposite of the stored follow state and flips that state when the server accepts.
 * Pull-to-refresh and the empty layout's retry both reload through loadData.
 */
package com.a3733.gamebox.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeCollectionGameAdapter;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.OnRetryListener;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class HomeCollectionDetailsActivity extends BaseActivity {
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public HomeCollectionGameAdapter adapter;
    /**
     * Read from the "id" extra and sent with every loadData request; getStringExtra gives null
     * when the extra is absent.
     */
    public String collectionId;
    /**
     * Stays null until the first successful load whose payload carries info; toggleUpFocus does
     * nothing while it is null.
     */
    public BeanHomeCollect collect;

    /**
     * Puts the id under the "id" key, which initView2 reads back into collectionId.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, HomeCollectionDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_collection_details;
    }

    @Override
    public void initView2() {
        collectionId = getIntent().getStringExtra("id");
    }

    /**
     * Sets the text and the selected flag from the same boolean: true shows the followed string
     * and selects the view, false shows the follow string and deselects it.
     */
    public final void updateFocusButton (boolean isFollowing) {
        tvFocus.setText(isFollowing ? R.string.followed : R.string.follow);
        tvFocus.setSelected(isFollowing);
    }

    public final void loadData() {
        // The loading state runs until one of the callbacks ends it.
        emptyLayout.startLoading(true);

        GameBoxApi.getInstance().getUpCollectInfo(this, collectionId,new HttpCallback<BeanHomeCollectIndex>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                emptyLayout.onNg(true, errMsg);
            }

            @Override
            public void onSuccess(BeanHomeCollectIndex t) {
                // On success the empty layout is hidden and the refresh spinner stops even if the
                // payload is incomplete. The views are rebound only when the response, its data
                // and its info are all non-null; otherwise they keep what they showed before.
                emptyLayout.setVisibility(View.GONE);
                emptyLayout.onOk(false, null);
                swipeRefreshLayout.setRefreshing(false);
                if (t != null && t.getData() != null
                        && t.getData().getInfo() != null) {
                    bindCollect(t.getData().getInfo());
                }
            }
        });
    }

    public final void toggleUpFocus() {
        if (collect == null)
            return;
        JBeanGameDetail.UpBean upInfo = collect.getUpInfo();
        if (upInfo != null) {
            // The dialog is dismissed only inside the callbacks, so it is shown only when a request
            // is sent.
            LoadingDialog.show(activity);
            // Request the opposite of the current follow state
            GameBoxApi.getInstance().focusUser(this,
                    String.valueOf(upInfo.getUserId()),
                    String.valueOf(upInfo.getIsFocus() == 0 ? 1 : 0),
                    new HttpCallback<JBeanBase>() {
                        @Override
                        public void onSuccess(JBeanBase t) {
                            LoadingDialog.dismiss();
                            // The stored value and the request value use the same flip rule: 0
                            // becomes 1, and any other value becomes 0. For example, isFocus 0
                            // sends "1" and then stores 1.
                            collect.getUpInfo().setIsFocus(upInfo.getIsFocus() == 0 ? 1 : 0);
                            updateFocusButton(upInfo.getIsFocus() == 1);
                            ToastUtil.show(HomeCollectionDetailsActivity.this, t.getMsg());
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // On failure only the dialog and a toast change; the stored follow
                            // state and the button stay as they were.
                            LoadingDialog.dismiss();
                            ToastUtil.show(HomeCollectionDetailsActivity.this, errMsg);
                        }
                    });
        }
    }

    /**
     * Must run before any bindCollect call, because bindCollect adds the games to this adapter.
     * Its footer is turned off, and the list is kept out of nested scrolling with its parent.
     */
    public final void initAdapter() {
        adapter = new HomeCollectionGameAdapter(this);
        adapter.setEnableFooter(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public final void bindCollect(BeanHomeCollect collectIndex) {
        this.collect = collectIndex;

        tvTitle.setText(collect.getTitle());
        tvSubtitle.setText(collect.getSubtitle());
        tvDescription.setText(collect.getDesc());
        // TextUtils.isEmpty treats null as empty, so a missing description hides the view as well.
        tvDescription.setVisibility(TextUtils.isEmpty(collect.getDesc()) ? View.GONE : View.VISIBLE);

        String banner = collect.getBanner();
        // The banner view is hidden for an empty or null URL, but the load call below still runs
        // with that value.
        ivThumb.setVisibility(TextUtils.isEmpty(banner) ? View.GONE : View.VISIBLE);
        ImageLoader.load(this, banner, ivThumb);

        adapter.addItems(collect.getGame_list(), true);

        JBeanGameDetail.UpBean upInfo = collect.getUpInfo();
        // Without author info, the follow button, nickname and avatar keep their earlier content.
        if (upInfo != null) {
            updateFocusButton(upInfo.getIsFocus() == 1);

            tvNickname.setText(upInfo.getNickname());
            ImageLoader.loadAvatar(this, upInfo.getAvatar(), ivAvatar);
        }
    }

    public final void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });

        // throttleFirst passes only the first click in each 500 ms window. For example, clicks at
        // 0 ms and 300 ms close the screen once.
        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // The same throttle keeps quick repeated taps from sending several follow requests. A user
        // who is not logged in is sent to login, and no request is made.
        RxView.clicks(tvFocus).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }

                toggleUpFocus();
            }
        });
    }

    /**
     * The adapter is created before loadData so that a fast response can bind the games, and the
     * listeners are set before the first load starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();
        initAdapter();
        initListener();
        loadData();
    }
}
