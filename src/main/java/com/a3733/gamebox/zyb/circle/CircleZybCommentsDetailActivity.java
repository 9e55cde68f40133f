/*
 * Receives the post as a serializable extra built by start() and reads it back in initView2. After
 * super.onCreate, the post goes to the adapter along with the recycler view. Every load goes
 * through onRefresh, using the current type and order fields, so the setters only change a field
 * and refresh. onLoadMore requests nothing.
 */
package com.a3733.gamebox.zyb.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CircleZybCommentAdapter;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * One circle post as the list header, then its comments: all or the poster's only, newest (2) or
 * earliest (3) first. The comments come in one list, with no further pages.
 */
public class CircleZybCommentsDetailActivity extends BaseRecyclerActivity {
    public static final String CIRCLE = "circle";
    public static final String TYPE_ALL = "type_comment_all";
    public static final String TYPE_LZ = "type_comment_lz"; // 只看楼主

    public JBeanZybCircle.DataBeanX circle;
    public String mCommentType = TYPE_ALL;
    /**
     * Defaults to 2, newest first. setDataCommentTime passes any int on unchecked.
     */
    public int mCommentTime = 2;
    public CircleZybCommentAdapter adapter;

    public static void start(Context context, JBeanZybCircle.DataBeanX circle) {
        Intent intent = new Intent(context, CircleZybCommentsDetailActivity.class);
        intent.putExtra(CIRCLE, circle);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        // This is null when the activity starts without the extra; onRefresh then ends with an
        // empty list instead of making a request.
        circle = (JBeanZybCircle.DataBeanX) getIntent().getSerializableExtra(CIRCLE);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.comment);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CircleZybCommentAdapter(this);
        adapter.setData(circle);
        recyclerView.setAdapter(adapter);
    }

    public String getmCommentType() {
        return mCommentType;
    }

    public int getmCommentTime() {
        return mCommentTime;
    }

    /**
     * Rebinding the rows re-checks the current type, so only a change reloads.
     */
    public void setDataCommentType(String type) {
        if (type.equals(mCommentType)) {
            return;
        }
        mCommentType = type;
        onRefresh();
    }

    /**
     * Unlike the type setter, this reloads even when the order has not changed.
     */
    public void setDataCommentTime(int time) {
        mCommentTime = time;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (circle == null) {
            recyclerView.onOk(false, null);
            return;
        }
        // The type is sent as a boolean, true only for TYPE_LZ, so any other string loads all
        // comments.
        GameBoxApi.getInstance().getZybCircleComments(activity, circle.getId(), TYPE_LZ.equals(mCommentType), mCommentTime,
                new HttpCallback<JBeanZybCircleComment>() {
                    @Override
                    public void onSuccess(JBeanZybCircleComment bean) {
                        // The whole reply is handed to the adapter; onOk(false) marks the list
                        // complete because the comments come in one response.
                        adapter.addItems(bean.getData());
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
        // Reports that there are no further pages, so the list stops asking.
        recyclerView.onOk(false, null);
    }
}
