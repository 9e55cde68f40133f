/*
 * Shows the welfare screen: a coin balance above a recycler of welfare entries, with a header that
 * moves with the list. loadData requests the welfare data, writes the gold balance to tvCoin and
 * passes the entry list to WelfareAdapter. The inherited pageSize acts as a page counter that
 * onRefresh resets to 1. Claiming a reward from the adapter reloads from the first page, while a
 * user change only sets the inherited needRefresh flag. The bus subscription opened in initViews
 * is released in onDestroyView.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.tab.adapter.WelfareAdapter;
import com.a3733.gamebox.tab.adapter.WelfareTaskAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class WelfareFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvCoin)
    TextView tvCoin;

    public WelfareAdapter adapter;
    public boolean transStatusBar;
    public Disposable subscription;

    /**
     * Factory that stores the status-bar flag; init2 reads it back from the arguments, defaulting
     * to true.
     */
    public static WelfareFragment newInstance(boolean transStatusBar) {

        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        WelfareFragment fragment = new WelfareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new WelfareAdapter(activity);
        // After a reward claim, the list and coin balance are reloaded from page 1.
        adapter.setCallback(new WelfareTaskAdapter.OnRewardListener() {
            @Override
            public void onRewardClaimed(JBeanStrategyAddGold.DataBean data) {
                onRefresh();
            }
        });
        recyclerView.setAdapter(adapter);
        // attachTo links the header to the recycler so it moves with the list.
        header.attachTo(recyclerView);

        // 收到用户变更事件后标记需要刷新
        subscription = RxBus.getInstance().toObservable(UserManager2.UserChangedEvent.class)
                .subscribe(new Consumer<UserManager2.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull UserManager2.UserChangedEvent userChangedEvent) throws Exception {
                        needRefresh = true;
                    }
                });

    }

    public final void loadData() {
        // The request sends no page number; pageSize only decides whether items replace or append.
        GameBoxApi.getInstance().getMainGameWelfare(activity, new HttpCallback<JBeanWelfare>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanWelfare data) {
                JBeanWelfare.Data welfareData = data.getData();

                // A missing data object returns without updating the list state, the balance or
                // the counter.
                if (welfareData == null) {
                    return;
                }

                // An empty gold value is shown as "0".
                tvCoin.setText(isTextEmpty(welfareData.getGold()) ? "0" : welfareData.getGold());

                List<JBeanWelfare.BeanList> list = welfareData.getList();
                if (null != list) {
                    adapter.addItems(list, pageSize == 1);
                    // Success is reported with false as the first argument here, whatever the list
                    // size.
                    recyclerView.onOk(false, null);
                    // On the first page the list jumps back to the top so the refreshed items are
                    // visible.
                    if (pageSize == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                    pageSize++;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Released before super so the bus stops delivering events once the view is gone; the next
        // initViews makes a new subscription.
        RxBus.unsubscribe(subscription);
        super.onDestroyView();
    }
}
