/*
 * Lists newly released games in pages, merging several sections of each response into one adapter
 * list. Each loadPage builds the list in a fixed order: a header placeholder when the response has
 * subscribed games, today's games tagged view type 1, yesterday's games tagged 2, then the plain
 * list. Refresh resets pageSize to 1, and each success advances it so onLoadMore requests the next
 * page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

@Deprecated
public class BtnNewGameActivity extends BaseRecyclerActivity {

    public GameNewGameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.new_game_recommendation);
        super.setupToolbar(toolbar);
    }

    @Override
    public void initView2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new GameNewGameAdapter(activity);
        recyclerView.setAdapter(adapter);

    }

    public final void loadPage(int page) {
        GameBoxApi.getInstance().getNewGameList(page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList JBeanGameList) {
                // 新上架的和预约游戏合并展示成一个列表

                List<BeanGame> newGames = new ArrayList<>();
                // 我的预约游戏列表
                List<BeanGame> subGames = JBeanGameList.getData().getSubscribeList();
                if (subGames != null && !subGames.isEmpty()) {
                    // A single empty item with view type 3 stands for the subscribed section; the
                    // subscribed games themselves are not added to the list.
                    BeanGame header = new BeanGame();
                    header.setViewType(3);
                    newGames.add(header);
                }

                // 今日上架
                List<BeanGame> todays = JBeanGameList.getData().getTodayList();
                if (todays != null && !todays.isEmpty()) {
                    // The tags are set on the response's own objects before they are copied in.
                    for (BeanGame game : todays) {
                        game.setViewType(1);
                    }
                    newGames.addAll(todays);
                }

                // 昨日上架
                List<BeanGame> yesterdays = JBeanGameList.getData().getYesterdayList();
                if (yesterdays != null && !yesterdays.isEmpty()) {
                    for (BeanGame game : yesterdays) {
                        game.setViewType(2);
                    }
                    newGames.addAll(yesterdays);
                }

                // 其他内容，不需设置类型，走默认模板
                newGames.addAll(JBeanGameList.getData().getList());

                // The whole response goes to the adapter before its items are added.
                adapter.setJBeanGameList(JBeanGameList);
                // The section checks run on every page, so a later page that carries these lists
                // adds the header and the sections again.
                adapter.addItems(newGames, page == 1);
                pageSize++;
                // This counts merged items, so a page holding only the header placeholder still
                // reports more than zero.
                recyclerView.onOk(newGames.size() > 0, JBeanGameList.getMsg());
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

}
