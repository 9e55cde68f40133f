/*
 * Shows one row per exchange option of a game, where each option costs points, and runs the
 * exchange for the chosen row. The activity creates the adapter and hands over the game with
 * setBeanGame. Each TransFormHolder's bind fills a row and wires its button. A tap first passes a
 * login check. It then shows either a once-only notice or a confirm dialog, and confirming calls
 * requestExchange.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;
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
import com.a3733.gamebox.bean.BeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransFormExChangeActivity;
import com.a3733.gamebox.widget.dialog.TransFormExchangeDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.DialogUtils;

public class GameTransFormExChangeAdapter extends HMBaseAdapter<BeanTransFormExChange> {

    /**
     * Kept as the concrete activity type because it supplies the strings, the dialogs, the login
     * launch and onRefresh after an exchange.
     */
    public GameTransFormExChangeActivity exChangeActivity;
    /**
     * The game the options belong to. It stays null until setBeanGame is called, and while it is
     * null a tap on an unredeemed row does nothing.
     */
    public BeanGame game;

    public GameTransFormExChangeAdapter(GameTransFormExChangeActivity activity) {
        super(activity);
        this.exChangeActivity = activity;
    }

    public void setBeanGame(BeanGame game) {
        this.game = game;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TransFormHolder(inflateItem(parent, R.layout.item_trans_game_select_mode_way_new));
    }

    public class TransFormHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTransFormPoint)
        TextView tvTransFormPoint;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvCoupon)
        TextView tvCoupon;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.tvExChange)
        TextView tvExChange;

        public TransFormHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanTransFormExChange item = getItem(position);
            if (item == null)
                return;
            int point = item.getZyd();
            String money = item.getMoney();
            String reachMoney = item.getReachMoney();
            int period = item.getPeriod();
            boolean isTask = item.isIsTask();

            ClickUtils.setHighlightText(tvTransFormPoint, String.format(exChangeActivity.getString(R.string.consume_transform_game_point), point), String.valueOf(point), R.color.colorPrimary);
            tvCoupon.setText(String.format(exChangeActivity.getString(R.string.voucher_placeholder), money));
            tvReachMoney.setText(String.format(exChangeActivity.getString(R.string.single_recharge_full_placeholder), reachMoney));
            tvPeriod.setText(String.format(exChangeActivity.getString(R.string.term_of_validity), period));

            // isTask picks the button style. True gives the redeemed text in opaque gray
            // 0xffaaaaaa on the gray shape; false gives the exchange text in opaque white on the
            // theme gradient. requestExchange reuses the same two styles.
            tvExChange.setText(exChangeActivity.getString(isTask ? R.string.redeemed : R.string.exchange));
            tvExChange.setTextColor(isTask ? 0xffaaaaaa : 0xffffffff);
            tvExChange.setBackgroundResource(isTask ?
                    R.drawable.shape_gray_radius_6_solid : R.drawable.shape_gradient_theme_r6);

            // throttleFirst keeps the first tap and drops any others for the next 1000 ms. For
            // example, taps at 0, 400 and 1200 ms give two handled clicks, at 0 and at 1200.
            RxView.clicks(tvExChange)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Without a login, the tap only opens LoginActivity for a result and
                            // stops; this code does not resume the exchange afterward.
                            if (!UserManager2.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(exChangeActivity);
                                return;
                            }

                            if (isTask) {
                                new TransFormExchangeDialog(exChangeActivity, exChangeActivity.getString(R.string.each_transit_benefit_can_be_redeemed_only_once)).show();
                            } else {
                                if (game != null) {
                                    String tip;
                                    String gameName = game.getTitle();
                                    // When the game title is empty, the tip stays null and is
                                    // still passed to showConfirmDialog.
                                    if (!isEmptyText(gameName)) {
                                        tip = String.format(exChangeActivity.getString(R.string.redeem_transit_points_for_yuan_voucher), point, gameName, money);
                                    } else {
                                        tip = null;
                                    }
                                    // Nothing is sent until the user confirms. The listener's
                                    // onClick then sends the request for the game and item
                                    // captured at bind time.
                                    DialogUtils.showConfirmDialog(exChangeActivity, tip, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 请求兑换
                                            requestExchange(game, item);
                                        }
                                    });
                                }
                            }
                        }
                    });
        }

        /**
         * Sends the item id as a string to zydExchange. The game is used only for the success
         * dialog. The callback reports each result in a TransFormExchangeDialog and, on success,
         * restyles this holder's button.
         */
        public final void requestExchange(BeanGame game, BeanTransFormExChange item) {
            int id = item.getId();
            GameBoxApi.getInstance().zydExchange(exChangeActivity, String.valueOf(id), new HttpCallback<JBeanTransFormExChange>() {
                @Override
                public boolean autoHandleError() {
                    return false;
                }

                @Override
                public void onFailure(int code, String msg) {
                    new TransFormExchangeDialog(exChangeActivity, msg).show();
                }

                @Override
                public void onSuccess(JBeanTransFormExChange data) {
                    // A null result shows no dialog, skips the refresh and leaves the button as it
                    // is.
                    if (data == null)
                        return;
                    new TransFormExchangeDialog(exChangeActivity, game, data).show();

                    // The activity is refreshed before the button is restyled. Codes 1 and 2 both
                    // give the redeemed style, and any other code gives the exchange style, so
                    // code 3, for example, keeps the row exchangeable.
                    int code = data.getCode();
                    exChangeActivity.onRefresh();
                    if (code == 1 || code == 2) {
                        tvExChange.setText(R.string.redeemed);
                        tvExChange.setTextColor(0xffaaaaaa);
                        tvExChange.setBackgroundResource(R.drawable.shape_gray_radius_6_solid);
                    } else {
                        tvExChange.setText(R.string.exchange);
                        tvExChange.setTextColor(0xffffffff);
                        tvExChange.setBackgroundResource(R.drawable.shape_gradient_theme_r6);
                    }
                }
            });
        }
    }

}
