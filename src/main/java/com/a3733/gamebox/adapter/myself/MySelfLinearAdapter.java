/*
 * Adapter whose every item is a whole list of functions, shown as one row inside a LinearLayout
 * container. Each bind rebuilds the container's children from that list, inflating one child view
 * per function with an icon, a title and an optional hint. A tap on a child is throttled and then
 * passed to ActionRouter together with that child's function.
 */
package com.a3733.gamebox.adapter.myself;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class MySelfLinearAdapter extends HMBaseAdapter<List<BeanMySelfFunction>> {

    public MySelfLinearAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_my_self_linear));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); // 初始化布局
        }

        @Override
        public void bind(int position) {
            // An empty list hides the container. A null item leaves the container as it was from
            // the previous bind.
            List<BeanMySelfFunction> item = getItem(position);
            if(item != null) {
                if(!item.isEmpty()) {
                    layoutContainer.setVisibility(View.VISIBLE);
                    populateChildren(layoutContainer, item);
                } else {
                    layoutContainer.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Removes all earlier children before adding new ones, so a recycled holder never keeps
         * views from the list it showed before. Children are added in list order, and a null or
         * empty list only hides the container.
         */
        public final void populateChildren(LinearLayout linearLayout, List<BeanMySelfFunction> functionList) {
            if (functionList == null || functionList.size() == 0) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.removeAllViews();
            for (int i = 0; i < functionList.size(); i++) {
                BeanMySelfFunction function = functionList.get(i);
                View view = createChildView(function, i == functionList.size() - 1);
                linearLayout.addView(view);
            }
        }

        public final View createChildView(BeanMySelfFunction function, boolean isLast) {
            // 创建 View 并设置数据
            View childView = View.inflate(mActivity, R.layout.item_my_self_linear_child, null);
            View itemView = childView.findViewById(R.id.itemView);
            ImageView ivIcon = childView.findViewById(R.id.ivIcon);
            TextView tvTitle = childView.findViewById(R.id.tvTitle);
            TextView tvHint = childView.findViewById(R.id.tvHint);

            // Unlike the grid adapter, there is no fallback to a local icon resource here; the
            // icon string goes to ImageLoader as it is.
            ImageLoader.load(mActivity, function.getIcon(), ivIcon);
            tvTitle.setText(function.getTitle());
            // An empty or null description sets the hint line to GONE, so it takes no space in the
            // row.
            if (TextUtils.isEmpty(function.getDesc())) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(function.getDesc());
            }

            // throttleFirst passes the first click and drops any further clicks for the next 500
            // ms. Taps at 0 ms and 200 ms therefore open the function once, while a tap at 600 ms
            // passes again.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The anonymous consumer captures this child's own function, so each
                            // child routes its own bean.
                            ActionRouter.handleMySelfFunction(mActivity, function);
                        }
                    });
            return childView;
        }
    }
}
