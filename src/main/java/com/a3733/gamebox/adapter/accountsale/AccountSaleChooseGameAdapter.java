/*
 * Lists games the user can pick for an account sale and hands the picked one back to the calling
 * screen. onCreate inflates one row per item, the ViewHolder binds its views through Butter Knife,
 * and bind fills in the name, the formatted account count and the icon. A tap puts the game bean
 * into a result Intent, sets RESULT_OK, hides the keyboard and finishes the hosting activity, so
 * the picking screen ends as soon as a row is chosen.
 */
package com.a3733.gamebox.adapter.accountsale;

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
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;

public class AccountSaleChooseGameAdapter extends HMBaseAdapter<JBeanAccountSaleChooseGameList.GameBean> {

        public AccountSaleChooseGameAdapter(Activity activity) {
            super(activity);
                }

        @Override
        public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
            return new ViewHolder(inflateItem(parent, R.layout.item_account_sale_choose_game));
                }

        public class ViewHolder extends HMBaseViewHolder {

            @BindView(R.id.ivGameIcon)
            ImageView ivGameIcon;
            @BindView(R.id.tvGameName)
            TextView tvGameName;
            @BindView(R.id.tvAccountNum)
            TextView tvAccountNum;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                    }

            @Override
            public void bind(int position) {
                JBeanAccountSaleChooseGameList.GameBean gameBean = getItem(position);
                // A null item skips all of the binding below, including the click handler.
                if (gameBean == null) {
                    return;
                        }

                tvGameName.setText(gameBean.getGameName());
                // The count is placed into the trumpet_number format string, so that placeholder
                // must accept the value getXhCount returns, or String.format throws.
                String fromat = activity.getString(R.string.trumpet_number);
                tvAccountNum.setText(String.format(fromat, gameBean.getXhCount()));
                ImageLoader.load(activity, gameBean.getGameIcon(), ivGameIcon);
                // throttleFirst lets the first tap through and drops any other tap within the next
                // 500 ms, so a quick double tap cannot set the result twice.
                RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent();
                        // The receiving screen has to read the choice under the extra key
                        // game_bean.
                        intent.putExtra("game_bean", gameBean);
                        activity.setResult(Activity.RESULT_OK, intent);
                        // The keyboard is hidden through the row's window before the activity is
                        // finished.
                        KeyboardUtil.hideKeyboard(activity, itemView);
                        activity.finish();
                            }
                        });
                    }
                }
}
