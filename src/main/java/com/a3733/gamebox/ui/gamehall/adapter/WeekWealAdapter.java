/*
 * Shows weekly welfare entries, each with two titles, up to three optional info rows and an action
 * button that either claims a reward or opens a task. onCreateViewHolder inflates item_week_weal
 * and WeekViewHolder caches its views. onBindViewHolder fills the views from the WeekWealItemBean
 * at that position and wires up the button. The button's effect depends on the bean's action code
 * and on the login state from UserManager2: a signed-out user is sent to LoginActivity, code 1
 * calls GameBoxApi.takeWeekWelfare with the bean's type, and code 2 opens the task page through
 * TaskNavigator.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealItem;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import org.jetbrains.annotations.NotNull;
import lu.torrarix.foza.SleepyFox.TaskNavigator;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class WeekWealAdapter extends RecyclerView.Adapter<WeekWealAdapter.WeekViewHolder> {

    /**
     * Set in onAttachedToRecyclerView to the RecyclerView this adapter was most recently attached
     * to.
     */
    public RecyclerView recyclerView;

    public Activity activity;
    public List<JBeanHomeWeekWealItem.DataBean.WeekWealItemBean> items;

    public WeekWealAdapter(List<JBeanHomeWeekWealItem.DataBean.WeekWealItemBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public final View createItemView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so items.get is never reached in onBindViewHolder.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (this.recyclerView == null || this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull WeekViewHolder holder, int position) {
        JBeanHomeWeekWealItem.DataBean.WeekWealItemBean bean = items.get(position);
        holder.smallTitleView.setText(bean.getSmallTitle());
        holder.titleView.setText(bean.getTitle());

        // Each optional row is hidden when its text is null or empty. The else branch sets VISIBLE
        // again because a recycled holder may still be GONE from an earlier row.
        if (TextUtils.isEmpty(bean.getUserDesc())) {
            holder.participantLayout.setVisibility(View.GONE);
        } else {
            holder.participantView.setText(bean.getUserDesc());
            holder.participantLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getTimeDesc())) {
            holder.timeLayout.setVisibility(View.GONE);
        } else {
            holder.timeView.setText(bean.getTimeDesc());
            holder.timeLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getPrivilege())) {
            holder.privilegeLayout.setVisibility(View.GONE);
        } else {
            holder.privilegeView.setText(bean.getPrivilege());
            holder.privilegeLayout.setVisibility(View.VISIBLE);
        }

        holder.submitButton.setText(bean.getSubmitTitle());
        // The button is drawn selected only when status is 0 and the action is a claim (code 1).
        // Any other status or code gives the plain state.
        holder.submitButton.setSelected(bean.getStatus() == 0 && bean.getActionCode() == 1);
        // throttleFirst passes the first click and drops further clicks for 500 ms. For example,
        // taps at 0, 200 and 600 ms trigger actions at 0 and 600 ms only. The consumer acts on the
        // bean captured for this bind.
        RxView.clicks(holder.submitButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Both action branches check login first, so a signed-out user only ever reaches
                // LoginActivity.
                if (bean.getActionCode() == 1) { // 领取
                    if (UserManager2.getInstance().isLoggedIn()) {
                        // The request carries the bean's type. On success the server's message is
                        // shown as a toast; a failure shows nothing.
                        GameBoxApi.getInstance().takeWeekWelfare(activity, bean.getType(), new HttpCallback<JBeanBase>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(JBeanBase data) {
                                ToastUtil.show(activity, data.getMsg());
                            }

                        });
                    } else {
                        LoginActivity.startForResult(activity); // 去登录
                    }
                } else if (bean.getActionCode() == 2) { // 去完成
                    if (UserManager2.getInstance().isLoggedIn()) {
                        TaskNavigator.openTask(activity);
                    } else {
                        LoginActivity.startForResult(activity); // 去登录
                    }
                }
            }
        });

    }


    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WeekViewHolder holder = new WeekViewHolder(createItemView(R.layout.item_week_weal, parent));
        return holder;
    }

    /**
     * Looks up the item's views once per holder, so binding does no view lookups. submitButton is
     * the view with id btn.
     */
    public static class WeekViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView smallTitleView;

        public LinearLayout participantLayout;
        public TextView participantView;

        public LinearLayout timeLayout;
        public TextView timeView;

        public LinearLayout privilegeLayout;
        public TextView privilegeView;

        public Button submitButton;

        public WeekViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            smallTitleView = itemView.findViewById(R.id.tvSmallTitle);
            participantLayout = itemView.findViewById(R.id.llParticipant);
            participantView = itemView.findViewById(R.id.tvParticipant);
            privilegeLayout = itemView.findViewById(R.id.llPrivilege);
            privilegeView = itemView.findViewById(R.id.tvPrivilege);
            timeLayout = itemView.findViewById(R.id.llTime);
            timeView = itemView.findViewById(R.id.tvTime);
            submitButton = itemView.findViewById(R.id.btn);
        }

    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
