/*
 * Offers a strategy picker: a three-column grid loaded page by page, plus a follow button. When
 * more than three strategies are listed, the button needs at least four picks; tapping it saves
 * the selection to preferences. loadStrategies requests a page with no saved ids and the false
 * flag, passes it to the adapter and advances the inherited pageSize counter, which onRefresh
 * resets to 1. Swipe-back is off, and two back presses within two seconds end the process.
 */
package com.a3733.gamebox.tab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.tab.adapter.SelectStrategyAdapter;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.CollectionUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.AppPreferences;

public class ChooseStrategyActivity extends BaseVestActivity {

    @BindView(R.id.tvFollow)
    TextView tvFollow;

    /**
     * Time of the last back press that only showed the exit hint; 0 before any press.
     */
    public long lastBackPressTime;

    public SelectStrategyAdapter strategyAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_strategy;
    }

    @Override
    public boolean shouldSwipeBack() {
        // Returns false so swipe-back does not close this screen.
        return false;
    }


    @Override
    public void initView2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after the base styling, so styleData is set before the callback reads it.
        strategyAdapter = new SelectStrategyAdapter(activity);

        strategyAdapter.setOnClickCallback(new SelectStrategyAdapter.SelectCallback() {
            @Override
            public void onStrategiesSelected(List<BeanStrategy> selectedStrategies) {
                updateFollowButton(selectedStrategies);
            }

            public final void updateFollowButton(List<BeanStrategy> selectedStrategies) {
                // A null or empty selection disables the button and shows the at-least-four hint.
                if (CollectionUtils.isEmpty(selectedStrategies)) {
                    tvFollow.setEnabled(false);   // 禁用按钮
                    tvFollow.setTextColor(getResources().getColor(R.color.text_999)); // 设置禁用状态的文字颜色
                    tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25); // 设置禁用状态的背景
                    tvFollow.setText(R.string.focus_on_at_least_4_game_strategies);
                } else if (strategyAdapter.getItemCount() > 3) {
                    // 可选攻略足够时，至少选择4个才可关注
                    if (selectedStrategies.size() > 3) {
                        // More than 3 means four or more, e.g. 3 picks out of 10 listed items keep
                        // the button disabled and 4 enable it.
                        tvFollow.setEnabled(true);    // 启用按钮
                        tvFollow.setTextColor(getResources().getColor(R.color.white));  // 设置启用状态的文字颜色
                        if (styleData != null && styleData.getColor() == 1) {
                            tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
                        } else {
                            tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                        }
                        tvFollow.setText(R.string.follow);
                    } else {
                        tvFollow.setEnabled(false);   // 禁用按钮
                        tvFollow.setTextColor(getResources().getColor(R.color.text_999)); // 设置禁用状态的文字颜色
                        tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25); // 设置禁用状态的背景
                        tvFollow.setText(R.string.focus_on_at_least_4_game_strategies);
                    }
                } else {
                    // With three or fewer items listed, any non-empty selection enables the
                    // button, e.g. 1 pick out of 2 items.
                    tvFollow.setEnabled(true);    // 启用按钮
                    tvFollow.setTextColor(getResources().getColor(R.color.white));  // 设置启用状态的文字颜色
                    if (styleData != null && styleData.getColor() == 1) {
                        tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
                    } else {
                        tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                    }
                    tvFollow.setText(R.string.follow);

                }
            }
        });
        recyclerView.setAdapter(strategyAdapter);
        // Three items per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3); // 设置每行显示3个item
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        // Back to page one, so the next success passes true to addItems and scrolls to the top.
        pageSize = 1;
        loadStrategies();
    }

    @Override
    public void onLoadMore() {
        loadStrategies();
    }

    public final void loadStrategies() {
        // Unlike the add screen, no saved ids are sent and the flag is false.
        GameBoxApi.getInstance().getStrategyIndex(activity, pageSize, "", false, new HttpCallback<JBeanSelectStrategy>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanSelectStrategy jBeanSelectStrategy) {
                JBeanSelectStrategy.Data data = jBeanSelectStrategy.getData();
                // Missing data or a null list leaves pageSize unchanged, so the same page is asked
                // for on the next load.
                if (data == null) {
                    return;
                }
                List<BeanStrategy> list = data.getList();
                if (list != null) {
                    strategyAdapter.addItems(list, pageSize == 1);
                    recyclerView.onOk(list.size() > 0, null);
                    if (pageSize == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                    // Advanced only after a list was added, e.g. from 1 to 2 after the first page.
                    pageSize ++;
                }
            }

        });
    }

    /**
     * Writes the adapter's selection to preferences, sets the selected flag, posts the refresh
     * code on RxBus and closes the screen.
     */
    public final void followSelected() {
        if (strategyAdapter != null) {
            List<BeanStrategy> selectedStrategyList = strategyAdapter.getSelectManager().getSelectedList();
            AppPreferences.getInstance().setSelectedStrategyList(selectedStrategyList);
            AppPreferences.getInstance().setSelectedStrategy(true);
            RxBus.getDefault().post("code_refresh_strategy_list");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // A press within 2000 ms of the last hinted press exits, e.g. presses at t and t+1500 ms
        // exit, while t and t+2500 ms only show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            // 退出应用程序
            super.onBackPressed();
            // After the normal back handling, the app's process is killed outright.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            // Only presses that show the hint reset the timer.
            lastBackPressTime = System.currentTimeMillis();
            String string = getString(R.string.exit_once_again);
            ToastUtil.show(activity, string);
        }
    }

    @OnClick(R.id.tvFollow)
    public void onClick(View v) {
        // Ignores rapid repeat taps, so followSelected does not run twice.
        if (ClickUtils2.isFastClick()) return;
        int vId = v.getId();
        if (vId == R.id.tvFollow) {
            followSelected();
        }
    }


}
