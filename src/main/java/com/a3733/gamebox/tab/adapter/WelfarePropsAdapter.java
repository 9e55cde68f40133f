/*
 * Fills a props section's nested list with rows showing an icon, a name, a coin label and a
 * button. Each holder reads the app's style data once when it is created. That style data picks
 * the button's colour theme. A tap on the button checks login first: a logged-out user is sent to
 * the login screen, and a logged-in user gets a tips dialog built from string resources. Taps are
 * throttled to one per 500 ms.
 */
package com.a3733.gamebox.tab.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyProps;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.StrategyCommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class WelfarePropsAdapter extends HMBaseAdapter<BeanStrategyProps> {

    public WelfarePropsAdapter(Activity context) {
        super(context);
        // The base adapter's footer row is turned off for this embedded list.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_welfare_props));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvGold)
        TextView tvGold;
        @BindView(R.id.tvBtn)
        TextView tvBtn;

        /**
         * Captured once in the constructor, so a style change is seen only by holders created
         * afterwards.
         */
        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            styleData = AppCache.getInstance().getStyleData();
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(int position) {
            BeanStrategyProps item = getItem(position);

            // A null item leaves every view of the row as it was, including any earlier click
            // subscription.
            if (item != null) {
                ImageLoader.load(activity, item.getP_icon(), iv);

                tvName.setText(item.getTitle());
                tvGold.setText(item.getCoin_title());

                // A color value of 1 selects the blue button background and any other value the
                // default. With no style data the layout's own background stays.
                if (styleData != null) {
                    if (styleData.getColor() == 1) {
                        tvBtn.setBackgroundResource(R.drawable.bg_btn_get_gold_blue);
                    } else {
                        tvBtn.setBackgroundResource(R.drawable.bg_btn_get_gold);
                    }
                }

                RxView.clicks(tvBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // A logged-in tap only shows the dialog. Its message is the redeem
                                // string resource with the unit string filled into its format
                                // placeholder.
                                if (checkLogin(true)) {
                                    StrategyCommonDialog dialog = new StrategyCommonDialog(activity);
                                    dialog.setTitle(activity.getString(R.string.tips))
                                            .setContent(String.format(activity.getString(R.string.the_selected_item_cannot_be_redeemed1), activity.getString(R.string.unit_strategy)))
                                            .show();
                                }
                            }
                        });
            }
        }

        /**
         * Reports whether a user is logged in. If not, and the flag is true, it opens
         * LoginActivity for a result as a side effect.
         */
        public final boolean checkLogin(boolean skipLogin) {
            boolean isLogin = UserManager2.getInstance().isLoggedIn();
            if (!isLogin) {
                if (skipLogin) {
                    LoginActivity.startForResult(activity);
                }
            }
            return isLogin;
        }
    }
}
