/*
 * Lists comments in a scrolling list, lays out each row by the adapter's comment mode, and lets
 * the user open what a comment belongs to or reply to it. The constructor caches the signed-in
 * user's avatar and id, which bind uses to label the user's own rows as "you". Row taps reach
 * openCommentTarget or CommentClickHandler through RxView streams throttled to 500 ms; the handler
 * either shows a reply/view dialog or calls openSourceDetail. A reply runs initInputTextMsgDialog,
 * then replyWithText, then sendReply, which posts to GameBoxApi behind a loading dialog. Selection
 * flags live in checkedStates by position, and every add reports the check-all state to an
 * optional listener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.NewsDetailActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;
import lu.torrarix.foza.SleepyFox.TextFormatter;
import lu.torrarix.foza.SleepyFox.TextSanitizer;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class UserCommentAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Mode values for commentType; TYPE_SELF and TYPE_REPLY_ME give row taps a reply/view dialog,
     * while any other value opens the source directly and binds through the default branch.
     */
    public static final int TYPE_SELF = 1;
    public static final int TYPE_REPLY_ME = 2;
    public static final int TYPE_OTHER_USER = 3;
    /**
     * Set once in the constructor and read by bind and CommentClickHandler for every row.
     */
    public int commentType;

    /**
     * Created on demand by initInputTextMsgDialog and set back to null by dismissInputDialog, so
     * it is null whenever no reply dialog exists.
     */
    public InputTextMsgDialog inputDialog;

    /**
     * Both stay null if no user was signed in when the adapter was built, and they are not
     * refreshed afterwards.
     */
    public String userAvatar;
    public String userId;

    /**
     * Keyed by adapter position; a position with no entry reads as false.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public boolean showCheckBox; // 是否显示CheckBox

    public UserCommentAdapter(Activity context, int commentType) {
        super(context);
        this.commentType = commentType;

        BeanUser user = UserManager2.getInstance().getCurrentUser();
        if (user != null) {
            userAvatar = user.getAvatar();
            userId = user.getUserId();
        }
    }

    /**
     * Routes by class id once sourceId is non-empty. Class 2 opens the square detail and class 4
     * opens the recommendation detail; both parse sourceId as an int, so a non-numeric id throws
     * NumberFormatException. Any other class treats sourceId as a game id or a "type_id" pair.
     */
    public final void openSourceDetail(BeanComment comment) {
        int classId = comment.getClassId();
        String sourceId = comment.getSourceId();
        if (isTextEmpty(sourceId)) {
            return;
        }

        if (classId != 2) {
            if (classId == 4) {
                // The recommendation page is given the main user when present, otherwise the
                // comment's own user.
                if (comment.getMainUser() != null) {
                    RecommendDetailActivity.start(activity,
                            Integer.parseInt(comment.getSourceId()),
                            comment.getMainUser(),
                            comment.getGame());
                } else {
                    RecommendDetailActivity.start(activity,
                            Integer.parseInt(comment.getSourceId()),
                            comment.getUser(),
                            comment.getGame());
                }
            } else {
                // For example, "123" gives one part and opens game 123, "news_45" opens news 45,
                // and only the first two parts of a longer id are used.
                String[] strs = sourceId.split("_");
                if (strs.length == 1) {
                    BeanGame game = new BeanGame();
                    game.setId(sourceId);
                    GameDetailActivity.start(activity, game, 1);
                } else if (strs.length > 1) {
                    String typeStr = strs[0];
                    String id = strs[1];

                    // Prefixes other than "game" and "news" open nothing.
                    switch (typeStr) {
                        case "game":
                            BeanGame game = new BeanGame();
                            game.setId(id);
                            GameDetailActivity.start(activity, game, 1);
                            break;
                        case "news":
                            NewsDetailActivity.start(activity, id);
                            break;
                    }
                }
            }
        } else {
            Dynamic2SquareDetailActivity.start(activity, Integer.parseInt(sourceId));
        }
    }

    /**
     * 回复文本
     */
    public final void replyWithText(BeanComment comment, String content) {
        sendReply(content, comment);
    }

    /**
     * Class 4 replies are sent as class "104" and all others as "103". When the comment has a
     * nonzero outer reply id, it is itself a reply: with outer id 7 and reply comment id 12 the
     * request carries replyId "7" and childReplyId "12". Otherwise replyId is the comment's own id
     * and childReplyId is null.
     */
    public final void sendReply(String content, BeanComment comment) {
        content = TextSanitizer.sanitize(content);
        String sourceId = comment.getSourceId();

        // Shown before the request; each callback below dismisses it on its own path.
        LoadingDialog.show(activity);

        String classId = comment.getClassId() == 4 ? "104" : "103";
        String replyId = comment.getReplyOuterId() != 0 ? comment.getReplyOuterId() + "" : comment.getCommentId();
        String childReplyId = comment.getReplyOuterId() != 0 ? comment.getReplyCommentId() + "" : null;
        GameBoxApi.getInstance().submitCommentWithClass(String.valueOf(classId), 0,
                sourceId, replyId, childReplyId, content, null, false, false,
                activity, new HttpCallback<JBeanBase>() {
                    // Becomes true once onPointsUpdated has dismissed the loading dialog, so a
                    // later onSuccess skips a second dismiss.
                    boolean succeeded;

                    @Override
                    public void onSuccess(JBeanBase jBeanBase) {
                        // The server's message is shown whether or not points were updated.
                        ToastUtil.show(activity, jBeanBase.getMsg());
                        if (!succeeded) {
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onPointsUpdated(Activity activity, List<BeanPoints> pointsList) {
                        succeeded = true;
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Ignores taps that isClickTooFast rejects. Classes 1 and 101 open the comment's URL in a web
     * view when it is non-empty, classes 3 and 103 go through openSourceDetail, and class 4 opens
     * the attached game; any other class does nothing.
     */
    public final void openCommentTarget(BeanComment comment) {
        if(isClickTooFast()) {
            return;
        }
        int classId = comment.getClassId();
        switch (classId) {
            case 1:
            case 101:
                if (!isTextEmpty(comment.getUrl())) {
                    WebViewActivity.start(activity, comment.getUrl());
                }
                break;
            case 3:
            case 103:
                openSourceDetail(comment);
                break;
            case 4:
                if (comment.getGame() != null) {
                    GameDetailActivity.start(activity, comment.getGame(), 1);
                }
                break;
        }
    }

    /**
     * New positions have no entry in checkedStates, so adding to a fully checked list normally
     * reports false to the listener.
     */
    @Override
    public void addItem(BeanComment data) {
        super.addItem(data);
        // 同步全选状态
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    /**
     * Same check-all sync as addItem, run after the base class has added or replaced the items.
     */
    @Override
    public void addItems(List<BeanComment> items, boolean refresh) {
        super.addItems(items, refresh);
        // 同步全选状态
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        return new ViewHolder(inflateItem(parent, R.layout.item_user_comment));
    }

    public class ViewHolder extends HMBaseViewHolder {
        /**
         * Reference to the outer adapter, used by the nested click classes to reach its mode,
         * activity and dialog methods.
         */
        public final UserCommentAdapter adapter;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.tvSubTittle)
        TextView tvSubTittle;
        @BindView(R.id.layoutRes)
        View layoutRes;
        @BindView(R.id.tvContentMain)
        TextView tvContentMain;
        @BindView(R.id.layoutPlayRec)
        View layoutPlayRec;
        @BindView(R.id.tvCreatedAtPlayRec)
        TextView tvCreatedAtPlayRec;
        @BindView(R.id.ivIconPlayRec)
        ImageView ivIconPlayRec;
        @BindView(R.id.tvTittlePlayRec)
        TextView tvTittlePlayRec;
        @BindView(R.id.tvSubTittlePlayRec)
        TextView tvSubTittlePlayRec;
        @BindView(R.id.layoutGamePlayRec)
        View layoutGamePlayRec;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.imageView)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter = UserCommentAdapter.this;
            ButterKnife.bind(this, itemView);

            DensityUtil.setAspectRatio(activity, imageView, 1 / 3f);
        }

        /**
         * Holds the holder and comment captured at bind time, so a tap acts on the comment that
         * row showed when it was bound.
         */
        private class CommentClickHandler implements Consumer<Object> {
            private final ViewHolder holder;
            private final BeanComment comment;

            private CommentClickHandler(ViewHolder holder, BeanComment comment) {
                this.holder = holder;
                this.comment = comment;
            }

            @Override
            public void accept(Object objects) throws Exception {
                if (adapter.commentType == TYPE_SELF ||
                        adapter.commentType == TYPE_REPLY_ME) {
                    // The item order must match ReplyDialogClickListener: index 0 replies and
                    // index 1 opens the original.
                    new AlertDialog.Builder(adapter.activity)
                            .setItems(new String[]{adapter.activity.getString(R.string.reply)
                                    , adapter.activity.getString(R.string.view_original_text)}, new ReplyDialogClickListener(this))
                            .show();
                } else {
                    openSourceDetail(comment);
                }
            }

            private class ReplyDialogClickListener implements DialogInterface.OnClickListener {
                public final CommentClickHandler handler;

                public ReplyDialogClickListener(CommentClickHandler handler) {
                    this.handler = handler;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // Builds a fresh reply dialog addressed to this row's comment.
                            adapter.initInputTextMsgDialog(holder.itemView, handler.comment);
                            break;
                        case 1:
                            adapter.openSourceDetail(handler.comment);
                            break;
                    }
                }
            }
        }

        /**
         * Recycled holders are fully reset here: every optional section is shown or hidden on
         * every call so no state leaks from the row bound before.
         */
        @Override
        public void bind(int position) {
            BeanComment comment = getItem(position);
            BeanUser user = comment.getUser();
            // Every comment must carry a user; a null user throws here.
            String userId = user.getUserId();
            TextFormatter.setUserName(activity.getResources(), user, tvUsername);

            switch (commentType) {
                case TYPE_SELF:
                    // Self mode shows the cached avatar of the signed-in user, not the avatar
                    // stored on the comment.
                    ImageLoader.loadAvatar(activity, userAvatar, ivUserAvatar);
                    tvUsername.setText(R.string.you);
                    tvAction.setText(R.string.comment1);
                    break;
                case TYPE_REPLY_ME:
                    ImageLoader.loadAvatar(activity, user.getAvatar(), ivUserAvatar);
                    // The null check keeps equals off a null id; if no user was signed in at
                    // construction the cached id is null and no row is labelled "you".
                    if (userId != null && userId.equals(UserCommentAdapter.this.userId)) {
                        tvUsername.setText(R.string.you);
                        tvAction.setText(R.string.reply_to_yourself);
                    } else {
                        tvUsername.setText(user.getNickname());
                        tvAction.setText(R.string.reply_to_you);
                    }
                    break;
                default:
                    ImageLoader.loadAvatar(activity, user.getAvatar(), ivUserAvatar);
                    if (userId != null && userId.equals(UserCommentAdapter.this.userId)) {
                        tvUsername.setText(R.string.you);
                    } else {
                        tvUsername.setText(user.getNickname());
                    }

                    tvAction.setText(R.string.comment1);
                    break;
            }

            // Formatted once and shown in whichever time view the class branch below makes
            // visible.
            String createdAt = CountdownUtil.formatTimeAgo(activity, comment.getCreateTime());
            tvContent.setText(TextFormatter.formatContent(activity, comment.getContent()));

            ArrayList<ImageItem> imageList = comment.getImages();
            // With no images the nine view is hidden so a previously bound row's pictures do not show.
            if (imageList != null) {
                nineView.setVisibility(View.VISIBLE);
                // A new image adapter is built on each bind; a non-null but empty list still
                // leaves the view visible.
                NineImageAdapter adapter = new NineImageAdapter(activity, imageList);
                nineView.setAdapter(adapter);
            } else {
                nineView.setVisibility(View.GONE);
            }

            int classId = comment.getClassId();
            // Class 4 rows use the play-recommendation layout and hide the resource card; all
            // other classes do the reverse, and both branches set both time views.
            if (classId != 4) {
                layoutPlayRec.setVisibility(View.GONE);
                tvCreatedAtPlayRec.setVisibility(View.GONE);
                tvCreatedAt.setVisibility(View.VISIBLE);
                tvCreatedAt.setText(createdAt);
                // The resource card needs a title, a subtitle and an image; if any one is empty
                // the whole card is hidden.
                if (isTextEmpty(comment.getTitle()) || isTextEmpty(comment.getSubtitle())
                        || isTextEmpty(comment.getImage())) {
                    layoutRes.setVisibility(View.GONE);
                } else {
                    layoutRes.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, comment.getImage(), ivIcon);
                    tvTittle.setText(comment.getTitle());
                    tvSubTittle.setText(comment.getSubtitle());
                }
            } else {
                layoutRes.setVisibility(View.GONE);
                tvCreatedAt.setVisibility(View.GONE);
                tvCreatedAtPlayRec.setVisibility(View.VISIBLE);
                tvCreatedAtPlayRec.setText(createdAt);
                if (comment.getMainUser() != null) {
                    layoutPlayRec.setVisibility(View.VISIBLE);
                    // The main content is parsed as HTML, so markup in it is rendered instead of
                    // shown as text.
                    tvContentMain.setText(Html.fromHtml(comment.getMainContent()));
                } else {
                    layoutPlayRec.setVisibility(View.GONE);
                }

                // The game card appears only when a game is attached, independent of whether the
                // main-user block is shown.
                if (comment.getGame() != null) {
                    layoutGamePlayRec.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, comment.getGame().getTitlepic(), ivIconPlayRec);
                    tvTittlePlayRec.setText(comment.getGame().getTitle());
                    tvSubTittlePlayRec.setText(comment.getGame().getYxftitle());
                } else {
                    layoutGamePlayRec.setVisibility(View.GONE);
                }
            }

            // throttleFirst passes the first tap and drops any others within the next 500 ms.
            RxView.clicks(layoutRes)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object objects) throws Exception {
                            openCommentTarget(comment);
                        }
                    });

            RxView.clicks(layoutGamePlayRec)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object objects) throws Exception {
                            openCommentTarget(comment);
                        }
                    });

            // Taps on the row itself go to CommentClickHandler rather than straight to
            // openCommentTarget.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new CommentClickHandler(this, comment));

        }

    }

    // ********************************************************************************************
    // 以下为选择、回复

    public interface OnCheckChangeListener {
        /**
         * Receives true when every item position is checked.
         */
        void onCheckChanged(boolean isAll);
    }

    public OnCheckChangeListener checkChangeListener;

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    /**
     * Writes the flag for every position getItemCount reports, then redraws all rows.
     */
    public void setCheckAll(boolean isCheckAll) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            checkedStates.put(i, isCheckAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Skips the last position when the footer is enabled: with a footer and getItemCount of 5,
     * only positions 0 to 3 are checked. With no items it returns true.
     */
    public boolean isCheckedAll() {
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < count; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hiding the checkboxes drops every selection, so showing them again starts with nothing
     * checked.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    // 回复类
    public void initInputTextMsgDialog(View v, final BeanComment comment) {
        dismissInputDialog();

        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);

            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    replyWithText(comment, msg);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        setReplyHint(comment);
        showInputTextMsgDialog();
    }

    /**
     * Needs inputDialog to exist and the comment to have a user; the hint is the reply_a format
     * filled with that user's nickname.
     */
    public final void setReplyHint(BeanComment comment) {
        inputDialog.setHint(String.format(activity.getString(R.string.reply_a), comment.getUser().getNickname()));
    }

    /**
     * Call only after initInputTextMsgDialog has created the dialog, since inputDialog is not
     * null-checked here.
     */
    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    /**
     * Dismisses the dialog if it is visible, cancels it, and drops the reference; it does nothing
     * when no dialog exists.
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
}
