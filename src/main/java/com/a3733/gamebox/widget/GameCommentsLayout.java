/*
 * Shows a game's comment summary: a count line, up to three comment rows, and a show-all button
 * that posts a DetailArgs event on the RxBus. init stores the activity, puts hot comments ahead of
 * regular ones, records the counts and calls refreshView, which rebuilds the rows through
 * addCommentView. Each row opens the replies screen on tap and the comment menu on long press,
 * through CommentLongClickListener. addCommentView reads the activity that init stores, so init is
 * the entry point.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.TextFormatter;

public class GameCommentsLayout extends LinearLayout {

    public Activity activity;

    /**
     * Hot comments come first, then regular ones; refreshView shows only the first three.
     */
    public List<BeanComment> comments = new ArrayList<>();
    public int commentCount;
    public String playerLikeCount;

    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.btnShowAll)
    View btnShowAll;

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    public GameCommentsLayout(Context context) {
        this(context, null);
    }

    public GameCommentsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCommentsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout. Binding must come after, so the bound views exist when it looks them up.
        View view = View.inflate(context, R.layout.view_game_comments, this);
        ButterKnife.bind(this, view);

        // throttleFirst passes the first click and drops any further ones for 500 ms, so a double
        // tap posts one event.
        RxView.clicks(btnShowAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getDefault().post(new GameDetailActivity.DetailArgs(true));
                    }
                });
    }

    public final void addCommentView(BeanComment comment) {
        final View view = View.inflate(getContext(), R.layout.item_comment_indent, null);
        view.findViewById(R.id.layoutTitleType).setVisibility(View.GONE);
        TextView tvFloor = view.findViewById(R.id.tvFloor);
        TextView tvElite = view.findViewById(R.id.tvElite);
        View ivSvip = view.findViewById(R.id.ivSvip);
        ImageView ivAvatar = view.findViewById(R.id.ivUserAvatar);
        TextView tvNickname = view.findViewById(R.id.tvUserNickname);
        EmojiTextView tvContent = view.findViewById(R.id.tvContent);
        ExpIcon expIcon = view.findViewById(R.id.expIcon);
        RichIcon richIcon = view.findViewById(R.id.richIcon);
        TextView tvCreatedAt = view.findViewById(R.id.tvCreatedAt);
        ImageView ivPic = view.findViewById(R.id.imageView);
        TextView tvTag = view.findViewById(R.id.tvEquipment);
        TextView tvPraise = view.findViewById(R.id.btnPraise);
        TextView tvReply = view.findViewById(R.id.btnReply);

        IndentChildView indentChildView = view.findViewById(R.id.indentChildView);

        float minHeight = 1 / 3f;
        DensityUtil.scaleImageView(activity, ivPic, minHeight);
        TextFormatter.bindUser(activity, comment, ivAvatar, tvNickname, ivSvip, expIcon, richIcon);
        TextFormatter.bindContent(activity, comment, tvContent, ivPic, tvFloor, tvElite, tvCreatedAt, tvTag, tvPraise, tvReply);
        indentChildView.setData(activity, comment);

        // Row taps are throttled the same way, so one tap opens the replies screen once.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CommentRepliesActivity.start(activity, comment);
                    }
                });

        // The row itself is passed as the container, so a moderator delete from the menu removes
        // exactly this row.
        view.setOnLongClickListener(new CommentLongClickListener(this, comment, ivAvatar, view));
        layoutContainer.addView(view);
    }

    public final void refreshView() {
        // The count line is HTML so each number can carry its own font color. The like-count part
        // is appended only when playerLikeCount is non-empty.
        String commentCountStr = "<font color='#FF9D02'>" + commentCount + "</font>人评论";
        if (!TextUtils.isEmpty(playerLikeCount)) {
            commentCountStr += "，<font color='#FD1D1D'>" + playerLikeCount + "</font>人喜欢玩";
        }
        tvCount.setText(Html.fromHtml(commentCountStr));

        // Old rows are cleared before the empty check, so repeated calls never stack duplicates
        // and an empty list leaves no stale rows. The count text is still updated even when the
        // view is then hidden.
        layoutContainer.removeAllViews();
        if (comments.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // At most three rows: with 2 hots and 5 regular comments, both hots and the first regular
        // comment are shown.
        for (int i = 0, n = comments.size(); i < n && i < 3; i++) {
            BeanComment comment = comments.get(i);
            addCommentView(comment);
        }
    }

    public void init(Activity activity, JBeanCommentList.DataBean dataBean, String playerLikeCount) {
        this.activity = activity;
        comments.clear();

        List<BeanComment> hots = dataBean.getHots();
        if (hots != null) {
            comments.addAll(hots);
        }

        List<BeanComment> commentList = dataBean.getComments();
        if (commentList != null) {
            comments.addAll(commentList);
        }

        // The count comes from getCmtSum, not from comments.size(), so it can differ from the
        // number of rows.
        this.commentCount = dataBean.getCmtSum();
        this.playerLikeCount = playerLikeCount;

        refreshView();
    }

    /**
     * Static accessor used by the long-click listener and the menu callback; it returns null
     * before init.
     */
    public static Activity getActivity(GameCommentsLayout layout) {
        return layout.activity;
    }
}
