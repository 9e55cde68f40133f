/*
 * Shows a two-tab game list for the BeanAction passed in the launch Intent, with a size filter
 * shared by both tabs. onCreate wires the listeners, hides the content and calls
 * loadSizeCategories, which fetches size categories for the action's extra id. On success it picks
 * the first size, fills the filter panel, reveals the content and only then adds the two fragment
 * tabs. The fragments read the current choice through getSizeId, and choosing a new size posts
 * "game_list" on RxBus so the visible tab reloads. The radio group and the view pager follow each
 * other by child index.
 */
package com.a3733.gamebox.ui.index.up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.OnRetryListener;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class BtUpGameListActivity extends BaseTabActivity {

    /**
     * Key for the Serializable BeanAction extra: start writes it and initView2 reads it back.
     */
    public static final String EXTRA_BEAN_ACTION = "bean_action";

    @BindView(R.id.tvUploadResource)
    TextView tvUploadResource;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.llSize)
    LinearLayout llSize;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    public BeanAction action;

    public static void start(Activity context, BeanAction action) {
        // A null action shows the missing_parameter toast and the screen is not opened.
        if (action == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent i = new Intent(context, BtUpGameListActivity.class);
        i.putExtra(EXTRA_BEAN_ACTION, action);
        ActivityNavigator.navigate(context, i);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title comes from the action's first text only when an action was read, otherwise the
        // toolbar keeps its default title.
        if (action != null) {
            toolbar.setTitle(action.getText1());
        }
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mod_game;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, so action can stay null.
            action = (BeanAction) intent.getSerializableExtra(EXTRA_BEAN_ACTION);
        }
    }

    /**
     * Current size filter, null until a non-empty category list arrives; getSizeId maps null to
     * "0".
     */
    public BeanIdTitle selectedSize;

    public final void setupListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs closes the size panel first.
                sizeFilter.hide();

                // Finds the index of the checked button and shows the page at the same index, e.g.
                // checking the second child selects page 1, so buttons and pages must be in the
                // same order.
                int childCount = radioGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    if (checkedId == radioGroup.getChildAt(i).getId()) {
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onHide() {
                // On close, the label goes back to the chosen size title and the arrow turns from
                // 180 to 0 degrees; setFillAfter keeps the arrow in its end position.
                tvSize.setText(selectedSize.getTitle());
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onSizeSelected(BeanIdTitle size) {
                // This is a reference comparison, so picking the same object again posts nothing
                // and nothing reloads.
                if (selectedSize == size) {
                    return;
                }
                selectedSize = size;

                // Fragments subscribed to String events react to this key, but only a fragment
                // that is currently shown reloads at once.
                RxBus.getDefault().post("game_list");
            }

            @Override
            public void onShow() {
                // While the panel is open the label reads "close" and the arrow is turned 180
                // degrees.
                tvSize.setText(R.string.close);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }
        });
        // throttleFirst passes the first tap and drops any further taps for 300 ms, so a quick
        // double tap does not open the panel and close it again.
        RxView.clicks(llSize).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                } else {
                    sizeFilter.show();
                }
            }
        });

        // Same throttling for the help page link, with a 500 ms window.
        RxView.clicks(tvUploadResource).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getApkIndexUrl());
                    }
                });

    }

    public final void loadSizeCategories() {
        // Shows the loading state; the retry listener set in onCreate calls this method again
        // after a failure.
        emptyLayout.startLoading(true);

        GameBoxApi.getInstance().getGameCateSimple(action.getExtraId(), activity, new HttpCallback<JBeanGameCateSimple>() {
            @Override
            public void onFailure(int code, String msg) {
                // unbind sets the view fields to null, so a reply that arrives after that finds
                // emptyLayout null.
                if (emptyLayout != null) {
                    emptyLayout.onNg(true, msg);
                }
            }

            @Override
            public void onSuccess(JBeanGameCateSimple jBeanGameCateSimple) {
                List<BeanIdTitle> sizeList = jBeanGameCateSimple.getData().getSizeCate();
                // A null or empty list leaves selectedSize null, so getSizeId yields "0", and
                // llSize is not made visible here.
                if (sizeList != null && !sizeList.isEmpty()) {
                    selectedSize = sizeList.get(0);
                    tvSize.setText(selectedSize.getTitle());
                    llSize.setVisibility(View.VISIBLE);

                    sizeFilter.setSizeList(sizeList);
                }

                emptyLayout.onOk();
                content.setVisibility(View.VISIBLE);

                // Tabs are added only after a successful load, so the fragments always have a host
                // with a size state to read.
                setupTabItems();
            }

            public final void setupTabItems() {
                // Tab 0 asks for order "1" and tab 1 for order "3"; each value is passed to its
                // fragment as the "order" argument.
                adapter.addItem(BtUpGameListFragment.newInstance("1"), getString(R.string.coupon_all_hot));
                adapter.addItem(BtUpGameListFragment.newInstance("3"), getString(R.string.newest));
                setupTabs();

                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swiping checks the matching radio button, which also runs the checked
                        // listener above and closes the size panel.
                        radioGroup.check(radioGroup.getChildAt(position).getId());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

        });
    }

    /**
     * Returns "0" when no size is chosen, for example when the category list was empty.
     */
    public String getSizeId() {
        return selectedSize == null ? "0" : selectedSize.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In immersive mode the top padding is set to the status bar height so the content starts
        // below it.
        if (immersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        setupListeners();

        tvUploadResource.setVisibility(View.GONE);
        // Content stays hidden until the size categories have loaded.
        content.setVisibility(View.GONE);

        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadSizeCategories();
            }
        });
        loadSizeCategories();
    }
}
