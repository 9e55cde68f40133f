/*
 * Loads a game's comments into a paged list inside a bottom sheet, and the constructor requests
 * page 1 at once. Refresh always asks for page 1, and load-more asks for the page field, which
 * only a successful load moves forward. The adapter's order type is read on every request, so a
 * change there takes effect on the next load.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 视频页的评论面板：从底部弹出，分页显示该游戏的评论（每页 20 条）。
 */
public class VideoBottomSheetDialog extends BottomSheetDialog {

    public final Activity activity;
    public final BeanGame game;
    public final TextView tvTitle;
    public final HMRecyclerView recyclerView;
    public final CommentDialogAdapter adapter;
    public int page = 1;

    public VideoBottomSheetDialog(@NonNull Context context, BeanGame game, int theme) {
        super(context, theme);
        // The cast throws ClassCastException if the context is not an Activity, for example an
        // application context.
        this.activity = (Activity) context;
        this.game = game;
        View view = View.inflate(context, R.layout.dialog_video_bottom_sheet, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tvTitle);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new CommentDialogAdapter(activity, game, true);
        recyclerView.setAdapter(adapter);
        adapter.setRecyclerView(recyclerView);
        recyclerView.setOnLoadingListener(new HMRecyclerView.OnLoadingListener() {
            @Override
            public void onRefresh() {
                loadComments(1);
            }

            @Override
            public void onLoadMore() {
                loadComments(page);
            }
        });
        loadComments(1);
    }

    public final void loadComments(final int requestPage) {
        // With no game, no request is made and the list receives neither onOk nor onNg.
        if (game == null) return;
        // Each page holds 20 comments.
        GameBoxApi.getInstance().getCommentsBySource(game.getId(), adapter.getOrderType(), requestPage, 20, activity,
                new HttpCallback<JBeanCommentList>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanCommentList bean) {
                        JBeanCommentList.DataBean data = bean.getData();
                        adapter.addItems(data, requestPage);
                        if (requestPage == 1) {
                            // Only the first page sets the header: with cmtSum 37 it reads the
                            // comment string, a space and 37.
                            tvTitle.setText(activity.getString(R.string.comment) + " " + data.getCmtSum());
                        }
                        // After page 1 succeeds, page becomes 2. A failure leaves page unchanged,
                        // so the next load-more retries the same page.
                        page = requestPage + 1;
                        // An empty comments list tells the list there is nothing more to load. The
                        // string is the message passed along for that case.
                        recyclerView.onOk(data.getComments().size() > 0,
                                activity.getString(R.string.just_waiting_for_your_wonderful_comments));
                    }
                });
    }
}
