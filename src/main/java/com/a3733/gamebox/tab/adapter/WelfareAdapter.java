/*
 * Shows a welfare screen as a list of sections, each with a title and its own nested list. The
 * item's view type picks the section kind. Task sections fill a WelfareTaskAdapter and hand it
 * this adapter's reward callback. Props sections fill a WelfarePropsAdapter and add a link that
 * opens the record screen once the user is logged in. Each holder's views are injected by
 * ButterKnife from the matching _ViewBinding class.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyProps;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.tab.fragment.welfare.WelfareRecordActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Welfare adapter
 * Lists task sections and props exchange sections
 */
public class WelfareAdapter extends HMBaseAdapter<JBeanWelfare.BeanList> {

    /**
     * Matched against each item's getView_type(); any other value falls to an empty hidden row.
     */
    public static final int TYPE_TASK = 1;
    public static final int TYPE_PROPS = 2;

    /**
     * Read when a task section binds, not when it is set, so set it before rows bind. Sections
     * bound earlier keep the listener they were given.
     */
    public WelfareTaskAdapter.OnRewardListener callback;

    public void setCallback(WelfareTaskAdapter.OnRewardListener callback) {
        this.callback = callback;
    }

    public WelfareAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, JBeanWelfare.BeanList item) {
        return item.getView_type();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Both section kinds inflate the same item_welfare layout; only the holder and its
            // bind differ.
            case TYPE_TASK: return new TaskHolder(inflateItem(parent, R.layout.item_welfare));
            case TYPE_PROPS: return new PropsHolder(inflateItem(parent, R.layout.item_welfare));
            default:
                // Unknown types get a bare view that hides itself, so data with an unexpected
                // view_type shows nothing rather than crashing.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    public class TaskHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;

        public TaskHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void bind(int position) {
            JBeanWelfare.BeanList bean = getItem(position);
            tvTitle.setText(bean.getHeader_title());

            // A fresh nested adapter is built on every bind, so a recycled row never shows the
            // previous section's tasks.
            WelfareTaskAdapter adapter = new WelfareTaskAdapter(activity);
            mRecyclerView.setAdapter(adapter);
            // The callback goes in before the items, so every task row in this section can report
            // claimed rewards.
            adapter.setCallback(callback);
            adapter.setItems(bean.getTask_list());
        }
    }

    public class PropsHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;
        @BindView(R.id.tvMore)
        TextView tvMore;

        public PropsHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void bind(int position) {
            JBeanWelfare.BeanList bean = getItem(position);
            tvTitle.setText(bean.getHeader_title());

            tvMore.setText("兑换记录");
            tvMore.setVisibility(View.VISIBLE);
            // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
            // opens the screen once.
            RxView.clicks(tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // When logged out, this starts the login screen and skips the
                            // navigation; the user must tap again after logging in.
                            if (checkLogin(true)) {
                                ActivityNavigator.startActivity(activity, WelfareRecordActivity.class);
                            }
                        }
                    });

            HMBaseAdapter<BeanStrategyProps> adapter = new WelfarePropsAdapter(activity);
            mRecyclerView.setAdapter(adapter);
            adapter.setItems(bean.getProps_list());
        }

        /**
         * Returns the current login state. When logged out and the flag is true, it also launches
         * LoginActivity for a result.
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
