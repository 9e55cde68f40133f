/*
 * Shows a game's comments as a paged list inside a game detail screen. The game arrives in the
 * fragment arguments, and initViews builds the adapter and calls getData, which loads page 1
 * through loadComments. Each successful page is handed to the adapter, and pageSize moves on to
 * the next page number, which onLoadMore requests. On page 1 the empty view is set and two
 * DetailArgs events go out on RxBus. While the fragment is shown, a RxBus subscription on String
 * actions opens the post-comment screen or reloads the list, and hiding the fragment disposes it.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class GameDetailCommentFragment extends BaseRecyclerFragment {

    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Read from the arguments in init2 and may be null; loadComments then does nothing, and
     * classid "40" switches the adapter mode.
     */
    public BeanGame game;
    public CommentDialogAdapter commentAdapter;

    /**
     * At most one of these two is set, depending on the host activity; only detailActivity drives
     * the refresh indicator in getData.
     */
    public GameDetailActivity detailActivity;
    public UpGameDetailActivity upDetailActivity;
    /**
     * False until the first getData call, which is how later calls are told apart from the initial
     * load.
     */
    public boolean dataRequested = false;
    /**
     * Latest rating from the server; a null rating sends 0 as the user's own rating to
     * PostCommentActivity.
     */
    public BeanRating rating;

    /**
     * Stores the game under "item", the key init2 reads back, so the fragment is meant to be
     * created here.
     */
    public static GameDetailCommentFragment newInstance(BeanGame game) {
        GameDetailCommentFragment fragment = new GameDetailCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_comment;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        if (activity instanceof GameDetailActivity) {
            detailActivity = (GameDetailActivity) activity;
        } else if (activity instanceof UpGameDetailActivity){
            upDetailActivity = (UpGameDetailActivity) activity;
        }

        tvEmpty.setText(R.string.no_comment);

        commentAdapter = new CommentDialogAdapter(activity, game, true);
        if (game != null && "40".equals(game.getClassid())){
            commentAdapter.setIsUpDetail();
        }
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(recyclerView);

        // The first load is started here directly rather than by the base class, since
        // isAutoRefreshFirstTime returns false.
        getData();
    }

    /**
     * Requests 20 comments per page in the adapter's current order, so a refresh after the order
     * changes reloads page 1 in the new order.
     */
    public final void loadComments(int page) {
        if (game == null) return;

        GameBoxApi.getInstance().getCommentsBySource(game.getId(), commentAdapter.getOrderType(), page, 20, activity, new HttpCallback<JBeanCommentList>() {
            @Override
            public void onFailure(int code, String msg) {
                // The request can finish after the view is destroyed; the views must not be
                // touched then.
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanCommentList bean) {
                if (viewDestroyed) return;
                JBeanCommentList.DataBean data = bean.getData();
                // The rating goes to the adapter before the items, so the items are added with the
                // new rating already set.
                rating = bean.getData().getRating();
                commentAdapter.setRating(rating);
                commentAdapter.addItems(data, page);
                if (page == 1) {
                    // Uses the server's total cmtSum rather than this page's list size: cmtSum 0
                    // shows llEmptyView, anything else hides it.
                    if (data.getCmtSum() == 0) {
                        llEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        llEmptyView.setVisibility(View.GONE);
                    }

                    // Both events carry page 1 data to RxBus listeners: one keyed by game id with
                    // the whole data, one with the rating and total count.
                    RxBus.getInstance().post(new GameDetailActivity.DetailArgs(game.getId(), data));
                    RxBus.getInstance().post(new GameDetailActivity.DetailArgs(data.getRating(), data.getCmtSum()));
                }

                // Only success advances the page: after page 1 succeeds pageSize is 2, while a
                // failure leaves it unchanged so the next onLoadMore retries the same page.
                pageSize++;
                // The first argument is true only when this page returned at least one comment.
                recyclerView.onOk(data.getComments().size() > 0,
                        getString(R.string.just_waiting_for_your_wonderful_comments));
            }
        });
    }

    public final void getData() {
        // Reset before loading so that paging restarts from 2 once page 1 succeeds.
        pageSize = 1;
        loadComments(1);

        // the refresh indicator is only shown for loads after the first one
        if (dataRequested && detailActivity != null) {
            detailActivity.setRefreshing(true);
        }
        dataRequested = true;
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromInit) {
        super.onShownChanged(shown, fromInit);
        if (shown) {
            subscription = RxBus.getInstance().toObservable(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String action) throws Exception {
                            if ("post_comment".equals(action)) {
                                PostCommentActivity.start(activity, game.getId(), game.getPackageName(),
                                        rating == null ? 0 : rating.getMyRating(),
                                        !"2".equals(game.getState()));
                            } else if ("order_comment".equals(action)) {
                                GameDetailCommentFragment.this.onRefresh();
                            }
                        }
                    });
        } else {
            RxBus.dispose(subscription);
        }
    }

    public Disposable subscription;

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        loadComments(pageSize);
    }

    public BeanComment comment;
    /**
     * Builds a local comment from the result Intent: a null Intent or empty "content" returns
     * early. The comment holds the current user, device model, game id ("" without a game), the
     * local flag and the time in milliseconds.
     */
    public void userPostComment(Intent data) {
        if (data == null) return;

        String content = data.getStringExtra("content");
        ArrayList<GalleryMagic.BeanImage> imageList = (ArrayList<GalleryMagic.BeanImage>) data.getSerializableExtra("image_list");

        if (isTextEmpty(content)) return;

        comment = new BeanComment();
        comment.setUser(UserManager2.getInstance().getCurrentUser());
        comment.setModel(Build.MODEL);
        comment.setSourceId(game == null ? "" : game.getId());
        comment.setLocal(true);
        comment.setContent(content);
        comment.setCreateTime(System.currentTimeMillis());
        if (imageList != null && imageList.size() > 0) {
            List<String> images = new ArrayList<>();
            // The cast above is unchecked, so the first element's type is tested before the paths
            // are copied; null entries are skipped.
            Object object = imageList.get(0);
            if (object instanceof GalleryMagic.BeanImage) {
                for (GalleryMagic.BeanImage img : imageList) {
                    if (img != null) {
                        images.add(img.getPath());
                    }
                }
            }
            comment.setImages(images);
        }

        // The base class's scroll-to-top button may be absent, in which case nothing is clicked.
        View scrollToTopButton = this.scrollToTopButton;
        if (scrollToTopButton != null) {
            scrollToTopButton.performClick();
        }
    }
}
