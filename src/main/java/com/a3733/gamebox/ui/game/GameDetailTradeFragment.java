/*
 * Shows one game's trade listings in a swipe-refresh list, loaded page by page through
 * GameBoxApi.getTradeList. newInstance stores the game in the arguments bundle, and init2 reads it
 * back to get the gameId that every request sends. onRefresh resets pageSize to 1, and onLoadMore
 * reuses its current value. Each successful response advances pageSize, posts the total trade
 * count on RxBus as a GameDetailActivity.DetailArgs, and shows the empty message as an adapter
 * header when the first page is empty.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class GameDetailTradeFragment extends BaseRecyclerFragment {

    /**
     * These constants are the fixed filter values passed to getTradeList, and the int ones are
     * turned into strings by concatenation before sending.
     */
    public static final int STATUS_ALL = 0;
    public static final int STATUS_SOLD = 0;
    public static final int STATUS_OTHER = 0;
    public static final String KEYWORD = "";
    public static final int XIAOHAO_STATUS = 0;

    /**
     * Stays null unless init2 finds a game in the arguments, and loadTradeList passes it on as is.
     */
    public String gameId;

    public BeanGame game;
    public BuyXiaoHaoAdapter adapter;

    public static GameDetailTradeFragment newInstance(BeanGame item) {
        GameDetailTradeFragment fragment = new GameDetailTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Relies on newInstance having set the arguments, because for a fragment built any other
        // way getArguments() returns null and this line throws.
        game = (BeanGame) getArguments().getSerializable("item");
        if (game != null) {
            gameId = game.getId();
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new BuyXiaoHaoAdapter(activity, true);
        recyclerView.setAdapter(adapter);

        // Installs the empty view on emptyLayout up front, before any response has arrived.
        showEmptyView();
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_transaction_dynamics2);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // Setting the counter back to 1 makes loadTradeList treat the next response as the first
        // page, both for the header check and for addItems.
        pageSize = 1;
        loadTradeList();
    }

    @Override
    public void onLoadMore() {
        // Reuses the current pageSize, which the last successful response has already advanced to
        // the next page.
        loadTradeList();
    }

    public final void loadTradeList() {
        GameBoxApi.getInstance().getTradeList(activity, pageSize, STATUS_SOLD + "", STATUS_OTHER + "",
                STATUS_ALL + "", XIAOHAO_STATUS + "", gameId, KEYWORD, new HttpCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Drops the error if the view was torn down while the request was in
                        // flight.
                        if (viewDestroyed) return;
                        if (recyclerView != null) {
                            recyclerView.onNg(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade jBean) {
                        JBeanXiaoHaoTrade.DataBean data = jBean.getData();
                        // A null data block leaves the list, the header and the page counter
                        // untouched, and onOk is not called.
                        if (data != null) {
                            // tell the detail page how many trades this game has
                            RxBus.getDefault().post(new GameDetailActivity.DetailArgs(true, data.getCount()));
                            List<BeanXiaoHaoTrade> list = data.getList();

                            // Only an empty first page gets the 350dp-high empty-message header,
                            // and any other result, including an empty later page, clears the
                            // header.
                            if (pageSize == 1 && (list == null || list.isEmpty())) {
                                View headerView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
                                headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        DensityUtil.dp2px(350.0F)));
                                TextView tvEmpty = headerView.findViewById(R.id.tvEmpty);
                                tvEmpty.setText(R.string.no_transaction_dynamics2);
                                adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
                                    @Override
                                    public void bind(int position) {
                                    }
                                });
                            } else {
                                adapter.setHeaderViewHolder(null);
                            }

                            adapter.addItems(list, pageSize == 1);
                            // The flag is true only for a non-null, non-empty page.
                            recyclerView.onOk(list != null && list.size() > 0, null);
                            // The counter advances only after success, so after a failure the next
                            // load-more asks for the same page again.
                            pageSize++;
                        }
                    }
                });
    }

}
