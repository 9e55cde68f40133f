/*
 * Shows another user's comments, using the user id passed in the intent. The base recycler
 * activity drives onRefresh and onLoadMore, and both call requestComments with pageSize. Each
 * successful reply fills the adapter and moves pageSize on, so pageSize names the next page to
 * request. A failure reports through onNg and leaves pageSize as it was.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * Another user's comments, paged.
 */
public class UserCommentsActivity extends BaseRecyclerActivity {
    /**
     * Intent extra key for the user whose comments are shown; start writes it and initView2 reads
     * it.
     */
    public static final String USER_ID = "user_id";

    public String userId;
    public UserCommentAdapter adapter;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserCommentsActivity.class);
        intent.putExtra(USER_ID, userId);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        // A missing extra leaves userId null, and it is passed to the request as is.
        userId = getIntent().getStringExtra(USER_ID);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.comment);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserCommentAdapter(activity, UserCommentAdapter.TYPE_OTHER_USER);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1, so the next reply replaces the list instead of adding to it.
        pageSize = 1;
        requestComments();
    }

    @Override
    public void onLoadMore() {
        requestComments();
    }

    public final void requestComments() {
        GameBoxApi.getInstance().getSomeoneComments(userId, pageSize, activity, new HttpCallback<JBeanCommentList>() {
            @Override
            public void onSuccess(JBeanCommentList bean) {
                JBeanCommentList.DataBean data = bean.getData();
                List<BeanComment> list = data == null ? null : data.getComments();
                // The replace choice reads pageSize when the reply arrives, not when the request
                // was sent. A reply without data gives a null list, and loading then ends with no
                // more items.
                adapter.addItems(list, pageSize == 1);
                recyclerView.onOk(list != null && list.size() > 0, null);
                // pageSize moves on after every successful reply, even an empty one. A failure
                // leaves it unchanged, so the next load-more asks for the same page.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
