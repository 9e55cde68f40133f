/*
 * Shows a list of users as rows with an avatar, a nickname and a follow toggle, backed by
 * BeanUserInfo items. onCreate inflates one row layout per holder. bind fills the row from the
 * item at that position and wires two throttled click streams. A tap on the row opens the user's
 * home page. A tap on the follow button calls the follow API. On success it writes the new follow
 * flag back into the same item and redraws the list, so the item object is the shared state
 * between the click and the next bind.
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
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class FansListAdapter extends HMBaseAdapter<BeanUserInfo> {

    public FansListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_fans_list));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.btnFollow)
        View btnFollow;
        @BindView(R.id.tvFollow)
        TextView tvFollow;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanUserInfo item = getItem(position);
            ImageLoader.loadImage(mActivity, item.getAvatar(), ivAvatar);
            tvUsername.setText(item.getNickname());
            // A followed value of exactly 1 counts as followed and drives both the selected state
            // and the label. Any other value, such as 0, shows the follow text unselected.
            tvFollow.setSelected(item.getFollowed() == 1);
            tvFollow.setText(item.getFollowed() == 1 ? mActivity.getString(R.string.followed) : mActivity.getString(R.string.follow));

            // throttleFirst passes the first tap and drops any further taps within the next 500
            // ms. Tapping at 0 ms and again at 300 ms opens the page once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UserHomePageActivity.start(mActivity, String.valueOf(item.getUserId()), String.valueOf(item.getUserFrom()));
                        }
                    });

            RxView.clicks(btnFollow).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The first argument flips the current state: 1 (followed) sends -1,
                            // anything else sends 1. The user id and user source strings must
                            // parse as integers, or Integer.parseInt throws before any request is
                            // made.
                            GameBoxApi.getInstance().followUser(item.getFollowed() == 1 ? -1 : 1, Integer.parseInt(item.getUserId()), Integer.parseInt(item.getUserFrom()),
                                    mActivity, new HttpCallback<JBeanUserFollow>() {
                                        @Override
                                        public void onFailure(int code, String msg) {
                                        }

                                        @Override
                                        public void onSuccess(JBeanUserFollow data) {
                                            // The server's returned followed value is stored in
                                            // the bean, not the value that was requested.
                                            // notifyDataSetChanged then rebinds the visible rows
                                            // so the label and selected state match it.
                                            item.setFollowed(data.getData().getFollowed());
                                            ToastUtil.show(mActivity, data.getMsg());
                                            notifyDataSetChanged();
                                        }
                                    });
                        }
                    });
        }
    }
}
