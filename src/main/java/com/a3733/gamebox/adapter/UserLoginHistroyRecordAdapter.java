/*
 * Lists saved login accounts, each row showing a username, an avatar and a delete button. Taps go
 * to one UserActionListener with an action code. DELETE_MODE is sent from the confirm dialog's
 * click callback, and CHOOSE_MODE when the row itself is tapped. Both handlers call the listener
 * directly, so setGetUserClickLogin must run before any row is tapped.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class UserLoginHistroyRecordAdapter extends HMBaseAdapter<BeanUserLogin> {
    /**
     * Receives delete and choose actions for every row; set by setGetUserClickLogin.
     */
    public UserActionListener clickListener;

    /**
     * Action codes passed as the action argument of onUserAction.
     */
    public static final int DELETE_MODE = 0;
    public static final int CHOOSE_MODE = 1;

    public interface UserActionListener {
        /**
         * position is the adapter position captured when the row was bound.
         */
        void onUserAction(BeanUserLogin beanUserLogin, int action, int position);
    }

    public UserLoginHistroyRecordAdapter(Activity activity) {
        super(activity);
        this.enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserLoginHistroyRecordAdapter.ViewHolder(inflateItem(parent, R.layout.item_user_login_histroy));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.btnDeleteUser)
        RelativeLayout btnDeleteUser;
        @BindView(R.id.rl_layoutItem)
        RelativeLayout rl_layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanUserLogin item = getItem(position);
            // A null item leaves the row untouched and sets no click handlers.
            if(item == null)
                return;
            String username = item.getUsername();
            String ivAvatar = item.getIvAvatar();
            // An empty username leaves any text from a previous binding in place.
            if (!TextUtils.isEmpty(username))
                tvUser.setText(username);

            // Unlike the username, the avatar is loaded without an emptiness check.
            ImageLoader.loadAvatar(UserLoginHistroyRecordAdapter.this.activity,ivAvatar, this.ivAvatar);

            // A delete click, throttled to 500 ms, first shows a confirm dialog; the listener is
            // reached only from the dialog's click callback.
            RxView.clicks(btnDeleteUser).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    DialogUtils.showConfirmDialog(UserLoginHistroyRecordAdapter.this.activity,UserLoginHistroyRecordAdapter.this.activity.getString(R.string.are_you_sure_to_delete_this_historical_account),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The item is looked up again by the bound position when the
                                    // dialog is clicked, not taken from item.
                                    BeanUserLogin user = getItem(position);
                                    clickListener.onUserAction(user, DELETE_MODE,position);//删除账户
                                }
                            });
                }
            });

            // Tapping anywhere on the row reports CHOOSE_MODE with the item at the bound position.
            RxView.clicks(rl_layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    BeanUserLogin user = getItem(position);
                    clickListener.onUserAction(user, CHOOSE_MODE,position);//选择客户
                }
            });

        }
    }

    /**
     * Replaces any earlier listener; a single listener serves all rows.
     */
    public void setGetUserClickLogin(UserActionListener listener) {
        clickListener = listener;
    }
}
