/*
 * Shows the saved game search history for the account game chooser, one row per past search term.
 * Each row has two throttled tap targets: the delete icon removes that entry from the local
 * database and asks the activity to reload the history, and the row itself asks the activity to
 * search again with its text. The adapter keeps a reference to the activity, which supplies
 * refreshHistoryData and startSearchByHistory.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DaoManager;

public class TransactionXiaoHaoGameSearchAdapter extends HMBaseAdapter<LBeanXiaoHaoGameSearch> {
    /**
     * Activity typed as the chooser screen so rows can call back into its refresh and search
     * methods.
     */
    public TransactionXiaoHaoChooseGameActivity activity14;

    public TransactionXiaoHaoGameSearchAdapter(TransactionXiaoHaoChooseGameActivity activity) {
        super(activity);
        // The footer is turned off, since the history list has no further pages to load.
        enableFooter = false;
        activity14 = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_search_xiaohao_game_history));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Final so the click consumers below can capture it and delete or search with this
            // row's entry.
            final LBeanXiaoHaoGameSearch item = getItem(position);
            if (null == item) {
                return;
            }

            tvTitle.setText(item.getSearchXiaoHaoGame());

            // Clicks within 500 ms of an accepted one are dropped, so one tap deletes at most
            // once.
            RxView.clicks(ivDelete)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                // Deletes the entry from the database first, then refreshes, so the reloaded list
                // no longer contains it.
                @Override
                public void accept(Object o) throws Exception {
                    // 删除数据;
                    DaoManager.getInstance().getDaoSession().getLBeanXiaoHaoGameSearchDao().delete(item);
                    // 刷新数据;
                    activity14.refreshHistoryData();
                }
            });

            // 跳转点击的点击事件
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Only the stored search text is passed on; the activity runs the search
                    // itself.
                    activity14.startSearchByHistory(item.getSearchXiaoHaoGame());
                }
            });
        }
    }
}
