/*
 * Feeds posts from followed users to the base list adapter, with an optional header row at the
 * front. getItemViewType picks the header layout for any item with null content and the post
 * layout otherwise. addItemData and setData insert an empty bean to fill the header slot, and
 * setData also stores the recommended users the header shows. Each post row binds avatar,
 * nickname, text, images and counts. It also wires throttled taps for the user page, follow or
 * unfollow, likes and the detail screen; these call the server and patch the row in place on
 * success.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.Resources;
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
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.AttentionSrcollView;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.TextFormatter;

/**
 * @Function: (关注-有数据时)
 */
public class Dynamic2AttentionHasDataAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    public static final int VIEW_TYPE_TOP = 0;//头ＶＩＥＷ
    public static final int VIEW_TYPE_BODY = 1;//主体ＶＩＥＷ
    public static final int VIEW_TYPE_FOOTER = 2;//尾ＶＩＥＷ
    /**
     * DELETE_ATTENTION and ADD_ATTENTION double as the action codes passed to followUser. The
     * follow tap compares an item's followed flag, 0 or 1, against ADD_ATTENTION's value of 1.
     */
    public static final int DELETE_ATTENTION = -1;//取消关注
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;//关注结果删除
    public static final int ADD_ATTENTION = 1;//添加关注

    /**
     * Recommended users for the header row. setData sets this only when given a non-empty list;
     * otherwise it keeps its previous value, possibly null.
     */
    public List<JBeanAttention.DataBean.RecommendFollowBean> recommendList;
    /**
     * Shared by every body row, not stored per item, so it holds whatever the last bound row or
     * the last follow response set. A tap on a row's follow button does not read it: the action
     * comes from that row's own followed state.
     */
    public int attentionResult = ADD_ATTENTION;


    @Override
    public int getItemViewType(int position, JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        // Only content decides the type, so any post whose content is null also gets the header
        // layout. The empty bean inserted by addItemData and setData lands here when its content
        // is unset.
        if (item.getContent() != null) {
            return VIEW_TYPE_BODY;
        }
        return VIEW_TYPE_TOP;
    }


    public Dynamic2AttentionHasDataAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_TOP:
                viewHolder = new HasDataTopViewHolder(inflateItem(parent, R.layout.item_attention_has_data_top));
                break;

            // Every type other than VIEW_TYPE_TOP, VIEW_TYPE_FOOTER included, falls through to the
            // post layout.
            default:
                viewHolder = new HasDataBodyViewHolder(inflateItem(parent, R.layout.item_attention_has_data_body));
                break;
        }
        return viewHolder;
    }


    /**
     * Page 1 replaces the list with a header placeholder followed by the new posts, and later
     * pages append. For example, page 1 with 10 posts leaves 11 items, then page 2 with 10 more
     * leaves 21. This method makes no notify call of its own, so the caller must refresh the list.
     */
    public void addItemData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> bean, int mCurrentPage) {
        if (mCurrentPage == 1) {
            items.clear();
            items.add(new JBeandDynamic.DataBean.Dynamic2SquareBean());////添加第０个空类型，作为头信息数据
        }
        items.addAll(bean);
    }

    public void setData(List<JBeanAttention.DataBean.RecommendFollowBean> recommendList) {
        // A null or empty list adds no placeholder and keeps the old recommendList, but the whole
        // list is still redrawn.
        if (recommendList != null && !recommendList.isEmpty()) {
            addItem(new JBeandDynamic.DataBean.Dynamic2SquareBean());////添加第０个空类型，作为头信息数据
            this.recommendList = recommendList;
        }
        notifyDataSetChanged();
    }


    /**
     * (头部信息)
     */
    public class HasDataTopViewHolder extends HMBaseViewHolder {

        @BindView(R.id.attentionView)
        AttentionSrcollView attentionView;

        public HasDataTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(int position) {
            // With no recommendations, the header view keeps whatever it last showed.
            if (recommendList != null) {
                attentionView.init(recommendList);
            }
        }

    }

    public class HasDataBodyViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;//头像
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;//昵称
        @BindView(R.id.ivSvip)
        ImageView ivSvip;//ＶＩＰ
        @BindView(R.id.tvUserTime)
        TextView tvUserTime;//发布时间
        @BindView(R.id.ivAttention)
        ImageView ivAttention;//关注图标
        @BindView(R.id.tvUserAttention)
        TextView tvUserAttention;//关注
        @BindView(R.id.rlUserAttention)
        RelativeLayout rlUserAttention;//关注布局
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;//内容
        @BindView(R.id.nineView)
        NineView nineView;//图片
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;//设备
        @BindView(R.id.btnPraise)
        TextView btnPraise;//点赞
        @BindView(R.id.btnReply)
        TextView btnReply;//回复

        @BindView(R.id.ll_bottomLayout)
        LinearLayout llBottomLayout;
        @BindView(R.id.view_line)
        View viewLine;

        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;//全文
        @BindView(R.id.llUserLayoutItem)
        LinearLayout llUserLayoutItem;

        public HasDataBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The publish time is hidden once here, so the text that bind later sets on it is
            // never visible.
            tvUserTime.setVisibility(View.GONE);
            // The avatar size is forced to 30 dp on the layout params before the first layout
            // pass, replacing any size the layout gives it.
            ivUserAvatar.getLayoutParams().width = DensityUtil.dp2px(30.0F);
            ivUserAvatar.getLayoutParams().height = DensityUtil.dp2px(30.0F);
        }

        @Override
        public void bind(int position) {
            final JBeandDynamic.DataBean.Dynamic2SquareBean item = getItem(position);
            // A null item skips all text, follow, like and tap binding and leaves the recycled
            // row's earlier values, but the image and line-count steps below still run.
            if (item != null) {

                final JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user = item.getUser();
                if (user != null) {

                    ImageLoader.loadAvatar(getAvatarActivity(Dynamic2AttentionHasDataAdapter.this), user.getAvatar(), ivUserAvatar);//头像

                    tvUserNickname.setTextColor(getNicknameColor(getNicknameActivity(Dynamic2AttentionHasDataAdapter.this).getResources(), user));

                    tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());//昵称
                    RxView.clicks(ivUserAvatar).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {//进入用户首页
                            UserHomePageActivity.start(getUserHomeActivity(Dynamic2AttentionHasDataAdapter.this), String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()));
                        }
                    });
                    String userId = UserManager2.getInstance().getUserId();
                    // The follow area is hidden on the logged-in user's own posts and shown on
                    // everyone else's. With no stored user id, its visibility and label are not
                    // touched here.
                    if (userId != null) {
                        if (userId.equals(String.valueOf(user.getUserId()))) {
                            rlUserAttention.setVisibility(View.GONE);
                        } else {
                            rlUserAttention.setVisibility(View.VISIBLE);
                            // Followed values other than 0 and 1 leave the icon, label and
                            // attentionResult as they were.
                            switch (item.getFollowed()) {//是否关注,0没关注，1关注
                                case 0:
                                    ivAttention.setImageResource(R.mipmap.add_attention);
                                    tvUserAttention.setText(R.string.follow);
                                    attentionResult = ADD_ATTENTION;
                                    break;
                                case 1:
                                    ivAttention.setImageResource(R.mipmap.had_attention);
                                    tvUserAttention.setText(R.string.followed);
                                    attentionResult = DELETE_ATTENTION;
                                    break;
                            }
                        }
                    }

                    // The handler reads the follow state from the item at tap time, so it stays
                    // correct after a success response rewrites the item's followed flag.
                    RxView.clicks(rlUserAttention).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {//关注
                            final int addAndDeleteId = user.getUserId();
                            final int userFrom = user.getUserFrom();
                            // A logged-out user gets a toast and the login screen instead of a
                            // request, and the tap is not repeated after login.
                            if (!UserManager2.getInstance().isLoggedIn()) {
                                ToastUtil.show(getLoginToastActivity(Dynamic2AttentionHasDataAdapter.this), getResourcesActivity(Dynamic2AttentionHasDataAdapter.this).getString(R.string.please_login));
                                LoginActivity.startForResult(getLoginActivity(Dynamic2AttentionHasDataAdapter.this));
                                return;
                            }

                            // The action follows this row's own followed state: unfollow when
                            // followed, otherwise follow.
                            GameBoxApi.getInstance().followUser(item.getFollowed() == ADD_ATTENTION ? DELETE_ATTENTION : ADD_ATTENTION, addAndDeleteId, userFrom, getFollowActivity(Dynamic2AttentionHasDataAdapter.this),
                                    new HttpCallback<JBeanUserFollow>() {
                                        @Override
                                        public void onFailure(int errorCode, String message) {

                                        }

                                        @Override
                                        public void onSuccess(JBeanUserFollow jBeanUserFollow) {

                                            if (jBeanUserFollow != null) {
                                                JBeanUserFollow.DataBean dataBean = jBeanUserFollow.getData();
                                                String msg = jBeanUserFollow.getMsg();
                                                if (dataBean != null) {
                                                    // The server's followed value is written back to the
                                                    // item first, so the next tap and the next bind of
                                                    // this item both see the new state.
                                                    item.setFollowed(dataBean.getFollowed());
                                                    switch (dataBean.getFollowed()) {
                                                        case 0://没关注
                                                            ivAttention.setImageResource(R.mipmap.add_attention);
                                                            tvUserAttention.setText(R.string.follow);
                                                            ToastUtil.show(getFollowToastActivity(Dynamic2AttentionHasDataAdapter.this), getCancelToastActivity(Dynamic2AttentionHasDataAdapter.this).getString(R.string.attention_cancelled));
                                                            attentionResult = ADD_ATTENTION;
                                                            break;
                                                        case 1://关注
                                                            ivAttention.setImageResource(R.mipmap.had_attention);
                                                            // When followed, the label shows the server's
                                                            // message instead of the followed string used in
                                                            // bind. A null message leaves the label empty until
                                                            // the row is bound again.
                                                            tvUserAttention.setText(msg == null ? "" : msg);
                                                            ToastUtil.show(getFollowedToastActivity(Dynamic2AttentionHasDataAdapter.this), msg == null ? "" : msg);
                                                            attentionResult = DELETE_ATTENTION;
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                    });
                        }
                    });


                    String praiseTimeFormat = CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.TIME_PATTERN);
                    tvUserTime.setText(praiseTimeFormat);//发布时间
                    ivSvip.setVisibility(user.isIsSvip() ? View.VISIBLE : View.GONE);//ＶＩＰ
                    SpannableString ss = TextFormatter.parseEmoji(getSpannableActivity(Dynamic2AttentionHasDataAdapter.this), item.getContent() == null ? "" : item.getContent());
                    tvContent.setText(ss);//详情
                    tvEquipment.setText(item.getModel() != null ? item.getModel() : "");//设备
                    int supportCount = item.getSupportCount();
                    // Counts above 9999 show as 9999+, and zero or negative counts show as 0. For
                    // example, 12000 gives 9999+ and 42 gives 42.
                    String praise = supportCount > 0 ? supportCount > 9999 ? "9999+" : String.valueOf(supportCount) : "0";

                    btnPraise.setText(praise);//点赞数
                    RxView.clicks(btnPraise).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // On success the button shows the server's count uncapped, so 12000
                            // reads 12000 here but 9999+ after the next bind. The item's own
                            // supportCount is not updated.
                            GameBoxApi.getInstance().supportResource(2, item.getId(), getPraiseActivity(Dynamic2AttentionHasDataAdapter.this), new HttpCallback<JBeanDynamicSupport>() {
                                @Override
                                public void onFailure(int errorCode, String message) {

                                }

                                @Override
                                public void onSuccess(JBeanDynamicSupport jBeanDynamicSupport) {
                                    String msg = jBeanDynamicSupport.getMsg();
                                    JBeanDynamicSupport.DataBean data = jBeanDynamicSupport.getData();
                                    int count = data.getCount();
                                    btnPraise.setText(String.valueOf(count));
                                    ToastUtil.show(getPraiseToastActivity(Dynamic2AttentionHasDataAdapter.this), msg == null ? "" : msg);
                                }
                            });

                        }
                    });
                    int replyCount = item.getReplyCount();
                    // Replies cap lower than likes: anything above 999 shows 999+, so 1500 gives
                    // 999+, while 0 or less gives 0.
                    String reply = replyCount > 0 ? replyCount > 999 ? "999+" : String.valueOf(replyCount) : "0";

                    btnReply.setText(reply);//回复数
                    // A tap anywhere on the row opens the detail screen with this item. As with
                    // the other taps, repeats within 500 ms of the first are dropped.
                    RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {//进入动态详情
                            Dynamic2SquareDetailActivity.start(getDetailActivity(Dynamic2AttentionHasDataAdapter.this), item);
                        }
                    });
                }
            }


            // Each image URL serves as both the full image and the thumbnail. A null image list
            // still gets a fresh adapter, just with no entries.
            ArrayList<ImageItem> dataList = new ArrayList<>();
            List<String> images = item.getImages();//图片
            if (images != null) {
                for (String url : images) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImgUrl(url);
                    imageItem.setThumbUrl(url);
                    dataList.add(imageItem);
                }
            }
            nineView.setAdapter(new NineImageAdapter(getNineViewActivity(Dynamic2AttentionHasDataAdapter.this), dataList));

            // The line count is only known once the text has been laid out, so the check is posted
            // to run after layout rather than straight after setText.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // Text of five or more lines is capped at five lines and the full-text hint is
                    // shown. For example, a 7-line post shows 5 lines plus the hint, while a
                    // 3-line post shows in full with the hint hidden.
                    if (tvContent.getLineCount() >= 5) {
                        tvContent.setMaxLines(5);
                        tvShowDetail.setVisibility(View.VISIBLE);
                    } else {
                        tvShowDetail.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * All these static accessors return the same adapter's activity. They differ only in name, and
     * each call site uses its own.
     */
    public static Activity getAvatarActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getNicknameActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getSpannableActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getPraiseToastActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getPraiseActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getDetailActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getLoginActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getUserHomeActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getNineViewActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getLoginToastActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getResourcesActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getFollowToastActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getFollowActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getCancelToastActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getFollowedToastActivity(Dynamic2AttentionHasDataAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Ignores both arguments and always returns opaque black (ARGB 0xFF000000), so every nickname
     * is drawn in the same color.
     */
    public static int getNicknameColor(Resources resources, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        return 0xFF000000;
    }

}
