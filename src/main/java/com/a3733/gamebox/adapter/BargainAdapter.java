/*
 * Shows the offers made in a bargain, one row per offer, and lets the viewer appoint an offer or
 * cancel an appointment. Each row shows the bidder's round avatar, nickname, level icons, a mark
 * when the bidder is the signed-in user, and the offered amount. The action button's label and
 * enabled state come from the offer's status and appoint flag. A tap opens a confirmation dialog.
 * Confirming calls submitOffer or toggleAppoint, which call GameBoxApi with the adapter's source.
 * On success they toast the server message, rewrite the rows through updateAppointStatus if
 * needNotify is set, and then tell the BargainListener.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.BeanBargain;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.ConfirmDialog2;
import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class BargainAdapter extends HMBaseAdapter<BeanBargain> {
    /**
     * Passed unchanged as the source argument to both API calls.
     */
    public String source;
    /**
     * Off by default, so a successful call leaves the rows as they are unless
     * setNotifyItemChanged(true) was called.
     */
    public boolean needNotify = false;

    public BargainAdapter(Activity activity, String source) {
        super(activity);
        this.source = source;
    }

    public BargainAdapter(Activity activity, String source, boolean isEnableFooter) {
        super(activity);
        // enableFooter comes from the base adapter. The two-argument constructor leaves it
        // untouched.
        enableFooter = isEnableFooter;
        this.source = source;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_bargaining));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.ivBargainMyself)
        ImageView ivBargainMyself;
        @BindView(R.id.tvAppoint)
        TextView tvAppoint;
        @BindView(R.id.llRichIcon)
        LinearLayout llRichIcon;
        @BindView(R.id.llExpIcon)
        LinearLayout llExpIcon;
        @BindView(R.id.llTitle)
        LinearLayout llTitle;

        /**
         * Built once per holder and reused on every bind of that holder.
         */
        public GlideOptions requestOptions;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 圆形头像，带占位图与加载失败图
            requestOptions = new GlideOptions()
                    .placeholder(R.drawable.shape_oval_gray)
                    .error(R.mipmap.img_user_default)
                    .transform(new CircleCrop());
        }

        @SuppressLint("StringFormatMatches")
        @Override
        public void bind(int position) {
            final BeanBargain bargain = getItem(position);
            // A null item leaves the row showing whatever this recycled holder last bound.
            if (null == bargain) return;

            BeanUser user = bargain.getUser();
            // Without a user, the avatar, name, icons and self mark keep their previous values.
            // Only the price and the button are refreshed.
            if (null != user) {
                ImageUrl url = ImageLoader.buildUrl(user.getAvatar(), "?x-oss-process=style/square_middle");
                Glide.with(activity)
                        .load(url)
                        .apply(requestOptions)
                        .into(ivAvatar);

                tvTitle.setText(user.getNickname());

                expIcon.setData(activity, user);
                expIcon.setTextSize(10.0f);

                richIcon.setData(activity, user);
                richIcon.setTextSize(10.0f);

                String curUserId = UserManager2.getInstance().getUserId();
                // getUserId() is called on the bidder's id, so that id must not be null. The mark
                // shows only when it equals the signed-in user's id.
                ivBargainMyself.setVisibility(user.getUserId().equals(curUserId) ? View.VISIBLE : View.GONE);
            }

            String format = activity.getString(R.string.offer_placeholder1);
            tvPrice.setText(String.format(format, bargain.getAmount()));

            // setMaxWidth takes pixels, so the cap is 260 px on any screen density.
            tvTitle.setMaxWidth(260);

            tvAppoint.setVisibility(bargain.isShow() ? View.VISIBLE : View.GONE);
            // Status 1 is what updateAppointStatus writes for the appointed offer, and such a row
            // stays enabled so it can be cancelled. Every other row is enabled only by its appoint
            // flag.
            tvAppoint.setEnabled(bargain.getStatus() == 1 || bargain.isAppoint());
            
            //按钮
            if (bargain.getStatus() == 1 || bargain.getStatus() == 2) {
                // Statuses 1 and 2 both show this label, but only status 1 leads to the cancel
                // dialog. Any other status shows the appoint label.
                tvAppoint.setText(R.string.specified);
            } else {
                tvAppoint.setText(R.string.appoint_him_to_sell);
            }

            tvAppoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils2.isFastClick()) {
                        // The status is read at tap time from the shared object, so a change made
                        // since binding still picks the matching dialog.
                        if (bargain.getStatus() == 1) {//取消
                            showCancelAppointDialog(bargain);
                        } else {//指定
                            showAppointDialog(bargain);
                        }
                    }
                }
            });
        }
    }

    //指定
    public final void showAppointDialog(final BeanBargain bargain) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setContent(activity.getString(R.string.are_you_sure_you_want_to_make_a_designated_sale));
        dialog.setOnClickCallback(new ConfirmDialog2.OnClickCallback() {
            @Override
            public void onConfirm() {
                submitOffer(bargain);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    //取消
    public final void showCancelAppointDialog(final BeanBargain bargain) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setContent(activity.getString(R.string.are_you_sure_you_want_to_cancel_the_designated_sale));
        dialog.setOnClickCallback(new ConfirmDialog2.OnClickCallback() {
            @Override
            public void onConfirm() {
                toggleAppoint(bargain);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    // 指定后其余出价不可再指定；被操作的出价记录新的状态
    @SuppressLint("NotifyDataSetChanged")
    public final void updateAppointStatus(BeanBargain bargain, boolean isAppoint) {
        List<BeanBargain> data = getItems();
        for (int i = 0; i < data.size(); i++) {
            BeanBargain bgn = data.get(i);
            // Every row gets the inverse of isAppoint. After an appointment all flags become
            // false, so only a status-1 row stays enabled. After a cancel all flags become true
            // and every row is appointable again.
            bgn.setAppoint(!isAppoint);
            if (bargain.getId().equals(bgn.getId())) {
                // Rows are matched with equals, so bargain.getId() must be non-null. For example,
                // appointing id 7 sets row 7 to status 1 and leaves the other statuses alone.
                bgn.setStatus(isAppoint ? 1 : 0);
            }
        }
        notifyDataSetChanged();
    }

    public final void submitOffer(final BeanBargain bargain) {
        GameBoxApi.getInstance().appointUser(activity,
                source,
                bargain.getId(),
                String.valueOf(bargain.getAmount()),
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Code -10 fails silently. Any other failure toasts the server message.
                        if (code != -10) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(JBeanBase data) {
                        String msg = data.getMsg();
                        if (!TextUtils.isEmpty(msg))
                            showToast(msg);
                        if (needNotify) {
                            updateAppointStatus(bargain, true);
                        }
                        // This runs after any local update, so a listener that reads the list sees
                        // the new flags.
                        if (null != callback) {
                            callback.onOffer(bargain);
                        }
                    }
                });
    }

    /**
     * Cancels the appointment via cancelBargain. Unlike submitOffer, every failure shows a toast.
     */
    public final void toggleAppoint(final BeanBargain bargain) {
        GameBoxApi.getInstance().cancelBargain(activity,
                source,
                bargain.getId(),
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(JBeanBase data) {
                        String msg = data.getMsg();
                        if (!TextUtils.isEmpty(msg))
                            showToast(msg);
                        if (needNotify) {
                            updateAppointStatus(bargain, false);
                        }
                        if (null != callback) {
                            // Cancels report through onAppointChanged and appointments through
                            // onOffer, so listeners can tell them apart.
                            callback.onAppointChanged(bargain);
                        }
                    }
                });
    }

    public void setNotifyItemChanged(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public interface BargainListener {
        void onOffer(BeanBargain bargain);
        void onAppointChanged(BeanBargain bargain);
    }

    /**
     * Optional. When it is null, results show only as toasts and, with needNotify set, as row
     * updates.
     */
    public BargainListener callback;

    public void setCallback(BargainListener callback) {
        this.callback = callback;
    }
}
