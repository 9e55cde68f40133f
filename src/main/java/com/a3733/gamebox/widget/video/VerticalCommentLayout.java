/*
 * Shows a comment's replies as a vertical stack of inflated rows, followed by one trailing "more"
 * row that either loads more replies or collapses them. addCommentsWithLimit does the building: it
 * fills the first rows from the list, binds existing children in place and adds rows where none
 * exist. It then places the "more" row directly after the last reply row. Removed rows are handed
 * to viewPool through the hierarchy listener registered in init. addComments relies on that
 * trailing row always being the last child, so it strips it before appending. Clicks go to the two
 * listener interfaces, and each callback carries the stored position.
 */
package com.a3733.gamebox.widget.video;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ObjectPool;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.CommentLongClickHandler;
import lu.torrarix.foza.SleepyFox.UserStorage;
import com.blankj.utilcode.util.SpanUtils;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.TextFormatter;

public class VerticalCommentLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    /**
     * The list most recently passed in; getItemLayoutParams only adds top margins once this is
     * non-null.
     */
    public List<BeanComment> comments;
    /**
     * Filled by onChildViewRemoved whenever a child leaves this layout, and drained by
     * addCommentsWithLimit when it needs a row beyond the current children.
     */
    public ObjectPool<View> viewPool;
    /**
     * Compared against the number of rows shown to decide whether the trailing row offers "查看更多"
     * or "收起".
     */
    public int totalCount = 0;

    /**
     * Row-level callbacks; position is the value stored by setPosition, not the row index.
     */
    public interface CommentItemClickListener {
        void onItemClick(View view, BeanComment bean, int position);

        void onLikeClick(View view, BeanComment bean, int position);
    }

    /**
     * Callbacks for the trailing row; onViewMoreClick also gets the row's progress bar view.
     */
    public interface CommentMoreClickListener {
        void onViewMoreClick(View view, View progressBar, int position);  // 查看更多

        void onCollapseClick(View view, int position); // 收起
    }

    public CommentItemClickListener itemClickListener;
    public CommentMoreClickListener moreClickListener;
    /**
     * Passed unchanged to every listener callback, so each host row must call setPosition before
     * clicks arrive.
     */
    public int position;
    public int childPosition;

    public LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Pixel size of 2dp, truncated to int; for example, at density 3 it is 6.
     */
    public int itemMargin;
    public VerticalCommentLayout(Context context) {
        super(context);
        init();
    }

    public VerticalCommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalCommentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor; the listener set here is what routes removed children into
     * viewPool.
     */
    public final void init() {
        setOrientation(VERTICAL);
        itemMargin = (int) dp2px(2);

        viewPool = new ObjectPool<>();

        setOnHierarchyChangeListener(this);
    }

    /**
     * Only appends to a layout that already has rows; with no children it just stores the list and
     * returns.
     */
    public void addComments(List<BeanComment> comments) {
        if (comments == null) {
            return;
        }
        this.comments = comments;

        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }

        // 删除最后一个子视图，即更多子视图
        if (childCount > 0) {
            // Drops the trailing "more" row so that the reply rows are the first children when
            // addCommentsWithLimit rebinds them.
            removeViewsInLayout(childCount - 1, 1);
        }

        // Shows every comment in the list with replyCount 0, so the trailing row reads "查看更多" or
        // "收起" rather than a reply count.
        addCommentsWithLimit(comments, comments.size(), true, 0);
    }

    /**
     * Builds one line of "name [回复 name]：content", with each part in its own color, plus an
     * optional customer-service link.
     */
    public void setTextView(BeanComment itemBean, TextView tvContent) {
        // 内容
        SpannableStringBuilder spUser = new SpannableStringBuilder();
        SpannableStringBuilder spKefu = new SpannableStringBuilder();

        // Name color is picked per user by TextFormatter; the reply target gets its own color the
        // same way.
        int color = TextFormatter.getNameColor(getResources(), itemBean.getUser());
        spUser.append(colorText(itemBean.getUser().getNickname(), color));

        if (itemBean.getReplyUser() != null) {
            spUser.append(" 回复 ");
            spUser.append(colorText(itemBean.getReplyUser().getNickname(), TextFormatter.getNameColor(getResources(), itemBean.getReplyUser())));
        }

        spUser.append(colorText("：", getResources().getColor(R.color.color_FE6600)));
        // The parsed content is flattened with toString, so only the plain text is kept and the
        // whole line takes the user's content color.
        spUser.append(colorText(TextFormatter.parseContent((Activity) getContext(), itemBean.getContent()).toString(), TextFormatter.getContentColor((Activity) getContext(), itemBean.getUser())));

        // 检测是否是客服评论
        if (itemBean.getKefuType() != 0) { // 内容后面显示客服
            // spKefu stays empty when kefuType is 0, so the click span below then covers no text.
            spKefu.append(getContext().getString(R.string.click_to_contact_customer_service));
        }

        // SpanUtils applies the 11dp size and the click span to the segment appended last, so only
        // the customer-service text is clickable and recolored.
        SpanUtils.with(tvContent)
                .append(spUser)
                .append(spKefu)
                .setFontSize(11, true)
                .setClickSpan(getResources().getColor(R.color.color_199CD5), true, createKefuClickListener(itemBean))
                .create();
    }

    /**
     * Inserts a freshly built and bound row at itemViewIndex using the shared layout params.
     */
    public final void reuseItemView(View itemView, BeanComment item, int itemViewIndex) {
        addViewInLayout(
                createItemView(item, itemViewIndex),
                itemViewIndex,
                getItemLayoutParams(itemViewIndex),
                true);
    }

    /**
     * Binds the text row: a tap forwards to itemClickListener, and a long press opens the
     * comment's long-click handling.
     */
    public final void bindItem(View itemView, BeanComment item) {
        RelativeLayout rlGroup = itemView.findViewById(R.id.rl_group);
        EmojiTextView tvContent = itemView.findViewById(R.id.tv_content);
        setTextView(item, tvContent);

        rlGroup.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, item, position);
            }
        });

        rlGroup.setOnLongClickListener(v -> {
            CommentLongClickHandler.handle((Activity) getContext(), item);
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    /**
     * Fuller row binding with avatar, badges, time, reply target and a like button, for layouts
     * that contain all these ids.
     */
    @Deprecated
    public final void bindItemWithLike(View itemView, BeanComment item) {
        RelativeLayout rlGroup = itemView.findViewById(R.id.rl_group);
        LinearLayout llLike = itemView.findViewById(R.id.ll_like);
        ImageView ivLike = itemView.findViewById(R.id.iv_like);
        TextView tvLikeCount = itemView.findViewById(R.id.tv_like_count);
        EmojiTextView tvContent = itemView.findViewById(R.id.tv_content);
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        ImageView ivHeader = itemView.findViewById(R.id.iv_header);
        TextView tvUserName = itemView.findViewById(R.id.tv_user_name);
        View ivSvip = itemView.findViewById(R.id.ivSvip);
        ExpIcon expIcon = itemView.findViewById(R.id.expIcon);
        RichIcon richIcon = itemView.findViewById(R.id.richIcon);

        View llReply = itemView.findViewById(R.id.llReply); // 回复
        View ivReply = itemView.findViewById(R.id.ivReply); // 回复
        ImageView ivHeaderReply = itemView.findViewById(R.id.ivHeaderReply);
        TextView tvReplyUserName = itemView.findViewById(R.id.tvReplyUserName);
        View ivSvipReply = itemView.findViewById(R.id.ivSvipReply);
        ExpIcon expIconReply = itemView.findViewById(R.id.expIconReply);
        RichIcon richIconReply = itemView.findViewById(R.id.richIconReply);

        // An isLike of 0 shows the off icon; any other value shows the on icon.
        ivLike.setImageResource(item.getIsLike() == 0 ?
                R.mipmap.ic_comment_like_off :
                R.mipmap.ic_comment_like_on);
        tvLikeCount.setText(String.valueOf(item.getSupportCount()));
        // A count of 0 or below hides the label instead of showing "0".
        tvLikeCount.setVisibility(item.getSupportCount() <= 0 ? View.GONE : View.VISIBLE);
        tvTime.setText(CountdownUtil.formatTimeAgo(getContext(), item.getCreateTime()));

        TextFormatter.bindCommentUser((Activity) getContext(), item, ivHeader, tvUserName, ivSvip, expIcon, richIcon);
        // The reply header appears only when there is a reply target; otherwise both reply views
        // are hidden.
        if (item.getReplyUser() == null) {
            llReply.setVisibility(GONE);
            ivReply.setVisibility(GONE);
        } else {
            llReply.setVisibility(VISIBLE);
            ivReply.setVisibility(VISIBLE);
            TextFormatter.bindUser((Activity) getContext(), item.getReplyUser(), ivHeaderReply, tvReplyUserName, ivSvipReply, expIconReply, richIconReply);
        }
        tvContent.setText(TextFormatter.parseContent((Activity) getContext(), item.getContent()));
        TextFormatter.applyContentStyle((Activity) getContext(), item.getUser(), tvContent);

        rlGroup.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, item, position);
            }
        });

        rlGroup.setOnLongClickListener(v -> {
            CommentLongClickHandler.handle((Activity) getContext(), item);
            return true;
        });

        llLike.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onLikeClick(v, item, position);
            }
        });
    }

    /**
     * Login comes first: a logged-out tap opens login for result and stops there. kefuType 1 then
     * opens the service center, 2 opens a web page, and other values do nothing.
     */
    public final View.OnClickListener createKefuClickListener(BeanComment itemBean) {
        return new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult((Activity) getContext());
                    return;
                }

                if (itemBean.getKefuType() == 1) {
                    ServiceCenterActivity.start(getContext());
                } else if (itemBean.getKefuType() == 2) {
                    UserStorage.openWebPage(getContext(), "https://www.portal.example/", "评论页");
                }
            }
        };
    }

    /**
     * Creates one LayoutParams on first use and returns that same object for every index. Beyond
     * index 0 its top margin becomes itemMargin × 1.2; for example, 6 px gives 7 after truncation.
     */
    public final LinearLayout.LayoutParams getItemLayoutParams(int viewIndex) {
        if (itemLayoutParams == null) {
            itemLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
        }
        if (comments != null && viewIndex > 0) { // 除正常子视图外，最后的是更多子视图，viewIndex大于0的都加margin
            itemLayoutParams.topMargin = (int) (itemMargin * 1.2f);
        }
        return itemLayoutParams;
    }

    public final View createItemView(BeanComment item, int index) {
        return inflateItemView(item, index);
    }

    public final View inflateItemView(BeanComment item, int index) {
        // Inflated with a null parent; the row gets its layout params when it is added to this
        // layout.
        View itemView = View.inflate(getContext(), R.layout.item_comment_video_child_new, null);
        bindItem(itemView, item);
        return itemView;
    }

    /**
     * Colors the whole string through a CharacterStyle that sets the paint color, with exclusive
     * bounds so text inserted at either edge is not colored.
     */
    public final SpannableString colorText(String text, int color) {
        SpannableString spannableString = new SpannableString(text);
        CharacterStyle colorSpan = new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setColor(color); // 设置前景色
            }
        };
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Binds new data onto a row already in place; the index is not used.
     */
    public final void rebindItemView(View itemView, BeanComment item, int itemViewIndex) {
        bindItem(itemView, item);
    }

    // more: 是否在已有子视图上追加
    public void addCommentsWithLimit(List<BeanComment> comments, int count, boolean more, int replyCount) {
        // When more is false, every child is removed (and pooled) first; when true, existing
        // children at the low indices are rebound in place.
        if (comments == null) {
            return;
        }
        this.comments = comments;

        // Read before any removal, so after a full clear getChildAt returns null for every index
        // and each row gets a new view.
        int childCount = getChildCount();
        if (!more) { // 不是添加更多评论则删除所有子视图
            if (childCount > 0) {
                removeViewsInLayout(0, childCount);
            }
        }

        // Clamps count to the list size; for example, count 3 with 2 replies shows 2 rows.
        if (count > comments.size()) {  // 当回复的评论数是3，但是接口返回评论回复是2时，需要处理
            count = comments.size(); // 否则下面的comments.get(index)会数组越界
        }

        // Example: with 2 rows left after addComments dropped the trailing row and 5 comments,
        // indices 0–1 are rebound and rows 2–4 are added.
        for (int index = 0; index < count; index++) {
            boolean canRebind = index < childCount;
            View childView = canRebind ? getChildAt(index) : null;
            BeanComment item = comments.get(index);
            // Needing a row beyond the existing children, this tries the pool first and inflates
            // only when the pool returns null.
            if (childView == null) { // 说明子视图不存在了，添加item，先在复用池中找，若复用池为空，才创建
                View poolView = viewPool.acquire();
                if (poolView == null) {
                    addViewInLayout(
                            createItemView(item, index),
                            index,
                            getItemLayoutParams(index),
                            true);
                } else { // 复用池存在，则复用
                    reuseItemView(poolView, item, index);
                }
            } else { // 重新bind新值
                rebindItemView(childView, item, index);
            }
        }

        // 增加更多视图
        if (comments.size() > 0) {
            // Placed at index count, right after the reply rows; with totalCount 10 and count 3 it
            // offers loading more. An empty list adds no trailing row.
            addMoreItem(totalCount > count, count, replyCount);
        }

        // The *InLayout add and remove calls skip the usual relayout request, so one is requested
        // once here.
        requestLayout(); // 重新布局和绘制了
    }

    /**
     * Adds the trailing row at index, which callers pass as the number of reply rows shown.
     */
    public void addMoreItem(boolean canLoadMore, int index, int replyCount) { // 可以查看更多
        addViewInLayout(
                createMoreView(canLoadMore, replyCount),
                index,
                getItemLayoutParams(index),
                true);
    }

    public final View createMoreView(boolean canLoadMore, int replyCount) { // 显示点击查看更多还是点击收起
        View itemView = View.inflate(getContext(), R.layout.item_comment_video_child_more, null);
        LinearLayout llGroup = itemView.findViewById(R.id.ll_group);
        View progressBar = itemView.findViewById(R.id.progressBar);
        // The load-more path blocks repeat taps within 1000 ms, because a request is under way and
        // the progress bar is passed to the callback.
        if (canLoadMore) {
            llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreClickListener != null) {
                        if (ClickGuard.isFastClick(1000L)) {
                            return;
                        }
                        moreClickListener.onViewMoreClick(v, progressBar, position);
                    }
                }
            });
        } else {
            llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreClickListener != null) {
                        if (ClickGuard.isFastClick()) {
                            return;
                        }
                        moreClickListener.onCollapseClick(v, position);
                    }
                }
            });
        }

        itemView.findViewById(R.id.iv_more).setBackgroundResource(canLoadMore ?
                R.mipmap.ic_triangle :
                R.mipmap.ic_triangle_off);
        TextView tvMore = itemView.findViewById(R.id.tv_more);
        // A positive replyCount overrides the label with the total reply count in orange, whatever
        // canLoadMore is; only the arrow icon still follows canLoadMore.
        if (replyCount > 0) { // 查看多少条回复
            tvMore.setText("共" + replyCount + "条回复");
            tvMore.setTextColor(0xfffe6600);
        } else {
            tvMore.setText(canLoadMore ? "查看更多" : "收起");
            tvMore.setTextColor(canLoadMore ? 0xfffe6600 : 0xff9a9a9a);
        }
        return itemView;
    }

    /**
     * Converts dp to pixels with the display's density; for example, 2dp at density 3 gives 6.0.
     */
    public float dp2px(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Any child that leaves, whether a reply row or the trailing row, goes into the pool.
        viewPool.release(child); // 在删除的时候，添加到复用池
    }

    /**
     * Stores the host position used in callbacks; childPosition is only kept for getChildPosition.
     */
    public void setPosition(int position, int childPosition) {
        this.position = position;
        this.childPosition = childPosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setOnCommentItemClickListener(CommentItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnCommentItemMoreClickListener(CommentMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
