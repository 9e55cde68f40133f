/*
 * Drives the comment list of one dynamic post. Rows are BeanComment items, and each row's own view
 * type picks a header holder, an empty placeholder or a comment holder. setData stores the post
 * details that the header reads. addItems fills the rows from a comment page and records the total
 * count shown above the first comment. The header binds the author, follow state, praise, reply
 * and images, and keeps attentionState in step with the follow request callbacks. Comment rows
 * bind their author, capped praise and reply counts, nested replies and images, and open the
 * replies screen on tap.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.TextFormatter;

public class Dynamic2SquareDetailAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Values sent to followUser as attentionState: 1 asks to follow and -1 asks to unfollow.
     */
    public static final int ADD_ATTENTION = 1; //添加关注
    public static final int DELETE_ATTENTION = -1; //取消关注
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0; //已经移除关注

    /**
     * Post details for the header row. The field is null until setData is called, and while it is
     * null the header bind does nothing.
     */
    private BeanSquareDetailHeads.DataBean detailData;
    /**
     * Label the header's reply button shows, fixed at construction.
     */
    private String replyText;
    /**
     * Total comment count from the latest addItems call. It fills the title shown above the row at
     * position 1.
     */
    private int commentCount;
    /**
     * Follow action for the header author, shared between bind and the click and network
     * callbacks. Bind sets it from the followed flag, a click sets it from the button text, and a
     * successful response sets it from the returned flag.
     */
    private int attentionState;

    /**
     * View type codes stored on each BeanComment. addItems creates the HEAD and EMPTY rows itself,
     * and onCreate sends any value other than these two to the comment holder.
     */
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_EMPTY = 2;

    public Dynamic2SquareDetailAdapter(Activity activity, String replyText) {
        super(activity);
        this.replyText = replyText;
    }

    /**
     * Ignores the user and returns the gray120 color for every comment author.
     */
    private static int getUserColor(Resources resources, BeanUser user) {
        return resources.getColor(R.color.gray120);
    }

    /**
     * Ignores the author and returns black for every header nickname.
     */
    private static int getDynamicUserColor(Resources resources, BeanSquareDetailHeads.DataBean.DynamicBean.UserBean userBean) {
        return Color.BLACK;
    }

    @Override
    public int getItemViewType(int position, BeanComment item) {
        // The type is read from the row itself, so the placeholder rows built in addItems pick
        // their own holders.
        return item.getViewType();
    }

    /**
     * With refreshMode 1 the list is rebuilt: a header row first, then an empty row if the page
     * has no comments, then the comments. Any other mode appends the page to the existing rows.
     * Example: a refresh with 3 comments gives header at 0 and comments at 1 to 3, so the first
     * comment gets the title. A refresh with none gives header and an empty row at 1.
     */
    public void addItems(JBeanCommentList.DataBean data, int refreshMode) {
        List<BeanComment> comments = data.getComments();
        if (refreshMode == 1) {
            items.clear();
            BeanComment commentTop = new BeanComment();
            commentTop.setViewType(TYPE_HEAD);
            items.add(commentTop);

            if (comments == null || comments.isEmpty()) {
                BeanComment empty = new BeanComment();
                empty.setViewType(TYPE_EMPTY);
                items.add(empty);
            }
        }

        // Overwritten on every call, appends included, so the title follows the most recent page's
        // sum.
        commentCount = data.getCmtSum();
        if (comments != null) {
            items.addAll(comments);
        }
        // Rebinds every row, header included, so a setData made before this call shows up now.
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup root, int viewType) {
        // HEAD uses item_square and EMPTY uses layout_dynamic_empty; every other type inflates the
        // comment layout.
        if (viewType == TYPE_HEAD) {
            return new SquareDetailHeadsViewHolder(inflateItem(root, R.layout.item_square));
        } else if (viewType == TYPE_EMPTY) {
            return new EmptyHolder(inflateItem(root, R.layout.layout_dynamic_empty));
        }
        return new SquareDetailCommentsViewHolder(inflateItem(root, R.layout.item_square_detail_comments));
    }

    /**
     * Does not notify the adapter. The new data appears on the next bind, for example after
     * addItems.
     */
    public void setData(BeanSquareDetailHeads.DataBean data) {
        detailData = data;
    }

    /**
     * Binds the post's header row from detailData, which must be set before this row binds.
     */
    public class SquareDetailHeadsViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvUserAttention)
        TextView tvUserAttention;
        @BindView(R.id.ivAttention)
        ImageView ivAttention;
        @BindView(R.id.rlUserAttention)
        RelativeLayout rlUserAttention;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvUserTime)
        TextView tvUserTime;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.ll_bottomLayout)
        LinearLayout ll_bottomLayout;
        @BindView(R.id.llUserLayoutItem)
        LinearLayout llUserLayoutItem;

        public SquareDetailHeadsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            if (detailData == null) {
                return;
            }
            // throttleFirst lets one click through and drops the rest within the next 500 ms.
            // detailData is read when the click happens, so a later setData changes what is
            // replied to.
            RxView.clicks(btnReply)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() { //回复按钮点击事件
                        @Override
                        public void accept(Object o) throws Exception {
                            BeanSquareDetailHeads.DataBean data = detailData;
                            if (data == null || data.getDynamic() == null) {
                                return;
                            }
                            String dynamicId = String.valueOf(data.getDynamic().getId());
                            // This reads the field rather than the local copy; the dynamic was
                            // checked non-null above.
                            String nickname = detailData.getDynamic().getUser() == null ? null : detailData.getDynamic().getUser().getNickname();
                            // Sends the post id, the author nickname (null when there is no user)
                            // and the class id "102", the same value the comment rows pass.
                            PostCommentActivity.startFromDynamic(activity, dynamicId, nickname, String.valueOf(102));
                        }
                    });
            // The divider is shown before the dynamic check, so it stays visible even when the
            // post itself is missing.
            view_line.setVisibility(View.VISIBLE);
            BeanSquareDetailHeads.DataBean.DynamicBean dynamic = detailData.getDynamic();
            if (dynamic == null) {
                return;
            }
            BeanSquareDetailHeads.DataBean.DynamicBean.UserBean userBean = dynamic.getUser();
            // With no author, the whole author, follow, time, content, praise and reply block is
            // skipped; only the images below are bound.
            if (userBean != null) {
                RxView.clicks(ivUserAvatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // 跳到用户详情界面
                                UserHomePageActivity.start(activity, String.valueOf(userBean.getUserId()), String.valueOf(userBean.getUserFrom()));
                            }
                        });

                ImageLoader.loadImage(activity, userBean.getAvatar(), ivUserAvatar);

                tvUserNickname.setTextColor(getDynamicUserColor(activity.getResources(), userBean));
                tvUserNickname.setText(userBean.getNickname() == null ? "" : userBean.getNickname());
                // The logged-in id is compared as a string with the author id. When it matches,
                // the follow area is hidden. When no id is returned, or the followed flag is
                // neither 0 nor 1, the icon, text and attentionState keep their previous values.
                String userId = UserManager2.getInstance().getUserId();
                if (userId != null) {
                    if (userId.equals(String.valueOf(userBean.getUserId()))) { //自己的动态
                        rlUserAttention.setVisibility(View.GONE);
                    } else {
                        int followed = detailData.getFollowed();
                        if (followed == 0) {
                            ivAttention.setImageResource(R.mipmap.add_attention);
                            tvUserAttention.setText(R.string.follow); //关注
                            attentionState = ADD_ATTENTION;
                        } else if (followed == 1) {
                            ivAttention.setImageResource(R.mipmap.had_attention);
                            tvUserAttention.setText(R.string.followed); //已关注
                            attentionState = DELETE_ATTENTION;
                        }
                    }
                }

                RxView.clicks(rlUserAttention)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The action comes from the label shown at click time. After a
                                // successful follow the label becomes the server message rather
                                // than the followed string. Neither branch then matches, and the
                                // DELETE_ATTENTION set by that callback is kept.
                                String sendState = tvUserAttention.getText().toString();
                                if (sendState.equals(activity.getString(R.string.follow))) {
                                    attentionState = ADD_ATTENTION;
                                } else if (sendState.equals(activity.getString(R.string.followed))) {
                                    attentionState = DELETE_ATTENTION;
                                }

                                int userId = userBean.getUserId();
                                int userFrom = userBean.getUserFrom();

                                // The login check runs after the action is chosen. A logged-out
                                // user gets a toast and the login screen, and no request is sent.
                                if (!UserManager2.getInstance().isLoggedIn()) {
                                    ToastUtil.show(activity, activity.getString(R.string.please_login));
                                    LoginActivity.startForResult(activity);
                                    return;
                                }

                                GameBoxApi.getInstance().followUser(attentionState, userId, userFrom,
                                        activity, new HttpCallback<JBeanUserFollow>() {
                                            // Failures are ignored, so the button keeps its
                                            // current icon and label.
                                            @Override
                                            public void onFailure(int code, String msg) {

                                            }

                                            @Override
                                            public void onSuccess(JBeanUserFollow bean) {
                                                if (bean != null) {
                                                    JBeanUserFollow.DataBean data = bean.getData();
                                                    String msgTip = bean.getMsg();

                                                    if (data != null) {
                                                        // The response flag decides the button. 0 restores
                                                        // the follow icon and label and toasts the cancelled
                                                        // string. 1 shows the follow icon used for followed
                                                        // users and uses the server message as both label
                                                        // and toast.
                                                        int followed = data.getFollowed();
                                                        if (followed == 0) { //取消关注
                                                            ivAttention.setImageResource(R.mipmap.add_attention);
                                                            tvUserAttention.setText(R.string.follow);

                                                            ToastUtil.show(activity, activity.getString(R.string.attention_cancelled));

                                                            attentionState = ADD_ATTENTION;
                                                        } else if (followed == 1) { //关注
                                                            ivAttention.setImageResource(R.mipmap.had_attention);
                                                            tvUserAttention.setText(msgTip == null ? "" : msgTip);

                                                            ToastUtil.show(activity, msgTip == null ? "" : msgTip);

                                                            attentionState = DELETE_ATTENTION;
                                                        }
                                                    }
                                                }
                                            }
                                        });
                            }
                        });

                // Formats the post's creation time with the shared TIME_FORMAT pattern.
                String time = CountdownUtil.formatTime(dynamic.getCreateTime(), CountdownUtil.TIME_FORMAT);
                tvUserTime.setText(time);
                ivSvip.setVisibility(userBean.isIsSvip() ? View.VISIBLE : View.GONE);

                tvContent.setText(TextFormatter.format(activity, dynamic.getContent() == null ? "" : dynamic.getContent()));

                tvEquipment.setText(dynamic.getModel() != null ? dynamic.getModel() : "");

                // Caps the shown praise count: 12000 shows "9999+", 42 shows "42", and 0 or a
                // negative value shows "0".
                int supportCount = dynamic.getSupportCount();
                String praiseCount;
                if (supportCount > 0) {
                    if (supportCount > 9999) {
                        praiseCount = "9999+";
                    } else {
                        praiseCount = String.valueOf(supportCount);
                    }
                } else {
                    praiseCount = "0";
                }
                btnPraise.setText(praiseCount);
                RxView.clicks(btnPraise)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Support request with resource type 2 and the post id. On success
                                // the button shows the server's exact count without the 9999+ cap,
                                // for example "10000".
                                GameBoxApi.getInstance().supportResource(2, dynamic.getId(), activity, new HttpCallback<JBeanDynamicSupport>() {
                                    @Override
                                    public void onFailure(int code, String msg) {

                                    }

                                    @Override
                                    public void onSuccess(JBeanDynamicSupport bean) {
                                        String tip = bean.getMsg();
                                        int count = bean.getData().getCount();

                                        btnPraise.setText(String.valueOf(count));

                                        ToastUtil.show(activity, tip == null ? "" : tip);
                                    }
                                });
                            }
                        });

                // Set only inside the author branch, so a post without a user keeps the layout's
                // reply label.
                btnReply.setText(replyText);
            }

            // Each URL serves as both the full image and the thumbnail. A null list still sets an
            // empty adapter, which clears images left from an earlier bind.
            ArrayList<ImageItem> imageList = new ArrayList<>();

            List<String> images = dynamic.getImages();
            if (images != null) {
                for (String imgUrl : images) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImgUrl(imgUrl);
                    imageItem.setThumbUrl(imgUrl);
                    imageList.add(imageItem);
                }
            }
            nineView.setAdapter(new NineImageAdapter(activity, imageList)); // 设置图片
        }
    }

    /**
     * Binds one comment row; the row at position 1 also carries the comment section title.
     */
    public class SquareDetailCommentsViewHolder extends HMBaseViewHolder {
        @BindView(R.id.lineHorLighterGray)
        View lineHorLighterGray;
        @BindView(R.id.tvNoData)
        TextView tvNoData;
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.layoutTitleType)
        LinearLayout layoutTitleType;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserTime)
        TextView tvUserTime;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.indentChildView)
        IndentChildView indentChildView;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.layoutItem)
        FrameLayout layoutItem;
        @BindView(R.id.ll_showInfo)
        LinearLayout ll_showInfo;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;

        public SquareDetailCommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanComment item = getItem(position);

            // The first row after the header gets the title. commentCount is put into the in_total
            // format with String.format, so the total reflects the last addItems call.
            if (position == 1) { //设置评论title
                layoutTitleType.setVisibility(View.VISIBLE);
                tvTitleType.setText(R.string.comment);
                String format = activity.getString(R.string.in_total);
                String commentCountText = String.format(format, commentCount);
                tvCount.setText(commentCountText);
            } else {
                // Rows other than position 1 hide the title; position 1 shows it again.
                layoutTitleType.setVisibility(View.GONE);
            }

            if (item != null) {
                // Without a user, the avatar, nickname, time, content, praise and reply count are
                // not rebound. A recycled view then keeps the previous comment's values.
                BeanUser user = item.getUser();
                if (user != null) {
                    RxView.clicks(ivUserAvatar)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // 跳到用户详情界面
                                    UserHomePageActivity.start(activity, String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()));
                                }
                            });
                    ImageLoader.loadImage(activity, user.getAvatar(), ivUserAvatar);

                    tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());
                    tvUserNickname.setTextColor(getUserColor(activity.getResources(), user));
                    String time = CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.TIME_FORMAT);
                    tvUserTime.setText(time);
                    ivSvip.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);

                    tvContent.setText(TextFormatter.format(activity, item.getContent() == null ? "" : item.getContent()));

                    tvEquipment.setText(item.getModel() != null ? item.getModel() : "");

                    // Same cap as the header: more than 9999 shows "9999+", and 0 or less shows
                    // "0".
                    int supportCount = item.getSupportCount();
                    String praiseCount;
                    if (supportCount > 0) {
                        if (supportCount > 9999) {
                            praiseCount = "9999+";
                        } else {
                            praiseCount = String.valueOf(supportCount);
                        }
                    } else {
                        praiseCount = "0";
                    }
                    btnPraise.setText(praiseCount);
                    RxView.clicks(btnPraise)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // Support request with resource type 102. Integer.parseInt
                                    // needs commentId to be a decimal int string; any other value
                                    // makes the click throw NumberFormatException. On success the
                                    // exact count replaces the capped text.
                                    GameBoxApi.getInstance().supportResource(102, Integer.parseInt(item.getCommentId()), activity, new HttpCallback<JBeanDynamicSupport>() {
                                        @Override
                                        public void onFailure(int code, String msg) {

                                        }

                                        @Override
                                        public void onSuccess(JBeanDynamicSupport bean) {
                                            String tip = bean.getMsg();
                                            int count = bean.getData().getCount();

                                            btnPraise.setText(String.valueOf(count));

                                            ToastUtil.show(activity, tip == null ? "" : tip);

                                        }
                                    });
                                }
                            });

                    // Reply counts cap lower than praise: 1500 shows "999+", 37 shows "37", and 0
                    // or less shows "0".
                    int replyCount = item.getReplyCount();
                    String replyAmount;
                    if (replyCount > 0) {
                        if (replyCount > 999) {
                            replyAmount = "999+";
                        } else {
                            replyAmount = String.valueOf(replyCount);
                        }
                    } else {
                        replyAmount = "0";
                    }
                    btnReply.setText(replyAmount);
                }

                // Nested replies are given the class id "102" and the whole comment. This runs
                // even when the comment has no user.
                indentChildView.setClassId(String.valueOf(102));
                indentChildView.setData(activity, item);
            }

            // This dereferences item outside the null check above, so a null item fails here. When
            // images is null an empty adapter replaces the previous one.
            ArrayList<ImageItem> images = item.getImages();
            if (images != null) {
                nineView.setAdapter(new NineImageAdapter(activity, images));
            } else {
                nineView.setAdapter(new NineImageAdapter(activity, new ArrayList<ImageItem>()));
            }

            // A tap on the whole row opens the replies screen; rows flagged local do nothing.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (item.isLocal())
                                return;

                            // Sets the dynamic flag on the list's own item before passing it on,
                            // so the flag stays on that row afterwards.
                            item.setDynamic(true);
                            CommentRepliesActivity.start(activity, item, String.valueOf(102));
                        }
                    });
        }
    }


    /**
     * Placeholder row from a refresh with no comments. It ignores the position and always shows
     * the no-comment image and tip.
     */
    public class EmptyHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTip)
        TextView tvTip;

        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            ivImg.setImageResource(R.mipmap.bg_dynamic_no_comment);
            tvTip.setText(R.string.windup_comment_the_sofa_is_mine);
        }
    }

    /**
     * Margins are in pixels and apply only when the view's layout params support margins;
     * otherwise the view is left unchanged. requestLayout makes the new margins take effect.
     */
    public static void setMargins(View view, int l, int t, int r, int b) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(l, t, r, b);
            view.requestLayout();
        }
    }

}
