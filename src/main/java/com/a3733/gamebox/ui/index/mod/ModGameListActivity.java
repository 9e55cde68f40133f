/*
 * Shows a two-tab list of mod games whose contents depend on a size category fetched from the
 * server. On create it wires the listeners, hides the content and requests the categories; on
 * success it fills the size filter, reveals the content and adds two ModGameListFragment pages,
 * and on failure the empty layout shows the message and retry requests again. The radio group and
 * view pager mirror each other's position. Picking a new size stores it in selectedSize and posts
 * "game_list" on RxBus, so the shown fragment reloads and reads the size back through getSizeId.
 */
package com.a3733.gamebox.ui.index.mod;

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

public class ModGameListActivity extends BaseTabActivity {

    /**
     * Intent key under which start passes the BeanAction; initView2 reads it back.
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

    /**
     * Current size category; null until categories load with at least one size, and compared by
     * reference when a new one is picked.
     */
    public BeanIdTitle selectedSize;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Refuses to open without an action and shows a toast instead, because loadCategories needs
     * the action's extra id.
     */
    public static void start(Activity activity, BeanAction action) {
        if (action == null) {
            ToastUtil.show(activity, activity.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(activity, ModGameListActivity.class);
        intent.putExtra(EXTRA_BEAN_ACTION, action);
        ActivityNavigator.startActivity(activity, intent);
    }

    /**
     * Filled by initView2 from the intent; null if there is no intent or it carries no action.
     */
    public BeanAction action;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // While action is null no title is set here.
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
            action = (BeanAction) intent.getSerializableExtra(EXTRA_BEAN_ACTION);
        }
    }

    public final void initListeners() {
        // Maps the checked button to its child index and shows that page, e.g. checking the second
        // button selects page 1; the size filter is closed first.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                sizeFilter.hide();

                for (int i = 0, n = radioGroup.getChildCount(); i < n; i++) {
                    if (checkedId == radioGroup.getChildAt(i).getId()) {
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onSizeSelected(BeanIdTitle cate) {
                // Picking the category already selected does nothing, so no reload is posted.
                if (selectedSize == cate) return;
                selectedSize = cate;
                // Fragments listen for this string and, if shown, clear and refresh their list,
                // picking up the new size through getSizeId.
                RxBus.getInstance().post("game_list");
            }

            @Override
            public void onHide() {
                // Closing puts the chosen size back on the label and runs the return rotation;
                // setFillAfter keeps the arrow at the animation's end position.
                tvSize.setText(selectedSize.getTitle());
                Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                rotate.setFillAfter(true);
                ivArrow.startAnimation(rotate);
            }

            @Override
            public void onShow() {
                // While the filter is open the label reads close and the arrow keeps the end
                // position of the opening rotation.
                tvSize.setText(R.string.close);
                Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                rotate.setFillAfter(true);
                ivArrow.startAnimation(rotate);
            }
        });

        // Only the first click in each 300 ms window toggles the filter, so a quick double tap
        // does not open it and immediately close it again.
        RxView.clicks(llSize)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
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

        // Opens the help page in a web view, ignoring repeat taps within 500 ms.
        RxView.clicks(tvUploadResource)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getApkIndexUrl());
                    }
                });

    }

    public final void loadCategories() {
        // Shows the loading state before the request; the callback then switches it to the error
        // or the loaded state.
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().getGameCateSimple(action.getExtraId(), activity, new HttpCallback<JBeanGameCateSimple>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                // The view may already be unbound when the failure arrives, hence the null check.
                if (null != emptyLayout)
                    emptyLayout.onNg(true, msg);
            }

            // Adds the two list pages, each given its own order string, and then links page
            // changes back to the radio group.
            public final void setupPager() {
                adapter.addItem(ModGameListFragment.newInstance("1"), getString(R.string.coupon_all_hot));
                adapter.addItem(ModGameListFragment.newInstance("3"), getString(R.string.newest));
                setupTabs();
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Checks the button at the same index as the page; RadioGroup ignores
                        // checking the button that is already checked, so this listener and the
                        // radio listener do not trigger each other endlessly.
                        radioGroup.check(radioGroup.getChildAt(position).getId());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }

            @Override
            public void onSuccess(JBeanGameCateSimple list) {
                List<BeanIdTitle> sizeCate = list.getData().getSizeCate();
                // Without size categories the size control keeps its layout visibility and
                // selectedSize stays null, so getSizeId reports "0".
                if (sizeCate != null && !sizeCate.isEmpty()) {
                    // The first category becomes the initial selection, and its title becomes the
                    // label.
                    selectedSize = sizeCate.get(0);
                    tvSize.setText(selectedSize.getTitle());
                    llSize.setVisibility(View.VISIBLE);
                    sizeFilter.setSizeList(sizeCate);
                }

                emptyLayout.onOk();
                content.setVisibility(View.VISIBLE);
                setupPager();
            }
        });
    }

    public String getSizeId() {
        // Returns "0" when nothing is selected, e.g. before the categories arrive or when none
        // were returned.
        return selectedSize == null ? "0" : selectedSize.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In immersive mode the root's top padding is replaced by the status bar height, keeping
        // the left, right and bottom padding.
        if (immersive) {
            // leave room for the status bar
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        initListeners();
        // The content stays hidden until the categories load successfully.
        content.setVisibility(View.GONE);
        // Retry repeats the category request.
        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadCategories();
            }
        });

        loadCategories();
    }
}
