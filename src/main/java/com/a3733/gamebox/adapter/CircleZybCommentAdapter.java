/*
 * Builds the rows of a circle post's comment detail list: one header row for the post, then either
 * an empty placeholder or one row per comment. addItems rebuilds the item list with synthetic
 * placeholder beans, and their view type picks the holder in onCreate. The circle set by setData
 * is read by the header when it binds. Comment and empty rows read and write the sort state kept
 * in CircleZybCommentsDetailActivity (comment type and time order), so the activity owns the
 * filter choices. The adapter field timeDrawable is shared by every row's time toggle.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;

public class CircleZybCommentAdapter extends HMBaseAdapter<JBeanZybCircleComment.DataBeanX> {

    /**
     * The post shown in the header row. It stays null until setData; while null, the header binds
     * nothing.
     */
    public JBeanZybCircle.DataBeanX circle;
    /**
     * Last icon chosen by a time toggle. It is shared across all rows and stays null until a click
     * hits case 2 or 3.
     */
    public Drawable timeDrawable;
    /**
     * True when the last addItems got a null or empty list. Comment and empty rows then hide the
     * time toggle.
     */
    public boolean empty;
    /**
     * The same object passed to super. Rows use it for sort state, resources and image loading.
     */
    public CircleZybCommentsDetailActivity detailActivity;
    /**
     * Types 1 and 2 are reserved for the placeholder beans. Any other type carried by a comment
     * bean falls through to the comment row in onCreate.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_EMPTY = 2;


    public CircleZybCommentAdapter(CircleZybCommentsDetailActivity activity) {
        super(activity);
        detailActivity = activity;
    }

    /**
     * Replaces all items. A header placeholder always sits at index 0, then an empty placeholder
     * only if apps is null or empty, then apps in order. For example, three comments give four
     * items (header at 0, comments at 1 to 3), and an empty list gives two (header, empty row).
     * Comment beans must carry a view type other than 1 or 2, or onCreate builds the wrong holder
     * for them.
     */
    public void addItems(List<JBeanZybCircleComment.DataBeanX> apps) {
        items.clear();
        JBeanZybCircleComment.DataBeanX head = new JBeanZybCircleComment.DataBeanX();
        head.setViewType(CircleZybCommentAdapter.VIEW_TYPE_HEADER);
        items.add(head);
        if (apps == null || apps.isEmpty()) {
            JBeanZybCircleComment.DataBeanX bean = new JBeanZybCircleComment.DataBeanX();
            bean.setViewType(CircleZybCommentAdapter.VIEW_TYPE_EMPTY);
            items.add(bean);
        }
        // Set after the placeholders, from the same null-or-empty test, so the flag always matches
        // whether an empty row exists.
        empty = apps == null || apps.isEmpty();
        if (apps != null) {
            items.addAll(apps);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the post and does not refresh. The header reads circle when it is bound, so the
     * value shows on the next refresh, such as addItems.
     */
    public void setData(JBeanZybCircle.DataBeanX circle) {
        this.circle = circle;
    }

    @Override
    public int getItemViewType(int position, JBeanZybCircleComment.DataBeanX bean) {
        // position is ignored. The type comes from the bean, which is how the placeholders added
        // in addItems select their holders.
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        // Each holder binds its own views by id, so each layout here must contain every id that
        // holder's fields expect.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                holder = new HeadsHolder(inflateItem(parent, R.layout.item_circle));
                break;
            case VIEW_TYPE_EMPTY:
                holder = new EmptyHolder(inflateItem(parent, R.layout.item_zyb_circle_comment_empty));
                break;
            default:
                holder = new CicleHolder(inflateItem(parent, R.layout.item_zyb_circle_comment));
                break;
        }
        return holder;
    }

    /**
     * 所有评论中的帖子头部
     */
    public class HeadsHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUser)
        ImageView ivUser;

        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.tvContent)
        EmojiTextView tvContent;

        @BindView(R.id.nineView)
        NineView nineView;

        @BindView(R.id.tvGoodCount)
        TextView tvGoodCount;

        @BindView(R.id.tvCommentCount)
        TextView tvCommentCount;

        public HeadsHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class. It must run
            // before bind touches any of them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Does nothing if circle or its data is null, leaving whatever the views showed
            // before. position is unused, because the header always shows circle.
            if (circle != null){
                JBeanZybCircle.DataBeanX.DataBean dataBeans;
                String userName;
                String circleAvatarUrl;
                String content;
                long publishTime;
                int praiseCount;//点赞总数量
                int commentCount;//评论总数

                dataBeans = circle.getData();
                if (dataBeans != null) {
                    userName = dataBeans.getUserName();
                    circleAvatarUrl = dataBeans.getAvatarUrl();//用户头像地址
                    content = dataBeans.getContent();//帖子内容
                    publishTime = dataBeans.getPublishTime();//发布时间
                    praiseCount = dataBeans.getGoodCount();//点赞总数量
                    commentCount = dataBeans.getCommentCount();//评论总数
                    String time = CountdownUtil.getTimeType(publishTime, CountdownUtil.TIME_PATTERN);
                    tvUserNickname.setText(userName);
                    tvTime.setText(time);
                    // An empty url skips loading and leaves ivUser as it is. Otherwise the avatar
                    // is loaded rounded, with the placeholder drawable shown while it loads.
                    if (!isTextEmpty(circleAvatarUrl)) {
                        ImageLoader.loadRounded(detailActivity, circleAvatarUrl, ivUser, 50.0F, R.drawable.shape_place_holder);
                    }
                    tvContent.setText(content);
                    tvGoodCount.setText(String.valueOf(praiseCount));
                    tvCommentCount.setText(String.valueOf(commentCount));

                    // Null resources are skipped. Each kept resource becomes an ImageItem with its
                    // full and thumbnail urls. The NineView gets a new adapter on every bind, with
                    // an empty list when there are no resources.
                    List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> resourceList = dataBeans.getResourceList();
                    ArrayList<ImageItem> list = new ArrayList<>();
                    if (resourceList != null) {
                        for (JBeanZybCircle.DataBeanX.DataBean.ResourceListBean resource : resourceList) {
                            if (resource != null) {
                                ImageItem item = new ImageItem();
                                String url = resource.getImageUrl();
                                String thumbnailUrl = resource.getThumbnailImageUrl();
                                item.setImgUrl(url);
                                item.setThumbUrl(thumbnailUrl);
                                list.add(item);
                            }
                        }
                    }
                    nineView.setAdapter(new NineImageAdapter(detailActivity, list));
                }
            }

        }
    }

    /**
     * 所有评论中的头部的下面的内容
     */
    public class CicleHolder extends HMBaseViewHolder {

        @BindView(R.id.rbAllComments)
        RadioButton rbAllComments;

        @BindView(R.id.rbLZComments)
        RadioButton rbLZComments;

        @BindView(R.id.rgType)
        RadioGroup rgType;

        @BindView(R.id.tvTimeChoose)
        TextView tvTimeChoose;

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;

        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;

        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;

        @BindView(R.id.tvPraise)
        TextView tvPraise;

        @BindView(R.id.tvContent)
        EmojiTextView tvContent;

        @BindView(R.id.nineView)
        NineView nineView;

        @BindView(R.id.rlTitle)
        RelativeLayout rlTitle;




        public CicleHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields before bind reads them.
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(int position) {
            // Compares position with the value 1. The header sits at 0, so when comments exist the
            // first one is at position 1; only that row shows the title bar with the filters, and
            // later rows hide it.
            rlTitle.setVisibility(position == VIEW_TYPE_HEADER ? View.VISIBLE : View.GONE) ;
            // getmCommentType must not return null, because equals is called on it. A value other
            // than the two known ones leaves both buttons as they were.
            String select = detailActivity.getmCommentType();
            if (select.equals("type_comment_all")) {
                rbAllComments.setChecked(true);
            } else if (select.equals("type_comment_lz")) {
                rbLZComments.setChecked(true);
            }
            // Hides the time toggle when the last addItems had no comments.
            tvTimeChoose.setVisibility(empty? View.GONE : View.VISIBLE);
            JBeanZybCircleComment.DataBeanX bean = getItem(position);
            if (bean != null){
                JBeanZybCircleComment.DataBeanX.DataBean data = bean.getData();
                if (data != null){
                    String userName = data.getUserName();
                    String avatarUrl = data.getAvatarUrl(); //用户头像地址
                    String content = data.getContent(); //评论的内容
                    long publishTime = data.getPublishTime(); //发布评论的时间
                    List<JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean> comments = data.getComments();//评论列表
                    //设置界面参数
                    tvUserNickname.setText(userName);
                    // An empty avatar url skips loading and leaves ivUserAvatar unchanged.
                    if (!isTextEmpty(avatarUrl)) {
                        ImageLoader.loadRounded(detailActivity, avatarUrl, ivUserAvatar, 50.0F, R.drawable.shape_place_holder);
                    }
                    tvContent.setText(content);
                    String time = CountdownUtil.getTimeType(publishTime,CountdownUtil.TIME_PATTERN);
                    tvCreatedAt.setText(time);

                    if (comments != null) {
                        for (JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean commentItem : comments) {
                            if (commentItem != null) {
                                String commentName = commentItem.getUserUame();
                                String commentContent = commentItem.getContent();

                            }
                        }
                    }
                }
            }
            // Each bind sets new listeners in place of the previous ones. A check sends the chosen
            // type back to the activity; an uncheck does nothing.
            rbAllComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        detailActivity.setDataCommentType("type_comment_all");
                    }
                }
            });
            rbLZComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        detailActivity.setDataCommentType("type_comment_lz");
                    }
                }
            });
            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap flips the order once.
            RxView.clicks(tvTimeChoose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Toggles between the two time orders: 2 becomes 3 with the earliest
                            // icon and text, and 3 becomes 2 with the newest ones. Type 1 changes
                            // nothing, and the lines after the switch then reapply whatever
                            // timeDrawable already holds, which may be null.
                            int type = detailActivity.getmCommentTime();
                            switch (type) {
                                case 1:
                                    break;
                                case 2:
                                    detailActivity.setDataCommentTime(3);
                                    timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_start);
                                    tvTimeChoose.setText(R.string.earliest);
                                    break;
                                case 3:
                                    detailActivity.setDataCommentTime(2);
                                    timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_new);
                                    tvTimeChoose.setText(R.string.newest);
                                    break;
                            }
                            // Puts the icon at the start of the text, with 5 pixels of padding
                            // between them.
                            tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(timeDrawable, null, null, null);
                            tvTimeChoose.setCompoundDrawablePadding(5);
                        }
                    });
        }
    }

    /**
     * 无评论的内容
     */
    public class EmptyHolder extends HMBaseViewHolder {
        @BindView(R.id.rbAllComments)
        RadioButton rbAllComments;

        @BindView(R.id.rbLZComments)
        RadioButton rbLZComments;

        @BindView(R.id.rgType)
        RadioGroup rgType;

        @BindView(R.id.tvTimeChoose)
        TextView tvTimeChoose;

        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // As in the comment row, a null comment type fails at equals, and unknown values leave
            // the buttons unchanged.
            String select = detailActivity.getmCommentType();
            if (select.equals("type_comment_all")) {
                rbAllComments.setChecked(true);
            } else if (select.equals("type_comment_lz")) {
                rbLZComments.setChecked(true);
            }
            // This row is built from the placeholder that addItems adds only when apps is null or
            // empty, and empty is set from the same test, so here the time toggle is hidden.
            tvTimeChoose.setVisibility(empty? View.GONE : View.VISIBLE);
            // Checking a button writes the type back to the activity; the listener from the
            // previous bind is replaced.
            rbAllComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        detailActivity.setDataCommentType("type_comment_all");
                    }
                }
            });
            rbLZComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        detailActivity.setDataCommentType("type_comment_lz");
                    }
                }
            });
            // Clicks pass through only once per 500 ms window before the time order is switched.
            RxView.clicks(tvTimeChoose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Uses the same toggle as the comment row: 2 and 3 swap with matching
                            // icon and text, and 1 leaves the text alone.
                            int type = detailActivity.getmCommentTime();
                            switch (type) {
                                case 1:
                                    break;
                                case 2:
                                    detailActivity.setDataCommentTime(3);
                                    timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_start);
                                    tvTimeChoose.setText(R.string.earliest);
                                    break;
                                case 3:
                                    detailActivity.setDataCommentTime(2);
                                    timeDrawable = detailActivity.getResources().getDrawable(R.mipmap.zyb_circle_comment_new);
                                    tvTimeChoose.setText(R.string.newest);
                                    break;
                            }
                            // Reapplies the shared timeDrawable at the start of the text, with 5
                            // pixels of padding.
                            tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(timeDrawable, null, null, null);
                            tvTimeChoose.setCompoundDrawablePadding(5);
                        }
                    });
        }
    }

}
