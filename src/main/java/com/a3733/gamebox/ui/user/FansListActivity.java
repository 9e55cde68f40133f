/*
 * Lists the users a given user follows, or that user's followers, page by page from
 * GameBoxApi.getFollowedUsers. The type extra, "1" or "2", picks both the toolbar title and which
 * list the server returns, and userId and userFrom are passed through unchanged. onRefresh sets
 * pageSize to 1 and onLoadMore reuses the current value. Each successful reply advances it, so
 * pageSize holds the number of the next page.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FansListAdapter;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.JBeanUserFollowed;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * A user's follow list or fans list, paged, each row opening that user's home page.
 */
public class FansListActivity extends BaseRecyclerActivity {
    public static final String USER_ID = "user_id";
    public static final String USER_FROM = "user_from";
    public static final String TYPE = "type";
    /**
     * Sent as the request's type; any value but TYPE_FANS also gets the follow title.
     */
    public static final String TYPE_FOLLOWED = "1"; // 关注
    public static final String TYPE_FANS = "2"; // 粉丝

    public String userId;
    public String userFrom;
    public String type;
    public FansListAdapter adapter;

    public static void startFollowed(Context context, String userId, String userFrom) {
        start(context, userId, userFrom, TYPE_FOLLOWED);
    }

    public static void startFans(Context context, String userId, String userFrom) {
        start(context, userId, userFrom, TYPE_FANS);
    }

    /**
     * type should be TYPE_FOLLOWED or TYPE_FANS; any other value still reaches the server and
     * shows the follow title.
     */
    public static void start(Context context, String userId, String userFrom, String type) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(USER_FROM, userFrom);
        intent.putExtra(TYPE, type);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        userId = getIntent().getStringExtra(USER_ID);
        userFrom = getIntent().getStringExtra(USER_FROM);
        type = getIntent().getStringExtra(TYPE);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Only TYPE_FANS gets the fans title; a missing or unknown type falls back to follow.
        toolbar.setTitle(TYPE_FANS.equals(type) ? R.string.fans : R.string.follow);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FansListAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // pageSize is the page number here; page 1 is the only page whose rows go to addItems with
        // true.
        pageSize = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    public final void requestList() {
        GameBoxApi.getInstance().getFollowedUsers(userId, userFrom, pageSize, type, activity, new HttpCallback<JBeanUserFollowed>() {
            @Override
            public void onSuccess(JBeanUserFollowed bean) {
                JBeanUserFollowed.DataBean data = bean.getData();
                // A missing data block is treated as an empty page, so loading still finishes
                // instead of hanging.
                List<BeanUserInfo> list = data == null ? null : data.getList();
                adapter.addItems(list, pageSize == 1);
                // A null or empty page ends paging; a null message is passed on as the list's
                // text.
                recyclerView.onOk(list != null && list.size() > 0, null);
                // Advanced after every successful reply, even an empty one; a failure leaves it as
                // it is, so the same page is retried.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
