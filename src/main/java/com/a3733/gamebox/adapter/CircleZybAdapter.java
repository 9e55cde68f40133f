/*
 * Renders circle posts as rows and opens the post's comment detail screen on tap. Each row shows
 * the author's avatar and name, publish time, text, an image grid, and good and comment counts.
 * Each bind reads one item and its nested data object, then formats the timestamp and fills the
 * text views. It turns the post's resource list into image items for the grid and subscribes a
 * throttled click handler.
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
import com.a3733.gamebox.bean.JBeanZybCircle;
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

public class CircleZybAdapter extends HMBaseAdapter<JBeanZybCircle.DataBeanX> {

    public CircleZybAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CircleHolder(inflateItem(parent, R.layout.item_circle));
    }

    public class CircleHolder extends HMBaseViewHolder {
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

        public CircleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanZybCircle.DataBeanX item = getItem(position);
            // A null item or null nested data returns early, leaving a recycled row showing
            // whatever it was last bound with.
            if (item == null) {
                return;
            }

            String content;
            String userName;
            String avatarUrl;
            long publishTime;
            int goodCount;
            int commentCount;
            JBeanZybCircle.DataBeanX.DataBean data = item.getData();
            if (data == null) {
                return;
            }

            userName = data.getUserName();
            avatarUrl = data.getAvatarUrl();
            content = data.getContent();
            publishTime = data.getPublishTime();
            goodCount = data.getGoodCount();
            commentCount = data.getCommentCount();

            String date = CountdownUtil.formatTime(publishTime, CountdownUtil.DATE_PATTERN);

            tvUserNickname.setText(userName);
            tvTime.setText(date);

            // With an empty avatar URL no image is loaded and the avatar view shows the placeholder.
            if (!isEmptyText(avatarUrl)) {
                ImageLoader.loadRoundImage(activity, avatarUrl, ivUser, 50.0F, R.drawable.shape_place_holder);
            } else {
                // Setting the placeholder explicitly keeps a recycled row from showing the
                // previous post's avatar.
                ivUser.setImageResource(R.drawable.shape_place_holder);
            }

            tvContent.setText(content);
            // Counts go through String.valueOf because setText with an int would be taken as a
            // string resource id.
            tvGoodCount.setText(String.valueOf(goodCount));
            tvCommentCount.setText(String.valueOf(commentCount));

            List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> resourceList
                    = data.getResourceList();
            // Replacing a null list with an empty one lets the visibility check and the loop below
            // run without further null checks.
            if (resourceList == null) {
                resourceList = new ArrayList<>();
            }
            // A null or empty resource list hides the image grid.
            nineView.setVisibility(resourceList.size() == 0 ? View.GONE : View.VISIBLE);
            ArrayList<ImageItem> images = new ArrayList<>();
            for (JBeanZybCircle.DataBeanX.DataBean.ResourceListBean resource : resourceList) {
                // Null entries are skipped, so the grid can hold fewer images than the list has
                // entries; three resources with one null give two images.
                if (resource == null) {
                    continue;
                }

                ImageItem imageItem = new ImageItem();
                String imgUrl = resource.getImageUrl();
                String thumbUrl = resource.getThumbnailImageUrl();
                // Each grid item keeps both the full image URL and the thumbnail URL as given;
                // neither is checked for null or emptiness.
                imageItem.setImgUrl(imgUrl);
                imageItem.setThumbUrl(thumbUrl);
                images.add(imageItem);
            }
            // A new adapter is set on every bind, even when the list is empty and the grid hidden,
            // so a recycled grid never keeps the previous post's images.
            nineView.setAdapter(new NineImageAdapter(activity, images));

            // Ignore repeated taps within 500 ms
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The whole item, not just its nested data, is handed to the detail
                            // screen.
                            CircleZybCommentsDetailActivity.start(activity, item);
                        }
                    });
        }
    }
}
