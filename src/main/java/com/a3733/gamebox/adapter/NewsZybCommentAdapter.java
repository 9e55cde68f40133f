/*
 * Lists comments on a news article, showing the commenter's nickname and avatar, the comment text,
 * its formatted publish time and its praise count. onCreate inflates the comment row into a
 * NewsZybHolder, and bind fills it from the item at a position. Nickname, avatar and text come
 * from the nested data object, while publish time and praise come from the outer item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanZybNewsComment;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class NewsZybCommentAdapter extends HMBaseAdapter<JBeanZybNewsComment.DataBeanX> {

    public NewsZybCommentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NewsZybHolder(inflateItem(parent, R.layout.item_zyb_news_comments));
    }

    public class NewsZybHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvPraise)
        TextView tvPraise;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public NewsZybHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item or null nested data ends bind before any view is touched, so the row
            // keeps what it showed before.
            JBeanZybNewsComment.DataBeanX dataBean = getItem(position);
            if (dataBean == null)
                return;
            JBeanZybNewsComment.DataBeanX.DataBean data = dataBean.getData();
            if (data == null)
                return;
            String userName = data.getUserName();
            String avatarUrl = data.getAvatarUrl();
            // The publish time is formatted with the same pattern the news list uses for its
            // recommend time.
            long createdAt = dataBean.getPublishTime();
            // The praise count is also read from the outer item.
            tvPraise.setText(String.valueOf(dataBean.getGoodCount()));
            String createdTime = CountdownUtil.formatTime(createdAt, CountdownUtil.TIME_FORMAT);
            String content = data.getContent();

            tvUserNickname.setText(userName);
            tvContent.setText(content);

            // When the avatar URL is empty, nothing is loaded and the avatar view is left as it
            // was, with no placeholder reset.
            if (!isTextEmpty(avatarUrl)) {
                ImageLoader.loadImage(activity, avatarUrl, ivUserAvatar, 50.0F, R.drawable.shape_place_holder);
            }
            tvCreatedAt.setText(createdTime);

        }
    }
}
