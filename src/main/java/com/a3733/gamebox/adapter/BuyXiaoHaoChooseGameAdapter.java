/*
 * Shows games as rows with an icon and a title. A throttled tap saves the game's title to a local
 * search-history table. It then puts the game in the result intent, hides the soft keyboard and
 * finishes the activity. The three private activity getters return the same adapter activity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;

/**
 * 选择游戏
 */
public class BuyXiaoHaoChooseGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Result code 1 tells the caller that the intent carries a game under GAME_BEAN.
     */
    public static final int RESULT_CODE_GAME = 1;

    public final static String GAME_BEAN = "game_bean";

    public BuyXiaoHaoChooseGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoChooseGameAdapter.ViewHoler(inflateItem(parent, R.layout.item_xiao_hao_choose_game));
    }

    public class ViewHoler extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // A null item leaves the row as it was and attaches no click handler.
            final BeanGame item = getItem(position);
            if (item == null) return;

            tvGameName.setText(item.getTitle());
            ImageLoader.load(activity, item.getTitlepic(), ivGameIcon);

            // Clicks within 500 ms of an accepted click are dropped, so one tap inserts one
            // history record and finishes once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //插入本地数据库保存搜索记录
                            DaoManager.getInstance().getDaoSession()
                                    .getLBeanXiaoHaoGameSearchDao()
                                    .insertOrReplace(new LBeanXiaoHaoGameSearch(null, item.getTitle(), System.currentTimeMillis()));
                            Intent intent = new Intent();
                            intent.putExtra(GAME_BEAN, item);
                            getResultActivity().setResult(RESULT_CODE_GAME, intent);

                            // 点击后收起键盘
                            KeyboardUtil.hideKeyboard(getAnimActivity(), itemView);
                            getFinishActivity().finish();
                        }
                    });
        }
    }

    /**
     * All three getters return the adapter's activity.
     */
    private Activity getResultActivity() {
        return activity;
    }

    private Activity getAnimActivity() {
        return activity;
    }

    private Activity getFinishActivity() {
        return activity;
    }
}
