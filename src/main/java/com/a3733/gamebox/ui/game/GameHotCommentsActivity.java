/*
 * Lists one game's hot comments page by page. onRefresh asks for page 1 and onLoadMore asks for
 * the page held in pageSize. loadPage fetches 20 comments and adds them to the adapter with their
 * page number. It then stores page + 1 in pageSize as the next page to load, and reports the
 * outcome to the base's list through onOk or onNg.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 热门评论：all hot comments of one game, 20 a page, in the comment list's own rows.
 */
public class GameHotCommentsActivity extends BaseRecyclerActivity {

    public static final String EXTRA_GAME_ID = "game_id";

    public String gameId;
    public CommentIndentAdapter adapter;

    public static void start(Activity activity, String gameId) {
        Intent intent = new Intent(activity, GameHotCommentsActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("热门评论");
        super.setupToolbar(toolbar);
    }

    @Override
    public void initView2() {
        // Null when the extra is missing; it is passed unchanged to both the adapter and the
        // request.
        gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CommentIndentAdapter(activity, gameId, null, null);
        recyclerView.setAdapter(adapter);
    }

    public final void loadPage(final int page) {
        GameBoxApi.getInstance().getHotComments(gameId, page, 20, activity, new HttpCallback<JBeanCommentList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanCommentList bean) {
                JBeanCommentList.DataBean data = bean.getData();
                adapter.addItems(data, page);
                // pageSize holds the next page, not a size: after page 1 loads it becomes 2, so
                // the next onLoadMore asks for page 2. A failed load leaves it unchanged, so the
                // same page is asked for again.
                pageSize = page + 1;
                // The flag is true only when this page held at least one comment. A null or empty
                // list reports false.
                recyclerView.onOk(data.getComments() != null && data.getComments().size() > 0, null);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }
}
