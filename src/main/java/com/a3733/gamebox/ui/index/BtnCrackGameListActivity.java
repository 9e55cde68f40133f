/*
 * Loads a paged game list for the category id passed in the intent and shows it with a
 * GameCrackAdapter. onRefresh resets pageSize to 1 and loads that page; each successful page
 * raises pageSize, so onLoadMore asks for the next one. The toolbar uses the title extra, or 破解游戏
 * when that extra is empty.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameCrackAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * Paged list of the crack category's games (category "40"), titled with the action's text.
 */
public class BtnCrackGameListActivity extends BaseRecyclerActivity {

    public String cateId;
    public String title;
    public GameCrackAdapter adapter;

    public static void start(Activity activity, String cateId, String title) {
        Intent intent = new Intent(activity, BtnCrackGameListActivity.class);
        intent.putExtra("id", cateId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        title = getIntent().getStringExtra("title");
        toolbar.setTitle(isEmpty(title) ? "破解游戏" : title);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so cateId is already set while that call runs.
        cateId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        adapter = new GameCrackAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void loadPage(final int page) {
        GameBoxApi.getInstance().getGameIndexV1Default(cateId, "1", "", page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                List<BeanGame> list = bean.getData().getList();
                // The flag is true only for page 1.
                adapter.addItems(list, page == 1);
                // Points at the next page: after page 1 succeeds, pageSize is 2 and onLoadMore
                // requests page 2. On failure it does not move, so the same page is requested
                // again.
                pageSize++;
                // An empty page reports that there is no more data.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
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
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }
}
