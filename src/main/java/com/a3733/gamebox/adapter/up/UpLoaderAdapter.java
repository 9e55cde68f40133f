/*
 * Lists followed uploaders with avatar, nickname, follow count and fan count, and lets the user
 * drop one. The follow button is throttled to one click per second and sends a focus request for
 * that user. On success the entry is removed, the whole list is redrawn, and an optional listener
 * is told once the list becomes empty. Tapping the rest of the row opens that user's page.
 */
package com.a3733.gamebox.adapter.up;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.JBeanBase;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class UpLoaderAdapter extends HMBaseAdapter<BeanUserIndexInfo.UpBean> {
    /**
     * This listener is optional; when it is null, emptying the list triggers nothing. It is set
     * through setListener.
     */
    public RefreshListener listener;

    public UpLoaderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_up_loader));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.clCollectLayout)
        ConstraintLayout clCollectLayout;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvNickname)
        TextView tvNickname;
        @BindView(R.id.tvFocusNum)
        TextView tvFocusNum;
        @BindView(R.id.tvFansNum)
        TextView tvFansNum;
        @BindView(R.id.btnFocus)
        TextView btnFocus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanUserIndexInfo.UpBean item = getItem(position);

            ImageLoader.loadImage(activity, item.getAvatar(), ivAvatar);
            tvNickname.setText(item.getNickname());
            // Each count is converted to a String before it goes into the localized format, so the
            // format resources need a %s slot; a %d slot would throw
            // IllegalFormatConversionException.
            tvFocusNum.setText(String.format(activity.getString(R.string.focus_count), String.valueOf(item.getFocus_count())));
            tvFansNum.setText(String.format(activity.getString(R.string.fans_count), String.valueOf(item.getFans_count())));

            RxView.clicks(btnFocus)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // position is captured at bind time, and unfollowUser looks the item
                            // up from it when the tap fires.
                            unfollowUser(position);
                        }
                    });

            RxView.clicks(clCollectLayout)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpUserPageActivity.Companion.start(activity, item.getUser_id());
                        }
                    });
        }
    }

    public final void unfollowUser(int position) {
        // The item is read once here, before the request. The success callback passes this same
        // object to removeItem, not whatever sits at position when the response arrives.
        BeanUserIndexInfo.UpBean item = getItem(position);
        GameBoxApi.getInstance().focusUser(this.activity, item.getUser_id(), "0", new HttpCallback<JBeanBase>() {
            @Override
            public void onFail(int errorCode, String throwable) {
            }

            @Override
            public void onOk(JBeanBase baseBean) {
                ToastUtil.show(activity, baseBean.getMsg());
                removeItem(item);
                // A full redraw follows the removal, so rows below shift up and rebind with their
                // new positions.
                notifyDataSetChanged();
                // onRefresh fires only when a listener is set and the removal left zero items.
                // Example: unfollowing the only entry triggers it, while unfollowing one of three
                // does not.
                if (listener != null && getItems().size() == 0) {
                    listener.onRefresh();
                }
            }
        });
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
