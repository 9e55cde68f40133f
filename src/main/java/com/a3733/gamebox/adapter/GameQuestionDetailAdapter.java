/*
 * Lists the answers to one question, each row showing the answerer's avatar, nickname, experience
 * and pay level icons, the answer text and its formatted creation time. addLocalQuestion puts a
 * new entry for the current user at the top by copying that user's profile fields into a fresh
 * BeanUserInfo. Tapping the experience or pay level area opens its info screen only when the user
 * is logged in; otherwise checkLoggedIn starts the login screen.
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
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.Navigator;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class GameQuestionDetailAdapter extends HMBaseAdapter<BeanAnswerDetail> {

    public GameQuestionDetailAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Copies the avatar, nickname and both level sets from the signed-in user, because bind reads
     * exactly these from getUserInfo. The current user must be available, since its fields are
     * read directly. Other fields, such as the create time, stay as a new BeanAnswerDetail holds
     * them.
     */
    public void addLocalQuestion(String question) {
        BeanAnswerDetail detail = new BeanAnswerDetail();
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        BeanUserInfo userInfo = new BeanUserInfo();
        userInfo.setAvatar(user.getAvatar());
        userInfo.setNickname(user.getNickname());
        userInfo.setExpLevel(user.getExpLevel());
        userInfo.setExpLevelColor(user.getExpLevelColor());
        userInfo.setExpLevelImg(user.getExpLevelImg());
        userInfo.setExpLevelName(user.getExpLevelName());
        userInfo.setPayLevel(user.getPayLevel());
        userInfo.setPayLevelColor(user.getPayLevelColor());
        userInfo.setPayLevelImg(user.getPayLevelImg());
        userInfo.setPayLevelName(user.getPayLevelName());
        detail.setUserInfo(userInfo);
        detail.setContent(question);
        // Index 0 and a full refresh put the new answer first in the list.
        items.add(0, detail);
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_question_detail));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.llExpIcon)
        LinearLayout llExpIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.llRichIcon)
        LinearLayout llRichIcon;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // When getItem gives null for a position, the row is left as it was.
            BeanAnswerDetail question = getItem(position);
            if (question == null)
                return;
            BeanUserInfo beanUserInfo = question.getUserInfo();
            if (beanUserInfo != null) {
                String avatar = beanUserInfo.getAvatar();
                String nickname = beanUserInfo.getNickname();
                expIcon.setData(activity, beanUserInfo);
                richIcon.setData(activity, beanUserInfo);
                ImageLoader.load(activity, avatar, ivUserAvatar, 10.0F, R.drawable.shape_place_holder);
                tvUserName.setText(nickname);
                // The SVIP badge is hidden on every row that has user info.
                ivSvip.setVisibility(View.GONE);
            }
            String content = question.getContent();
            tvAnswer.setText(content);
            long createTime = question.getCreateTime();
            // Shows the creation time through CountdownUtil's DATE_FORMAT pattern.
            tvCreateTime.setText(CountdownUtil.formatTime(createTime, CountdownUtil.DATE_FORMAT));
            // Each click stream lets one click through per second. A click first checks login, and
            // checkLoggedIn(true) sends a guest to login, so the info screen opens only for
            // signed-in users.
            RxView.clicks(llExpIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!checkLoggedIn(true)) {
                        return;
                    }
                    Navigator.openExpInfo(activity);
                }
            });
            RxView.clicks(llRichIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!checkLoggedIn(true)) {
                        return;
                    }
                    Navigator.openRichInfo(activity);
                }
            });
        }

        /**
         * Returns the current login state. With isShow true a guest is also sent to LoginActivity
         * through startForResult, while false only reports the state.
         */
        public final boolean checkLoggedIn(boolean isShow) {
            boolean isLogin = UserManager2.getInstance().isLoggedIn();
            if (!isLogin) {
                if (isShow) {
                    LoginActivity.startForResult(activity);
                }
            }
            return isLogin;
        }

    }

}
