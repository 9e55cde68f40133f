/*
 * Fills the gift list page by page from getMyCardList, always with "" as its first argument.
 * onRefresh sets pageSize to 1 and onLoadMore reuses it. loadPage advances pageSize after each
 * reply that holds a list.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyGiftAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 我的礼包: the gift codes the user has claimed, page by page, in the adapter's "mine" rows.
 */
public class MyGiftTabActivity extends BaseRecyclerActivity {

    public MyGiftAdapter adapter;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.my_gift_bag);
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
        super.onCreate(savedInstanceState);
        adapter = new MyGiftAdapter(this);
        adapter.setMine();
        recyclerView.setAdapter(adapter);
    }

    /**
     * page is captured per request, so only page 1 is passed as true to addItems.
     */
    private void loadPage(final int page) {
        GameBoxApi.getInstance().getMyCardList("", page, activity, new HttpCallback<JBeanCardList>() {
            @Override
            public void onSuccess(JBeanCardList bean) {
                // Missing data or list ends paging with the server message and leaves pageSize as
                // it is.
                if (bean.getData() == null || bean.getData().getList() == null) {
                    recyclerView.onOk(false, bean.getMsg());
                    return;
                }
                List<BeanCard> list = bean.getData().getList();
                adapter.addItems(list, page == 1);
                // The next onLoadMore asks for page + 1.
                pageSize++;
                // An empty page stops further loading.
                recyclerView.onOk(list.size() > 0, null);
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
