/*
 * Shows the games tab of the coupon center: a paged list of games from getGameCoupons, displayed
 * through a CouponGameAdapter. It uses the same paging scheme as the other coupon tabs. A refresh
 * resets pageSize to 1, load-more reuses the current value, and each successful response adds its
 * items and advances the page counter. The empty-view text is fixed, because this tab has no type.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class AllCouponGameFragment extends BaseRecyclerFragment {

    public CouponGameAdapter gameAdapter;

    /**
     * The arguments bundle stays empty because this tab needs no type.
     */
    public static AllCouponGameFragment newInstance() {
        AllCouponGameFragment fragment = new AllCouponGameFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));
        gameAdapter = new CouponGameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(getString(R.string.not_yet) +
                getString(R.string.coupon_all_game) +
                getString(R.string.cash_coupon));
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadGames() {
        GameBoxApi.getInstance().getGameCoupons(activity, pageSize, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                List<BeanGame> list = bean.getData().getList();
                // Only the first page passes true here, which is the case after a refresh.
                gameAdapter.addItems(list, pageSize == 1);
                // Advanced only on success, so a failed request is retried with the same page
                // number.
                pageSize++;
                // Unlike AllCouponFragment, this passes the server's message along to onOk.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}
