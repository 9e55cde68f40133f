/*
 * Feeds a list of download-activity entries in which each bean picks its own row kind through
 * getViewType. Kinds 1 to 3 all become grid rows built in code from a HomeDownActGirdItemLayout,
 * and the kind number travels with the holder into initData so that layout can tell them apart.
 * Kind 4 inflates a rules row that shows the entry's explain text. Any other number gets a bare
 * view that hides itself on bind, so an unknown kind shows nothing instead of failing.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.widget.HomeDownActGirdItemLayout;

/**
 * 首页下载活动游戏列表适配器
 */
public class HomeDownAct2Adapter extends HMBaseAdapter<JBeanHomeDownActInfo.DataBean.ListBean> {

    public interface ViewType {
        int TYPE_GRID_1 = 1;
        int TYPE_GRID_2 = 2;
        int TYPE_GRID_3 = 3;
        int TYPE_RULES = 4;
    }

    public HomeDownAct2Adapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, JBeanHomeDownActInfo.DataBean.ListBean bean) {
        // The value comes straight from the bean and must match a ViewType constant to get a real
        // row; for example 4 gives the rules row and 7 the hidden placeholder.
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TYPE_GRID_1:
            case ViewType.TYPE_GRID_2:
            case ViewType.TYPE_GRID_3:
                // The grid row view is created directly, not inflated from a layout, and
                // GridItemHolder depends on it being exactly this layout type.
                return new GridItemHolder(new HomeDownActGirdItemLayout(activity), viewType);
            case ViewType.TYPE_RULES: {
                View view = inflateItem(parent, R.layout.item_game_list_down_act_rules);
                return new ActivityRulesHolder(view);
            }
            default:
                // Fallback for unknown kinds: an empty View with no data, hidden every time it is
                // bound.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    public class GridItemHolder extends HMBaseViewHolder {

        public int viewType;
        public HomeDownActGirdItemLayout gridLayout;

        public GridItemHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            // This cast only holds because onCreate always passes a HomeDownActGirdItemLayout as
            // the item view.
            gridLayout = (HomeDownActGirdItemLayout) itemView;
        }

        @Override
        public void bind(int position) {
            JBeanHomeDownActInfo.DataBean.ListBean item = getItem(position);
            // With no bean at this position the recycled row keeps whatever it showed before.
            if (item == null) {
                return;
            }
            gridLayout.initData(activity, viewType, item);
        }
    }

    public class ActivityRulesHolder extends HMBaseViewHolder {

        @BindView(R.id.tvRules)
        TextView tvRules;

        public ActivityRulesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanHomeDownActInfo.DataBean.ListBean item = getItem(position);
            if (item == null) {
                return;
            }
            // Assumes a rules bean carries a non-null info object; its explain text replaces the
            // text left from the row's previous binding.
            tvRules.setText(item.getInfo().getExplain());
        }
    }

    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

}
