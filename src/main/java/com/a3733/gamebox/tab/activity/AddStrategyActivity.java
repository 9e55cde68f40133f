/*
 * Shows a three-column grid of strategies to pick from. On the first page it puts the strategies
 * already saved in preferences at the head and marks them as selected, and it saves the current
 * selection when the follow button is tapped. loadStrategies sends the saved ids with a page
 * request, and its success path hands the page to appendStrategies. appendStrategies marks saved
 * items, passes the page to the adapter and advances the inherited pageSize counter, which
 * onRefresh resets to 1. The adapter's selection callback keeps the follow button's enabled state,
 * text color and background in step with the picks.
 */
package com.a3733.gamebox.tab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.tab.adapter.SelectStrategyAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.CollectionUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Logger2;

public class AddStrategyActivity extends BaseVestActivity {


    /**
     * Bound by AddStrategyActivity_ViewBinding, which also routes its clicks to onClick.
     */
    @BindView(R.id.tvFollow)
    TextView tvFollow;

    /**
     * Created in initView, which runs after super.onCreate has applied the style, so styleData is
     * already read when the callback colors the button.
     */
    public SelectStrategyAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_strategy;
    }



    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.add_strategy); // 设置标题
        // The title is set before the base call, which keeps the toolbar so applyStyle can restyle
        // it.
        super.setupToolbar(toolbar);
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onRefresh() {
        Logger2.log("onRefresh");
        // pageSize works as a page number here: setting it to 1 makes the next success put the
        // saved strategies in front and pass true to addItems.
        pageSize = 1;
        loadStrategies();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the color style and styleData are in place before the
        // adapter is built.
        initView();
    }

    public final void initView() {
        adapter = new SelectStrategyAdapter(activity);
        // The adapter reports the current selection here; a null or empty list disables the
        // button.
        adapter.setOnClickCallback(new SelectStrategyAdapter.SelectCallback() {
            @Override
            public void onStrategiesSelected(List<BeanStrategy> selectedStrategies) {
                updateFollowButton(selectedStrategies);
            }

            // Any non-empty selection enables the button; a styleData color of 1 picks the blue
            // background, any other value or missing style data picks the default one.
            public final void updateFollowButton(List<BeanStrategy> selectedStrategies) {
                if (CollectionUtils.isEmpty(selectedStrategies)) {
                    tvFollow.setEnabled(false);   // 禁用按钮
                    tvFollow.setTextColor(getResources().getColor(R.color.text_999)); // 设置禁用状态的文字颜色
                    tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25); // 设置禁用状态的背景
                } else  if(selectedStrategies.size() > 0) {
                    tvFollow.setEnabled(true);    // 启用按钮
                    tvFollow.setTextColor(getResources().getColor(R.color.white));  // 设置启用状态的文字颜色
                    if (styleData != null && styleData.getColor() == 1) {
                        tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
                    } else {
                        tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                    }
                } else {
                    tvFollow.setEnabled(false);   // 禁用按钮
                    tvFollow.setTextColor(getResources().getColor(R.color.text_999)); // 设置禁用状态的文字颜色
                    tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25); // 设置禁用状态的背景
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // GridLayoutManager is a LinearLayoutManager, so it fits this variable; the span count of
        // 3 gives three items per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3); // 设置每行显示3个item
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        // Reuses pageSize, which the previous success already advanced, so this asks for the next
        // page.
        loadStrategies();
    }

    /**
     * Builds the saved-id string, requests the page for pageSize, and on success merges or appends
     * the result through appendStrategies.
     */
    public final void loadStrategies() {
        // 获取已保存的攻略列表
        List<BeanStrategy> savedStrategyList = AppPreferences.getInstance().getSelectedStrategyList();
        // Joins the saved ids with commas and no trailing separator, e.g. ids 5, 8 and 12 give
        // "5,8,12"; an empty saved list gives an empty string.
        StringBuilder gameIdsBuilder = new StringBuilder();
        for (int i = 0; i < savedStrategyList.size(); i++) {
            if (i == savedStrategyList.size() - 1) {
                gameIdsBuilder.append(savedStrategyList.get(i).getId());
            } else {
                gameIdsBuilder.append(savedStrategyList.get(i).getId());
                gameIdsBuilder.append(",");
            }
        }
        // The saved ids and the true flag go with the page number; the reply arrives in one of the
        // two callbacks below.
        GameBoxApi.getInstance().getStrategyIndex(activity, pageSize, gameIdsBuilder.toString(), true, new HttpCallback<JBeanSelectStrategy>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanSelectStrategy jBeanSelectStrategy) {
                JBeanSelectStrategy.Data data = jBeanSelectStrategy.getData();
                // A reply without data returns early and leaves pageSize unchanged, so the same
                // page is asked for again on the next load.
                if (data == null) {
                    return;
                }
                List<BeanStrategy> list = data.getList();
                if (list != null) {
                    // Only page one gets the saved strategies in front; later pages append the
                    // server list alone.
                    if (pageSize == 1) {
                        List<BeanStrategy> combinedList = new ArrayList<>();
                        combinedList.addAll(savedStrategyList);  // 将已保存攻略添加到列表前面
                        combinedList.addAll(list);  // 将新数据添加到列表后面
                        appendStrategies(combinedList);  // 设置组合后的列表
                        // With saved items present, the button gets the same enabled look here
                        // that the selection callback uses, without waiting for a callback.
                        if(savedStrategyList.size() > 0) {
                            tvFollow.setEnabled(true);    // 启用按钮
                            tvFollow.setTextColor(getResources().getColor(R.color.white));  // 设置启用状态的文字颜色
                            if (styleData != null && styleData.getColor() == 1) {
                                tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
                            } else {
                                tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                            }
                        }

                    } else {
                        appendStrategies(list);
                    }
                }
            }

        });
    }

    /**
     * Hands one page to the adapter, marks saved items as selected on page one, and advances
     * pageSize after each call.
     */
    public final void appendStrategies(List<BeanStrategy> list) {
        // 第一页时标记已选中的攻略
        if (pageSize == 1) {
            // Items are marked by matching ids against the saved selection; nested
            // loops make this cost list size times selection size.
            List<BeanStrategy> savedStrategyList = AppPreferences.getInstance().getSelectedStrategyList();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < savedStrategyList.size(); j++) {
                    BeanStrategy strategy = list.get(i);
                    // Ids are compared with equals, so when the server list also holds a saved id,
                    // both copies in the combined list are marked.
                    if (strategy.getId().equals(savedStrategyList.get(j).getId())) {
                        strategy.setSelected(true);
                    }
                }

            }
        }
        // The second argument is true only for page one.
        adapter.addItems(list, pageSize == 1);
        // A page of 0 items passes false here.
        recyclerView.onOk(list.size() > 0, null);
        if (pageSize == 1) {
            recyclerView.scrollToPosition(0);
        }
        // Advanced after every append, e.g. 1 becomes 2 after the first page, so onLoadMore
        // fetches the following one.
        pageSize ++;
    }

    /**
     * Writes the adapter's selection to preferences, sets the selected flag, posts the refresh
     * code on RxBus and closes the screen; nothing happens while the adapter is null.
     */
    public final void followSelected() {
        if (adapter != null) {
            List<BeanStrategy> selectedStrategyList = adapter.getSelectManager().getSelectedList();
            AppPreferences.getInstance().setSelectedStrategyList(selectedStrategyList);
            AppPreferences.getInstance().setSelectedStrategy(true);
            RxBus.getDefault().post("code_refresh_strategy_list");
            finish();
        }
    }

    @OnClick(R.id.tvFollow)
    public void onClick(View v) {
        // Rapid repeat taps return early, so the selection is not saved twice.
        if (ClickUtils2.isFastClick()) return;
        int vId = v.getId();
        if (vId == R.id.tvFollow) {
            followSelected();
        }
    }
}
