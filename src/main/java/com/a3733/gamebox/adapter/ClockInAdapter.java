/*
 * Shows a row of daily check-in treasure boxes, each drawn from its BeanClockIn state: none shows
 * the gold reward, finish means claimable and got means already claimed. Each tap is throttled and
 * routed by the item's current state, and claimable items go to requestClockIn. That method calls
 * getGoldBox, may open ClockInHelpOrGoldDialog, and marks the item got. Item width and the newRole
 * flag are adapter fields shared by all holders, so they should be set before rows are created or
 * bound. State changes are applied by changing the item and calling notifyDataSetChanged, which
 * rebinds every row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.widget.dialog.ClockInHelpOrGoldDialog;
import com.a3733.gamebox.widget.dialog.CopyUrlDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ShareUtils;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class ClockInAdapter extends HMBaseAdapter<BeanClockIn> {

    public static final int STATE_NONE = 0; // 正常(显示具体奖励)
    public static final int STATE_FINISH = 1; // 可领取
    public static final int STATE_GOT = 2; // 已领取(打开状态的宝盒)

    /**
     * Fixed width in pixels given to each new holder's root view; 0 keeps the width from
     * item_clock_in. It is read only in the ViewHolder constructor, so a later change affects only
     * holders created afterwards.
     */
    public int itemWidth;
    /**
     * When true, unclaimed boxes show the locked icon and tapping them shows no hint.
     */
    public boolean newRole = false;

    public ClockInAdapter(Activity activity) {
        super(activity);
        // Turns off the base adapter's footer row, so only check-in items are listed.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_clock_in));
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setisNewRole(boolean newRole) {
        this.newRole = newRole;
    }

    public class ViewHolder extends HMBaseViewHolder {
        /**
         * These fields are filled by the ButterKnife.bind call in the constructor, through the
         * generated ViewHolder binding.
         */
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvReward)
        TextView tvReward;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the width is forced; the height stays WRAP_CONTENT.
            if (itemWidth != 0) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(params);
            }
        }

        @Override
        public void bind(int position) {
            BeanClockIn item = getItem(position);
            // A state value that matches no case leaves tvReward and ivIcon as this recycled row
            // last set them; only the title is updated.
            switch (item.getState()) {
                case STATE_NONE:
                    // gold_coins_unit is a format string whose placeholder takes the item's
                    // reward.
                    tvReward.setText(String.format(activity.getString(R.string.gold_coins_unit), item.getReward()));
                    tvReward.setBackgroundResource(R.drawable.shape_reward_white);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.color_FF6540));
                    if (newRole){
                        ivIcon.setImageResource(R.mipmap.ic_treasure_box_locked);
                    } else {
                        ivIcon.setImageResource(R.mipmap.ic_treasure_box_enable);
                    }
                    break;
                case STATE_FINISH:
                    tvReward.setText(R.string.available);
                    tvReward.setBackgroundResource(R.drawable.shape_reward_orange);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.white));
                    ivIcon.setImageResource(R.mipmap.ic_treasure_box_enable);
                    break;
                case STATE_GOT: // 已经领取过了
                    tvReward.setText(R.string.received);
                    tvReward.setBackgroundResource(R.drawable.shape_reward_gray);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.color_FFF1D7));
                    ivIcon.setImageResource(R.mipmap.ic_treasure_box_opened);
                    break;
            }
            tvTitle.setText(item.getTitle());

            // throttleFirst passes the first click and drops any further clicks for 500 ms, so a
            // quick double tap does not send two claim requests.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // State is read at tap time rather than bind time, so a box that has
                            // just been marked got answers with the received toast.
                            switch (item.getState()) {
                                case STATE_NONE:
                                    if (!newRole) {
                                        // The item's id is formatted into this hint's placeholder.
                                        String hintTip = activity.getString(R.string.get_it_after_checking_in_for_days_in_a_row);
                                        ToastUtil.show(activity
                                                , String.format(hintTip, item.getId()));
                                    }
                                    break;
                                case STATE_FINISH:
                                    requestClockIn(item);
                                    break;
                                case STATE_GOT:
                                    ToastUtil.show(activity, activity.getString(R.string.received_reward));
                                    break;
                            }
                        }
                    });
        }

        /**
         * Opens the help-or-gold dialog with the response data. Inviting from it shares or copies
         * the link, and confirming it marks the item got.
         */
        public final void showHelpOrGoldDialog(BeanClockIn item, JBeanClockInHelpOrGold jHelpOrGold) {
            ClockInHelpOrGoldDialog dialog = new ClockInHelpOrGoldDialog(activity, item, jHelpOrGold.getData());
            dialog.setOnHelpOrGoldListener(new ClockInHelpOrGoldDialog.HelpOrGoldListener() {
                @Override
                public void onInvite() {
                    // 未登录时只复制分享链接
                    if (!AppCache.getInstance().isLogin()) {
                        // Logged-out users get the share URL copied and a notice dialog instead of
                        // the share sheet, and the help dialog is closed first.
                        dialog.dismiss();
                        SystemUtils.copyTextCompat(activity
                                , jHelpOrGold.getData().getShare_info().getUrl());
                        new CopyUrlDialog(activity).show();
                        return;
                    }
                    // Logged-in users share the title, text, URL and image through ShareUtils, and
                    // the dialog stays open.
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setTitle(jHelpOrGold.getData().getShare_info().getTitle());
                    shareInfo.setText(jHelpOrGold.getData().getShare_info().getText());
                    shareInfo.setUrl(jHelpOrGold.getData().getShare_info().getUrl());
                    shareInfo.setIcon(jHelpOrGold.getData().getShare_info().getImage());
                    ShareUtils.share(activity, shareInfo);
                }

                @Override
                public void onConfirm() {
                    // Confirming is what marks a share-required claim got when the server's flags
                    // did not already do so.
                    item.setState(STATE_GOT);
                    notifyDataSetChanged();
                }
            });
            dialog.show();
        }

        public final void requestClockIn(BeanClockIn item) {
            // The loading dialog is dismissed in both callbacks, so it does not outlive the
            // request.
            LoadingDialog.show(activity);
            GameBoxApi.getInstance().getGoldBox(activity, item.getId(), new HttpCallback<JBeanClockInHelpOrGold>() {
                @Override
                public void onSuccess(JBeanClockInHelpOrGold jBeanClockInHelpOrGold) {
                    LoadingDialog.dismiss();
                    // Without a share requirement, the item is always marked got, and the dialog
                    // appears only for svip users or when get_box is set. With a share
                    // requirement, the dialog always appears, and the item is marked got right
                    // away only under those same two flags; otherwise onConfirm marks it.
                    if (!jBeanClockInHelpOrGold.getData().getNeed_share()) {
                        if (jBeanClockInHelpOrGold.getData().isIs_svip() ||
                                jBeanClockInHelpOrGold.getData().isGet_box()) {
                            showHelpOrGoldDialog(item, jBeanClockInHelpOrGold);
                        }
                        item.setState(STATE_GOT);
                        notifyDataSetChanged();
                    } else { // 需要分享
                        showHelpOrGoldDialog(item, jBeanClockInHelpOrGold);
                        if (jBeanClockInHelpOrGold.getData().isIs_svip() ||
                                jBeanClockInHelpOrGold.getData().isGet_box()) {
                            item.setState(STATE_GOT);
                            notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Failure only closes the loading dialog and does not show msg. The item stays
                    // in the finish state, so it can be tapped again.
                    LoadingDialog.dismiss();
                }
            });
        }
    }
}
