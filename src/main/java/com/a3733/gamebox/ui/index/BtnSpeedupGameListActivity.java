/*
 * Shows accelerated games in pages that can be swiped, each page being a
 * BtnSpeedupGameListFragment, with a tab bar and an optional size filter. onCreate wires the tab,
 * pager, filter and click listeners first and then calls loadCategories. On success that builds
 * two fixed sort tabs and, if the server sends size categories, reveals the size item with the
 * first size preselected. On failure it shows one untabbed page. The chosen size lives in
 * selectedSize, which fragments read through getSizeId. Picking a new size posts "game_list" on
 * RxBus so the visible fragment reloads.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

public class BtnSpeedupGameListActivity extends BaseTabActivity {

	@BindView(R.id.itemSize)
	View itemSize;
	@BindView(R.id.tvSize)
	TextView tvSize;
	@BindView(R.id.ivArrow)
	ImageView ivArrow;
	@BindView(R.id.rgTab)
	RadioGroup rgTab;
	@BindView(R.id.sizeFilter)
	GameSizeFilterLayout sizeFilter;

	/**
	 * Stays null until a non-empty size list arrives, and getSizeId turns that null into an empty
	 * string for the fragments.
	 */
	public BeanIdTitle selectedSize;

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, BtnSpeedupGameListActivity.class));
	}

	@Override
	public void setupToolbar(Toolbar toolbar) {
		toolbar.setTitle(getString(R.string.accelerated_game));
		super.setupToolbar(toolbar);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_speedup;
	}

	@Override
	public void initView2() {

	}

	/**
	 * The sort tabs do not depend on the response, but only the success path creates them, so a
	 * failed request leaves the screen with the single fallback page.
	 */
	public final void loadCategories() {
		GameBoxApi.getInstance().getGameCateSimple("", activity, new HttpCallback<JBeanGameCateSimple>() {
			@Override
			public void onFailure(int code, String msg) {
				showAcceleratedOnly();
			}

			@Override
			public void onSuccess(JBeanGameCateSimple jBeanGameCate) {
				List<BeanIdTitle> sortList = new ArrayList<>();
				// These ids are passed to each fragment as its type and sent with its list
				// request; the size list is the only part taken from the response.
				sortList.add(new BeanIdTitle("1", getString(R.string.coupon_all_hot)));
				sortList.add(new BeanIdTitle("3", getString(R.string.newest)));

				List<BeanIdTitle> list = jBeanGameCate.getData().getSizeCate();
				// With no sizes the size item keeps its layout visibility and selectedSize stays
				// null, so requests carry an empty size id.
				if (list != null && !list.isEmpty()) {
					itemSize.setVisibility(View.VISIBLE);
					selectedSize = list.get(0);
					sizeFilter.setSizeList(list);
				}
				populateTabs(sortList);
			}
		});
	}

	/**
	 * The button id is index plus one, so tab 0 gets id 1. The listeners in onCreate rely on this
	 * offset to map between checked ids and pager positions.
	 */
	public final RadioButton createTabButton(BeanIdTitle sort, int index) {
		int pL = DensityUtil.dip2px(10.0F);
		RadioButton rb = new RadioButton(activity);
		rb.setId(index + 1);
		rb.setGravity(Gravity.CENTER);
		rb.setTextSize(14);
		rb.setBackgroundColor(Color.TRANSPARENT);
		rb.setPadding(pL, 0, pL, 0);
		// A transparent button drawable hides the radio circle, leaving only the text, whose
		// colour comes from a selector so the checked tab stands out.
		rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
		rb.setCompoundDrawables(null, null, null, null);
		if (sort != null) {
			rb.setText(sort.getTitle());
			rb.setTag(sort);
		}
		rb.setTextColor(getResources().getColorStateList(R.color.selector_black_main));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The left margin is half the horizontal padding, which is 5dp.
		lp.leftMargin = pL / 2;
		rb.setLayoutParams(lp);
		return rb;
	}

	/**
	 * Lint is suppressed because check(1) passes a plain integer where a resource id is expected.
	 */
	@SuppressLint("ResourceType")
	public final void populateTabs(List<BeanIdTitle> sorts) {
		rgTab.setVisibility(View.VISIBLE);
		// Clearing the group first keeps a repeated call from stacking a second set of buttons.
		rgTab.removeAllViews();

		int size = sorts.size();
		adapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
		for (int i = 0; i < size; i++) {
			BeanIdTitle sort = sorts.get(i);
			rgTab.addView(createTabButton(sort, i));
			// Tabs and pages are added in the same order, so button id i+1 always pairs with pager
			// position i.
			adapter.addItem(BtnSpeedupGameListFragment.newInstance(sort.getId()), sort.getTitle());
		}
		// Checking id 1 selects the first tab, matching page 0, which is where the pager starts
		// once the new adapter is set on the next line.
		rgTab.check(1);

		viewPager.setAdapter(adapter);
	}

	/**
	 * Passes a null type to the single fragment and hides the tab bar, since there is nothing to
	 * switch between.
	 */
	public final void showAcceleratedOnly() {
		rgTab.setVisibility(View.GONE);
		adapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
		adapter.addItem(BtnSpeedupGameListFragment.newInstance(null), getString(R.string.accelerated_version));
		viewPager.setAdapter(adapter);
	}

	public String getSizeId() {
		return selectedSize == null ? "" : selectedSize.getId();
	}

	@Override
	public void onBackPressed() {
		// When the size filter is open, Back only closes it and the activity stays.
		if (sizeFilter.isShown()) {
			sizeFilter.hide();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The tab bar stays hidden until populateTabs makes it visible.
		rgTab.setVisibility(View.GONE);

		rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (sizeFilter.isShown()) {
					sizeFilter.hide();
				}
				// This undoes the id offset; checking id 2, for example, shows page 1. An open
				// size filter is closed first.
				viewPager.setCurrentItem(checkedId - 1);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// This is the reverse mapping, so swiping to page 1 checks id 2 and keeps the tab
				// bar in step with the pager.
				rgTab.check(position + 1);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
			@Override
			public void onSizeSelected(BeanIdTitle selected) {
				// The check uses reference equality, so picking the object that is already
				// selected causes no reload.
				if (selectedSize == selected) {
					return;
				}
				selectedSize = selected;
				// Only a fragment that is shown reloads on this event. Hidden fragments notice the
				// change when they are next shown, by comparing their last size id.
				RxBus.getInstance().post("game_list");
			}

			@Override
			public void onShow() {
				// While the filter is open the label shows a fixed text. The arrow turns 0 to 180
				// degrees, and fillAfter keeps it at its end angle.
				tvSize.setText("关闭");
				Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
				operatingAnim.setFillAfter(true);
				ivArrow.startAnimation(operatingAnim);
			}

			@Override
			public void onHide() {
				// On close the label goes back to the title of the selected size, and the arrow
				// turns back from 180 to 0.
				tvSize.setText(selectedSize.getTitle());
				Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
				operatingAnim.setFillAfter(true);
				ivArrow.startAnimation(operatingAnim);
			}
		});

		// throttleFirst passes the first click and drops any others within the next 500 ms, so a
		// fast double tap cannot open and then close the filter.
		RxView.clicks(itemSize).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				if (sizeFilter.isShown()) {
					sizeFilter.hide();
				} else {
					sizeFilter.show();
				}
			}
		});

		// This runs last, so the check(1) call in populateTabs reaches a listener that is already
		// attached.
		loadCategories();
	}
}
