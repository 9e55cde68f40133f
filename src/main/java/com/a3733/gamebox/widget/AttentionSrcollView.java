/*
 * Shows a horizontal strip of recommended users, each with an avatar, a nickname and a follow
 * toggle; the Context must be an Activity, since the constructor casts it. init rebuilds the strip
 * from a list and sizes each item from the screen width. A toggle tap sets the shared
 * attentionResult from the label text, then either opens login or calls followUser with that
 * value. FollowCallback restyles that item from the server's followed state and stores the next
 * action back in attentionResult. The static accessors give the inner classes this view's activity
 * and attentionResult.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

public class AttentionSrcollView extends HorizontalScrollView {

    public Activity activity;

    public LinearLayout container;

    public AttentionSrcollView(Context context) {
        this(context, null);
    }

    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollowList) {
        // With userCount 4, both width branches give a quarter of the screen width.
        init(recommendFollowList, 4);
    }

    /**
     * A null list leaves the current items in place; an empty one clears them. userCount is how
     * many items fit across the screen when the list is longer than that.
     */
    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollowList, float userCount) {
        if (recommendFollowList == null) {
            return;
        }

        container.removeAllViews();

        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;

        for (final JBeanAttention.DataBean.RecommendFollowBean recommendFollowBean : recommendFollowList) {

            int count;

            View view = View.inflate(getContext(), R.layout.item_attention_scrollview, null);

            ImageView ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
            ivUserAvatar.setTag(recommendFollowBean);
            TextView tvUserNickname = view.findViewById(R.id.tvUserNickname);
            RelativeLayout rlUserAttention = view.findViewById(R.id.rlUserAttention);
            ImageView ivAttention = view.findViewById(R.id.ivAttention);
            TextView tvUserAttention = view.findViewById(R.id.tvUserAttention);

            if (recommendFollowBean != null) {
                String userNickname = recommendFollowBean.getNickname();
                final int userId = recommendFollowBean.getUserId();
                String userAvatar = recommendFollowBean.getAvatar();
                final int userFrom = recommendFollowBean.getUserFrom();
                int followed = recommendFollowBean.getFollowed();
                ImageLoader.loadImage(activity, userAvatar, ivUserAvatar);
                if (userNickname != null) {
                    tvUserNickname.setText(userNickname);
                }

                // Follow state is shown only when a user id is known. The viewer's own entry hides
                // the toggle, followed 0 and 1 pick the add or followed look, and any other value
                // or a null id keeps the layout default. attentionResult is overwritten per item.
                String uid = UserManager2.getInstance().getUserId();
                if (uid != null) {
                    if (uid.equals(String.valueOf(userId))) {
                        rlUserAttention.setVisibility(View.GONE);
                    } else if (followed == 0) { // 未关注
                        ivAttention.setImageResource(R.mipmap.add_attention);
                        tvUserAttention.setText("关注");
                        attentionResult = ADD_ATTENTION;
                    } else if (followed == 1) {
                        ivAttention.setImageResource(R.mipmap.had_attention);
                        tvUserAttention.setText("已关注");
                        attentionResult = DELETE_ATTENTION;
                    }
                }

                // This is subscribed even when the toggle is hidden; taps within 500 ms of an
                // accepted tap are dropped.
                RxView.clicks(rlUserAttention)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new AttentionClickHandler(tvUserAttention, userId, userFrom, ivAttention));
            }

            // A tap on the whole item opens that user's home page, at most once per second.
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UserHomePageActivity.start(getActivity(AttentionSrcollView.this)
                                    , String.valueOf(recommendFollowBean.getUserId())
                                    , String.valueOf(recommendFollowBean.getUserFrom()));
                        }
                    });

            // Example: at 1080 px with userCount 4.5, six users get 1080 / 4.5 = 240 px each,
            // while three users get 1080 / 4 = 270 px.
            if (recommendFollowList.size() > userCount) {// 大于userCount个
                count = (int) (widthPixels / userCount);
            } else {
                count = widthPixels / 4;
            }

            container.addView(view, new FrameLayout.LayoutParams(count, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

    }

    /**
     * Handles one item's toggle, keeping that item's views plus the user id and source needed for
     * the request.
     */
    public class AttentionClickHandler implements Consumer<Object> {

        public final TextView tvUserAttention;
        public final int userId;
        public final int userFrom;
        public final ImageView ivAttention;

        public AttentionClickHandler(TextView tvUserAttention, int userId
                , int userFrom, ImageView ivAttention) {

            this.tvUserAttention = tvUserAttention;
            this.userId = userId;
            this.userFrom = userFrom;
            this.ivAttention = ivAttention;
        }

        @Override
        public void accept(Object o) throws Exception {
            // The label text decides the action; any other text keeps the previous
            // attentionResult.
            String attentionStr = tvUserAttention.getText().toString();
            if (attentionStr.equals("关注")) {
                setAttentionResult(AttentionSrcollView.this, ADD_ATTENTION);
            } else if (attentionStr.equals("已关注")) {
                setAttentionResult(AttentionSrcollView.this, DELETE_ATTENTION);
            }
            // When logged out, the action is still recorded, but no request is sent; the login
            // screen opens for a result.
            if (!UserManager2.getInstance().isLoggedIn()) {
                ToastUtil.showToast(getActivity(AttentionSrcollView.this), "请登录");
                LoginActivity.startForResult(getActivity(AttentionSrcollView.this));
            } else {
                GameBoxApi.getInstance().followUser(getAttentionResult(AttentionSrcollView.this), userId, userFrom,
                        getActivity(AttentionSrcollView.this), new FollowCallback(AttentionClickHandler.this));
            }
        }

        public class FollowCallback extends HttpCallback<JBeanUserFollow> {

            public final AttentionClickHandler clickHandler;

            public FollowCallback(AttentionClickHandler clickHandler) {
                this.clickHandler = clickHandler;
            }

            @Override
            public void onSuccess(JBeanUserFollow jBeanUserFollow) {
                if (jBeanUserFollow != null) {
                    JBeanUserFollow.DataBean data = jBeanUserFollow.getData();
                    String msg = jBeanUserFollow.getMsg();
                    if (data != null) {
                        // The server's followed value, not the requested action, sets the new
                        // look. A value of 0 shows the add state with a toast, and 1 shows the
                        // followed state; each stores the opposite action for the next tap. Other
                        // values change nothing.
                        int followed = data.getFollowed();
                        if (followed == 0) {
                            clickHandler.ivAttention.setImageResource(R.mipmap.add_attention);
                            clickHandler.tvUserAttention.setText("关注");
                            ToastUtil.showToast(getActivity(AttentionSrcollView.this), "已取消关注");
                            setAttentionResult(AttentionSrcollView.this, ADD_ATTENTION);
                        } else if (followed == 1) {
                            clickHandler.ivAttention.setImageResource(R.mipmap.had_attention);
                            // After following, the label shows the fixed followed text and the
                            // server message is shown as a toast.
                            clickHandler.tvUserAttention.setText("已关注");
                            ToastUtil.showToast(getActivity(AttentionSrcollView.this), (msg == null) ? "" : msg);
                            setAttentionResult(AttentionSrcollView.this, DELETE_ATTENTION);
                        }
                    }
                }
            }

            /**
             * A failure leaves the item unchanged and shows nothing.
             */
            @Override
            public void onError(int code, String message) {

            }
        }
    }

    /**
     * ATTENTION_RESUTL_HAD_DELETE and ATTENTION_RESULT_UNCHANGED share the value 0, and
     * ATTENTION_RESULT_HAD_ADD equals ADD_ATTENTION.
     */
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;

    /**
     * Action codes sent to followUser: 1 to follow, -1 to unfollow.
     */
    public static final int ADD_ATTENTION = 1;
    public static final int DELETE_ATTENTION = -1;

    public static final int ATTENTION_RESULT_UNCHANGED = 0;
    public static final int ATTENTION_RESULT_HAD_ADD = 1;

    /**
     * Holds the next action code; it stays 0 until init or a tap sets it.
     */
    public int attentionResult = ATTENTION_RESULT_UNCHANGED;

    public static Activity getActivity(AttentionSrcollView attentionSrcollView) {
        return attentionSrcollView.activity;
    }

    public static int getAttentionResult(AttentionSrcollView attentionSrcollView) {
        return attentionSrcollView.attentionResult;
    }
    public static void setAttentionResult(AttentionSrcollView attentionSrcollView, int attentionRsult) {
        attentionSrcollView.attentionResult = attentionRsult;
    }

    public AttentionSrcollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with a non-Activity context throws ClassCastException here.
        this.activity = (Activity) context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // A HorizontalScrollView takes one direct child, so all items go into this horizontal
        // LinearLayout.
        addView(container, params);

    }
}
