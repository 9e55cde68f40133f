/*
 * Adapter for a list of trial-play tasks. Each row shows a game icon, name, reward, time and a
 * status-dependent button and tag, and tapping the row opens the task's detail screen. claimReward
 * and finishTask send the two task requests behind a loading dialog. On success they show the
 * server's message and refresh the host when it is a TrialPlayActivity. The activity stored at
 * construction serves the requests, image loading and navigation.
 */
package com.a3733.gamebox.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayList;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * 试玩列表适配器
 */
public class TrialPlayListAdapter extends HMBaseAdapter<JBeanTrialPlayList.TrialPlayBean> {

    /**
     * The same activity passed to the base adapter, kept as the context for API calls, toasts,
     * dialogs and image loading, and checked for TrialPlayActivity before refreshing.
     */
    public HMBaseActivity hostActivity;

    /**
     * Values of getTrialStatus() matched in bind; each one selects a button text, enabled state
     * and tag image.
     */
    public static final int STATUS_UNCLAIMED = 0; // 未领取
    public static final int STATUS_UNDERWAY = 1; // 进行中
    public static final int STATUS_FINISH = 2; // 已完成
    public static final int STATUS_FULL = 3; // 人数已满
    public static final int STATUS_CAN_GET = 4; // 可领取
    public static final int STATUS_END = 5; // 已结束

    public TrialPlayListAdapter(HMBaseActivity activity) {
        super(activity);
        hostActivity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int i) {
        // Every row uses the same layout; the view-type argument is ignored.
        return new ViewHolder(inflateItem(parent, R.layout.item_trial_play));
    }

    /**
     * Requests the reward for taskId. The loading dialog is dismissed on both outcomes so it never
     * outlives the call. A failure's code and message are not shown, and the list is refreshed
     * only after success.
     */
    public final void claimReward(String taskId) {
        LoadingDialog.show(hostActivity);

        GameBoxApi.getInstance().takeTrialReward(hostActivity, taskId, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase jBase) {
                LoadingDialog.dismiss();

                ToastUtil.show(hostActivity, jBase.getMsg());
                // Only a TrialPlayActivity host is refreshed; any other host just sees the toast.
                if (hostActivity instanceof TrialPlayActivity) {
                    ((TrialPlayActivity) hostActivity).onRefresh();
                }
            }
        });
    }

    /**
     * Same flow as claimReward, except that it calls takeTrial.
     */
    public final void finishTask(String taskId) {
        LoadingDialog.show(hostActivity);

        GameBoxApi.getInstance().takeTrial(hostActivity, taskId, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase jBase) {
                LoadingDialog.dismiss();

                ToastUtil.show(hostActivity, jBase.getMsg());
                if (hostActivity instanceof TrialPlayActivity) {
                    ((TrialPlayActivity) hostActivity).onRefresh();
                }
            }
        });
    }

    /**
     * Inner, non-static class so that bind can use the adapter's getItem and hostActivity.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvAward)
        TextView tvAward;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.btn)
        TextView btn;
        @BindView(R.id.ivTag)
        ImageView ivTag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up TrialPlayListAdapter$ViewHolder_ViewBinding by name and fills the annotated
            // fields; they must stay non-private for that class to assign them.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(int position) {
            JBeanTrialPlayList.TrialPlayBean item = getItem(position);
            // A null item leaves the row's views as they were from any earlier binding and adds no
            // click handling.
            if (item == null)
                return;

            ImageLoader.loadRounded(hostActivity, item.getTitlepic(), ivGameIcon, 8.0f, R.drawable.shape_place_holder);
            tvGameName.setText(item.getGameTitle());
            // The reward is wrapped in an orange font tag and rendered as HTML; for example, a
            // reward text of 10 shows the label followed by 10 in that color.
            tvAward.setText(Html.fromHtml("奖励：<font color=#FF4D00>" + item.getTaskReward() + "</font>"));
            tvTime.setText(item.getTaskTime());

            // Only statuses 0 and 4 leave the button enabled; 3 reuses the unclaimed tag and 4 the
            // in-progress tag. A status outside 0 to 5 matches no case and keeps the button and
            // tag from the row's previous binding.
            switch (item.getTrialStatus()) {
                case STATUS_UNCLAIMED: // 未领取
                    btn.setText("立即试玩>>");
                    btn.setEnabled(true);
                    ivTag.setImageResource(R.mipmap.ic_trial_play_unclaimed);
                    break;
                case STATUS_UNDERWAY: // 进行中
                    btn.setText("进行中");
                    btn.setEnabled(false);
                    ivTag.setImageResource(R.mipmap.ic_trial_play_doing);
                    break;
                case STATUS_FINISH: // 已完成
                    btn.setText("已完成");
                    btn.setEnabled(false);
                    ivTag.setImageResource(R.mipmap.ic_trial_play_finish);
                    break;
                case STATUS_FULL: // 人数已满
                    btn.setText("人数已满");
                    btn.setEnabled(false);
                    ivTag.setImageResource(R.mipmap.ic_trial_play_unclaimed);
                    break;
                case STATUS_CAN_GET: // 可领取
                    btn.setText("领取奖励");
                    btn.setEnabled(true);
                    ivTag.setImageResource(R.mipmap.ic_trial_play_doing);
                    break;
                case STATUS_END: // 已结束
                    btn.setText("已结束");
                    btn.setEnabled(false);
                    ivTag.setImageResource(R.mipmap.ic_trial_play_end);
                    break;
            }

            // throttleFirst lets the first tap through and drops further taps for the next 500 ms,
            // so a quick double tap opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The whole row opens the detail screen by the item's id, whatever the
                            // task's status.
                            TrialPlayDetailActivity.start(hostActivity, item.getId());
                        }
                    });
        }
    }
}
