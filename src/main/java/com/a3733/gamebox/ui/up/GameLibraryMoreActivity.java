package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGameLibraryMore;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * All the games of one game-library section, titled with the section's title; one unpaged list.
 */
public class GameLibraryMoreActivity extends BaseRecyclerActivity {

    public String sectionId;
    public GameAdapter adapter;

    public static void start(Activity activity, String sectionId) {
        Intent intent = new Intent(activity, GameLibraryMoreActivity.class);
        intent.putExtra("id", sectionId);
        activity.startActivity(intent);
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
        sectionId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        adapter = new GameAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        GameBoxApi.getInstance().getUpSpMore(activity, sectionId, new HttpCallback<BeanGameLibraryMore>() {
            @Override
            public void onSuccess(BeanGameLibraryMore bean) {
                if (bean.getData() == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(bean.getData().getTitle());
                adapter.addItems(bean.getData().getGameList(), true);
                recyclerView.onOk(false, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {
    }
}
