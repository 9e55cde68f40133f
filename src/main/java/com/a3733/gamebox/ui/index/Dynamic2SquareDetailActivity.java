/*
 * Shows one dynamic and its comments in a single list; the intent carries the dynamic's id and a
 * reply text for the adapter. onRefresh first fetches the dynamic's detail and hands it to the
 * adapter, then chains into requestComments. onLoadMore calls requestComments alone. pageSize is
 * the comment page number, shared by both paths.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2SquareDetailAdapter;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * One square dynamic: the dynamic itself as the list header, then its comments, paged.
 */
public class Dynamic2SquareDetailActivity extends BaseRecyclerActivity {
    public static final String SOURCE_ID = "source_id";
    public static final String REPLY_TEXT = "reply_text";
    /**
     * Class id sent with the comment request to select comments on dynamics.
     */
    public static final int CLASS_DYNAMIC = 102; // 动态的评论
    /**
     * Rows per request, used for both the detail call and each comment page.
     */
    public static final int LIST_ROWS = 20;

    public int sourceId;
    public String replyText;
    public Dynamic2SquareDetailAdapter adapter;

    public static void start(Context context, JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        int replyCount = item.getReplyCount();
        // Same cap as the square list: 1000 and more show "999+".
        start(context, item.getId(), replyCount > 0 ? replyCount > 999 ? "999+" : String.valueOf(replyCount) : "0");
    }

    public static void start(Context context, int sourceId) {
        // Without a count, the reply label is the localized reply string.
        start(context, sourceId, context.getString(R.string.reply));
    }

    public static void start(Context context, int sourceId, String replyText) {
        Intent intent = new Intent(context, Dynamic2SquareDetailActivity.class);
        intent.putExtra(SOURCE_ID, sourceId);
        intent.putExtra(REPLY_TEXT, replyText);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        // A missing id extra falls back to 0.
        sourceId = getIntent().getIntExtra(SOURCE_ID, 0);
        replyText = getIntent().getStringExtra(REPLY_TEXT);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.dynamic_details);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new Dynamic2SquareDetailAdapter(activity, replyText);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The header data is loaded first, so the header row has it when the first page is bound.
     */
    @Override
    public void onRefresh() {
        pageSize = 1;
        GameBoxApi.getInstance().getDynamicDetail(sourceId, 1, LIST_ROWS, activity, new HttpCallback<BeanSquareDetailHeads>() {
            @Override
            public void onSuccess(BeanSquareDetailHeads bean) {
                adapter.setData(bean.getData());
                // Comments load only after the header succeeds; if the header fails, the error is
                // shown and no comments are requested.
                requestComments();
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {
        requestComments();
    }

    public final void requestComments() {
        GameBoxApi.getInstance().getCommentsByIds(sourceId, CLASS_DYNAMIC, pageSize, LIST_ROWS, 1, activity, new HttpCallback<JBeanCommentList>() {
            @Override
            public void onSuccess(JBeanCommentList bean) {
                JBeanCommentList.DataBean data = bean.getData();
                // When there is no data, paging ends, no rows are added and pageSize stays where
                // it was.
                if (data == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                // Passes 1 only for the first page and 0 for later ones.
                adapter.addItems(data, pageSize == 1 ? 1 : 0);
                recyclerView.onOk(data.getComments() != null && data.getComments().size() > 0, null);
                // Incremented only on a reply with data, so a failed or data-less page is
                // requested again by the next load.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
