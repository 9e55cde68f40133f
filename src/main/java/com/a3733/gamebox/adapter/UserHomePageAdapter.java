/*
 * Feeds a user's home page list: an optional header with the user's avatar and follow and fan
 * counts, then rows of posts with text, time and a first image. getItemViewType gives the header
 * type to a post whose id is 0 while a home-page bean has been supplied through
 * setBeanUserHomePage. onCreate inflates the matching layout and the holder's bind fills it. The
 * header reads its content from the shared userHomePage field, not from the list item. Taps on the
 * header buttons and on post rows open other screens, throttled to one per 500 ms.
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
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.FansListActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TextFormatter;

public class UserHomePageAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    /**
     * Any other type from the base class makes onCreate build a post row.
     */
    public static final int TYPE_HEADER = 1;

    /**
     * Source of all header content; while it is null, an item with id 0 is shown as an ordinary
     * post row.
     */
    public JBeanUserHomePage userHomePage;
    @Override
    public int getItemViewType(int position, JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        // Example: items with ids 0, 15, 16 and a loaded home page give header, post, post; with
        // userHomePage null all three fall through to the base type.
        if (item.getId() == 0 && userHomePage != null)
            return TYPE_HEADER;
        return super.getItemViewType(position, item);
    }

    public UserHomePageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if(viewType == TYPE_HEADER) {
            return new HeaderHolder(inflateItem(parent, R.layout.item_user_home_page_header));
        }else {
            return new ViewHolder(inflateItem(parent, R.layout.item_user_home_page_dynamic));
        }
    }

    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvFollowNum)
        TextView tvFollowNum;
        @BindView(R.id.btnFollow)
        LinearLayout btnFollow;
        @BindView(R.id.tvFansNum)
        TextView tvFansNum;
        @BindView(R.id.btnFans)
        LinearLayout btnFans;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // userHomePage was non-null when this row got the header type. An empty avatar skips
            // loading and leaves whatever image the view already holds.
            String avatar = UserHomePageAdapter.this.userHomePage.getData().getUser().getAvatar();
            if (!isEmpty(avatar)) {
                ImageLoader.loadAvatar(UserHomePageAdapter.this.activity,avatar, ivAvatar);
            }
            // String.valueOf turns the counts into text, so a count of 12 shows as "12".
            tvFollowNum.setText(String.valueOf(UserHomePageAdapter.this.userHomePage.getData().getFollowedCount()));
            tvFansNum.setText(String.valueOf(UserHomePageAdapter.this.userHomePage.getData().getFansCount()));

            // throttleFirst passes the first click and drops the rest for 500 ms, so a double tap
            // opens the followed list once; user id and source are read from userHomePage at click
            // time.
            RxView.clicks(btnFollow).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    FansListActivity.startFollowed(UserHomePageAdapter.this.activity,String.valueOf(UserHomePageAdapter.this.userHomePage.getData().getUser().getUserId()), String.valueOf(UserHomePageAdapter.this.userHomePage.getData().getUser().getUserFrom()));
                }
            });

            // Same throttled pattern, opening the fans list with the same user id and source.
            RxView.clicks(btnFans).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    FansListActivity.startFans(UserHomePageAdapter.this.activity,String.valueOf(UserHomePageAdapter.this.userHomePage.getData().getUser().getUserId()), String.valueOf(UserHomePageAdapter.this.userHomePage.getData().getUser().getUserFrom()));
                }
            });
        }
    }
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTime)
        TextView tvTime;

        /**
         * Width left for post content, screen width minus 50 dp, computed once when the holder is
         * built.
         */
        public int contentWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            int screenWidth = UserHomePageAdapter.this.activity.getResources().getDisplayMetrics().widthPixels;
            contentWidth = screenWidth - DensityUtil.dpToPx(50f);
            // Example: a 1080 px wide screen at density 3 gives 50 dp = 150 px, so contentWidth is
            // 930 and the image height is 465.
            ivImg.getLayoutParams().height = contentWidth / 2;
        }

        @Override
        public void bind(int position) {
            JBeandDynamic.DataBean.Dynamic2SquareBean item = getItem(position);

            // The raw content goes through TextFormatter.format with the activity before the
            // EmojiTextView shows it.
            tvContent.setText(TextFormatter.format(UserHomePageAdapter.this.activity,item.getContent()));

            String time = CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.PATTERN_DATE_TIME);
            tvTime.setText(time);
            item.getReplyCount();

            List<String> images = item.getImages();
            // Null and empty image lists both hide the image; otherwise only the first image is
            // shown. Setting VISIBLE again matters because a recycled holder may have been hidden
            // by an earlier row.
            if (images == null || images.isEmpty()) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(UserHomePageAdapter.this.activity,images.get(0), ivImg);
            }
            // Tapping the whole row opens the detail screen for the item bound here, with the same
            // 500 ms throttle.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Dynamic2SquareDetailActivity.start(UserHomePageAdapter.this.activity,item);
                }
            });
        }
    }
    /**
     * No refresh is triggered here, so rows already bound keep the old header data until they are
     * bound again.
     */
    public void setBeanUserHomePage(JBeanUserHomePage beanUserHomePage){
        this.userHomePage = beanUserHomePage;
    }
}
