/*
 * Lists welfare tasks, each with a title, content text, icon and a button showing the task's
 * status. The button is enabled only for status 1. A tap asks GameBoxApi to add gold for the
 * task's rule id. On a successful reply that carries data, it shows a dialog with the amount and
 * content. It then passes the same data to the optional OnRewardListener, which WelfareAdapter
 * wires to its own callback.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyTask;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.widget.dialog.StrategyAddGoldDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.AppCache;

/**
 * Welfare tasks adapter
 */
public class WelfareTaskAdapter extends HMBaseAdapter<BeanStrategyTask> {

    public WelfareTaskAdapter(Activity context) {
        super(context);
        // This nested list shows no footer row from the base adapter.
        enableFooter = false;
    }

    /**
     * Optional listener. It is null-checked before use, so claims still show their dialog when
     * none is set.
     */
    public OnRewardListener callback;

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_welfare_task));
    }

    public void setCallback(OnRewardListener callback) {
        this.callback = callback;
    }

    public interface OnRewardListener {
        /**
         * Gets the same data object that fed the dialog's amount and title.
         */
        void onRewardClaimed(JBeanStrategyAddGold.DataBean data);
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.btn)
        Button btn;

        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read once per holder, so rows created before a style change keep the old button
            // theme.
            styleData = AppCache.getInstance().getStyleData();
        }

        @Override
        public void bind(int position) {
            BeanStrategyTask task = getItem(position);

            tvTitle.setText(task.getTitle());
            tvContent.setText(task.getContent());
            btn.setText(task.getStatus_name());
            // update Btn bg
            if (styleData != null) {
                // A color value of 1 selects the blue button background and any other value the
                // default. With null style data the button keeps its layout background.
                if (styleData.getColor() == 1) {
                    btn.setBackgroundResource(R.drawable.selected_btn_confirm_bg_15dp_blue);
                } else {
                    btn.setBackgroundResource(R.drawable.selected_btn_confirm_bg_15dp);
                }
            }
            // update Btn state
            if (task.getStatus() != 1) {
                btn.setEnabled(false);
            }
            else {
                btn.setEnabled(true);
            }

            ImageLoader.load(activity, task.getIcon(), ivIcon);

            // Throttling passes at most one tap every 500 ms, which keeps a fast double tap from
            // sending two gold requests.
            RxView.clicks(btn).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The task is the one captured at bind time, so its rule id is sent.
                            requestAddGold(task.getRule_id(), btn);
                        }
                    });
        }
    }

    // 获取金币
    public final void requestAddGold(String rule_id, Button btn) {
        HttpCallback<JBeanStrategyAddGold> callback = new HttpCallback<JBeanStrategyAddGold>() {

            @Override
            public void onFailure(int error, String msg) {

            }

            @Override
            public void onSuccess(JBeanStrategyAddGold bean) {
                // A reply without data shows no dialog and does not notify the listener.
                if (bean.getData() != null) {
                    StrategyAddGoldDialog dialog = new StrategyAddGoldDialog(activity);
                    dialog.setAmount(bean.getData().getAmount()).setTitle(bean.getData().getContent())
                            .show();
                    if (WelfareTaskAdapter.this.callback != null) {
                        WelfareTaskAdapter.this.callback.onRewardClaimed(bean.getData());
                    }
                }
            }

        };
        // The call takes the activity and rule id, and the reply comes back through the callback
        // above; nothing else happens on this path.
        GameBoxApi.getInstance().addStrategyGold(activity, rule_id, callback);
    }
}
