/*
 * Shows a user's trade orders as list rows and carries out the actions a row offers. When a row is
 * bound, the order's status code (0 unpaid, 1 paid, 2 ended) decides which tag buttons appear and
 * how they are styled. The code then fills in the game, snapshot and price details and attaches
 * throttled click handlers. Clicks open the order detail page, fetch a payment URL, or show a
 * login tip. The change button hands off to ChangeClickConsumer. Its dialogs call back into
 * requestOrderAction or requestPayUrl. Both send a request through GameBoxApi and report the
 * result with a toast. A successful status change asks the fragment to refresh the list.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoOrderDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class OrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    public static final int VIEW_TYPE_ORDER = 6;
    /**
     * Used as the launch source for the detail and payment pages; requestOrderAction checks it for
     * null before refreshing.
     */
    public TabMyTradeChildFragment fragment;

    public OrderAdapter(Activity activity, TabMyTradeChildFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    // 供订单点击回调获取宿主 Activity
    Activity getHostActivity() {
        return activity;
    }

    /**
     * 请求订单操作，actionType 2：取消 100：删除
     */
    public final void requestOrderAction(String orderId, String actionType) {
        // Both outcomes toast the server message. Only success triggers the fragment's onRefresh,
        // which reloads the list with the new status.
        GameBoxApi.getInstance().changeOrderStatus(activity, orderId, actionType, new HttpCallback<JBeanBase>() {
            @Override
            public void onFail(int status, String msg) {
                ToastUtil.showToast(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase result) {
                ToastUtil.showToast(activity, result.getMsg());
                if (fragment != null) {
                    fragment.onRefresh();
                }
            }
        });
    }

    /**
     * Returns the raw status code and styles tvWebstate from the separate status info. When that
     * info is null, the label is left unchanged, but the returned code still drives the row's
     * buttons.
     */
    public final int updateStatus(BeanXiaoHaoOrder orderBean, TextView tvWebstate) {
        int code = orderBean.getStatus();//status状态码	0待付款  1已付款 2已结束
        BeanStatus beanStatus = orderBean.getStatusInfo();

        if (beanStatus != null) {
            beanStatus.getCodeX();
            String color = beanStatus.getColor();
            String str = beanStatus.getStr();
            // The color string must be in a form Color.parseColor accepts, such as #RRGGBB;
            // otherwise it throws IllegalArgumentException.
            tvWebstate.setTextColor(Color.parseColor(color));
            tvWebstate.setText(str);
        }

        return code;
    }

    /**
     * Each section is skipped when its bean is null, and the views it would fill keep whatever
     * they last showed.
     */
    public final void bindOrderDetails(BeanXiaoHaoOrder orderBean,
                                  ImageView ivImg, TextView tvTitle, TextView tvSubTitle,
                                  TextView tvServerArea, TextView tvContent, TextView tvPrice,
                                  TextView tvPtb, TextView tvPtbTips, LinearLayout platformContainer) {
        if (orderBean != null) {
            BeanGame beanGame = orderBean.getGame();
            if (beanGame != null) {
                String icon = beanGame.getTitlepic();
                // Without an icon URL, the image view is not touched.
                if (icon != null) ImageLoader.display(activity, icon, ivImg, 6F,
                        R.drawable.shape_place_holder);
                tvTitle.setText(beanGame.getTitle());
                // Sets the title directly first, then GameTextBinder binds the title and subtitle
                // from the same game.
                GameTextBinder.bindGameTitle(tvTitle, tvSubTitle, beanGame);
            }

            BeanTradeSnapShot beanTradeSnapShot = orderBean.getTradeSnapshot();
            if (beanTradeSnapShot != null) {
                tvServerArea.setText(String.format(activity.getString(R.string.regional_service), beanTradeSnapShot.getGameArea()));

                // The account id comes from the order itself, not the snapshot, but it is only
                // written when a snapshot exists.
                tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), orderBean.getXhId()));

                tvPrice.setVisibility(View.VISIBLE);
                // A price of "30" becomes "￥30". The span from index 0 to 1 shrinks only the
                // currency sign to 12sp, and the digits keep the view's own text size.
                SpannableString ss = new SpannableString("￥" + beanTradeSnapShot.getPrice());
                AbsoluteSizeSpan ss12 = new AbsoluteSizeSpan(DensityUtil.sp2px(12F));
                ss.setSpan(ss12, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(ss);
            }

            List<BeanPlatform> platforms = orderBean.getPlatforms();
            // Platforms are bound whether or not the game or snapshot is present.
            GameTextBinder.bindPlatforms(activity, platformContainer, platforms);
        }
    }

    /**
     * @param tagText 标签中的文本，为空时不修改
     * @param style   标签样式值:
     *                1：红色
     *                2：黄色
     *                3：蓝色
     *                4：绿色
     *                5：灰色
     *                6：灰色文字，无背景
     */
    public final void setTagStyle(TextView tvTag, String tagText, int style) {
        // Null or empty text leaves both visibility and text as they were, so a hidden tag stays
        // hidden.
        if (!TextUtils.isEmpty(tagText)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tagText);
        }

        // Styles outside 1 to 6 leave the colors untouched. Style 6 sets only the text color, so
        // any background set earlier stays.
        switch (style) {
            default:
                break;

            case 1: // 红色
                tvTag.setTextColor(activity.getResources().getColor(R.color.trade_red));
                tvTag.setBackgroundResource(R.drawable.shape_trade_red);
                break;

            case 2: // 黄色
                tvTag.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                tvTag.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;

            case 3: // 蓝色
                tvTag.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                tvTag.setBackgroundResource(R.drawable.shape_trade_blue);
                break;

            case 4: // 绿色
                tvTag.setTextColor(activity.getResources().getColor(R.color.trade_green));
                tvTag.setBackgroundResource(R.drawable.shape_trade_green);
                break;

            case 5: // 灰色
                tvTag.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                tvTag.setBackgroundResource(R.drawable.shape_trade_grey);
                break;

            case 6: // 灰色文字，无背景
                tvTag.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not consulted.
        return new MyOrderHolder(inflateItem(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    /**
     * Non-static, so it can call the adapter's helpers and read activity and fragment directly.
     */
    public class MyOrderHolder extends HMBaseViewHolder {
        // 外部的点击回调通过它访问所属的适配器
        final OrderAdapter adapter = OrderAdapter.this;

        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCheckFailTips)
        TextView tvCheckFailTips;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvChange)
        TextView tvChange;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llGameDetail)
        RelativeLayout llGameDetail;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPtb)
        TextView tvPtb;
        @BindView(R.id.tvPtbTips)
        TextView tvPtbTips;
        @BindView(R.id.rlGame)
        RelativeLayout rlGame;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;

        public MyOrderHolder(View rootView) {
            super(rootView);
            // Fills the @BindView fields through the matching ViewBinding class, so the fields are
            // usable only after this call.
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(int position) {
            // A null item returns early, and the row keeps showing whatever it was last bound to.
            final BeanXiaoHaoOrder orderBean = getItem(position);
            if (orderBean == null) return;
            // The codes 0, 1 and 2 each have a case below. Any other code matches none, so the tag
            // views keep their earlier state.
            final int code = updateStatus(orderBean, tvResult);

            // 剩余关闭时间（分钟）
            long time = orderBean.getCountdown() / 60;
            String text = String.format(activity.getString(R.string.close_in_minutes), time);

            switch (code) {
                case 0: // 待付款
                    // Style 6 shows the countdown as grey text with no background.
                    setTagStyle(tvTime, text, 6);
                    tvEdit.setVisibility(View.GONE);
                    setTagStyle(tvAction, activity.getString(R.string.payment), 2);
                    setTagStyle(tvChange, activity.getString(R.string.cancel), 5);
                    break;

                case 1: // 已付款
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    setTagStyle(tvAction, activity.getString(R.string.how_to_login), 2);
                    setTagStyle(tvChange, activity.getString(R.string.delete), 5);
                    break;

                case 2: // 已结束
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    setTagStyle(tvChange, activity.getString(R.string.delete), 5);
                    break;
            }

            bindOrderDetails(orderBean, ivImg, tvTitle, tvSubTitle,
                    tvServerArea, tvContent, tvPrice, tvPtb, tvPtbTips, platformContainer);

            // throttleFirst passes the first click and drops any further clicks within the next
            // 500 ms.
            RxView.clicks(rlGame).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
                XiaoHaoOrderDetailActivity.startByOrder(fragment, orderBean);
            });

            final String orderId = orderBean.getOrderId();
            // The consumer captures code and orderId from this bind, so a click acts on the status
            // the row was bound with. Code 2 has no case here because the button is hidden for
            // ended orders.
            RxView.clicks(tvAction).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    switch (code) {
                        case 0:
                            // An empty order id skips the request without any message.
                            if (!isTextEmpty(orderId)) {
                                requestPayUrl(orderId);
                            }
                            break;
                        case 1:
                            TradeLoginTipDialog tipDialog = new TradeLoginTipDialog(activity);
                            tipDialog.show();
                            break;
                    }
                }
            });
            // The cancel or delete handling for each status lives in ChangeClickConsumer, which
            // reads this holder's adapter and its requestPayUrl.
            RxView.clicks(tvChange).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new ChangeClickConsumer(this, code, orderId));
        }

        /**
         * Public so the cancel-or-pay dialog can resume payment. On success it opens the returned
         * URL in WebViewActivity. A null result, null data or empty URL does nothing, and a
         * failure only shows the message.
         */
        public final void requestPayUrl(String orderId) {
            GameBoxApi.getInstance().getPayUrl(activity, orderId, "201", new HttpCallback<JBeanXiaoHaoPayUrl>() {
                @Override
                public void onFail(int status, String msg) {
                    ToastUtil.showToast(activity, msg);
                }

                @Override
                public void onSuccess(JBeanXiaoHaoPayUrl payUrlResult) {
                    if (payUrlResult != null) {
                        JBeanXiaoHaoPayUrl.DataBean dataBean = payUrlResult.getData();
                        if (dataBean != null) {
                            String url = dataBean.getPayUrl();
                            if (!isTextEmpty(url)) {
                                WebViewActivity.startByOrder(fragment, url, 1);
                            }
                        }
                    }
                }
            });
        }
    }

}
