/*
 * Shows a comment and its replies as one paged list fetched from GameBoxApi.getReplies. start puts
 * the comment and an optional class id into the intent. initView2 reads them back and falls back
 * to the comment's own class id, and onCreate tells the adapter whether that id is CLASS_DYNAMIC.
 * onRefresh sets pageSize to 1 and onLoadMore reuses it, so pageSize always holds the number of
 * the next page to ask for, and each success advances it. changeOrder flips order and reloads, so
 * every later request carries the new order.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommentRepliesAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * One comment with its replies, paged; the comment is the list's first row. Replies come in
 * forward order ("1") or reverse order ("2").
 */
public class CommentRepliesActivity extends BaseRecyclerActivity {
    public static final String COMMENT = "comment";
    public static final String CLASS_ID = "class_id";
    public static final String CLASS_DYNAMIC = "102"; // 动态的评论

    public BeanComment comment;
    public String classId;
    /**
     * Sent to the server with every request; changeOrder toggles it between "1" and "2".
     */
    public String order = "1";
    public CommentRepliesAdapter adapter;

    public static void start(Context context, BeanComment comment) {
        // A null class id makes initView2 take the id from the comment instead.
        start(context, comment, null);
    }

    public static void start(Context context, BeanComment comment, String classId) {
        Intent intent = new Intent(context, CommentRepliesActivity.class);
        intent.putExtra(COMMENT, comment);
        intent.putExtra(CLASS_ID, classId);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        comment = (BeanComment) getIntent().getSerializableExtra(COMMENT);
        classId = getIntent().getStringExtra(CLASS_ID);
        // An explicit class id wins; with neither an id nor a comment, classId stays null and
        // requests are never sent.
        if (classId == null && comment != null) {
            classId = String.valueOf(comment.getClassId());
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.reply);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CommentRepliesAdapter(activity, comment);
        // Reads classId, so it must already be set here; the constant goes first so a null classId
        // gives false instead of throwing.
        adapter.setIsDynamic(CLASS_DYNAMIC.equals(classId));
        recyclerView.setAdapter(adapter);
    }

    public String getOrder() {
        return order;
    }

    /**
     * Switches the order, reloads from page 1 and returns the new order's label.
     */
    public String changeOrder() {
        // Any value other than "2" becomes "2", so "1" turns into "2" and the returned label is
        // 倒序.
        order = "2".equals(order) ? "1" : "2";
        onRefresh();
        return "2".equals(order) ? "倒序" : "顺序";
    }

    @Override
    public void onRefresh() {
        // Here pageSize is used as a page number; starting again at 1 puts the parent comment back
        // at the top.
        pageSize = 1;
        requestReplies();
    }

    @Override
    public void onLoadMore() {
        requestReplies();
    }

    public final void requestReplies() {
        // Without a comment there is nothing to ask for, so the list is ended at once.
        if (comment == null) {
            recyclerView.onOk(false, null);
            return;
        }
        GameBoxApi.getInstance().getReplies(classId, comment.getSourceId(), comment.getCommentId(), pageSize, order, activity, new HttpCallback<JBeanComment>() {
            @Override
            public void onSuccess(JBeanComment bean) {
                BeanComment data = bean.getData();
                if (data == null) {
                    recyclerView.onOk(false, bean.getMsg());
                    return;
                }
                List<BeanComment> replies = data.getReplies();
                List<BeanComment> items = new ArrayList<>();
                // Only the first page puts the parent comment (data) in front; later pages add
                // replies alone.
                if (pageSize == 1) {
                    items.add(data);
                }
                if (replies != null) {
                    items.addAll(replies);
                }
                // The second argument is true only for page 1, the same test that inserts the
                // parent row.
                adapter.addItems(items, pageSize == 1);
                // Paging goes on only while a page brings at least one reply; no_reply is the
                // message handed to the list.
                recyclerView.onOk(replies != null && replies.size() > 0, getString(R.string.no_reply));
                // Advanced only on success, so after a failure the next load asks for the same
                // page again.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
