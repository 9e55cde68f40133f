/*
 * Lists games for the rebate screen. Items with view type 13 are installed packages handled as
 * PackageInfo3733, and the rest are ordinary BeanGame entries. A header row is shown above the
 * first item of each group. Tapping the row or its button turns the item into a BeanGame and then,
 * depending on chooseMode, either hands it back to the calling activity or opens
 * CheckRebateActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.a3733.gamebox.bean.pkg.PackageInfo3733;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class FanliAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * When true, a tap returns the chosen game as the activity's result instead of opening the
     * rebate check screen. The flag is read at click time, not at bind time.
     */
    public boolean chooseMode;
    /**
     * Taken from the activity once, so bind can read icons of installed apps.
     */
    public PackageManager packageManager;

    public FanliAdapter(Activity activity) {
        super(activity);
        packageManager = activity.getPackageManager();
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_fanli_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        TextView btnSubmit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame bean = getItem(position);
            // Installed-package items get the "my game" header only at position 0. A type-13 item
            // further down never shows one.
            if (bean.getViewType() == 13) {
                tvTag.setText(R.string.my_game);
                if (position == 0) {
                    layoutTop.setVisibility(View.VISIBLE);
                } else {
                    layoutTop.setVisibility(View.GONE);
                }
                PackageInfo3733 packageInfo3733 = (PackageInfo3733) bean;
                tvTitle.setText(packageInfo3733.getTitle());
                // The icon comes from the installed package's application info, not from an image
                // URL.
                Drawable icon = packageManager.getApplicationIcon(packageInfo3733.getPkgInfo().applicationInfo);
                ivIcon.setImageDrawable(icon);
            } else {
                tvTag.setText(R.string.rebate_game);
                // For other items, the header appears where the view type differs from the
                // previous row. For example, types [13, 13, other, other] show headers at
                // positions 0 and 2 only. A non-13 item at position 0 gets none.
                if (position == 0) {
                    layoutTop.setVisibility(View.GONE);
                } else {
                    layoutTop.setVisibility(bean.getViewType() == getItem(position - 1).getViewType() ? View.GONE : View.VISIBLE);
                }

                ImageLoader.loadImage(activity, bean.getTitlepic(), ivIcon);
                tvTitle.setText(bean.getTitle());
            }

            // throttleFirst keeps the first click and drops the rest within 500 ms. The button
            // also returns early when the adapter's isClickTooFast check fires.
            RxView.clicks(btnSubmit)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (FanliAdapter.this.isClickTooFast()) {
                                return;
                            }

                            BeanGame beanGame;
                            // Installed-package items are converted with toBeanGame, so both the
                            // result and the next screen receive the same type.
                            if (bean.getViewType() == 13) {
                                beanGame = ((PackageInfo3733) bean).toBeanGame();
                            } else {
                                beanGame = bean;
                            }

                            if (chooseMode) {
                                Intent intent = new Intent();
                                intent.putExtra("item", beanGame);
                                // The game goes back under the "item" extra with RESULT_OK, and
                                // the activity finishes.
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            } else {
                                CheckRebateActivity.start(activity, beanGame);
                            }
                        }
                    });

            // A tap on the whole row does the same as the button, with the 500 ms throttle but
            // without the isClickTooFast check.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            BeanGame beanGame;
                            if (bean.getViewType() == 13) {
                                beanGame = ((PackageInfo3733) bean).toBeanGame();
                            } else {
                                beanGame = bean;
                            }

                            if (chooseMode) {
                                Intent intent = new Intent();
                                intent.putExtra("item", beanGame);
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            } else {
                                CheckRebateActivity.start(activity, beanGame);
                            }
                        }
                    });
        }
    }

}
