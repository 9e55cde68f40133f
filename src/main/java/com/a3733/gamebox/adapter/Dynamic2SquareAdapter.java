/*
 * Shows a feed of community posts, one row per post: author avatar and nickname, a follow toggle,
 * text collapsed after layout, an image grid, device model, and praise and reply counts. setData
 * fills or extends the item list, onCreate inflates each row, and SquareViewHolder.bind reads the
 * item at a position and sets up click handlers. Those handlers open the post detail or the
 * author's home page, or call the follow and support APIs and update the row from the response.
 * The follow result is written back into the item, so a later bind of the same item shows the new
 * state.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;
import lu.torrarix.foza.SleepyFox.TextFormatter;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class Dynamic2SquareAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    /**
     * Values of an item's followed field: 0 means not followed and 1 means followed.
     * DELETE_ATTENTION (-1) is only sent as the action that unfollows.
     */
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    public static final int ADD_ATTENTION = 1;
    public static final int DELETE_ATTENTION = -1;
    /**
     * Modes for setData: MODE_REFRESH clears the list before adding, and any other value, such as
     * MODE_LOAD_MORE, appends.
     */
    public static final int  MODE_REFRESH = 1;
    public static final int  MODE_LOAD_MORE = 2;

    public Dynamic2SquareAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses item_square; viewType is ignored, so the list has a single row type.
        return new SquareViewHolder(inflateItem(parent, R.layout.item_square));
    }

    public class SquareViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.llUserLayoutItem)
        LinearLayout llUserLayoutItem;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvUserTime)
        TextView tvUserTime;
        @BindView(R.id.ivAttention)
        ImageView ivAttention;
        @BindView(R.id.tvUserAttention)
        TextView tvUserAttention;
        @BindView(R.id.rlUserAttention)
        RelativeLayout rlUserAttention;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;

        /**
         * ButterKnife.bind must run first because the following lines use the bound fields. The
         * avatar is resized to 30 dp square by editing its existing layout params, which takes
         * effect at the next layout pass.
         */
        public SquareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvUserTime.setVisibility(View.GONE);
            ivUserAvatar.getLayoutParams().width = DensityUtil.dpToPx(30f);
            ivUserAvatar.getLayoutParams().height = DensityUtil.dpToPx(30f);
        }

        @Override
        public void bind(int position) {
            // When getItem returns null, or the item has no user, the whole user block is skipped
            // and none of its labels or click handlers are set for this bind.
            JBeandDynamic.DataBean.Dynamic2SquareBean item = getItem(position);
            if (item != null) {
                JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user = item.getUser();
                if (user != null) {
                    ImageLoader.loadImage(activity, user.getAvatar(), ivUserAvatar);
                    tvUserNickname.setTextColor(getNicknameColor(activity.getResources(), user));
                    tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());

                    // throttleFirst lets only the first click in each 500 ms window through. Taps
                    // at 0, 200 and 600 ms open the detail screen twice: at 0 and at 600.
                    RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    Dynamic2SquareDetailActivity.start(activity, item);
                                }
                            });

                    // When there is no current user id, the follow area's visibility and label
                    // stay as they were.
                    String userId = UserManager2.getInstance().getUserId();
                    if (userId != null) {
                        // no follow button on the current user's own posts
                        if (userId.equals(String.valueOf(user.getUserId()))) {
                            rlUserAttention.setVisibility(View.GONE);
                        } else {
                            rlUserAttention.setVisibility(View.VISIBLE);
                            // A followed value of 0 shows the add-follow icon and text, and 1
                            // shows the followed state. Any other value leaves the icon and text
                            // from whatever was last drawn in this recycled view.
                            int followed = item.getFollowed();
                            switch (followed) {
                                case ATTENTION_RESUTL_HAD_DELETE:
                                    ivAttention.setImageResource(R.mipmap.add_attention);
                                    tvUserAttention.setText(R.string.follow);
                                    break;
                                case ADD_ATTENTION: {
                                    ivAttention.setImageResource(R.mipmap.had_attention);
                                    tvUserAttention.setText(R.string.followed);
                                }
                                break;
                            }
                        }
                    }

                    // The login check runs on each click, so a user who logs in later can follow
                    // without the row being rebound.
                    RxView.clicks(rlUserAttention)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    int userId = user.getUserId();
                                    int userFrom = user.getUserFrom();
                                    if (!UserManager2.getInstance().isLoggedIn()) {
                                        ToastUtil.show(activity, activity.getString(R.string.please_login));
                                        LoginActivity.startForResult(activity);
                                    } else {
                                        // toggles between follow (1) and unfollow (-1)
                                        GameBoxApi.getInstance().followUser(item.getFollowed() == ADD_ATTENTION ? DELETE_ATTENTION : ADD_ATTENTION, userId, userFrom, activity, new HttpCallback<JBeanUserFollow>() {
                                            @Override
                                            public void onSuccess(JBeanUserFollow jBeanUserFollow) {
                                                if (jBeanUserFollow != null) {
                                                    JBeanUserFollow.DataBean data = jBeanUserFollow.getData();
                                                    String msg = jBeanUserFollow.getMsg();
                                                    if (data != null) {
                                                        int followed = data.getFollowed();
                                                        // The server's returned state is stored in the item
                                                        // so that the next click and later rebinds use it.
                                                        // The icon and text are then updated from that same
                                                        // value.
                                                        item.setFollowed(followed);
                                                        ToastUtil.show(activity, msg);
                                                        ivAttention.setImageResource(followed == ADD_ATTENTION ? R.mipmap.had_attention : R.mipmap.add_attention);
                                                        tvUserAttention.setText(activity.getString(followed == ADD_ATTENTION ? R.string.followed : R.string.follow));
                                                    }
                                                }
                                            }

                                            // On failure the item and the row are left unchanged.
                                            @Override
                                            public void onFailure(int code, String msg) {
                                            }
                                        });
                                    }

                                }
                            });

                    RxView.clicks(ivUserAvatar)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    UserHomePageActivity.start(activity, String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()));
                                }
                            });

                    // The time text is still set even though the constructor hides tvUserTime.
                    String otherTime = CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.TIME_PATTERN);
                    tvUserTime.setText(otherTime);

                    // The SVIP badge takes no space when hidden, because it uses GONE rather than
                    // INVISIBLE.
                    ivSvip.setVisibility(user.isIsSvip() ? View.VISIBLE : View.GONE);

                    // TextFormatter turns the raw content into a SpannableString for the
                    // EmojiTextView. Null content becomes an empty string.
                    SpannableString s = TextFormatter.toSpannable(activity, item.getContent() == null ? "" : item.getContent());
                    tvContent.setText(s);
                    tvEquipment.setText(item.getModel() == null ? "" : item.getModel());

                    int supportCount = item.getSupportCount();
                    // Zero or negative counts show "0", 42 shows "42", and 12000 shows "9999+".
                    String cntPraise = supportCount > 0 ? supportCount > 9999 ? "9999+" : String.valueOf(supportCount) : "0";
                    btnPraise.setText(cntPraise);
                    RxView.clicks(btnPraise)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // On success, the count in the response replaces the label
                                    // without the 9999+ cap. The item's own support count is not
                                    // updated, so a rebind shows the value the item held before.
                                    GameBoxApi.getInstance().supportResource(2, item.getId(), activity, new HttpCallback<JBeanDynamicSupport>() {
                                        @Override
                                        public void onSuccess(JBeanDynamicSupport jBeanDynamicSupport) {
                                            String msg = jBeanDynamicSupport.getMsg();
                                            int count = jBeanDynamicSupport.getData().getCount();
                                            btnPraise.setText(String.valueOf(count));
                                            ToastUtil.show(activity, msg == null ? "" : msg);
                                        }

                                        @Override
                                        public void onFailure(int error, String msg) {

                                        }
                                    });
                                }
                            });

                    int replyCount = item.getReplyCount();
                    // Replies are capped lower than praises: 1500 shows "999+" and 0 shows "0".
                    String cntReply = replyCount > 0 ? replyCount > 999 ? "999+" : String.valueOf(replyCount) : "0";
                    btnReply.setText(cntReply);

                }
            }

            // The image list is built for every item. Each URL serves as both the full image and
            // the thumbnail, and a null list gives an empty grid.
            ArrayList<ImageItem> images = new ArrayList<>();
            List<String> picList = item.getImages();
            if (picList != null) {
                for (String url : picList) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImgUrl(url);
                    imageItem.setThumbUrl(url);
                    images.add(imageItem);
                }
            }
            // A new NineImageAdapter is created on each bind, so the grid never shows images from
            // the row's previous item.
            nineView.setAdapter(new NineImageAdapter(activity, images));

            // line count is only known after layout; collapse long content to 5 lines
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // With 7 laid-out lines the text is cut to 5 and the show-detail label
                    // appears. With 3 lines the label is hidden.
                    if (tvContent.getLineCount() >= 5) {
                        tvContent.setMaxLines(5);
                        tvShowDetail.setVisibility(View.VISIBLE);
                    }else {
                        tvShowDetail.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Always returns black; res and item are not read.
     */
    public static int getDefaultNicknameColor(Resources res, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean item) {
        return Color.BLACK;
    }

    /**
     * Delegates to the default, so every nickname is drawn in black.
     */
    public static int getNicknameColor(Resources res, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean item) {
        return getDefaultNicknameColor(res, item);
    }

    /**
     * A null squareBeen would throw from addAll. With MODE_REFRESH the old items are dropped
     * first, so a refresh returning 10 posts leaves exactly those 10.
     */
    public void setData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> squareBeen, int mode) {
        if (mode == MODE_REFRESH)
            items.clear();
        items.addAll(squareBeen);
        // Redraws every row rather than only the appended range, so the new items are bound
        // whichever mode was used.
        notifyDataSetChanged();
    }
}
