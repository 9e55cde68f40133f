/*
 * Shows a ranking screen with one pager page per ranking tab taken from the app cache, each page a
 * RankListFragment built from that tab's order and title. Callers open it through start, which
 * stores the requested ranking type as an Intent extra, and initView2 reads it back into
 * rankingType. onCreate pads the root below the status bar, fills the pager and tab strip, and
 * gives each tab a custom text view whose bold state follows the selection. After a 100 ms delay
 * it moves the pager to the tab whose order equals rankingType.
 */
package com.a3733.gamebox.ui.game.rank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.DensityUtil;

public class GameRankMainActivity extends BaseTabActivity {

    /**
     * Intent key for the ranking type; its value is compared with each tab's order to pick the
     * page shown first.
     */
    public static final String EXTRA_RANKING_TYPE = "ranking_type";

    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Null or empty when no type was passed, and then the pager stays on its first page.
     */
    public String rankingType;

    /**
     * A null rankingType is accepted and just leaves the first tab selected.
     */
    public static void start(Activity context, String rankingType) {
        Intent starter = new Intent(context, GameRankMainActivity.class);
        starter.putExtra(EXTRA_RANKING_TYPE, rankingType);
        context.startActivity(starter);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.ranking_list);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_main;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and selectRankingTab treats
            // that the same as an empty string.
            rankingType = intent.getStringExtra(EXTRA_RANKING_TYPE);
        }
    }

    private void initViewPager() {
        adapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        // The order of this list fixes the page indices, which selectRankingTab later uses to turn
        // a matching order into a pager position.
        List<BeanConfigRankingTab> tabs = AppCache.getInstance().getRankingTabs(this);
        for (BeanConfigRankingTab tab : tabs) {
            adapter.addItem(RankListFragment.newInstance(tab.getOrder(), tab.getTitle(), true), tab.getTitle());
        }

        viewPager.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
        // Must run after the tab strip is linked to the pager, because it replaces the views of
        // the tabs that exist at that point.
        initTabListener();

        // Jump to the tab matching the requested ranking type
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after the delay so the pager and tabs are filled before setCurrentItem; the
                // same tabs list is passed so its indices line up with the pages.
                selectRankingTab(tabs);
            }
        }, 100L);
    }

    public final void selectRankingTab(List<BeanConfigRankingTab> tabs) {
        if (TextUtils.isEmpty(rankingType)) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            // Takes the first tab whose order equals rankingType; for example type "2" against
            // orders "1", "2", "3" selects index 1, and with no match the current page is kept.
            if (rankingType.equals(tabs.get(i).getOrder())) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(i);
                }
                break;
            }
        }
    }

    public final View createTabView(String title, boolean selected) {
        TextView textView = new TextView(activity);
        textView.setText(title);
        textView.setTextSize(12.5f);
        textView.setGravity(Gravity.CENTER);
        // Fake bold marks the selected tab, and the listener below flips this same flag when the
        // selection changes.
        textView.getPaint().setFakeBoldText(selected);
        textView.setTextColor(getResources().getColorStateList(R.color.selector_primary_gray50));
        textView.setBackgroundResource(R.drawable.selector_index_category_radio);
        // 10 dp of padding left and right and 4 dp top and bottom, converted to pixels.
        textView.setPadding(DensityUtil.dp2px(10.0f), DensityUtil.dp2px(4.0f),
                DensityUtil.dp2px(10.0f), DensityUtil.dp2px(4.0f));
        return textView;
    }

    public final void initTabListener() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Only index 0 starts bold, matching the pager's first page.
            tab.setCustomView(createTabView(tab.getText().toString(), i == 0));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // The instanceof check skips tabs without a TextView custom view, so they keep
                // their default look.
                if (customView instanceof TextView) {
                    ((TextView) customView).getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    ((TextView) customView).getPaint().setFakeBoldText(false);
                }
            }

            // Reselecting keeps the current bold state, so nothing needs to change.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void initView() {
        // Top padding equals the status bar height so the content sits below it; rootView must
        // already be bound here or this call fails.
        rootView.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        initViewPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView needs rootView, viewPager and tabLayout to be set once super.onCreate returns.
        initView();
    }
}
