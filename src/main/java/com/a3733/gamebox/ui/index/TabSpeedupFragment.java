/*
 * Builds the speed-up games screen. On first show, categories are loaded, which creates either
 * three fixed tabs with a size filter or a single fallback page. Radio button ids are page index
 * plus one, which keeps the RadioGroup and ViewPager in step in both directions. The chosen size
 * category is stored in currentTitle. Child TabSpeedupListFragments read it through getSizeId, and
 * a change is announced to them with a "game_list" message on RxBus.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 游戏加速
 */
public class TabSpeedupFragment extends BaseTabFragment {

    @BindView(R.id.rgTab)
    RadioGroup rgTab;
    @BindView(R.id.itemSize)
    View itemSize;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    /**
     * This is the size category now selected. It stays null until categories load with a non-empty
     * size list, and getSizeId turns that null into "".
     */
    private BeanIdTitle currentTitle;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_speedup;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View parentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(parentView, container, savedInstanceState);
        // The tab row stays hidden until fillTabs builds it, and it stays hidden for good in the
        // fallback path.
        rgTab.setVisibility(View.GONE);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs closes an open size panel so it does not cover the new page.
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                // Ids start at 1, so id 1 maps to page 0. There is no loop with onPageSelected,
                // because checking an id that is already checked does nothing.
                viewPager.setCurrentItem(checkedId - 1);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This is the reverse mapping: swiping to page 2 checks radio button id 3.
                rgTab.check(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onSizeSelected(BeanIdTitle sizeTitle) {
                // The check compares object identity. Picking the entry that is already selected
                // neither stores it nor posts a message, so lists do not reload for no reason.
                if(currentTitle == sizeTitle){
                    return;
                }
                currentTitle = sizeTitle;
                // TabSpeedupListFragment subscribes to this string. Only the page now shown
                // reloads at once. The other pages notice the changed size id when they are next
                // shown.
                RxBus.getInstance().post("game_list");
            }

            @Override
            public void onHide() {
                // When the panel closes, the label goes back to the selected size's title and the
                // arrow rotates back. fillAfter keeps the arrow in its final position.
                tvSize.setText(currentTitle.getTitle());
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onShow() {
                tvSize.setText(R.string.close);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }
        });
        // throttleFirst ignores further taps for 500 ms after the first, so a quick double tap
        // cannot open and then close the panel.
        RxView.clicks(itemSize)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (sizeFilter.isShown()) {
                            sizeFilter.hide();
                        } else {
                            sizeFilter.show();
                        }
                    }
                });
    }

    /**
     * Makes a tab button that looks like text only: the radio circle is replaced by a transparent
     * drawable and the background is transparent. Its id is order + 1, so order 0 gets id 1.
     */
    private RadioButton createRadioButton(BeanIdTitle beanIdTitle, int order) {
        int marginTB = 0;
        int padding = DensityUtil.dp2px(10);
        RadioButton rb = new RadioButton(getContext());
        rb.setId(order + 1);
        rb.setGravity(Gravity.CENTER);
        rb.setTextSize(14);
        rb.setBackgroundColor(Color.TRANSPARENT);
        rb.setPadding(padding, marginTB, padding, marginTB);
        rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rb.setCompoundDrawables(null, null, null, null);
        if (beanIdTitle != null) {
            rb.setText(beanIdTitle.getTitle());
            rb.setTag(beanIdTitle);
        }
        rb.setTextColor(getResources().getColorStateList(R.color.selector_black_main));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The left margin is half the horizontal padding, which is 5dp.
        layoutParams.leftMargin = padding / 2;
        rb.setLayoutParams(layoutParams);

        return rb;
    }

    /**
     * The request asks for simple game categories. Only the size list in the response is used; the
     * three tabs are fixed in the code.
     */
    private void loadCategories() {
        GameBoxApi.getInstance().getGameCateSimple("", activity,
                new HttpCallback<JBeanGameCateSimple>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure, the screen shows one untitled list page instead of the tab
                        // row.
                        showAcceleratedTab();
                    }

                    @Override
                    public void onSuccess(JBeanGameCateSimple jBeanGameCateSimple) {
                        List<BeanIdTitle> tabs = new ArrayList<>();
                        tabs.add(new BeanIdTitle("201", getString(R.string.tab_recommend)));
                        tabs.add(new BeanIdTitle("3", getString(R.string.newest)));
                        tabs.add(new BeanIdTitle("1", getString(R.string.hottest)));
                        // The size control appears, and the first size becomes the default, only
                        // when the server returns at least one size category. Otherwise itemSize
                        // keeps its layout visibility and getSizeId returns "".
                        List<BeanIdTitle> size = jBeanGameCateSimple.getData().getSizeCate();
                        if (size != null && !size.isEmpty()) {
                            itemSize.setVisibility(View.VISIBLE);
                            currentTitle = size.get(0);

                            sizeFilter.setSizeList(size);
                        }

                        fillTabs(tabs);
                    }
                });
    }

    /**
     * The lint suppression covers the plain integer ids given to the radio buttons and to
     * check(1).
     */
    @SuppressLint("ResourceType")
    private void fillTabs(List<BeanIdTitle> tabs) {
        rgTab.setVisibility(View.VISIBLE);
        // Old buttons are cleared and a new adapter is built, so calling this again replaces the
        // tabs instead of adding to them.
        rgTab.removeAllViews();
        int length = tabs.size();
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < length; i++) {
            BeanIdTitle beanIdTitle = tabs.get(i);
            RadioButton radioButton = createRadioButton(beanIdTitle, i);
            rgTab.addView(radioButton);
            adapter.addItem(TabSpeedupListFragment.newInstance(beanIdTitle.getId()), beanIdTitle.getTitle());
        }

        // This checks the first button (id 1) before the adapter is set, so the pager shows page
        // 0.
        rgTab.check(1);
        viewPager.setAdapter(adapter);
    }

    private void showAcceleratedTab() {
        rgTab.setVisibility(View.GONE);
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // A null type is passed for this page, which makes its list request without a tab type.
        adapter.addItem(TabSpeedupListFragment.newInstance(null), getString(R.string.accelerated_version));
        viewPager.setAdapter(adapter);
    }

    public String getSizeId() {
        return currentTitle == null ? "" : currentTitle.getId();
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // Categories load lazily, once, the first time this fragment is shown.
        if(isFirstShow){
            loadCategories();
        }
        // Leaving the screen closes the size panel, so it is not still open when the user returns.
        if(!isShown && sizeFilter.isShown()){
            sizeFilter.hide();
        }
    }
}
