/*
 * Renders up to five replies of a comment as a block of text rows on a gray245 background, plus a
 * button to the full reply list when the comment reports more. setData stores the activity and
 * comment, clears the old rows and builds each row through createReplyView. createReplyView joins
 * nickname, any badge, reply target, content and the first image into one spannable line from the
 * span builders below. Clicks on those spans and on the button open the comment's reply page or a
 * photo viewer through the stored activity. ButterKnife fills the colours in initView, so initView
 * must run before any colour is read.
 */
package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.TextFormatter;
import lu.torrarix.foza.SleepyFox.Logger2;

public class IndentChildView extends LinearLayout {

    public static final String TAG = "IndentChildView";
    public static final int MAX_SHOWN_REPLIES = 5; // 最多显示的回复数量
    /**
     * These colour fields are filled by ButterKnife.bind in initView through the companion binding
     * class.
     */
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.red_normal)
    int red_normal;
    @BindColor(R.color.gray50)
    int gray50;
    @BindColor(R.color.gray160)
    int gray160;
    @BindColor(R.color.gray245)
    int gray245;
    /**
     * Serves as the context for the badge spans and for starting other screens; setData sets it
     * before any row is built.
     */
    public Activity activity;
    /**
     * Optional; when it is empty, the reply page is opened without it.
     */
    public String classId;
    public BeanComment comment; // 评论对象
    public int verticalPadding; //  上下padding
    public int horizontalPadding; //  左右padding

    public IndentChildView(Context context) {
        super(context);
        // Only this constructor sets match-parent width and wrap-content height; the others take
        // their params from XML attributes or the parent.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView();
    }

    public IndentChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndentChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setData(Activity activity, BeanComment comment) {
        this.activity = activity;
        this.comment = comment;
        // Each call rebuilds from scratch, so the view can be reused for another comment.
        removeAllViews();
        final List<BeanComment> replies = comment.getReplies();
        // A comment without loaded replies hides the block and leaves its padding as it was.
        if (replies == null || replies.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            int replyCount = replies.size();
            if (replyCount > MAX_SHOWN_REPLIES) {
                replyCount = MAX_SHOWN_REPLIES;
            }
            // The comment author's id; a reply whose user has the same id gets the author badge,
            // and a null id marks no reply as the author's.
            String myUserId = comment.getUser().getUserId();
            for (int i = 0; i < replyCount; i++) {
                BeanComment reply = replies.get(i);
                BeanUser user = reply.getUser();
                boolean isAuthor = myUserId == null ? false : myUserId.equals(user.getUserId());
                View view = createReplyView(replies.get(i), isAuthor);
                if (i == 0) {
                    view.setPadding(0, horizontalPadding, 0, horizontalPadding); // 只有第一个有上下padding
                } else {
                    view.setPadding(0, 0, 0, horizontalPadding);
                }
                addView(view);
            }
            // The check uses the comment's reported reply count, not the list size. For example,
            // 12 replies with 5 loaded show 5 rows and the button reads 全部12条回复. Bottom padding is
            // added only when the button is present.
            if (comment.getReplyCount() > MAX_SHOWN_REPLIES) {
                addMoreRepliesButton(comment);
                setPadding(horizontalPadding, 0, horizontalPadding, horizontalPadding);
            } else {
                setPadding(horizontalPadding, 0, horizontalPadding, 0);
            }
        }
    }

    public final View createReplyView(BeanComment reply, boolean isAuthor) {
        // 创建一个显示回复的 TextView
        TextView replyView = new EmojiTextView(getContext());
        replyView.setTextColor(gray50); // 回复评论颜色
        // Size is in sp; text beyond three lines is cut with an end ellipsis by the settings
        // below.
        replyView.setTextSize(12);
        replyView.setMaxLines(3);

        // 设置回复内容
        SpannableStringBuilder ssbReply = new SpannableStringBuilder();
        // Official users are checked first, so an official user who is also the author shows only
        // the official badge, which goes before the nickname; the author badge goes after the
        // nickname.
        if (reply.getUser().getIsOfficial()) {
            // Overrides the grey set above, for official replies only.
            replyView.setTextColor(getResources().getColor(R.color.red_normal));//设置内容颜色
            SpannableString ssAuthor = new SpannableString("官");
            BackgroundDrawableSpan bds = new BackgroundDrawableSpan(activity, R.drawable.shape_orange_radius2, "官");
            bds.setTextColor(getResources().getColor(R.color.white));
            ssAuthor.setSpan(bds, 0, ssAuthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssbReply.append(ssAuthor);

            SpannableString nickname = buildCommentNicknameSpan(reply);
            ssbReply.append(nickname);
        } else {
            if (isAuthor) { // 如果是楼主
                SpannableString nickname = buildCommentNicknameSpan(reply);
                ssbReply.append(nickname);

                SpannableString ssAuthor = new SpannableString("楼主");
                BackgroundDrawableSpan bds = new BackgroundDrawableSpan(activity, R.drawable.shape_green_stroke_radiu3, "楼主");
                bds.setTextColor(getResources().getColor(R.color.colorPrimary));
                ssAuthor.setSpan(bds, 0, ssAuthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssbReply.append(ssAuthor);
            } else {
                SpannableString nickname = buildCommentNicknameSpan(reply);
                ssbReply.append(nickname);
            }
        }

        // 回复 and the target's nickname appear only when the reply names another user.
        BeanUser toUser = reply.getReplyUser();
        if (toUser != null) {
            ssbReply.append("回复");
            SpannableString replyUser = buildUserNicknameSpan(toUser);
            ssbReply.append(replyUser);
        }

        ssbReply.append(": ");
        SpannableString replyContentSpan = buildContentSpan(reply);
        ssbReply.append(replyContentSpan);

        List<ImageItem> images = reply.getImages();
        // Only the first image gets a link.
        if (!images.isEmpty()) {
            String imgUrl = images.get(0).getImgUrl();
            ssbReply.append(buildImageSpan(imgUrl));
        }

        replyView.setText(ssbReply);
        replyView.setMaxLines(3);
        replyView.setEllipsize(TextUtils.TruncateAt.END);
        return replyView;
    }

    public final void addMoreRepliesButton(BeanComment comment) {
        TextView moreRepliesButton = new TextView(getContext());
        moreRepliesButton.setBackgroundResource(R.drawable.selector_shape_white_radius_stroke);
        moreRepliesButton.setTextColor(gray50);
        moreRepliesButton.setTextSize(14);
        moreRepliesButton.setPadding(0, verticalPadding, 0, verticalPadding);
        moreRepliesButton.setGravity(Gravity.CENTER);
        moreRepliesButton.setText("全部" + comment.getReplyCount() + "条回复");
        // After a tap is accepted, further taps within 500 ms are ignored, so a double tap opens
        // the reply page once.
        RxView.clicks(moreRepliesButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // classId decides which start overload is used.
                        if (TextUtils.isEmpty(classId)) {
                            CommentRepliesActivity.start(activity, comment);
                        } else {
                            CommentRepliesActivity.start(activity, comment, classId);
                        }
                    }
                });
        addView(moreRepliesButton);
    }

    public final void initView() {
        // Must come before setBackgroundColor, since gray245 is zero until the binding fills it.
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(gray245);
        // 6dp and 8dp in pixels; horizontalPadding also serves as the vertical gap between rows.
        verticalPadding = DensityUtil.dp2px(6);
        horizontalPadding = DensityUtil.dp2px(8);
    }

    /**
     * 点击整个评论，跳转评论详情页
     */
    public final SpannableString buildContentSpan(final BeanComment comment) {
        String content = comment.getContent();
        // TextFormatter turns the raw text into a spannable, and the whole of it then becomes one
        // click target.
        SpannableString ss = TextFormatter.formatContent(activity, content);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger2.log(TAG, "getSpannableContent -> onClick");
                // Opens the parent comment held in the field, not the reply passed in, which
                // shadows it.
                CommentRepliesActivity.start(activity, IndentChildView.this.comment);
            }

            // Left empty, so the content keeps the view's text colour and gets no link colour or
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 点击图片，进入图片查看器
     */
    public final SpannableString buildImageSpan(final String imageUrl) {
        // The spaces around the label are part of the clickable text.
        SpannableString ss = new SpannableString(" 查看图片 ");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger2.log(TAG, "getSpannableImage -> onClick");
                PhotoViewerActivity.start(activity, null, imageUrl);
            }

            // Only the colour is set, so the label shows in colorPrimary without an underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorPrimary);
            }
        }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public final SpannableString buildUserNicknameSpan(final BeanUser user) {
        // A missing user or empty nickname becomes one space, so the span is never zero-length and
        // there is still something to click.
        if (user == null) return new SpannableString(" ");
        String nickname = user.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = " ";
        }
        SpannableString ss = new SpannableString(nickname);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the parent comment's reply page, the same target as the content span.
                CommentRepliesActivity.start(activity, comment);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colour and style come from TextFormatter per user, in place of the default link
                // look.
                TextFormatter.applyUserNameStyle(getResources(), user, ds);
            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public final SpannableString buildCommentNicknameSpan(final BeanComment comment) {
        // Works like buildUserNicknameSpan but takes the user from the given reply.
        final BeanUser user = comment.getUser();
        if (user == null) return new SpannableString(" ");
        String nickname = user.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = " ";
        }
        SpannableString ss = new SpannableString(nickname);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The parameter comment shadows the field, so the outer instance is named to open
                // the parent comment.
                CommentRepliesActivity.start(activity, IndentChildView.this.comment);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                TextFormatter.applyUserNameStyle(getResources(), user, ds);
            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
