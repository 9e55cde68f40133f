/*
 * Fills the empty attention screen: slot 0 is a header placeholder and the rest are recommended
 * users, each with a follow toggle. attItemsData loads the list, getItemViewType picks header or
 * body from whether the nickname is empty, and onCreate inflates the matching layout. Each body
 * row draws its follow state. A throttled tap on its follow row reads the visible label, stores
 * the chosen action in the adapter-wide attentionState, checks login and calls followUser; the
 * reply redraws the icon, the label and the state. A tap elsewhere on the row opens that user's
 * home page.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 关注页内容为空的状态的adapter
 */

public class Dynamic2AttentionNoDataAdapter extends HMBaseAdapter<JBeanAttention.DataBean.RecommendFollowBean> {

    /**
     * One value shared by all rows: the click handler sets it just before each follow request and
     * reads it back for that request, and bind also overwrites it.
     */
    public int attentionState;// 关注状态
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    /**
     * ADD_ATTENTION and DELETE_ATTENTION are the action codes passed to followUser as its first
     * argument.
     */
    public static final int ADD_ATTENTION = 1;
    public static final int DELETE_ATTENTION = -1;
    public static final int TYPE_TOP = 0;//列表中第0项为头部
    public static final int TYPE_BODY = 1;

    /**
     * 头部 view
     */
    public class TopViewHolder extends HMBaseViewHolder {
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Nothing to fill, because the header layout shows only static content.
         */
        @Override
        public void bind(int position) {

        }
    }

    public Dynamic2AttentionNoDataAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, JBeanAttention.DataBean.RecommendFollowBean object) {
        // The placeholder added by attItemsData has no nickname, so it renders as the header; a
        // real user whose nickname isTextEmpty rejects would render as a header too.
        if (isTextEmpty(object.getNickname()))
            return TYPE_TOP;
        else
            return TYPE_BODY;

    }

    /**
     * 填充数据
     *
     * @param loadType loadType=1 刷新（清空并添加头部），其余为加载更多
     */
    public void attItemsData(List<JBeanAttention.DataBean.RecommendFollowBean> dataList, int loadType) {
        // Example: a refresh with three users gives items [placeholder, u1, u2, u3], so u1 sits at
        // position 1. Any other loadType appends after the current items and adds no new header.
        if (loadType == 1) {
            items.clear();
            items.add(new JBeanAttention.DataBean.RecommendFollowBean());
        }
        addItems(dataList, false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new TopViewHolder(inflateItem(parent, R.layout.item_attention_no_data_top));
        } else {
            return new NodataBodyViewHolder(inflateItem(parent, R.layout.item_attention_no_data_body));
        }
    }

    /**
     * 推荐用户的 body view
     */
    public class NodataBodyViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;//头像
        @BindView(R.id.tvUserNickName)
        TextView tvUserNickName;//用户的昵称
        @BindView(R.id.ivAttention)
        ImageView ivAttention;//关注图标
        @BindView(R.id.tvUserAttention)
        TextView tvUserAttention;//关注文字
        @BindView(R.id.rlUserAttention)
        RelativeLayout rlUserAttention;//关注行
        @BindView(R.id.lineHorLighterGray)
        View lineHorLighterGray;//关注间隔线
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;

        public NodataBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // When getItem yields null, nothing on the row is changed.
            final JBeanAttention.DataBean.RecommendFollowBean item = getItem(position);
            if (item != null) {
                // Position 1 is the first user after the header placeholder, so only that row
                // shows the title bar.
                if (position == 1) {
                    rl_title.setVisibility(View.VISIBLE);
                } else {
                    rl_title.setVisibility(View.GONE);
                }
                final String userNickName = item.getNickname();
                final int userId = item.getUserId();
                String userAvatar = item.getAvatar();
                final int userFrom = item.getUserFrom();
                // The server flag is 0 for not followed and 1 for followed; any other value leaves
                // the icon and label as they were.
                int attentionState = item.getFollowed();
                ImageLoader.loadAvatar(activity, userAvatar, ivUserAvatar);
                if (userNickName != null) {
                    tvUserNickName.setText(userNickName);
                }
                // 判断当前账户id==recommendBean的id，如果相同则自己和自己不需要关注按钮
                UserManager2 userManager = UserManager2.getInstance();
                String currentUserId = userManager.getUserId();
                if (currentUserId != null) {
                    // The bean's numeric id is compared as a string with the logged-in id, so
                    // users get no follow button on their own row. With no current id, the row's
                    // visibility is left as is.
                    if (currentUserId.equals(String.valueOf(userId))) {
                        rlUserAttention.setVisibility(View.GONE);
                    } else {
                        rlUserAttention.setVisibility(View.VISIBLE);
                        if (attentionState == 0) {//未关注
                            ivAttention.setImageResource(R.mipmap.add_attention);
                            tvUserAttention.setText(R.string.follow);
                            // The click handler sets the state again from the label before any
                            // request reads it.
                            setAttentionState(ADD_ATTENTION);
                        } else if (attentionState == 1) {//已关注
                            ivAttention.setImageResource(R.mipmap.had_attention);
                            tvUserAttention.setText(R.string.followed);
                            setAttentionState(DELETE_ATTENTION);
                        }

                    }
                }

                // 关注点击
                RxView.clicks(rlUserAttention).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The label, not the bean, decides the action: "follow" shown
                                // means add (1), and "followed" means delete (-1). Any other text
                                // keeps the previous state.
                                String tvAttentionText = tvUserAttention.getText().toString();
                                if (tvAttentionText.equals(activity.getString(R.string.follow))) {
                                    setAttentionState(ADD_ATTENTION);
                                } else if (tvAttentionText.equals(activity.getString(R.string.followed))) {
                                    setAttentionState(DELETE_ATTENTION);
                                }
                                final int followId = userId;
                                final int followFrom = userFrom;
                                // The action is chosen before this check, but a logged-out user is
                                // sent to login and no request is made.
                                if (!UserManager2.getInstance().isLoggedIn()) {
                                    ToastUtil.show(activity, activity.getString(R.string.please_login));
                                    LoginActivity.startForResult(activity);
                                    return;
                                }
                                // The id and source come from the bean captured when the row was
                                // bound.
                                GameBoxApi.getInstance().followUser(getAttentionState(), followId, followFrom,
                                        activity, new HttpCallback<JBeanUserFollow>() {
                                            @Override
                                            public void onFailure(int code, String msg) {
                                            }

                                            @Override
                                            public void onSuccess(JBeanUserFollow jBeanUserFollow) {
                                                // Only the followed flag in data drives the redraw,
                                                // so a null response or null data leaves the row
                                                // unchanged.
                                                if (jBeanUserFollow != null) {
                                                    JBeanUserFollow.DataBean dataBean = jBeanUserFollow.getData();
                                                    String retMsg = jBeanUserFollow.getMsg();
                                                    if (dataBean != null) {
                                                        int followState = dataBean.getFollowed();
                                                        // A 0 from the server shows the follow icon and
                                                        // label, toasts the cancel notice and sets ADD, so
                                                        // the next request would follow again.
                                                        if (followState == 0) {//已取消关注
                                                            ivAttention.setImageResource(R.mipmap.add_attention);
                                                            tvUserAttention.setText(R.string.follow);
                                                            ToastUtil.show(activity, activity.getString(R.string.attention_cancelled));
                                                            setAttentionState(ADD_ATTENTION);
                                                        } else if (followState == 1) {//已关注
                                                            ivAttention.setImageResource(R.mipmap.had_attention);
                                                            // After a successful follow the label shows
                                                            // R.string.followed, so the text match above sets
                                                            // DELETE_ATTENTION on the next click.
                                                            tvUserAttention.setText(R.string.followed);
                                                            // Shows the server's message, or an empty toast when
                                                            // it is null.
                                                            ToastUtil.show(activity,retMsg==null?"":retMsg);
                                                            setAttentionState(DELETE_ATTENTION);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                            }
                        });

                // item点击
                RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                UserHomePageActivity.start(activity,
                                        String.valueOf(item.getUserId()),
                                        String.valueOf(item.getUserFrom()));
                            }
                        });
            }
        }
    }

    /**
     * The click handler uses this setter and its getter to hand the chosen action to followUser.
     */
    private void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    private int getAttentionState() {
        return this.attentionState;
    }
}
