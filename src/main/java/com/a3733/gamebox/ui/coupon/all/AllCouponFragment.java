/*
 * Shows one paged coupon list in the collection center. The tab type read from the arguments
 * chooses which list getCouponList returns. A refresh resets the page counter to 1 and reloads,
 * and a load-more asks for the next page. Each successful response hands its items to the adapter
 * and advances the counter. While the page is shown it listens on RxBus for a coupon object and
 * marks the matching list item as taken. When the page is hidden, it redraws the list once if any
 * item was marked.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponGameDetailNewAdapter;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

public class AllCouponFragment extends BaseRecyclerFragment {

    /**
     * This is the bundle key that newInstance writes and init2 reads.
     */
    public static final String TAB_TYPE_KEY = "tab_type";

    public int tabType;
    public Disposable couponSubscription;
    public CouponGameDetailNewAdapter adapter;
    /**
     * Set when a bus event marks an item as taken, and cleared when the page hides and the list is
     * redrawn.
     */
    public boolean pendingNotify;

    public static AllCouponFragment newInstance(int tabType) {
        AllCouponFragment fragment = new AllCouponFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_TYPE_KEY, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        // When the key is absent this gives -1, which matches no case in showEmptyView.
        tabType = bundle.getInt(TAB_TYPE_KEY, -1);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));
        adapter = new CouponGameDetailNewAdapter(activity);
        adapter.setCouponCenter(true);
        recyclerView.addItemDecoration(new RecycleViewItemDecoration( DensityUtil2.dp2px(12.0f),
                DensityUtil2.dp2px(18.0f), true));
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        // pageSize is used as the page number. Resetting it to 1 makes the next success count as
        // the first page.
        pageSize = 1;
        loadCoupons();
    }

    @Override
    public void onLoadMore() {
        loadCoupons();
    }

    public final void loadCoupons() {
        GameBoxApi.getInstance().getCouponList(activity,
                String.valueOf(tabType), pageSize, new HttpCallback<JBeanAllCoupon>() {
            @Override
            public void onSuccess(JBeanAllCoupon bean) {
                List<JBeanAllCoupon.DataBean.BeanAllCoupon> list = bean.getData().getList();
                // The second argument is true only for the first page, as after a refresh.
                adapter.addItems(list, pageSize == 1);
                // onOk is told whether this page held any items; a null or empty list reports
                // false.
                recyclerView.onOk(list != null && !list.isEmpty(), null);
                // Advanced only on success, so after a failure the next load-more asks for the
                // same page again.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // The response can arrive after the view is gone, and in that case no error is
                // shown.
                if (viewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        String cashCoupon = getString(R.string.cash_coupon);
        String notYet = getString(R.string.not_yet);
        String emptyText = null;
        // Picks the empty-list wording from tabType. Any value other than 0, 1 or 2 leaves
        // emptyText null.
        switch (tabType) {
            case 0:
                emptyText = notYet + getString(R.string.coupon_all_hot) + cashCoupon;
                break;
            case 1:
                emptyText = notYet + getString(R.string.coupon_all_recently) + cashCoupon;
                break;
            case 2:
                emptyText = notYet + getString(R.string.coupon_all_highest_discount) + cashCoupon;
                break;
        }
        tvEmpty.setText(emptyText);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onShownChanged(boolean preShown, boolean currentShown) {
        super.onShownChanged(preShown, currentShown);
        // The subscription opens only when the page becomes shown. Disposing the old one first
        // keeps a single listener across repeated shows.
        if (currentShown) {
            RxBus.unsubscribe(couponSubscription);
            couponSubscription = RxBus.getBus().toObservable(JBeanAllCoupon.DataBean.BeanAllCoupon.class)
                    .subscribe(new Consumer<JBeanAllCoupon.DataBean.BeanAllCoupon>() {
                        @Override
                        public void accept(JBeanAllCoupon.DataBean.BeanAllCoupon bean) throws Exception {
                            // mark the taken coupon; the list is refreshed on the next visibility change
                            List<JBeanAllCoupon.DataBean.BeanAllCoupon> list = adapter.getItems();
                            if (list != null && !list.isEmpty()) {
                                for (JBeanAllCoupon.DataBean.BeanAllCoupon item : list) {
                                    // Only the first item with the same id is marked, because the
                                    // loop breaks there.
                                    if (item.getId() == bean.getId()) {
                                        item.setTakeStatus(true);
                                        pendingNotify = true;
                                        break;
                                    }
                                }
                            }
                        }
                    });
        } else if (preShown) {
            if (pendingNotify) {
                pendingNotify = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the bus listener, which would otherwise keep referencing this fragment's
        // adapter.
        RxBus.unsubscribe(couponSubscription);
    }

}
