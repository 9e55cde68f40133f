/*
 * Shows the user's bargain rows. Each row holds a title, an area and id line, an avatar, an
 * optional pay button, a watermark and a nested list of bargain entries. The nested list first
 * shows at most maxShowCount entries; an expand control then passes it the full list. pageType,
 * fixed at construction, decides whether the pay button can appear. Tapping the role area opens
 * the sale detail for the row's trade id. Tapping pay goes through payOrder, which asks GameBoxApi
 * for a pay URL and opens it in a web view started from the fragment.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanBargain;
import com.a3733.gamebox.bean.BeanMyBargain;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.CollectionUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;

public class MyBargainAdapter extends HMBaseAdapter<BeanMyBargain> {
    /**
     * The fragment is the one WebViewActivity is started from in payOrder, so the started page
     * reports back to the fragment.
     */
    public Fragment fragment;
    /**
     * Only the value 2 lets the pay button show, and then only for rows whose order has an id.
     */
    public int pageType;
    /**
     * Cap on the nested entries shown before expanding; it is also the size threshold for showing
     * tvOpen.
     */
    public int maxShowCount = 3;


    public MyBargainAdapter(Activity activity, Fragment fragment, int type) {
        super(activity);
        this.fragment = fragment;
        pageType = type;
    }

    /**
     * Precondition: originalList must not be null, because the ArrayList constructor would throw;
     * bind only calls this after an emptiness check. A sublist is taken from the copy, not the
     * original: 5 entries return the first 3, and 2 entries return both.
     */
    public final List<BeanBargain> getLimitedList(List<BeanBargain> originalList) {
        List<BeanBargain> copiedList = new ArrayList<>(originalList);
        int size = copiedList.size();
        if (size > maxShowCount) {
            return copiedList.subList(0, maxShowCount);
        } else {
            return copiedList;
        }
    }

    /**
     * A null order or an empty order id sends no request. Success opens the page only when the
     * response, its data and a non-empty pay URL are all present; otherwise nothing happens.
     */
    public final void payOrder(BeanMyBargain.OrderBean order) {
        if (order != null && !isTextEmpty(order.getOrderId())) {
            GameBoxApi.getInstance().getPayUrl(activity, order.getOrderId(), "201", new HttpCallback<JBeanXiaoHaoPayUrl>() {
                @Override
                public void onFailure(int errCode, String message) {
                    // The server message is shown as-is as a toast.
                    showToast(message);
                }

                @Override
                public void onSuccess(JBeanXiaoHaoPayUrl jBeanXiaoHaoPayUrl) {
                    if (jBeanXiaoHaoPayUrl != null) {
                        JBeanXiaoHaoPayUrl.DataBean data = jBeanXiaoHaoPayUrl.getData();
                        if (data != null) {
                            String payUrl = data.getPayUrl();
                            if (!isTextEmpty(payUrl)) {
                                WebViewActivity.startByOrder(fragment, payUrl, 7);
                            }
                        }
                    }
                }

            });

        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int type) {
        return new ViewHolder(inflateItem(parent, R.layout.item_my_bargain));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvGameInfo)
        TextView tvGameInfo;
        @BindView(R.id.btnPay)
        Button btnPay;
        @BindView(R.id.rv)
        RecyclerView mRecyclerView;
        @BindView(R.id.tvOpen)
        TextView tvOpen;
        @BindView(R.id.ivWatermark)
        ImageView ivWatermark;
        @BindView(R.id.llRole)
        LinearLayout llRole;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanMyBargain item = getItem(position);
            if (item != null) {

                // Without a main title, the plain title is shown and the subtitle is hidden. With
                // one, the subtitle shows only when it is non-empty, and it is set to VISIBLE or
                // GONE each time so that recycled rows are reset.
                if (TextUtils.isEmpty(item.getMainTitle())) {
                    tvTitle.setText(item.getTitle());
                    tvSubTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(item.getMainTitle());
                    if (TextUtils.isEmpty(item.getSubtitle())) {
                        tvSubTitle.setVisibility(View.GONE);
                    } else {
                        tvSubTitle.setVisibility(View.VISIBLE);
                        tvSubTitle.setText(item.getSubtitle());
                    }
                }
                // Both parts come from format resources and are joined with three spaces.
                String area = String.format(activity.getString(R.string.regional_service), item.getGameArea());
                String id = String.format(activity.getString(R.string.trumpet_id_placeholder_2), item.getXhId());
                tvGameInfo.setText(String.format("%s   %s", area, id));

                ImageLoader.displayImage(activity, item.getTitlePic(), ivAvatar, 5.0F, R.drawable.shape_place_holder);

                BeanMyBargain.OrderBean order = item.getOrder();
                // Example: on pageType 1, even an order with an id leaves the button hidden; on
                // pageType 2, a null order also hides it.
                boolean needPay = pageType == 2 && order != null && !isTextEmpty(order.getOrderId());
                btnPay.setVisibility(needPay ? View.VISIBLE : View.GONE);

                // Listeners are replaced on every bind so that they capture this row's item and
                // order. isFastClick drops rapid repeat taps.
                llRole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils2.isFastClick()) {
                            // The trade id is parsed as an int here, so non-numeric text throws
                            // NumberFormatException.
                            AccountSaleDetailActivity.startByTradeId(activity, Integer.parseInt(item.getTradeId()));
                        }

                    }
                });

                btnPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils2.isFastClick()) {
                            // payOrder repeats the null and empty-id checks, so a tap is ignored
                            // if the order is missing.
                            payOrder(order);
                        }
                    }
                });


                // The watermark is shown only when the trade status equals 7.
                ivWatermark.setVisibility(item.getTradeStatus() == 7 ? View.VISIBLE : View.GONE);

                List<BeanBargain> list = item.getList();

                // A null list counts as empty, so the expand control stays hidden.
                tvOpen.setVisibility(list != null && list.size() > maxShowCount ? View.VISIBLE : View.GONE);


                // Each bind builds a new nested adapter and layout manager. Because
                // canScrollVertically returns false, the inner list does not scroll vertically on
                // its own.
                if (!CollectionUtils.isEmpty(list)) {

                    BargainAdapter adapter = new BargainAdapter(activity, item.getTradeId(), false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    mRecyclerView.setLayoutManager(layoutManager);
                    mRecyclerView.setAdapter(adapter);
                    // The capped copy from getLimitedList goes in first. The expand click below
                    // passes the full list to the same adapter and hides tvOpen.
                    adapter.addItems(getLimitedList(list), true);
                    adapter.setNotifyItemChanged(true);

                    tvOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ClickUtils2.isFastClick()) {
                                adapter.addItems(list, true);
                                tvOpen.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // An empty or null list detaches the nested adapter, so a recycled row does
                    // not show the previous item's entries.
                    mRecyclerView.setAdapter(null);
                }

            }
        }
    }
}
