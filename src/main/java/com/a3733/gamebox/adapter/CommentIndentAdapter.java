/*
 * Feeds a comment list in which each BeanComment carries its own view type, which picks a rating
 * header, an empty placeholder or a comment row. On page 1, addItems rebuilds the list in a fixed
 * order: optional rating header, an empty row when the total is zero, pinned comments, then hot
 * comments. Every page then appends regular comments. The comment row's holder runs the reply
 * flow: a tap opens an InputTextMsgDialog, and its send callback goes through resolveAndSend to
 * requestPostComment and GameBoxApi. Holders read adapter fields (orderType, commentTotal,
 * showRating, expanded), and the sort radio group writes orderType and posts "order_comment" on
 * RxBus so a listener can reload.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameHotCommentsActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.TextFormatter;
import lu.torrarix.foza.SleepyFox.TextSanitizer;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * The adapter keeps no separate type table; getItemViewType reads the view type stored in each
 * BeanComment, so header and placeholder rows are plain BeanComment objects with only a view type
 * set.
 */
public class CommentIndentAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Set as the rating header's itemView tag in RatingViewHolder.bind, so code holding only a
     * view can recognise the header row.
     */
    public static final String RATTING_TAG = "ratting_tag";
    /**
     * Stored per item by addItems; onCreate falls back to the comment holder for TYPE_COMMENT and
     * for any value other than TYPE_RATING or TYPE_EMPTY.
     */
    public static final int TYPE_RATING = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_EMPTY = 3;
    
    /**
     * Must be set through setRating before a page-1 load, or addItems adds no header;
     * RatingViewHolder.bind reads it on every bind.
     */
    public BeanRating rating;

    /**
     * True when the last page-1 load with a non-empty hot list had five or more hot comments; a
     * page 1 with no hot comments leaves the earlier value in place.
     */
    public boolean manyHots;

    public boolean showCommentsType = true;
    public boolean showRating = true;

    /**
     * "0" means default order, "2" newest and "3" hottest; the radio group writes it and callers
     * read it through getOrderType when they reload.
     */
    public String orderType;
    public String gameId;
    public String tagName;
    public BeanGame game;
    /**
     * Taken from the page-1 payload and reused in the title of every later page's comments, so it
     * stays fixed until the next page-1 load.
     */
    public int commentTotal;

    /**
     * Adapter-wide rather than per row: each comment bind overwrites it, and the Runnable posted
     * at the end of bind reads whatever value it holds when it runs.
     */
    public boolean expanded;
    public CommentIndentAdapter(Activity activity, String gameId, String tagName, BeanGame game) {
        super(activity);
        orderType = "0";
        this.gameId = gameId;
        this.tagName = tagName;
        this.game = game;
    }

    @Override
    public int getItemViewType(int position, BeanComment item) {
        return item.getViewType();
    }

	/**
	 * Only page 1 clears the list and adds header, placeholder, pinned and hot rows. Later pages
	 * only append. Example: rating shown, 2 pinned, 3 hot and 10 comments give the rating at 0,
	 * "TOP 1" and "TOP 2" at 1–2, "HOT 1"–"HOT 3" at 3–5, and comments at 6–15; manyHots is false
	 * because 3 < 5.
	 */
	public void addItems(JBeanCommentList.DataBean data, int page) {
        if (page == 1) {
            items.clear();
            // 添加评分为viewType为1
            if (!isTextEmpty(tagName) && rating != null && showRating) {
                BeanComment comment = new BeanComment();
                comment.setViewType(TYPE_RATING);
                items.add(comment);
            }

            commentTotal = data.getCmtSum();
            // A zero total adds the placeholder but does not stop pinned, hot or regular comments
            // from being appended after it.
            if (commentTotal == 0) {
                BeanComment comment = new BeanComment();
                comment.setViewType(TYPE_EMPTY);
                items.add(comment);
            }

            List<BeanComment> tops = data.getTops();
            if (tops != null && !tops.isEmpty()) {
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment topComment = tops.get(i);
                    topComment.setTitleType("置顶评论");
                    topComment.setHotNo("TOP " + (i + 1));
                }
                items.addAll(tops);
            }
            List<BeanComment> hots = data.getHots();
            if (hots != null && !hots.isEmpty()) {
                // Updated only inside this branch, so the flag survives a page 1 with no hot
                // comments.
                manyHots = hots.size() >= 5;
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment hotComment = hots.get(i);
                    hotComment.setTitleType("热门评论");
                    hotComment.setHotNo("HOT " + (i + 1));
                }
                items.addAll(hots);
            }
        }

        // Each comment's title embeds commentTotal; with a total of 42, every comment on every
        // page gets a title ending in "(42)".
        List<BeanComment> comments = data.getComments();
        if (comments != null && !comments.isEmpty()) {
            for (int i = 0; i < comments.size(); i++) {
                BeanComment comment = comments.get(i);
                comment.setTitleType("全部评论(" + commentTotal + ")");
            }
            items.addAll(comments);
        }

        notifyDataSetChanged();
    }

    /**
     * Puts the user's own comment in the first slot after the header: index 1 when showRating is
     * set, else 0. An earlier local comment already in that slot is replaced, but only when the
     * list holds more than two items.
     */
    public void addLocalComment(BeanComment comment) {
        if (comment != null) {
            if (items.size() > 2) {
                // The index assumes the rating header sits at 0 whenever showRating is true.
                BeanComment beanComment = items.get(showRating ? 1:0);
                if (beanComment.isLocal()) {
                    items.remove(beanComment);
                }
            }
            items.add(showRating ? 1:0, comment);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public String getOrderType() {
		return orderType;
	}

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        switch (viewType) {
            case TYPE_RATING:
                holder = new RatingViewHolder(inflateItem(parent, R.layout.item_game_rating));
                break;
            case TYPE_EMPTY:
                holder = new EmptyViewHolder(inflateItem(parent, R.layout.layout_xiao_hao_empty));
                break;
            default:
                holder = new ViewHolder(inflateItem(parent, R.layout.item_comment_indent_padding_left));
        }
        return holder;
    }

    public class RatingViewHolder extends HMBaseViewHolder {

        @BindView(R.id.LayoutRatting)
        View LayoutRatting;
        @BindView(R.id.ivComment)
        ImageView ivComment;

        @BindView(R.id.tvComment)
        TextView tvComment;

        @BindView(R.id.itemPostComment)
        View itemPostComment;
        @BindView(R.id.itemRatting)
        View itemRatting;
        @BindView(R.id.tvScoreTotalNum)
        TextView tvScoreTotalNum;
        @BindView(R.id.ratingBar)
        SimpleRatingBar ratingBar;
        @BindView(R.id.tvCommentPeopleNum)
        TextView tvCommentPeopleNum;
        @BindView(R.id.tvNoRatting)
        TextView tvNoRatting;
        @BindView(R.id.tvEmpty)
        TextView tvEmpty;
        @BindView(R.id.progressBar5)
        ProgressBar progressBar5;
        @BindView(R.id.progressBar4)
        ProgressBar progressBar4;
        @BindView(R.id.progressBar3)
        ProgressBar progressBar3;
        @BindView(R.id.progressBar2)
        ProgressBar progressBar2;
        @BindView(R.id.progressBar1)
        ProgressBar progressBar1;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Checked once when the header holder is created, not on each bind. For a game with
            // class id "40" whose package is not installed, it hides the icon, swaps the prompt
            // text, disables the post button and shrinks it to 30dp, and disables the no-rating
            // text.
            if (game != null
                    && !PackageUtils.isInstalled(activity, game.getPackageName())
                    && "40".equals(game.getClassid())) {
                ivComment.setVisibility(View.GONE);
                tvComment.setText(R.string.comment_after_installation);
                itemPostComment.setEnabled(false);
                itemPostComment.setBackgroundColor(Color.TRANSPARENT);
                itemPostComment.getLayoutParams().height = DensityUtil.dp2px(30.0F);
                itemPostComment.requestLayout();
                tvNoRatting.setEnabled(false);
            }
        }

        @Override
        public void bind(final int position) {
            itemView.setTag(RATTING_TAG);

            tvScoreTotalNum.setText(String.format("%s", rating.getRating()));
            // The bar shows half the score; a rating of 8 fills 4 stars.
            ratingBar.setRating(rating.getRating() / 2);
            // A user count of "0" shows the empty text in place of the rating breakdown; the
            // progress bars are still filled either way.
            if ("0".equals(rating.getUser_num())) {
                tvEmpty.setVisibility(View.VISIBLE);
                itemRatting.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.GONE);
                itemRatting.setVisibility(View.VISIBLE);
            }
            progressBar5.setProgress(rating.getPercent5());
            progressBar4.setProgress(rating.getPercent4());
            progressBar3.setProgress(rating.getPercent3());
            progressBar2.setProgress(rating.getPercent2());
            progressBar1.setProgress(rating.getPercent1());

            // Every bind subscribes a new click stream on these views. throttleFirst passes the
            // first tap and drops the rest within 500 ms.
            RxView.clicks(itemRatting)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                        }
                    });
            // The no-rating text and the post button post the same "post_comment" event, so one
            // bus listener handles both entry points.
            RxView.clicks(tvNoRatting)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RxBus.getDefault().post("post_comment");

                        }
                    });
            RxView.clicks(itemPostComment)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RxBus.getDefault().post("post_comment");
                        }
                    });
        }
    }

    public class EmptyViewHolder extends HMBaseViewHolder {

        /**
         * The text is set once at creation; bind has nothing to refresh because the row shows no
         * item data.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_comment);
        }

        @Override
        public void bind(int position) {

        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutTitleType)
        LinearLayout layoutTitleType;
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvAllComments)
        TextView tvAllComments;

        @BindView(R.id.rgType)
        RadioGroup rgType;

        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvHotNo)
        TextView tvHotNo;
        @BindView(R.id.tvFloor)
        TextView tvFloor;

        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;

        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;

        @BindView(R.id.tvTopNo)
        TextView tvTopNo;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvReviewRules)
        TextView tvReviewRules;

        @BindView(R.id.tvMineComment)
        TextView tvMineComment; // 标识我的评论

        @BindView(R.id.tvGoodComment)
        ImageView tvGoodComment; // 精品评论图片
        @BindView(R.id.tvReport)
        TextView tvReport;

        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.ivSvip)
        View ivSvip;

        @BindView(R.id.indentChildView)
        IndentChildView indentChildView;

        /**
         * Owned by this holder. dismissInputDialog always nulls it, so openReplyDialog builds a
         * new one on each call.
         */
        public InputTextMsgDialog replyDialog;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes the image view to one third of the screen width once, when the holder is
            // created.
            DensityUtil.resizeByScreenWidth(activity, imageView, 1f / 3);
        }

        @Override
        public void bind(final int position) {
            final BeanComment item = getItem(position);
            item.setComments(true);
            // 评论规则
            RxView.clicks(tvReviewRules)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getStandardUrl());
                        }
                    });

            String titleType = item.getTitleType();
            if (showCommentsType) {
                tvTitleType.setText(R.string.player_comments);
                // The section title and sort group show only on the first comment slot: position 1
                // with the rating header, 0 without. The count text is filled but left hidden.
                if (position == (showRating ? 1:0)) {
                    layoutTitleType.setVisibility(View.VISIBLE);
                    tvAllComments.setVisibility(View.INVISIBLE);
                    tvCount.setText(String.format(activity.getString(R.string.in_total), commentTotal));
                    tvCount.setVisibility(View.GONE);
                } else {
                    layoutTitleType.setVisibility(View.GONE);
                }
            } else {
                layoutTitleType.setVisibility(View.GONE);
            }
            // Both badges are reset first because holders are recycled. An empty title leaves
            // maxLines and expanded as the previous bind set them.
            tvTopNo.setVisibility(View.GONE);
            tvHotNo.setVisibility(View.GONE);
            if (!isTextEmpty(titleType)) {
                // Pinned rows show up to 100 lines and mark expanded so the posted check leaves
                // the detail link alone. Every other titled row is capped at 5 lines.
                switch (titleType) {
                    case "置顶评论":
                        tvTopNo.setVisibility(View.VISIBLE);
                        tvTopNo.setText(item.getHotNo());
                        tvHotNo.setVisibility(View.GONE);
                        tvContent.setMaxLines(100);
                        expanded = true;
                        break;
                    default:
                        tvContent.setMaxLines(5);
                        expanded = false;
                }
            }
            if (isTextEmpty(item.getGoldUrl())) {
                tvGoodComment.setVisibility(View.GONE);
            } else {
                tvGoodComment.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, item.getGoldUrl(), tvGoodComment, 0);
            }
            RxView.clicks(tvGoodComment)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            new CommentRuleDialog(activity).show();
                        }
                    });
            // 标识我的评论
            tvMineComment.setVisibility(item.isLocal() ? View.VISIBLE : View.GONE);
            // 举报评论
            tvReport.setVisibility(View.VISIBLE);
            RxView.clicks(tvReport)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Local comments inserted by addLocalComment ignore report, reply and
                            // detail taps.
                            if (item.isLocal()) {
                                return;
                            }
                            Map<String, String> map = new HashMap<>();
                            // The report page receives the fixed class id 103 and this comment's
                            // id as request parameters.
                            map.put("classId", String.valueOf(103));
                            map.put("commentId", item.getCommentId());
                            WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getReportUrl(), map);
                        }
                    });

            indentChildView.setData(activity, item);

            // Tapping the row opens the reply dialog aimed at this comment: isReply false, no
            // sub-comment, this position.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (item.isLocal()) {
                                return;
                            }
                            openReplyDialog(itemView, false, item, position);
                        }
                    });
            // 查看更多回帖
            RxView.clicks(tvShowDetail)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (item.isLocal()) {
                                return;
                            }
                            CommentRepliesActivity.start(activity, item);
                        }
                    });

            // Long presses go to CommentLongClickListener, which gets this holder and the item;
            // getAdapter lets it reach the outer adapter.
            itemView.setOnLongClickListener(new CommentLongClickListener(this, item));
            // 全部评论
            RxView.clicks(tvAllComments)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameHotCommentsActivity.start(activity, gameId);
                        }
                    });

            ArrayList<ImageItem> images = item.getImages();
            nineView.setAdapter(new NineImageAdapter(activity, images));
            TextFormatter.bindUserInfo(activity, item, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            TextFormatter.bindCommentContent(activity, item, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);
            // Runs after bindCommentContent, so it overrides whatever equipment visibility that
            // call set for class id "40" games.
            if (game != null && "40".equals(game.getClassid())) {
                tvEquipment.setVisibility(View.INVISIBLE);
            }

            // radiogroup的排序
            if (position == (showRating ? 1:0)) {
                // The listener is removed before check() so the programmatic selection does not
                // set orderType or post "order_comment" during bind.
                rgType.setOnCheckedChangeListener(null);
                switch (orderType) {
                    case "2":
                        rgType.check(R.id.rbNewest);
                        break;
                    case "3":
                        rgType.check(R.id.rbHottest);
                        break;
                    default:
                        rgType.check(R.id.rbDefault);
                        break;
                }
                rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rbDefault:
                                orderType = "0";
                                break;
                            case R.id.rbNewest:
                                orderType = "2";
                                break;
                            case R.id.rbHottest:
                                orderType = "3";
                                break;
                        }
                        // Posts for any checked id. An id matching none of the three cases leaves
                        // orderType as it was but still triggers a reload.
                        RxBus.getDefault().post("order_comment");
                    }
                });
            }

            // Deferred until tvContent has been laid out, so getLineCount reports rendered lines.
            // A row with 5 or more lines shows the detail link, and pinned rows leave it as it is.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (!expanded) {
                        tvShowDetail.setVisibility(tvContent.getLineCount() >= 5 ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        /**
         * A negative position posts a new top-level comment with no ids. isReply false replies to
         * the row's comment: its id becomes replyId. isReply true needs a sub-comment: the row's
         * id is passed as replyId and the sub-comment's id as commentId. With a null sub-comment
         * nothing is sent. The source id always comes from the row.
         */
        public final void resolveAndSend(boolean isReply, BeanComment subComment, int position, String msg) {
            if (position >= 0) {
                if (!isReply) {
                    BeanComment beanComment = getItem(position);
                    String replyId = beanComment.getCommentId();
                    String sourceId = beanComment.getSourceId();
                    requestPostComment(msg, replyId, null, sourceId);
                } else {
                    BeanComment beanComment = getItem(position);
                    if (subComment != null) {
                        String replyId = subComment.getCommentId();
                        String sourceId = beanComment.getSourceId();
                        requestPostComment(msg, beanComment.getCommentId(), replyId, sourceId);
                    }
                }
            } else {
                requestPostComment(msg, null, null, null);
            }
        }

        /**
         * The message is sanitized before sending. The location flag is true only when a game is
         * set, its package name is non-empty and that package is installed. The loading dialog
         * shown here is closed by whichever callback finishes the request.
         */
        public final void requestPostComment(final String msg, String replyId, String commentId, String sourceId) {
            String reply = TextSanitizer.sanitize(msg);
            boolean isLocationChecked = game != null && !TextUtils.isEmpty(game.getPackageName()) && PackageUtils.isInstalled(activity, game.getPackageName());
            LoadingDialog.show(activity);
            GameBoxApi.getInstance()
                    .submitComment(0, sourceId, replyId, commentId,
                            reply, null, false, isLocationChecked, activity, new HttpCallback<JBeanBase>() {
                                 // Set when the points callback runs, so a later onSuccess still
                                 // shows the toast but skips a second dismiss.
                                 boolean isPopedPoints;

                                @Override
                                public void onFailure(int code, String msg) {
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void onPointsReceived(Activity activity, List<BeanPoints> pointsList) {
                                    isPopedPoints = true;
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(JBeanBase result) {
                                    ToastUtil.show(activity, result.getMsg());
                                    if (isPopedPoints) {
                                        return;
                                    }
                                    LoadingDialog.dismiss();
                                }
                            });
        }

        /**
         * Passes no sub-comment, so with isReply true resolveAndSend posts nothing. It takes
         * effect with isReply false, or with a negative position for a new comment.
         */
        public void showReplyInput(View view, boolean isReply, int position) {
            openReplyDialog(view, isReply, null, position);
        }

        /*隐藏评论输入框*/
        public void dismissInputDialog() {
            // Dismisses a visible dialog, then cancels and drops it, so the next open starts with
            // a new dialog.
            if (replyDialog != null) {
                if (replyDialog.isShowing()) {
                    replyDialog.dismiss();
                }
                replyDialog.cancel();
                replyDialog = null;
            }
        }
         /**
          * Requires replyDialog to be non-null; openReplyDialog calls it only after creating one.
          */
         public void showInputDialog() {
            replyDialog.show();
        }

        /**
         * The send listener captures isReply, subComment and position. Clearing the old dialog
         * first makes the null check pass and a new dialog built, so each send targets the comment
         * that was tapped last.
         */
        public void openReplyDialog(View view, boolean isReply, BeanComment subComment, int position) {
            // 关闭上一个窗口
            dismissInputDialog();
            if (replyDialog == null) {
                replyDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
                replyDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        resolveAndSend(isReply, subComment, position, msg);
                    }

                    @Override
                    public void dismiss() {
                    }
                });
            }
            setDialogHint(isReply, subComment, position);
            showInputDialog();
        }

        /**
         * The hint names the author of the row's comment, or of the sub-comment when replying to
         * one. A negative position sets no hint.
         */
        public final void setDialogHint(boolean isReply, BeanComment subComment, int position) {
            if (position >= 0) {
                if (!isReply) {
                    BeanComment beanComment = getItem(position);
                    replyDialog.setComment(beanComment.getUser().getNickname());
                } else if (subComment != null) {
                    replyDialog.setReply(subComment.getUser().getNickname());
                }
            }
        }

        final CommentIndentAdapter getAdapter() {
            return CommentIndentAdapter.this;
        }
    }

    public boolean showAllHot() {
        return manyHots;
    }

    /**
     * Takes effect on the next page-1 addItems; the list is not refreshed here.
     */
    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    /**
     * Read during bind only, so rows already on screen change only after they are bound again.
     */
    public void setShowCommentsType(boolean showCommentsType) {
        this.showCommentsType = showCommentsType;
    }
}
