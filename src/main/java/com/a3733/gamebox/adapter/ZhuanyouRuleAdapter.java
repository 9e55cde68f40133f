/*
 * A two-type list adapter for rules that trade balance points for a reward. The first position is
 * a synthetic header that shows the balance and can refresh it from the server. Every later
 * position is a rule row whose apply button is styled by comparing the balance with the rule's
 * required amount. setData, setDescribe and setSubmit store shared state (balance, description
 * text, target game) that the holders read at bind and click time. A rule row reads the balance
 * with Integer.parseInt, so setData should supply a numeric string before rule rows bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouSubmitActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class ZhuanyouRuleAdapter extends HMBaseAdapter<JBeanZhuanyouRule.DataBean.ListBean> {

    /**
     * View type carried by the synthetic header item. Rule items with any other view type are
     * shown as rule rows.
     */
    public static final int VIEW_TYPE_POINT = 1;
    /**
     * Balance kept as text. The header displays it and rule rows parse it to an int. A successful
     * refresh in the header overwrites it.
     */
    public String balance;
    /**
     * Game that a rule application targets. The rule-row click handler dereferences it, so it must
     * be set through setSubmit before a row is tapped.
     */
    public BeanGame game;
    public String describe;

    public ZhuanyouRuleAdapter(Activity activity) {
        super(activity);
        // Clears the inherited enableFooter flag for this list.
        enableFooter = false;
    }

    public void setData(String balance) {
        this.balance = balance;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setSubmit(BeanGame game) {
        this.game = game;
    }

    @Override
    public int getItemViewType(int position, JBeanZhuanyouRule.DataBean.ListBean item) {
        return item.getViewType();
    }

    /**
     * start == 1 is treated as the first page: the list is emptied and a header item is placed at
     * position 0. Other pages are only appended. Example: start 1 with 3 rules gives 4 items, and
     * then start 2 with 3 rules gives 7.
     */
    public void addItem(List<JBeanZhuanyouRule.DataBean.ListBean> items, int start) {
        if (start == 1) {
            this.items.clear();
            JBeanZhuanyouRule.DataBean.ListBean info = new JBeanZhuanyouRule.DataBean.ListBean();
            info.setViewType(VIEW_TYPE_POINT);
            this.items.add(info);
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_POINT is inflated as a rule row, so only the
        // synthetic header gets the balance layout.
        if (viewType != VIEW_TYPE_POINT)
            return new SelectHolder(inflateItem(parent, R.layout.item_trans_game_select_mode_way));
        else {
            return new PointHolder(inflateItem(parent, R.layout.item_trans_game_select_point));
        }
    }

    public class PointHolder extends HMBaseViewHolder {
        @BindView(R.id.tvPoint)
        TextView tvPoint;
        @BindView(R.id.tvPointDetail)
        TextView tvPointDetail;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvRefreshZYD)
        View tvRefreshZYD;

        public PointHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Until a balance is set, the header binds no text and no click handlers.
            if (balance != null) {
                String defaultDes = activity.getString(R.string.travel_tips);
                tvPoint.setText(balance);
                // The tips text falls back to the travel_tips string whenever isTextEmpty reports
                // describe as empty.
                tvTips.setText(isTextEmpty(describe) ? defaultDes : describe);
                // throttleFirst passes the first click and drops further clicks for the next 500
                // ms, so a double tap opens the help page once.
                RxView.clicks(tvPointDetail)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getZyExplainUrl());
                    }
                });
                RxView.clicks(tvRefreshZYD)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clearing first resets any spin still running from an earlier tap before
                        // a new one starts.
                        tvRefreshZYD.clearAnimation();
                        // The icon rotates a full turn about its own centre every 500 ms, at
                        // constant speed, and repeats until one of the request callbacks clears
                        // it.
                        Animation anim = new RotateAnimation(0f, 360f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setDuration(500);
                        anim.setRepeatCount(Animation.INFINITE); // 无限循环
                        anim.setRepeatMode(Animation.RESTART);   // 重新开始循环
                        anim.setInterpolator(new LinearInterpolator());
                        tvRefreshZYD.startAnimation(anim);
                        // Both callbacks stop the spin. Only a non-null data payload changes the
                        // balance.
                        GameBoxApi.getInstance().getZhuanyouBalance(activity, true, new HttpCallback<JBeanZhuanyouMyBalance>() {
                            @Override
                            public void onFail(int errorCode, String message) {
                                tvRefreshZYD.clearAnimation();//清除动画
                            }

                            @Override
                            public void onSuccess(JBeanZhuanyouMyBalance jBeanMyBalance) {
                                tvRefreshZYD.clearAnimation();
                                JBeanZhuanyouMyBalance.DataBean dataBean = jBeanMyBalance.getData();
                                if (dataBean != null) {
                                    // The integer balance is stored back as text. For example, a
                                    // balance of 120 becomes "120", which rule rows later parse
                                    // back to 120.
                                    int mzyd = dataBean.getBal();
                                    balance = String.valueOf(mzyd);
                                    tvPoint.setText(balance == null ? "" : balance);
                                    ToastUtil.showToast(activity, activity.getString(R.string.refreshed));
                                    // Rebinds every row, so rule rows restyle their apply buttons
                                    // against the new balance.
                                    ZhuanyouRuleAdapter.this.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    public class SelectHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTransFormPoint)
        TextView tvTransFormPoint;
        @BindView(R.id.tvEncourageMent)
        TextView tvEncourageMent;
        @BindView(R.id.tvCondition)
        TextView tvCondition;
        @BindView(R.id.tvApplyFor)
        TextView tvApplyFor;

        public SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The position is a full list index, and position 0 is the header, so rule rows get
            // the item at their own position.
            final JBeanZhuanyouRule.DataBean.ListBean item = getItem(position);
            if (item != null) {
                String transFormPoint = item.getZydStr();
                String encourageMent = item.getContent();
                String condition = item.getRmbStr();
                if (transFormPoint != null) {
                    // Each label is only overwritten when its source string is non-null. Otherwise
                    // the view keeps its previous text.
                    tvTransFormPoint.setText(String.format(activity.getString(R.string.consume_transit_points), transFormPoint));
                }
                if (encourageMent != null) {
                    tvEncourageMent.setText(String.format(activity.getString(R.string.reward), encourageMent));
                }
                if (condition != null) {
                    tvCondition.setText(String.format(activity.getString(R.string.condition), condition));
                }
                // The balance string must parse as a decimal integer here, or parseInt throws
                // NumberFormatException. Example: balance "30" with getZyd() 50 gives the
                // unclickable background, while 80 against 50 gives the active one.
                int myZyd = Integer.parseInt(balance);
                if (myZyd >= item.getZyd()) {
                    tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for);
                    itemView.setClickable(true);
                } else {
                    tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for_unclick);
                    itemView.setClickable(false);
                }
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The install check applies only to games without an H5 URL. A missing
                        // package shows a dialog that can open the game's detail page, and the
                        // click ends there.
                        if (TextUtils.isEmpty(game.getH5Url())) {
                            if (!PackageUtils.isAppInstalled(activity, game.getPackageName())) {
                                DialogUtils.showConfirmDialog(activity, null, activity.getString(R.string.the_game_is_not_currently_installed), activity.getString(R.string.go_to_download), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        GameDetailActivity.start(activity, game.getId());
                                    }
                                }, null, null, true);
                                return;
                            }
                        }
                        // The balance is rechecked at click time against the rule's requirement. A
                        // confirmed dialog passes the game and this rule to the submit screen, and
                        // a short balance only shows a toast.
                        if (Integer.parseInt(balance) >= item.getZyd()) {
                            DialogUtils.showMessageDialog(activity, null, activity.getString(R.string.each_game_can_only_apply_for_one_tour), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ZhuanyouSubmitActivity.start(activity, game, item);
                                }
                            });
                        } else {
                            ToastUtil.showToast(activity, activity.getString(R.string.insufficient_travel_points));
                        }
                    }
                });
            }
        }
    }
}
