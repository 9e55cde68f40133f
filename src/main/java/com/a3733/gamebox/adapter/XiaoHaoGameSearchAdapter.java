/*
 * Shows the saved XiaoHao game search terms as a list in TransactionXiaoHaoChooseGameActivity, one
 * row per stored record. Each row's holder binds its title and delete icon through ButterKnife.
 * bind then sets up two throttled click streams. Tapping the delete icon removes the record
 * through the DAO session and asks the activity to reload its history. Tapping the row hands the
 * stored term back to the activity to run that search again. Every row holds the same activity
 * reference.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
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

/**
 * 小号游戏搜索
 */
public class XiaoHaoGameSearchAdapter extends HMBaseAdapter<LBeanXiaoHaoGameSearch> {

    /**
     * The activity receives both the reload request after a delete and the term to search on a row
     * tap.
     */
    private TransactionXiaoHaoChooseGameActivity chooseActivity;

    public XiaoHaoGameSearchAdapter(TransactionXiaoHaoChooseGameActivity chooseActivity) {
        super(chooseActivity);
        // Clears the inherited footer flag so the list shows only history rows.
        enableFooter = false;
        this.chooseActivity = chooseActivity;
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

        @SuppressLint("CheckResult")
        @Override
        public void bind(int position) {
            final LBeanXiaoHaoGameSearch bean = getItem(position);
            // A null item returns early, so a recycled row keeps the text and click handlers from
            // its last bind.
            if (bean == null) {
                return;
            }
            String title = bean.getSearchXiaoHaoGame();
            tvTitle.setText(title);
            // throttleFirst lets the first click through and drops any further clicks for the next
            // 500 ms, so a quick double tap deletes only once.
            RxView.clicks(ivDelete)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Deletes the bean captured at bind time from the local database. The
                            // adapter's list is not touched here, so the row stays on screen until
                            // refreshHistoryData on the activity reloads the data.
                            DaoManager.getInstance()
                                    .getDaoSession()
                                    .getLBeanXiaoHaoGameSearchDao()
                                    .delete(bean);
                            chooseActivity.refreshHistoryData();
                        }
                    });
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Passes the stored search term from the bean, not the text shown in
                            // the TextView.
                            chooseActivity.startSearchByHistory(bean.getSearchXiaoHaoGame());
                        }
                    });
        }
    }
}
