/*
 * Shows a paged list from getAllPlayerList in a BuyXiaoHaoRecycleAdapter, with a header built from
 * the text of the first page. An account passed in the start intent is held in manageBean and
 * added to the adapter once, after the first page loads. The page counter pageSize is reset by
 * onRefresh, read by requestPlayers and advanced after each usable response. onCreate builds the
 * adapter, and onResume uses it: it starts loading when the user is logged in and the list is
 * empty. The search screen and the history screen trigger a reload when they return with the
 * expected result codes. Scrolling fades the toolbar background, status bar view and line from
 * transparent to opaque.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleAdapter;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityHelper;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ServiceIconHelper;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ToastUtils;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ViewUtils;

public class XiaoHaoRecycleActivity extends BaseRecyclerActivity {

    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    /**
     * Together with viewStatusBar and viewToolbarLine, this view's alpha is driven only by the
     * scroll listener in initView.
     */
    @BindView(R.id.viewToolbarBg)
    View viewToolbarBg;
    @BindView(R.id.viewToolbarLine)
    View viewToolbarLine;

    /**
     * Request code for the history screen. onActivityResult reloads from page 1 when that screen
     * returns RESULT_OK.
     */
    public static final int REQUEST_RECORD = 1;
    /**
     * The pending account taken from the intent. addPendingItem nulls it whether it succeeds or
     * fails, so it is added at most once.
     */
    public JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean manageBean;
    private BuyXiaoHaoRecycleAdapter adapter;
    private View headerView;

    /**
     * The item travels as a Serializable extra under the key "item". initView2 reads it back under
     * the same key.
     */
    public static void start(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean item) {
        Intent intent = new Intent(context, XiaoHaoRecycleActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_recycler;
    }

    @Override
    public void initView2() {
        // 初始化待回收APP添加的小号数据
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, manageBean stays null, and addPendingItem later does
            // nothing.
            manageBean = (JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean) intent.getSerializableExtra("item");
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Runs on each first-page response, so every refresh inflates a fresh header and replaces the
     * adapter's header holder. The text is rendered as HTML.
     */
    private void setupHeader(String text) {
        headerView = View.inflate(activity, R.layout.activity_xiao_hao_recycler_header, null);
        // RecyclerView.LayoutParams with MATCH_PARENT width makes the header span the full list
        // width.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        TextView tvText1 = headerView.findViewById(R.id.tvText1);
        RelativeLayout rlSearch = headerView.findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                // 搜索框
                ActivityHelper.startActivityForResult(activity, XiaoHaoRecycleSearchActivity.class, 3);
            }
        });
        TextView tvSvip = headerView.findViewById(R.id.tvSvip);
        tvSvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                // SVIP特权专享
                if (!checkLogin(true)) return;

                ActionRouter.openSvipPage(activity);
            }
        });

        tvText1.setText(Html.fromHtml(text));
        // bind is empty because all header content is set once, at inflate time.
        adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void bind(int position) {
            }
        });
    }

    /**
     * 添加待添加到回收的小号游戏
     */
    private void addPendingItem() {
        if (manageBean == null) {
            return;
        }
        try {
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = new JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList();
            // Integer.valueOf throws for a non-numeric id. The catch below then still clears
            // manageBean, so a bad item is never retried.
            item.setId(Integer.valueOf(manageBean.getId()));
            item.setGameIcon(manageBean.getTitlepic());
            item.setGameName(manageBean.getTitle());
            item.setNickname(manageBean.getNickname());
            item.setNeedGameArea(manageBean.isNeedGameArea());
            adapter.xiaoHaoRecycle(item);
            manageBean = null;
        } catch (Exception e) {
            e.printStackTrace();
            manageBean = null;
        }
    }

    /**
     * 判断是否绑定手机号
     */
    private void checkBindPhone() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            return;
        }
        // An empty or null mobile number counts as not bound.
        if (TextUtils.isEmpty(UserManager2.getInstance().getMobile2())) {
            // 当前账号没有绑定手机号
            ToastUtils.showToast(activity, getString(R.string.the_current_account_is_not_bound_with_a_mobile_number_2));
            // The 500 ms delay lets the toast appear before the bind-phone screen opens.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityHelper.startActivity(activity, BindPhoneActivity.class);
                }
            }, 500);
        }
    }

    /**
     * 判断是否登录
     *
     * @param gotoLogin true 如果没有登录则直接跳转至登录界面，false - 不跳转
     * @return true = 已经登录
     */
    private boolean checkLogin(boolean gotoLogin) {
        // Returns the login state at call time. With gotoLogin set, it opens login but still
        // returns false.
        boolean loggedIn = UserManager2.getInstance().isLoggedIn();
        if (!loggedIn && gotoLogin) {
            LoginActivity.startForResult(activity);
        }
        return loggedIn;
    }

    private void requestPlayers() {
        // pageSize acts as the page number: 1 after onRefresh, then 2, 3 and so on after each
        // usable response. The "2" and "" arguments are fixed on every request.
        GameBoxApi.getInstance().getAllPlayerList(activity,
                pageSize,
                String.valueOf(2),
                "",
                new HttpCallback<JBeanXiaoHaoAllPlayer>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure pageSize is not advanced, so the next load asks for the same
                        // page again.
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoAllPlayer result) {
                        if (result != null) {
                            JBeanXiaoHaoAllPlayer.DataBean data = result.getData();
                            if (data != null) {
                                String text1 = data.getText1();
                                String text2 = data.getText2();
                                String text3 = data.getText3();
                                adapter.setData(text2, text3);
                                List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list = data.getList();
                                // Only the first page rebuilds the header, and it passes true to
                                // addItems, while later pages pass false.
                                if (pageSize == 1) {
                                    setupHeader(text1);
                                }
                                adapter.addItems(list, pageSize == 1);
                                // Tells the list whether this page had items. A null or empty list
                                // reports false.
                                recyclerView.onOk(list != null && list.size() > 0, null);
                                // The pending account is added after the first page's items have
                                // been handed to the adapter.
                                if (pageSize == 1 && manageBean != null) {
                                    addPendingItem();
                                }
                                // Advances only when both result and data are non-null. Otherwise
                                // neither onOk nor onNg is called and the page stays the same.
                                pageSize++;
                            }
                        }
                    }
                });
    }

    /**
     * Scroll distance at which the toolbar becomes fully opaque. With a threshold of 320, scrollY
     * = 160 gives alpha 160/320 = 0.5.
     */
    private int scrollThreshold = 320; //Toolbar改变样式的滚动高度阈值
    private int scrollY = 0;

    public final void initView() {
        ViewUtils.adjustStatusBar(viewStatusBar);
        ActivityHelper.setImmersiveStatusBar(activity, true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY is a running total of the dy deltas, so it tracks the offset from where
                // scrolling began.
                scrollY += dy;
                // At or above the starting position, all three views are fully transparent.
                if (scrollY <= 0) {
                    viewStatusBar.setAlpha(0f);
                    viewToolbarBg.setAlpha(0f);
                    viewToolbarLine.setAlpha(0f);
                } else if (scrollY <= scrollThreshold) {
                    float alpha = (float) scrollY / scrollThreshold;
                    viewToolbarBg.setAlpha(alpha);
                    viewStatusBar.setAlpha(alpha);
                    viewToolbarLine.setAlpha(alpha);
                } else {
                    viewToolbarBg.setAlpha(1);
                    viewStatusBar.setAlpha(1);
                    viewToolbarLine.setAlpha(1);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD) {
            //小号寄售回收界面
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        } else if (requestCode == 3 && resultCode == 6) {
            onRefresh();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivBack, R.id.ivService, R.id.tvHistory})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any navigation happens.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                // 返回按钮
                finish();
                break;
            case R.id.ivService:
                // 联系客服
                ServiceCenterActivity.start(activity);
                break;
            case R.id.tvHistory:
                // 历史订单
                ActivityHelper.startActivityForResult(activity, XiaoHaoRecycleRecordActivity.class, REQUEST_RECORD);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBindPhone();
        initView();
        // The adapter must exist before onResume runs, because onResume reads adapter.getItems().
        adapter = new BuyXiaoHaoRecycleAdapter((XiaoHaoRecycleActivity) activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);
        ServiceIconHelper.setup(activity, ivService);
        // With this flag set, the first load comes from onResume when the user is logged in and
        // the list is empty.
        skipInitialRefresh = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadMore() {
        requestPlayers();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so that requestPlayers rebuilds the header and replaces the items.
        pageSize = 1;
        requestPlayers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only a list that is still empty, for example after returning from login. A
        // filled list is kept when the screen resumes.
        if (UserManager2.getInstance().isLoggedIn()) {
            if (adapter.getItems().isEmpty()) {
                onRefresh();
            }
        }
    }

}
