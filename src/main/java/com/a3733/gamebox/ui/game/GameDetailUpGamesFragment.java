/*
 * Lists the up-game entries of a game detail that is already in memory, with no network request.
 * newInstance stores the JBeanGameDetail.DataBean in the arguments, and init2 reads it back.
 * initViews hands its up-game list to a GameDetailUpGameAdapter, switches off refresh and
 * load-more, and shows llEmptyView when the list is null or empty. onRefresh only reports the same
 * list to the recycler view again.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.adapter.GameDetailUpGameAdapter;

public class GameDetailUpGamesFragment extends BaseRecyclerFragment {

    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    public JBeanGameDetail.DataBean dataBean;

    public GameDetailUpGameAdapter upGameAdapter;

    public static GameDetailUpGamesFragment newInstance(JBeanGameDetail.DataBean item) {
        GameDetailUpGamesFragment fragment = new GameDetailUpGamesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_comment;
    }

    @Override
    public void init2() {
        dataBean = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        tvEmpty.setText("暂无数据");
        // dataBean must already have been read by init2, and a null item in the arguments throws
        // here.
        upGameAdapter = new GameDetailUpGameAdapter(activity, dataBean.getUpGameList());
        recyclerView.setAdapter(upGameAdapter);
        recyclerView.setLoadMoreEnabled(false);
        setRefreshEnable(false);
        // The flag is true only for a non-null, non-empty list, and the same test decides whether
        // llEmptyView is shown below.
        recyclerView.onOk(dataBean.getUpGameList() != null && dataBean.getUpGameList().size() > 0, null);
        if (dataBean.getUpGameList() == null || dataBean.getUpGameList().size() == 0){
            llEmptyView.setVisibility(View.VISIBLE);
        }else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无游戏");
        emptyLayout.setEmptyView(emptyView);

    }

    @Override
    public void onRefresh() {
        // There is nothing to fetch, so this repeats the status call from initViews with the same
        // list.
        recyclerView.onOk(dataBean.getUpGameList() != null && dataBean.getUpGameList().size() > 0, null);
    }

    @Override
    public void onLoadMore() {

    }
}
