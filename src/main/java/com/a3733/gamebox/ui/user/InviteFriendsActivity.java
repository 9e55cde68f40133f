/*
 * Fills a paged list of invite records from GameBoxApi.getInviteList. onRefresh sets pageSize to 1
 * and loads it, onLoadMore loads the current pageSize, and loadPage advances pageSize after each
 * reply that holds a list. Each request keeps its own page number, so replacing or appending
 * follows the page asked for, not pageSize when the reply arrives.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserInviteAdapter;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 邀请好友: the records of what invited friends paid, page by page.
 */
public class InviteFriendsActivity extends BaseRecyclerActivity {

    public UserInviteAdapter adapter;

    public static void start(Context context) {
        ActivityNavigator.startActivity(context, new Intent(context, InviteFriendsActivity.class));
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("邀请好友");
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
        adapter = new UserInviteAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * page is captured per request, so page 1 passes true to addItems even if pageSize has moved
     * on meanwhile.
     */
    private void loadPage(final int page) {
        GameBoxApi.getInstance().getInviteList(page, activity, new HttpCallback<JBeanUserInvite>() {
            @Override
            public void onSuccess(JBeanUserInvite bean) {
                // A reply without data or list stops paging and shows the server message, leaving
                // pageSize unchanged.
                if (bean.getData() == null || bean.getData().getList() == null) {
                    recyclerView.onOk(false, bean.getMsg());
                    return;
                }
                List<JBeanUserInvite.DataBean.DataItem> list = bean.getData().getList();
                adapter.addItems(list, page == 1);
                // Moves past the loaded page, so the next onLoadMore asks for page + 1.
                pageSize++;
                // An empty page ends paging.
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
