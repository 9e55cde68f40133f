/*
 * Shows four image buttons and turns each tap into opening another activity. initViews calls
 * bindClickListeners, which subscribes one RxView click stream per ImageView. Each stream is
 * throttled so that only the first tap in any 200 ms window gets through. Only the recycle button
 * checks the login state first, and sends a signed-out user to LoginActivity instead.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class TransactionFragment extends BaseFragment {

    @BindView(R.id.ivAccount)
    ImageView ivAccount;
    @BindView(R.id.ivRecycle)
    ImageView ivRecycle;
    @BindView(R.id.ivPickUp)
    ImageView ivPickUp;
    @BindView(R.id.ivExchange)
    ImageView ivExchange;

    public TransactionFragment() {
    }

    /**
     * Creates the fragment with an empty arguments Bundle, so getArguments() returns a bundle
     * rather than null.
     */
    public static TransactionFragment newInstance() {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_transaction;
    }

    @Override
    public void init2() {

    }

    /**
     * Click handling is bound once the layout is inflated. The four ImageView fields must already
     * be set here, because RxView.clicks needs the real view to subscribe to.
     */
    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // throttleFirst lets the first click through and drops the rest for 200 ms. For example,
        // taps at 0, 150 and 250 ms open the screen twice, at 0 and at 250.
        RxView.clicks(ivAccount)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.navigate(activity, AccountTransactionActivity.class);
                    }
                });

        RxView.clicks(ivRecycle)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A signed-out user gets the login screen, and the return keeps the
                        // recycle screen from opening. The user has to tap again after logging in.
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }

                        ActivityNavigator.navigate(activity, XiaoHaoRecycleActivity.class);
                    }
                });

        RxView.clicks(ivPickUp)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        PickUpHomeActivity.start(activity);
                    }
                });

        RxView.clicks(ivExchange)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.navigate(activity, GameTransformMainActivity.class);
                    }
                });
    }

}
