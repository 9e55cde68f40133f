/*
 * Feeds a list of comments to a recycler view in which the item at position 0 is the comment being
 * discussed and every later item is a reply to it. getItemViewType picks the row kind and records
 * the origin author's id, which reply rows use to mark replies written by that author. Tapping a
 * row opens a text dialog whose send listener passes the message through replyToComment to
 * publishReply, which chooses the comment and reply ids for the request. Each row also wires
 * report, long-press and image-grid handling. The reply order is read from and toggled through the
 * hosting CommentRepliesActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.CommentDialogHelper;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;
import lu.torrarix.foza.SleepyFox.TextFormatter;
import lu.torrarix.foza.SleepyFox.TextSanitizer;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class CommentRepliesAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Rebuilt each time the dialog is opened by initInputTextMsgDialog, and null whenever no reply
     * dialog is live.
     */
    public InputTextMsgDialog inputDialog;
    /**
     * Comment the whole page is about. Its id becomes the parent id when answering a reply, and
     * its reply count fills the header.
     */
    public BeanComment comment;
    /**
     * Origin author's user id, captured in getItemViewType for position 0. It stays null until
     * that position has been typed.
     */
    public String userId;
    /**
     * When true, report links are hidden, and the flag is copied onto every item that is bound.
     */
    public boolean isDynamic = false;
    public CommentRepliesAdapter(Activity activity, BeanComment comment) {
        super(activity);
        this.comment = comment;
    }

    public void setIsDynamic(boolean dynamic) {
        isDynamic = dynamic;
    }

    public void initInputTextMsgDialog(final View view, final boolean isReply, final int position) {
        initInputTextMsgDialog(view, isReply, null, position);
    }

    /**
     * dismissInputDialog always leaves inputDialog null, so the check below always builds a new
     * dialog. This matters because the send listener captures this call's isReply, reply and
     * position, and a reused dialog would send to stale targets.
     */
    public void initInputTextMsgDialog(final View view, final boolean isReply,
                                             final BeanComment reply,
                                             final int position) {
        dismissInputDialog();
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    replyToComment(isReply, reply, position, msg);
                }

                @Override
                public void dismiss() {
                }
            });
        }

        // Must run after the dialog exists, because updateReplyHint writes into inputDialog
        // directly.
        updateReplyHint(isReply, reply, position);
        showInputTextMsgDialog();
    }

    /**
     * Picks whose nickname goes into the hint, using the same three cases as replyToComment. A
     * non-negative position with isReply false uses the item at that position. isReply true uses
     * reply, and leaves the hint unchanged when reply is null. A negative position always uses
     * reply.
     */
    public final void updateReplyHint(final boolean isReply,
                                 final BeanComment reply,
                                 final int position) {
        if (position >= 0) {
            if (!isReply) {
                BeanComment item = getItem(position);
                inputDialog.setHint(String.format(activity.getString(R.string.reply_a),
                        item.getUser().getNickname()));
            } else {
                if (reply != null) {
                    inputDialog.setHint(String.format(activity.getString(R.string.reply_a),
                            reply.getUser().getNickname()));
                }
            }
        } else {
            inputDialog.setHint(String.format(activity.getString(R.string.reply_a),
                    reply.getUser().getNickname()));
        }
    }

    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    /**
     * Cancels the dialog as well as dismissing it, then drops the reference, so the next open
     * starts from a fresh dialog.
     */
    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * Three routings, traced from the callers. The origin row passes isReply false, the page
     * comment as reply and position -1, which lands in the last branch and posts under that
     * comment with no reply id. A reply row passes isReply true, itself as reply and its own
     * position, so the post goes under the page comment with the reply's id as replyCommentId and
     * the item's source id. A set position with isReply false posts directly under the item at
     * that position.
     */
    public final void replyToComment(final boolean isReply,
                                final BeanComment reply,
                                final int position,
                                String msg) {
        if (position >= 0) {
            if (!isReply) {
                BeanComment item = getItem(position);
                publishReply(msg, item.getCommentId(), null, item.getSourceId());
            } else {
                BeanComment item = getItem(position);
                if (reply != null) {
                    publishReply(msg, comment.getCommentId(), reply.getCommentId(), item.getSourceId());
                }
            }
        } else {
            publishReply(msg, reply.getCommentId(), null, reply.getSourceId());
        }
    }

    /**
     * Shows the loading dialog before the request is sent, so each callback below must close it.
     */
    public final void publishReply(String msg, String commentId, String replyCommentId, String sourceId) {
        msg = TextSanitizer.sanitize(msg);
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().submitComment(0, sourceId, commentId, replyCommentId, msg,
                null, false, false, activity, new HttpCallback<JBeanBase>() {

            // set when the points callback has already closed the loading dialog
            public boolean pointsInReceived;

            // The points callback can arrive before onSuccess. When points come first, this closes
            // the dialog and sets the flag, and onSuccess then only shows the toast.
            @Override
            public void onPointsReceived(Activity activity, List<BeanPoints> pointsIn) {
                pointsInReceived = true;
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                ToastUtil.show(activity, bean.getMsg());
                // Skips a second dismiss when onPointsReceived has already closed the dialog. The
                // toast with the server message is still shown.
                if (pointsInReceived) return;
                LoadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only closes the loading dialog; the code and message are not shown to
                // the user here.
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemViewType(int position, BeanComment item) {
        // The row kind depends only on position, so the list must put the origin comment first.
        // Typing that row is also where userId is captured, before reply rows compare against it.
        if (position == 0) {
            userId = item.getUser().getUserId();
            return ViewType.TYPE_ORIGIN;
        }
        return ViewType.TYPE_REPLY;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TYPE_ORIGIN:
                return new OriginViewHolder(inflateItem(parent, R.layout.item_comment_indent));
            default:
                return new ReplyViewHolder(inflateItem(parent, R.layout.item_comment_reply));
        }
    }

    /**
     * Row for the origin comment at position 0. Its fields are filled from item_comment_indent
     * through the binding class.
     */
    public class OriginViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.layoutTitleType)
        LinearLayout layoutTitleType;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.indentChildView)
        IndentChildView indentChildView;
        @BindView(R.id.nineView)
        NineView nineView;

        public OriginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes the single image view from the screen with a ratio of one third, once per
            // holder rather than on every bind.
            DensityUtil.resizeByScreenRatio(activity, imageView, 1f / 3);
        }

        @Override
        public void bind(int position) {
            BeanComment item = getItem(position);
            item.setDynamic(isDynamic);

            // The title strip and the indented child list in this layout are always hidden for the
            // origin row.
            layoutTitleType.setVisibility(View.GONE);
            indentChildView.setVisibility(View.GONE);

            // throttleFirst keeps only the first tap in any 500 ms window, so a quick double tap
            // opens one dialog, not two.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Position -1 with the page comment as reply makes the message a direct reply
                    // to that comment, and the hint shows that comment author's nickname.
                    getAdapter().initInputTextMsgDialog(itemView, false, comment, -1);
                }
            });

            ArrayList<ImageItem> imageItems = item.getImages();
            // A comment without images still gets an empty list, so the grid's previous adapter is
            // replaced even when there is nothing to show.
            if (imageItems == null) {
                imageItems = new ArrayList<>();
            }
            nineView.setAdapter(new NineImageAdapter(activity, imageItems));

            TextFormatter.bindUserInfo(activity, item, ivUserAvatar, tvUserNickname, ivSvip,
                    expIcon, richIcon);
            TextFormatter.bindCommentContent(activity, item, tvContent, imageView, tvFloor, tvElite,
                    tvCreatedAt, tvEquipment, btnPraise, btnReply);

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommentDialogHelper.showCommentOptions(activity, item,
                            new CommentDialogHelper.OptionListener() {
                        @Override
                        public void onOptionSelected(int commentType, int option) {
                            // Only comment type 1 is handled. Option 0 reloads the avatar view and
                            // option 1 closes the activity; other types and options do nothing.
                            switch (commentType) {
                                case 1:
                                    switch (option) {
                                        case 0:
                                            ImageLoader.load(activity, "", ivUserAvatar);
                                            break;
                                        case 1:
                                            activity.finish();
                                            break;
                                    }
                                    break;
                            }
                        }
                    });
                    // Returning true consumes the long press, so the row's tap handler does not
                    // also run.
                    return true;
                }
            });

            // Reporting is hidden in dynamic mode, but the tap handler is still attached below.
            tvReport.setVisibility(isDynamic ? View.GONE : View.VISIBLE);
            RxView.clicks(tvReport).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The report page receives a fixed class id and this comment's id as
                    // parameters.
                    Map<String, String> params = new HashMap<>();
                    params.put("classId", String.valueOf(103));
                    params.put("commentId", item.getCommentId());
                    WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getReportUrl(), params);
                }
            });
        }

        final CommentRepliesAdapter getAdapter() {
            return CommentRepliesAdapter.this;
        }
    }

    /**
     * Row for each reply after position 0. The row at position 1 also carries the header with the
     * reply count and the sort toggle.
     */
    public class ReplyViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutTop)
        View layoutTop;

        @BindView(R.id.tvRepliesCount)
        TextView tvRepliesCount;

        @BindView(R.id.tvOrder)
        TextView tvOrder;

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvOrigin)
        TextView tvOrigin;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;

        @BindView(R.id.layoutReplyUser)
        View layoutReplyUser;
        @BindView(R.id.tvReplyUser)
        TextView tvReplyUser;

        @BindView(R.id.tvReport)
        TextView tvReport;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            DensityUtil.resizeByScreenRatio(activity, imageView, 1f / 3);
        }

        @Override
        public void bind(int position) {
            BeanComment item = getItem(position);
            item.setDynamic(isDynamic);

            // Only the first reply shows the header, so it appears once above all replies. Other
            // rows hide it explicitly because holders are reused.
            if (position == 1) {
                layoutTop.setVisibility(View.VISIBLE);
                tvRepliesCount.setText(
                        String.format(activity.getString(R.string.reply_all),
                                comment.getReplyCount()));
            } else {
                layoutTop.setVisibility(View.GONE);
            }

            // Marks replies written by the origin author. While userId is still null, equals
            // returns false and the mark stays hidden.
            tvOrigin.setVisibility(item.getUser().getUserId().equals(userId) ? View.VISIBLE : View.GONE);

            BeanUser replyUser = item.getReplyUser();
            // The target-user strip is hidden when the reply has no target user, so a reused row
            // does not keep an earlier reply's target.
            if (replyUser != null) {
                layoutReplyUser.setVisibility(View.VISIBLE);
                tvReplyUser.setText(replyUser.getNickname());
                TextFormatter.applyUserNameStyle(activity.getResources(), replyUser, tvReplyUser);
            } else {
                layoutReplyUser.setVisibility(View.GONE);
            }

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Passes this row's own position and item, so the message goes under the page
                    // comment with this reply as its target.
                    getAdapter().initInputTextMsgDialog(itemView, true, item, position);
                }
            });

            itemView.setOnLongClickListener(new ReplyLongClickListener(this, item));

            // The cast requires the adapter's activity to be a CommentRepliesActivity. An order
            // value of "2" selects the first label, and any other value selects the second.
            tvOrder.setText(
                    ((CommentRepliesActivity)activity).getOrder().equals("2") ? "倒序" : "顺序");
            RxView.clicks(tvOrder).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The activity flips the order and returns the new label, which replaces the
                    // toggle's text.
                    String order = ((CommentRepliesActivity)activity).changeOrder();
                    tvOrder.setText(order);
                }
            });

            ArrayList<ImageItem> imageItems = item.getImages();
            if (imageItems == null) {
                imageItems = new ArrayList<>();
            }
            // Same empty-list fallback as the origin row, so a reused grid never keeps another
            // reply's images.
            nineView.setAdapter(new NineImageAdapter(activity, imageItems));

            TextFormatter.bindUserInfo(activity, item, ivUserAvatar, tvUserNickname, ivSvip,
                    expIcon, richIcon);
            TextFormatter.bindCommentContent(activity, item, tvContent, imageView, tvFloor, tvElite,
                    tvCreatedAt, tvEquipment, btnPraise, btnReply);

            tvReport.setVisibility(isDynamic ? View.GONE : View.VISIBLE);
            RxView.clicks(tvReport).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Map<String, String> params = new HashMap<>();
                    params.put("classId", String.valueOf(103));
                    params.put("commentId", String.valueOf(item.getCommentId()));
                    WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getReportUrl(), params);
                }
            });
        }

        final CommentRepliesAdapter getAdapter() {
            return CommentRepliesAdapter.this;
        }
    }

    /**
     * Row kinds returned by getItemViewType and dispatched in onCreate. Any value other than
     * TYPE_ORIGIN builds a reply row.
     */
    public interface ViewType {
        int TYPE_ORIGIN = 1;
        int TYPE_REPLY = 2;
    }
}
