/*
 * Pages through the new-game list with getNewGameList and keeps the tvAddDate label in step with
 * the list. The label is refreshed after every scroll and after each loaded page, so it is filled
 * before the user scrolls. onRefresh starts again at page 1, and onLoadMore requests the current
 * pageSize.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameRecommendAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * New games, newest first, grouped by the date they were added. tvAddDate stays on top and shows
 * the date of the first visible game.
 */
public class TabNewGameRecommendFragment extends BaseRecyclerFragment {
    @BindView(R.id.tvAddDate)
    TextView tvAddDate;

    public GameNewGameRecommendAdapter adapter;

    public static TabNewGameRecommendFragment newInstance() {
        return new TabNewGameRecommendFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_new_game_recommend;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        adapter = new GameNewGameRecommendAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Runs on every scroll step, including the calls with dx and dy of 0 that
                // RecyclerView makes after a layout.
                updateAddDate();
            }
        });
    }

    public final void updateAddDate() {
        // Child 0 is the topmost item view the RecyclerView has laid out, not adapter item 0.
        View first = recyclerView.getChildAt(0);
        int position = first == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(first);
        List<BeanGame> items = adapter.getItems();
        // Hides the label when no row is laid out (NO_POSITION, -1) or when the first row lies
        // past the game items, for example position 20 with 20 games.
        if (position < 0 || position >= items.size()) {
            tvAddDate.setVisibility(View.GONE);
            return;
        }
        tvAddDate.setVisibility(View.VISIBLE);
        tvAddDate.setText(items.get(position).getNewstime());
    }

    /**
     * pageSize is the page number; it advances only after a successful page.
     */
    public final void loadData() {
        GameBoxApi.getInstance().getNewGameList(pageSize, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                JBeanGameList.DataBean data = jBeanGameList.getData();
                // A missing data block is treated like an empty page.
                List<BeanGame> list = data == null ? null : data.getList();
                // pageSize is read when the reply arrives, and the flag is true only while it is
                // still 1.
                adapter.addItems(list, pageSize == 1);
                // A null or empty list ends paging.
                recyclerView.onOk(list != null && !list.isEmpty(), null);
                pageSize++;
                updateAddDate();
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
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
}
