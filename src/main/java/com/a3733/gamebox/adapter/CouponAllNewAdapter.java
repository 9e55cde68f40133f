/*
 * Shows a list of claimable coupons, one row per coupon, and lets a user claim one or act on one
 * already claimed. Each row's bind fills in the icon, amounts and title, then picks its styling by
 * the coupon's type and claimed flag. It also wires two throttled click streams, one on the action
 * button and one on the whole row. Claiming goes through requestCoupon, which calls the server,
 * marks the coupon claimed in place, redraws the list and posts the coupon on the event bus.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtils2;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.AppLauncher;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class CouponAllNewAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    public CouponAllNewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // There is one row layout, so viewType is ignored.
        return new CouponAllHolder(inflateItem(parent, R.layout.item_all_coupon_common_new));
    }

    public class CouponAllHolder extends HMBaseViewHolder {

        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.btnAction)
        RadiusTextView btnAction;
        @BindView(R.id.ivFirstReceiveCoupon)
        ImageView ivFirstReceiveCoupon;
        @BindView(R.id.tvSvip)
        TextView tvSvip;

        public CouponAllHolder(View itemView) {
            super(itemView);
            // Field lookups must happen here, before bind runs, since bind writes to every bound
            // view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanAllCoupon.DataBean.BeanAllCoupon coupon = getItem(position);
            // A null item returns before any view is touched, so a reused row keeps whatever the
            // last bind wrote.
            if (coupon == null)
                return;

            final String titlepic = coupon.getTitlepic();
            String money = coupon.getMoney();
            String reachMoney = coupon.getReachMoney();
            String title = coupon.getTitle();

            // 游戏icon
            ImageLoader.loadRoundImage(activity, titlepic, ivGameIcon, 10,
                    R.drawable.shape_place_holder);
            // 优惠券金额
            tvMoney.setText(String.format(activity.getString(R.string.voucher_placeholder), money));
            // 满多少元可用
            tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available), reachMoney));
            // 优惠券标题
            tvRemark.setText(title);

            // Each branch sets both badge visibilities and the background, because rows are
            // reused. For example, a row bound to type 1 and then to type 3 must hide the label
            // again and go back to the white shape. Type 1 shows the tvSvip label on a yellow
            // card, type 2 shows the first-claim badge on a white one, and any other value shows
            // neither.
            final int type = coupon.getType();
            switch (type) {
                case 1:
                    tvSvip.setVisibility(View.VISIBLE);
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    rootLayout.setBackgroundResource(R.drawable.shape_coupon_yellow);
                    break;
                case 2:
                    tvSvip.setVisibility(View.GONE);
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    rootLayout.setBackgroundResource(R.drawable.shape_coupon_white);
                    break;
                default:
                    tvSvip.setVisibility(View.GONE);
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    rootLayout.setBackgroundResource(R.drawable.shape_coupon_white);
                    break;
            }

            // The claimed flag is read once per bind and captured by the button handler. After a
            // claim the list is rebound, so the handler then sees true.
            final boolean isTaken = coupon.isTakeStatus();
            if (isTaken) {
                // Colors are ARGB with full alpha: grey text on light grey once claimed, white on
                // green while claimable.
                btnAction.setTextColor(0xFFAAAAAA);
                btnAction.setBackgroundColor(0xFFEBEBEB);
                btnAction.setText(R.string.received);
            } else {
                btnAction.setTextColor(0xFFFFFFFF);
                btnAction.setBackgroundColor(0xFF47A83A);
                btnAction.setText(R.string.receive);
            }

            // throttleFirst passes the first click in each 1000 ms window and drops the rest, so a
            // double tap cannot start two claim requests.
            RxView.clicks(btnAction)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast()) {
                                return;
                            }

                            if (coupon == null)
                                return;

                            // A logged-out user is sent to the login screen and nothing else
                            // happens; the coupon is neither claimed nor opened.
                            if (!UserManager2.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }

                            // For a claimed coupon there are three outcomes. An empty package name
                            // shows a notice, and an installed package is launched. Otherwise the
                            // game's detail page opens from a bean holding only the package name
                            // and id.
                            if (isTaken) {
                                int gameId = coupon.getGameId();
                                String packageName = coupon.getPackageName();
                                // no package: the coupon is valid for any game
                                if (isEmpty(packageName)) {
                                    ToastUtils2.show(activity, activity.getString(R.string.any_3733_game_recharge_is_available));
                                } else if (PackageUtils.isInstalled(activity, packageName)) {
                                    AppLauncher.openApp(activity, packageName);
                                } else {
                                    BeanGame game = new BeanGame();
                                    game.setPackageName(packageName);
                                    game.setId(String.valueOf(gameId));
                                    GameDetailActivity.start(activity, game);
                                }
                            } else {
                                requestCoupon(coupon);
                            }

                        }
                    });

            // Tapping the row opens the game's detail page whatever the claim state or login. It
            // passes the icon view and the title picture along with the package name and id.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            int gameId = coupon.getGameId();
                            String packageName = coupon.getPackageName();

                            BeanGame game = new BeanGame();
                            game.setPackageName(packageName);
                            game.setId(String.valueOf(gameId));
                            game.setTitlepic(titlepic);
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    /**
     * Claims one coupon by its id, with a loading dialog shown for the length of the request. The
     * second argument of takeCoupon is passed as null.
     */
    public final void requestCoupon(final JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        LoadingDialog.show(activity);
        GameBoxApi api = GameBoxApi.getInstance();
        api.takeCoupon(activity, String.valueOf(coupon.getId()), null, new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase result) {
                LoadingDialog.dismiss();
                // On success the change is flagged in the app cache and the coupon is marked
                // claimed in place. notifyDataSetChanged then rebinds every row, which switches
                // this button to the claimed style. The coupon and a message with code 10000 and
                // empty text are posted on the bus, and the server's message is shown as a toast.
                AppCache.getInstance().setCouponChanged(true);
                coupon.setTakeStatus(true);
                notifyDataSetChanged();
                RxBus.getInstance().post(coupon);
                RxBus.getInstance().post(new RxBusBaseMessage(10000, ""));
                ToastUtils2.show(activity, result.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the dialog closes and no message is shown. The coupon stays
                // unclaimed, so its button still offers the claim.
                LoadingDialog.dismiss();
            }
        });
    }
}
