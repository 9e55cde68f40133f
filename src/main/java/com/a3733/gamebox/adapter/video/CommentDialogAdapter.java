/*
 * Backs a comment list in which one item list holds an optional rating summary row, an optional
 * empty-state row, pinned and hot comments, and then regular comments, each drawn by the holder
 * its view type picks. addItems or addHotItems fills that list from a server page, and
 * bindComments renumbers the rows and resets each reply page. Each comment row shows a few of its
 * replies through a VerticalCommentLayout; the more and collapse callbacks change the row's
 * childPage, and bind reads it back to decide how many replies the widget gets. Taps on a row open
 * a shared InputTextMsgDialog whose send callback runs sendComment and then postComment. Sort
 * order, the header flag and the reply mode live in adapter fields that the holders read and
 * write.
 */
package com.a3733.gamebox.adapter.video;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.dialog.ShareCommentDialog;
import com.a3733.gamebox.widget.video.VerticalCommentLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.CommentMenu;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ExpandStatus;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.TextFormatter;
import lu.torrarix.foza.SleepyFox.TextSanitizer;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Each row is a BeanComment; the rating and empty rows are placeholder beans that only carry a
 * view type, so all row kinds share one list and one index space.
 */
public class CommentDialogAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * View type of the placeholder row that addItems adds when the comment total is zero.
     */
    public static final int TYPE_EMPTY = 3;
    /**
     * View type of the placeholder row that addItems adds first when a package name and a rating
     * are both present.
     */
    public static final int TYPE_RATING = 1;
    /**
     * Hides the empty-state row when the adapter is not in reply mode; read only when that holder
     * is created.
     */
    public boolean hideEmptyView;
    /**
     * Top pixel offset of the view that last opened the input dialog, recorded by
     * initInputTextMsgDialog.
     */
    public int inputViewTop;
    public InputTextMsgDialog inputDialog;
    public boolean hasHeader;
    public boolean isUpDetail;
    public BeanRating rating;
    /**
     * Current sort key: "0" default, "2" newest, "3" hottest. RatingViewHolder maps it to a radio
     * button and writes it back when the user picks another one.
     */
    public String orderType = "0";
    /**
     * Reply mode: selects resource type 104 instead of 103 for likes, reply fetches and posts, and
     * makes postComment send to the passed source id instead of the game id.
     */
    public boolean replyList;
    /**
     * Source id used for a top-level post when sendComment gets a negative position.
     */
    public int sourceId;
    public BeanGame game;
    public String gamePackageName;
    public RecyclerView recyclerView;
    /**
     * Total comments reported by the server page, set only when page 1 loads and shown in the
     * title of every regular comment.
     */
    public int commentCount;

    /**
     * Caches the game's package name so addItems can decide whether to add the rating row.
     */
    public CommentDialogAdapter(Activity context, BeanGame game) {
        super(context);
        this.game = game;
        gamePackageName = game.getPackageName();
    }

    public CommentDialogAdapter(Activity context, BeanGame game, boolean hideEmptyView) {
        super(context);
        this.game = game;
        gamePackageName = game.getPackageName();
        this.hideEmptyView = hideEmptyView;
    }

    /**
     * Builds the adapter for a reply list; gamePackageName is not set here, unlike the other two
     * constructors.
     */
    public CommentDialogAdapter(Activity context, BeanGame game,
            boolean replyList, int sourceId) {
        super(context);
        this.game = game;
        this.replyList = replyList;
        this.sourceId = sourceId;
    }

    // Give classes outside this file access to the host activity.
    public static Activity activityOf(CommentDialogAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Same value as activityOf, returned under another name.
     */
    public static Activity hostActivityOf(CommentDialogAdapter adapter) {
        return adapter.activity;
    }

    public static Activity ownerActivityOf(CommentDialogAdapter adapter) {
        return adapter.activity;
    }

    /**
     * The view type comes from the bean itself, so placeholder rows and real comments are told
     * apart only by the value each bean was given.
     */
    @Override
    public int getItemViewType(int position, BeanComment item) {

        return item.getViewType();
    }

    /**
     * Any view type other than TYPE_RATING or TYPE_EMPTY gets the regular comment layout.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RATING) {
            return new RatingViewHolder(inflateItem(parent, R.layout.layout_game_rating));
        } else if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(inflateItem(parent, R.layout.layout_comment_empty));
        } else {
            return new ViewHolder(inflateItem(parent, R.layout.item_comment_video));
        }
    }

    /**
     * Draws the rating summary: average score, the number of raters, five distribution bars, the
     * sort selector and links to post a comment or read the review rules.
     */
    public class RatingViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvScoreTotalNum)
        TextView tvScoreTotalNum;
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
        @BindView(R.id.tvScoreTotalCount)
        TextView tvScoreTotalCount;
        @BindView(R.id.tvEmpty)
        TextView tvEmpty;
        @BindView(R.id.rgType)
        RadioGroup rgType;
        @BindView(R.id.tvCommentPeopleNum)
        TextView tvCommentPeopleNum;
        @BindView(R.id.itemRatting)
        View itemRatting;
        @BindView(R.id.LayoutRatting)
        View LayoutRatting;
        @BindView(R.id.tvNoRatting)
        TextView tvNoRatting;
        @BindView(R.id.ivReviewRules)
        ImageView ivReviewRules;

        /**
         * Setup here runs once per created holder, so isUpDetail must already be set through
         * setIsUpDetail before the row is first created.
         */
        public RatingViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The post-rating entry is disabled only when the game is not installed and its class
            // id equals "40"; in every other case it keeps its layout state.
            if (game != null) {
                if (!PackageUtils.isInstalled(activity, game.getPackageName())) {
                    if ("40".equals(game.getClassid())) {
                        tvNoRatting.setEnabled(false);
                    }
                }
            }

            ivReviewRules.setVisibility(isUpDetail ? View.GONE : View.VISIBLE);
        }

        @Override
        public void bind(int position) {
            itemView.setTag("ratting_tag");
            // The score goes into the score_placeholder format string; the raters count is
            // compared as a string, so only the exact text "0" switches to the empty state.
            tvScoreTotalNum.setText(String.format(activity.getString(R.string.score_placeholder), rating.getRating()));

            if ("0".equals(rating.getUser_num())) {
                itemRatting.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                tvScoreTotalCount.setVisibility(View.GONE);
            } else {
                itemRatting.setVisibility(View.VISIBLE);
                tvScoreTotalCount.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                String scores = activity.getString(R.string.scores);
                tvScoreTotalCount.setText(String.format(scores,rating.getUser_num()));
            }

            // Each bar receives the matching percentage from the rating bean as its progress.
            progressBar5.setProgress(rating.getPercent5());
            progressBar4.setProgress(rating.getPercent4());
            progressBar3.setProgress(rating.getPercent3());
            progressBar2.setProgress(rating.getPercent2());
            progressBar1.setProgress(rating.getPercent1());

            // The radio button is checked before the listener is attached below, so restoring the
            // selection during bind does not post a reorder event.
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

            // On a user change orderType is rewritten first and then "order_comment" is posted on
            // the RxBus, so a subscriber that reads getOrderType sees the new value.
            rgType.setOnCheckedChangeListener((group, checkedId) -> {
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
                // Posted even when the checked id matches none of the three cases, in which case
                // orderType keeps its old value.
                RxBus.getDefault().post("order_comment");
            });

            // throttleFirst lets only the first click in each 500 ms window through, so a double
            // tap posts a single "post_comment" event.
            RxView.clicks(tvNoRatting)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> RxBus.getDefault().post("post_comment"));

            // Opens the help page URL from ApiEndpoints in the in-app web view.
            RxView.clicks(ivReviewRules)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getStandardUrl()));
        }

    }

    /**
     * Shows the no-comment text. Its size and visibility are fixed when the holder is created and
     * bind does nothing.
     */
    public class EmptyViewHolder extends HMBaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // In reply mode the empty row shrinks to wrap its content; otherwise hideEmptyView can
            // hide it, while its layout params stay unchanged.
            if (replyList) {
                LinearLayout llEmptyView = itemView.findViewById(R.id.llEmptyView);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llEmptyView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llEmptyView.setLayoutParams(params);
            } else {
                if (hideEmptyView) {
                    itemView.setVisibility(View.GONE);
                }
            }
            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_comment);
        }

        @Override
        public void bind(int position) {
        }
    }

    /**
     * Draws one comment: author info, like and share controls, text that can be expanded, an image
     * grid, a badge image and a paged preview of its replies.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_like_count)
        TextView tvLikeCount;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvGoodComment)
        ImageView tvGoodComment;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.llComments)
        View llComments;
        @BindView(R.id.verticalCommentLayout)
        VerticalCommentLayout commentWidget;
        @BindView(R.id.llReply)
        LinearLayout llReply;
        @BindView(R.id.rl_group)
        RelativeLayout rlGroup;
        @BindView(R.id.tvPlayTime)
        TextView tvPlayTime;
        @BindView(R.id.tvTop)
        TextView tvTop;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Everything shown is read from the bean at this position, including the expand state and
         * childPage, so a recycled view shows the right state again on its next bind.
         */
        @Override
        public void bind(final int position) {

            final BeanComment comment = getItem(position);
            // Any nonzero isLike counts as liked and switches both the icon and the text color.
            boolean isLike = comment.getIsLike() == 0 ? false : true;
            comment.setComments(true);

            ivLike.setImageResource(isLike ? R.mipmap.ic_comment_like_on
                    : R.mipmap.ic_comment_like_off);
            Resources resources = activity.getResources();
            tvLikeCount.setTextColor(isLike ?
                    resources.getColor(R.color.colorPrimary)
                    : resources.getColor(R.color.text_999));
            // A positive count is shown as a number; zero or below shows the fabulous_like string
            // instead.
            String likeAsCount = comment.getSupportCount() > 0 ? "" + comment.getSupportCount() : activity.getString(R.string.fabulous_like);
            tvLikeCount.setText(likeAsCount);
            String createTime = CountdownUtil.getTimePastStr(comment.getCreateTime());
            tvTime.setText(createTime);

            String playTime = comment.getUser().getPlayTime();
            // The play-time label is hidden when the user has no play time text.
            tvPlayTime.setVisibility(isTextEmpty(playTime) ? View.GONE : View.VISIBLE);
            tvPlayTime.setText(playTime);

            TextFormatter.bindUserInfo(activity, comment
                    , ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);

            // The pin label shows only when the title type equals the exact string that addItems
            // and addHotItems give to pinned comments; hot and regular titles hide it.
            String titleType = comment.getTitleType();
            if (!isTextEmpty(titleType)) {
                switch (titleType) {
                    case "置顶评论":
                        tvTop.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvTop.setVisibility(View.GONE);
                        break;
                }
            } else {
                tvTop.setVisibility(View.GONE);
            }

            // A new NineImageAdapter is built on every bind; an empty image list hides the grid.
            ArrayList<ImageItem> images = comment.getImages();
            if (images.size() > 0) {
                nineView.setVisibility(View.VISIBLE);

                NineImageAdapter adapter = new NineImageAdapter(activity, images);
                nineView.setAdapter(adapter);
            } else {
                nineView.setVisibility(View.GONE);
            }

            TextFormatter.applyContentStyle(activity, comment.getUser(), tvContent);
            // The expand listener saves the state on the bean so a later rebind draws the same
            // state.
            tvContent.setExpandOrContractClickListener(status -> {
                if (status.equals(ExpandStatus.STATUS_CONTRACT)) {
                    comment.setExpand(false);
                } else {
                    comment.setExpand(true);
                }
            });

            // A collapsed comment gets the formatted content as a plain string through setContent;
            // an expanded one gets the formatted text directly through setText.
            if (!comment.isExpand()) {
                tvContent.setContent(TextFormatter.formatContent(activity,
                        comment.getContent()).toString());
            } else {
                tvContent.setText(TextFormatter.formatContent(activity,
                        comment.getContent()));
            }

            // The badge image shows only when the comment has a gold URL; tapping it opens the
            // CommentRuleDialog.
            String url = comment.getGoldUrl();
            if (!isTextEmpty(url)) {
                tvGoodComment.setVisibility(View.VISIBLE);
                ImageLoader.load(activity, comment.getGoldUrl(), tvGoodComment, 0);
            } else {
                tvGoodComment.setVisibility(View.GONE);
            }

            RxView.clicks(tvGoodComment)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            new CommentRuleDialog(activity).show();
                        }
                    });

            // A null or empty reply list hides both the reply container and the widget.
            List<BeanComment> replies = comment.getReplies();
            if (replies != null && replies.size() > 0) {
                llComments.setVisibility(View.VISIBLE);
                commentWidget.setVisibility(View.VISIBLE);
                // Each reply learns its index inside its parent comment, so reply callbacks can
                // report which reply was tapped.
                for (int i = 0; i < replies.size(); i++) {
                    replies.get(i).setChildPosition(i);
                }
                commentWidget.setPosition(position);
                commentWidget.setOnCommentItemClickListener(itemClickListener);
                commentWidget.setOnCommentItemMoreClickListener(moreClickListener);

                // How many replies the widget shows depends on childPage: page 1 passes limit 0,
                // page 2 limit 3, page 3 limit 13, and page n of 4 or more limit n*10-17, for
                // example 23 for page 4 and 33 for page 5.
                int size = comment.getReplies().size();

                // When more replies are loaded than the limit, the total passed is limit + 1;
                // otherwise it is the server reply count. Example: page 2 with 5 loaded replies
                // gives total 4 and limit 3, while with 2 loaded it gives the reply count and
                // limit 3.
                int childPage = comment.getChildPage();
                int replyCount = comment.getReplyCount();
                int count = 0;
                int limit = 0;
                // Page 1 always passes total 1 and limit 0, and is the only page that hands the
                // server reply count to addCommentsWithLimit; later pages pass 0 there.
                if (childPage == 1) {
                    count = 1;
                    limit = 0;
                } else if (childPage == 2) {
                    if (size <= 3) {
                        count = replyCount;
                        limit = 3;
                    } else {
                        count = 4;
                        limit = 3;
                    }
                } else if (childPage == 3) {
                    if (size <= 13) {
                        count = replyCount;
                        limit = 13;
                    } else {
                        count = 14;
                        limit = 13;
                    }
                } else {
                    int min = childPage * 10 - 17;
                    if (size <= min) {
                        count = replyCount;
                        limit = min;
                    } else {
                        count = min + 1;
                        limit = min;
                    }
                }
                commentWidget.setTotalCount(count);
                if (childPage == 1) {
                    commentWidget.addCommentsWithLimit(replies, limit, false, replyCount);
                } else {
                    commentWidget.addCommentsWithLimit(replies, limit, false, 0);
                }
            } else {
                llComments.setVisibility(View.GONE);
                commentWidget.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the share slot's space; it is shown only when sharing is enabled in
            // AppCache and the adapter is not in up-detail mode.
            llShare.setVisibility(AppCache.getInstance().isShareEnabled() && !isUpDetail ? View.VISIBLE : View.INVISIBLE);

            // Listeners are attached again on every bind so they capture the position of this
            // bind.
            bindClickListeners(position);
        }

        /**
         * Handles taps on the replies inside the widget: a tap opens the input dialog as a reply
         * to that reply, and the like button likes it. A user who is not logged in is sent to
         * login and the action stops.
         */
        public VerticalCommentLayout.CommentItemClickListener itemClickListener = new VerticalCommentLayout.CommentItemClickListener() {

            @Override
            public void onItemClick(View itemView, BeanComment comment, int position) {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }

                // The four-argument form is used so the tapped reply becomes the sub-reply target
                // in sendComment.
                initInputTextMsgDialog(itemView, true, comment, position);
            }

            @Override
            public void onLikeClick(View itemView, final BeanComment comment, final int position) {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }

                // Reply mode likes resource type 104, otherwise 103; the comment id string is
                // parsed with Integer.valueOf, so a non-numeric id throws before any request.
                int type = replyList ? 104 : 103;
                GameBoxApi.getInstance().supportResource(type, Integer.valueOf(comment.getCommentId()), activity,
                        new HttpCallback<JBeanDynamicSupport>() {
                            @Override
                            public void onFailure(int code, String msg) {

                            }

                            @Override
                            public void onOk(JBeanDynamicSupport data) {
                                ToastUtil.show(activity, data.getMsg());
                                // The count goes up only when the comment was not liked already,
                                // so a repeated success does not count twice; it is then marked
                                // liked and the row at the reported position is redrawn.
                                comment.setSupportCount(comment.getIsLike() == 0 ? comment.getSupportCount() + 1 : comment.getSupportCount());
                                comment.setIsLike(1);

                                notifyItemChanged(position);
                            }
                        });
            }
        };

        /**
         * Handles the widget's more and collapse buttons by changing the parent comment's
         * childPage, which bind turns into a reply limit.
         */
        public VerticalCommentLayout.CommentMoreClickListener moreClickListener = new VerticalCommentLayout.CommentMoreClickListener() {
            // pos is the adapter position reported by the widget, and the progress view is shown
            // before any work.
            @Override
            public void onViewMoreClick(View moreView, View pbView, int pos) {
                toggleViews(moreView, pbView, true, false);

                // When a header row sits above the items, pos counts it, so one is subtracted to
                // index the item list; notifyItemChanged below still uses pos.
                int newPos = hasHeader ? pos - 1 : pos;
                final BeanComment comment = getItems().get(newPos);

                int childPage = comment.getChildPage();
                int size = comment.getReplies().size();

                // When the loaded replies already cover the next page, show them without a request
                if (childPage == 1) {
                    // Page 1 empties the preview replies, so the page fetched below replaces them
                    // instead of adding after them.
                    comment.getReplies().removeAll(comment.getReplies());
                } else if (childPage == 2) {
                    // Page 2 advances without a request when 3 to 9 replies are loaded; page 3
                    // does so for 13 to 19.
                    if (3 <= size && size < 10) {
                        comment.setChildPage(childPage + 1);
                        notifyItemChanged(pos);
                        toggleViews(moreView, pbView, false, false);
                        return;
                    }
                } else if (childPage == 3) {
                    if (13 <= size && size < 20) {
                        comment.setChildPage(childPage + 1);
                        notifyItemChanged(pos);
                        toggleViews(moreView, pbView, false, false);
                        return;
                    }
                } else {
                    // Page n of 4 or more advances locally when the loaded count lies from n*10-17
                    // up to 6 more. Example: page 4 gives 23, so 23 to 29 replies skip the
                    // request.
                    int min = childPage * 10 - 17;
                    if (min <= size && size < min + 7) {
                        comment.setChildPage(childPage + 1);
                        notifyItemChanged(pos);
                        toggleViews(moreView, pbView, false, false);
                        return;
                    }
                }

                // Otherwise the current childPage is requested from the server, passing "10" and
                // "11" as the two size arguments.
                int type = replyList ? 104 : 103;

                GameBoxApi.getInstance().getRepliesWithSize(String.valueOf(type),
                        comment.getSourceId(), comment.getCommentId(),
                        childPage, String.valueOf(10), String.valueOf(11),
                        activity, new HttpCallback<JBeanComment>() {
                            // On failure the progress view is hidden and the more button is shown
                            // again so the user can retry.
                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtil.show(activity, msg);
                                toggleViews(moreView, pbView, false, true);
                            }

                            @Override
                            public void onOk(JBeanComment result) {
                                toggleViews(moreView, pbView, false, false);

                                // A null data body leaves the page unchanged; the progress view is
                                // already hidden and the more button stays as it was.
                                BeanComment newComment = result.getData();
                                if (newComment == null) {
                                    return;
                                }

                                List<BeanComment> moreReplies = newComment.getReplies();
                                int moreSize = moreReplies.size();
                                // An empty result still advances childPage, so the next bind
                                // computes a higher limit from the same replies.
                                if (moreSize == 0) {
                                    comment.setChildPage(childPage + 1);
                                    notifyItemChanged(pos);
                                    return;
                                }

                                // New replies are appended after the loaded ones, the page goes up
                                // by one and the row is redrawn at pos.
                                comment.getReplies().addAll(moreReplies);
                                comment.setChildPage(comment.getChildPage() + 1);
                                notifyItemChanged(pos);
                            }
                        });
            }

            // Collapsing sets the parent back to page 1, which bind turns into limit 0, and
            // scrolls to the row when a RecyclerView was set.
            @Override
            public void onCollapseClick(View moreView, int pos) {
                int newPos = hasHeader ? pos - 1 : pos;
                final BeanComment comment = getItems().get(newPos);
                comment.setChildPage(1);
                notifyItemChanged(pos);
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(pos);
                }
            }
        };

        /**
         * Every tap target uses the bind-time position; the reply and group taps open the dialog
         * for the top-level comment, anchored at the parent of rlGroup.
         */
        public final void bindClickListeners(int position) {
            // Tapping the comment body and tapping the reply button do the same thing: check
            // login, then open the input dialog as a non-reply.
            RxView.clicks(rlGroup).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!UserManager2.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(activity);
                        return;
                    }

                    View view = (View) rlGroup.getParent();
                    initInputTextMsgDialog(view, false, position);
                }
            });

            RxView.clicks(llReply).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!UserManager2.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(activity);
                        return;
                    }

                    View view = (View) rlGroup.getParent();
                    initInputTextMsgDialog(view, false, position);
                }
            });

            // Long press opens the comment menu and returns true so the press does not also count
            // as a click.
            rlGroup.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    BeanComment comment = getItem(position);
                    CommentMenu.show(activity, comment);
                    return true;
                }
            });

            // The like tap is handled by LikeClickListener, built with this holder and the bound
            // position.
            RxView.clicks(llLike).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new LikeClickListener(this, position));

            // Share reads the item again at tap time and passes it to shareComment.
            RxView.clicks(llShare).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    BeanComment comment = getItem(position);
                    shareComment(comment);
                }
            });
        }

        /**
         * Shows a loading dialog, fetches share info for the game with type "1", and on success
         * opens the share dialog with the comment and the returned data; on failure it only closes
         * the loading dialog.
         */
        public final void shareComment(BeanComment comment) {
            if (comment == null) return;

            LoadingDialog.show(activity);

            GameBoxApi.getInstance().getShareInfo(activity,
                    "1", game.getId(),
                    new HttpCallback<JBeanShareInfo>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onOk(JBeanShareInfo shareInfo) {
                            LoadingDialog.dismiss();
                            new ShareCommentDialog(activity, comment, shareInfo.getData()).show();
                        }
                    });
        }

        /**
         * Gives code that holds only a holder a way to reach the enclosing adapter.
         */
        final CommentDialogAdapter getAdapter() {
            return CommentDialogAdapter.this;
        }
    }

    /**
     * Picks the reply target from the dialog's arguments. A negative position posts a top-level
     * comment to sourceId; otherwise the comment at position is the parent.
     */
    public final void sendComment(boolean isReply, BeanComment comment, int position, String content) {
        if (position >= 0) {
            // A non-reply answers the parent comment itself, with no sub-reply id.
            if (!isReply) {
                BeanComment parentComment = getItem(position);
                postComment(content, parentComment.getCommentId(), null, parentComment.getSourceId());
            } else {
                BeanComment parentComment = getItem(position);
                // A reply needs the tapped reply bean; when it is null nothing is posted.
                if (comment != null) {
                    postComment(content, parentComment.getCommentId(), comment.getCommentId(), parentComment.getSourceId());
                }
            }
        } else {
            // The adapter's int sourceId is turned into a string here, because postComment takes
            // ids as strings.
            postComment(content, null, null, String.valueOf(sourceId));
        }
    }

    /**
     * The sourceId parameter hides the field of the same name, and it is used only in reply mode;
     * otherwise the target is the game id.
     */
    public final void postComment(String content, String replyId, String subReplyId, String sourceId) {
        // Content is passed through TextSanitizer before it is sent.
        content = TextSanitizer.sanitize(content);

        // The installed flag stays false when the game has no package name, so isInstalled is
        // never asked about an empty name.
        boolean apk = false;
        if (!TextUtils.isEmpty(game.getPackageName())) {
            apk = PackageUtils.isInstalled(activity, game.getPackageName());
        }

        LoadingDialog.show(activity);
        // Same 104/103 choice as for likes and reply fetches.
        int type = replyList ? 104 : 103;
        String toId = replyList ? sourceId : game.getId();
        GameBoxApi.getInstance().submitCommentWithClass(String.valueOf(type), 0, toId,
                replyId, subReplyId, content, null, false, apk,
                activity, new HttpCallback<JBeanBase>() {

                    // Records whether the points callback already closed the loading dialog, so
                    // onOk does not close it a second time.
                    boolean isShowPoints;

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                    }

                    // When points are reported, the loading dialog is closed here instead of in
                    // onOk.
                    @Override
                    public void onShowPoints(Activity context, List<BeanPoints> pts) {
                        isShowPoints = true;
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBase result) {
                        ToastUtil.show(activity, result.getMsg());
                        // onOk always shows the server message, and closes the loading dialog only
                        // if the points callback has not done so.
                        if (!isShowPoints) {
                            LoadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Page 1 rebuilds the list in a fixed order: rating row, empty row, pinned, hot; any page then
     * appends regular comments through bindComments.
     */
    public void addItems(JBeanCommentList.DataBean data, int page) {

        // Later pages keep the existing rows and only append.
        if (page == 1) {
            items.clear();

            // The rating row needs both a non-empty package name and a rating set through
            // setRating before this call.
            if (!isTextEmpty(gamePackageName) && rating != null) {
                BeanComment beanComment = new BeanComment();
                beanComment.setViewType(TYPE_RATING);
                items.add(beanComment);
            }
            // commentCount is updated only on page 1, and regular comments on later pages show
            // this same total.
            commentCount = data.getCmtSum();
            if (commentCount == 0) {

                BeanComment beanComment = new BeanComment();
                beanComment.setViewType(TYPE_EMPTY);
                items.add(beanComment);
            }
            // Pinned comments get the pin title and labels "TOP 1", "TOP 2" and so on, in server
            // order.
            List<BeanComment> tops = data.getTops();
            if (tops != null && !tops.isEmpty()) {
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment comment = tops.get(i);
                    comment.setTitleType("置顶评论");
                    comment.setHotNo("TOP " + (i + 1));
                }
                items.addAll(tops);
            }
            // Hot comments get the hot title and labels "HOT 1", "HOT 2" and so on, after the
            // pinned ones.
            List<BeanComment> hots = data.getHots();
            if (hots != null && !hots.isEmpty()) {
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment comment = hots.get(i);
                    comment.setTitleType("热门评论");
                    comment.setHotNo("HOT " + (i + 1));
                }
                items.addAll(hots);
            }
        }

        bindComments(data);
    }

    /**
     * Builds a short list of pinned then hot comments and keeps only the first three rows; regular
     * comments are not added and the adapter is not notified here.
     */
    public void addHotItems(JBeanCommentList.DataBean data, int page) {
        if (page == 1) {
            items.clear();
            commentCount = data.getCmtSum();
            List<BeanComment> tops = data.getTops();
            if (tops != null && !tops.isEmpty()) {
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment comment = tops.get(i);
                    comment.setTitleType("置顶评论");
                    comment.setHotNo("TOP " + (i + 1));
                }
                items.addAll(tops);
            }
            List<BeanComment> hots = data.getHots();
            if (hots != null && !hots.isEmpty()) {
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment comment = hots.get(i);
                    comment.setTitleType("热门评论");
                    comment.setHotNo("HOT " + (i + 1));
                }
                items.addAll(hots);
            }
        }

        // The cut to three also applies on later pages, whose rows are not cleared. Example: 2
        // pinned and 4 hot give 6 rows, and rows 0 to 2 remain, two pinned and one hot.
        if (items.size() > 3) {
            List<BeanComment> comments = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                comments.add(i, items.get(i));
            }
            items.clear();
            items.addAll(comments);
        }
    }

    /**
     * Appends regular comments with the total in their title, then renumbers every row and resets
     * reply paging.
     */
    public final void bindComments(JBeanCommentList.DataBean data) {
        List<BeanComment> comments = data.getComments();
        if (comments != null && !comments.isEmpty()) {
            for (BeanComment comment : comments) {
                comment.setTitleType("全部评论(" + commentCount + ")");
            }
            items.addAll(comments);
        }
        // Positions are set over the whole list, placeholder rows included, so each bean's
        // position equals its index.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setPosition(i);
            // A childPage of 0 or below becomes 1, so a new bean starts at the collapsed reply
            // preview; pages above 1 are kept.
            if (items.get(i).getChildPage() <= 1) {
                items.get(i).setChildPage(1);
            }
        }
        // With a comment total of zero the adapter is not notified here.
        if (commentCount != 0) {
            notifyDataSetChanged();
        }
    }

    public String getOrderType() {
        return orderType;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    /**
     * Closes the dialog if it is showing, cancels it and drops the reference, so the next open
     * builds a new one.
     */
    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            // cancel runs even when the dialog was not showing.
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    public void initInputTextMsgDialog(View itemView, boolean isReply, int position) {
        initInputTextMsgDialog(itemView, isReply, null, position);
    }

    /**
     * Opens the input dialog for a comment or reply; a fresh dialog is built each time because the
     * old one is released first.
     */
    public void initInputTextMsgDialog(View itemView, boolean isReply, BeanComment comment, int position) {
        // After this call inputDialog is always null, so the block below always runs and its
        // listener captures this call's isReply, comment and position.
        dismissInputDialog();

        if (itemView != null) {
            // A null view leaves the previous top offset in place.
            inputViewTop = itemView.getTop();
        }

        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Sent text goes to sendComment with the arguments captured when the dialog
                    // was opened.
                    sendComment(isReply, comment, position, msg);
                }

                @Override
                public void dismiss() {
                }
            });
        }

        // The hint must be set after the dialog exists, because updateInputHint writes to
        // inputDialog.
        updateInputHint(isReply, comment, position);

        showInputTextMsgDialog();
    }

    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    /**
     * A non-reply shows the parent author's nickname followed by the author_one string; a reply
     * shows the replied-to user's nickname. A negative position, or a reply with a null bean, sets
     * no hint.
     */
    public final void updateInputHint(boolean isReply, BeanComment subComment, int position) {
        if (position >= 0) {
            if (!isReply) {
                BeanComment parentComment = getItem(position);
                inputDialog.setComment(parentComment.getUser().getNickname()+activity.getString(R.string.author_one));
            } else {
                if (subComment != null) {
                    inputDialog.setReply(subComment.getUser().getNickname());
                }
            }
        }
    }

    /**
     * While loading, the more button turns INVISIBLE and the progress view shows. When loading
     * ends the progress view is removed; the more button comes back only when isReset is true, as
     * on a failed request.
     */
    public final void toggleViews(View moreView, View pbView, boolean isLoading, boolean isReset) {
        if (isLoading) {
            moreView.setVisibility(View.INVISIBLE);
            pbView.setVisibility(View.VISIBLE);
        } else { // 加载完成
            pbView.setVisibility(View.GONE);
            if (isReset) {
                moreView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must be called before rows are created, since RatingViewHolder reads the flag in its
     * constructor; bind also reads it to hide the share button.
     */
    public void setIsUpDetail() {
        isUpDetail = true;
    }

    /**
     * Tells the reply callbacks that adapter positions are one higher than item indexes.
     */
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * Optional; without it, collapsing replies redraws the row but does not scroll to it.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the count from the base adapter, which covers every row in items, placeholder rows
     * included.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
