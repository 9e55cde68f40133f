/*
 * Lists the user's coupons in one state, with paging, a "no data" empty view, and a reload when
 * MyCouponActivity posts COUPON_REFRESH. The state from the arguments goes into both the adapter
 * and the request, so each tab keeps its own list. onRefresh restarts at page 1 and onLoadMore
 * asks for the next page. refreshDisposable ties the RxBus subscription to the life of the view.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponNewAdapter;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

/**
 * One tab of my coupons; the state given to newInstance (0 available, 1 expired, 2 used) picks
 * the list requested and how each row is drawn.
 */
public class CouponFragment extends BaseRecyclerFragment {

    public static final String STATE = "state";

    public CouponNewAdapter adapter;
    public int state;
    public Disposable refreshDisposable;

    public static CouponFragment newInstance(int state) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt(STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // A missing argument falls back to 0.
        state = getArguments().getInt(STATE, 0);
    }

    @Override
    public void initViews(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initViews(view, viewGroup, savedInstanceState);
        adapter = new CouponNewAdapter(activity, state);
        recyclerView.setAdapter(adapter);

        // The shared empty layout is made transparent so the page background shows through, and
        // its text is set to no_data.
        View viewEmpty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        viewEmpty.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = viewEmpty.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(viewEmpty);

        // MyCouponActivity posts COUPON_REFRESH on each resume; a list already loaded reloads.
        refreshDisposable = RxBus.getInstance().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if (MyCouponActivity.COUPON_REFRESH.equals(event) && shownCount > 0) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed only if initViews got far enough to subscribe.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * pageSize is the page number: 1 replaces the list, and it goes up only after a success.
     */
    public final void loadData() {
        // The state is sent as a string, e.g. 2 becomes "2".
        GameBoxApi.getInstance().getMyCoupons(activity, String.valueOf(state), pageSize, new HttpCallback<JBeanCoupon>() {
            @Override
            public void onFailure(int code, String msg) {
                // Once the view is destroyed the failure is dropped instead of touching
                // recyclerView.
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanCoupon bean) {
                // A reply without data gives a null list, which the next lines treat as an empty
                // page.
                List<BeanCoupon> list = bean.getData() == null ? null : bean.getData().getCouponList();
                adapter.addItems(list, pageSize == 1);
                // A non-empty page allows another load. For example, 10 coupons on page 1 replace
                // the list, allow more and set pageSize to 2; an empty page 2 ends the list.
                recyclerView.onOk(list != null && list.size() > 0, null);
                pageSize++;
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }
}
