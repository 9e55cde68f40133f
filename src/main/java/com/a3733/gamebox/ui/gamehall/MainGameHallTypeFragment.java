/*
 * Shows one class from the game hall as an inner pager of sub-type lists. The class BeanIdTitle
 * arrives through arguments, and the first time the page is shown its sub-types are read from that
 * title, with a single recommend tab as the fallback when there are none. Each sub-type becomes a
 * MainGameHallChildFragment given both the class and the sub-type. Every time the page is shown it
 * also registers itself with a parent MainGameHallFragment, so the category dialog drives this
 * page's inner pager. Custom tab views appear only when there is more than one sub-type; otherwise
 * the tab strip is hidden.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MainGameHallTypeFragment extends BaseTabFragment {

    public static final String BEAN_ID_TITLE_CLASS = "bean_id_title_class";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The class this page shows; passed unchanged to every child list.
     */
    public BeanIdTitle title;
    /**
     * Sub-types for the inner pager; null until the page is first shown.
     */
    public List<BeanIdTitle> titles;

    public static MainGameHallTypeFragment newInstance(BeanIdTitle title) {
        MainGameHallTypeFragment fragment = new MainGameHallTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable(BEAN_ID_TITLE_CLASS, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall_type;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();
        if (args != null) {
            title = (BeanIdTitle) args.getSerializable(BEAN_ID_TITLE_CLASS);
        }
    }

    /**
     * Inflated without a parent; the selector background gives the tab its selected and unselected
     * looks.
     */
    public final View createTabView(String tabTitle) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_new_tab_game_cate, null);
        TextView tvTabTitle = view.findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(tabTitle);
        tvTabTitle.setBackgroundResource(R.drawable.selector_game_cate_tab);
        return view;
    }

    /**
     * The fallback tab has an empty id, so its child list requests games with an empty type id.
     */
    public final void loadTitles() {
        titles = title.getGameCate();
        if (titles == null || titles.isEmpty()) {
            titles = new ArrayList<>();
            // This local shadows the field, which keeps holding the class title.
            BeanIdTitle title = new BeanIdTitle();
            title.setId("");
            title.setTitle(getString(R.string.tab_recommend));
            titles.add(title);
        }
        setupChildPages();
    }

    public final void setupChildPages() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            BeanIdTitle title = titles.get(i);
            if (title == null)
                continue;
            // this.title is the class; the loop variable is the sub-type.
            adapter.addItem(MainGameHallChildFragment.newInstance(this.title, title),
                    title.getTitle());
        }
        viewPager.setAdapter(adapter);

        // count includes null entries even though no page is added for them.
        if (count > 1) {
            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < titles.size(); i++) {
                BeanIdTitle title = titles.get(i);
                if (title == null)
                    continue;
                // setupWithViewPager must run first, since it creates the tabs that getTabAt
                // returns.
                tabLayout.getTabAt(i).setCustomView(createTabView(title.getTitle()));
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShownChanged(boolean show, boolean fromChild) {
        super.onShownChanged(show, fromChild);
        // Pages are built only on the first show, while titles is still null or empty; later shows
        // just re-register the listener.
        if (show) {
            if (titles == null || titles.isEmpty()) {
                loadTitles();
            }

            // Registering on every show means the parent's dialog always drives the page the user
            // is looking at.
            Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof MainGameHallFragment) {
                    MainGameHallFragment hallFragment = (MainGameHallFragment) parentFragment;
                    if (hallFragment != null)
                        hallFragment.setOnGameHallListener(new MainGameHallFragment.GameHallListener() {
                            @Override
                            public void onTypeSelected(int position, BeanIdTitle title) {
                                viewPager.setCurrentItem(position);
                            }

                            @Override
                            public int getCurrentPosition() {
                                return viewPager.getCurrentItem();
                            }
                        });
                }
        }
    }
}
