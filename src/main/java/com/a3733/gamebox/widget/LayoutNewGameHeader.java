/*
 * A collapsible header that stacks three layers in one FrameLayout: a content area 86dp from the
 * top, a grey mask over it, and an 86dp navigation bar with a two-tab TabLayout and a back button.
 * setHeaderHeight must be called before the header is usable, because it sets contentHeight and
 * navMaxTopMargin and then lays everything out through onScroll(1f). onScroll takes a fraction
 * from 0 (collapsed) to 1 (expanded). It fades the mask, slides the nav bar down, resizes this
 * view, and switches the root background and status-bar mode at 0. onPageScroll moves the whole
 * header sideways as a ViewPager scrolls.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;

public class LayoutNewGameHeader extends FrameLayout {

    public float contentHeight;
    public float navMaxTopMargin;

    public FrameLayout contentContainer;
    public View maskView;

    public View rootView;
    public boolean statusBarLight;
    public float screenWidth;

    public RelativeLayout navLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.btnBack)
    TextView btnBack;

    public LayoutNewGameHeader(@NonNull Context context) {
        this(context, null);
    }

    public LayoutNewGameHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutNewGameHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    public final void initViews() {
        // The context must be an Activity or this cast throws. rootView is recoloured in onScroll,
        // so the Activity's layout must contain R.id.rootView.
        rootView = ((Activity) getContext()).findViewById(R.id.rootView);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 内容部分
        contentContainer = new FrameLayout(getContext());
        // The 230dp height is only a starting value; setContentView replaces it with
        // contentHeight.
        int height = DensityUtil.dp2px(230);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        // The content is offset by the nav bar's 86dp height, so at rest it sits just under the
        // bar.
        params.topMargin = DensityUtil.dp2px(86);
        addView(contentContainer, params);

        // 遮罩
        maskView = new View(getContext());
        maskView.setBackgroundColor(0xEEAAAAAA);
        // The mask starts fully transparent; isShowing reports true only once onScroll has brought
        // it to alpha 1.
        maskView.setAlpha(0f);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 导航栏
        navLayout = new RelativeLayout(getContext());
        // A clickable nav bar consumes touches, so taps on it do not reach the views beneath.
        navLayout.setClickable(true);
        navLayout.setBackgroundColor(0xFF00FFFF);
        LayoutParams navParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(86));
        // The nav bar starts a full screen height down, off-screen, until setHeaderHeight calls
        // onScroll(1f) and gives it its real margin.
        navParams.topMargin = getResources().getDisplayMetrics().heightPixels;
        addView(navLayout, navParams);

        View navView = View.inflate(getContext(), R.layout.item_new_game_nav, navLayout);
        // Binding fills btnBack and tabLayout through LayoutNewGameHeader_ViewBinding. The next
        // line repeats the same lookup for tabLayout.
        ButterKnife.bind(this, navView);
        tabLayout = navView.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("新游"));
        tabLayout.addTab(tabLayout.newTab().setText("预约"));

        // Taps arriving within 500 ms of an accepted one are dropped. The listener is read at tap
        // time, so it may be set after construction.
        RxView.clicks(btnBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onBackPressedListener != null)
                            onBackPressedListener.onBackPressed();
                    }
                });
    }

    public void attach(ViewPager viewPager) {
        // When the pager has an adapter, the tabs are rebuilt from its page titles, replacing the
        // two added in initViews.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    public boolean isShowing() {
        // This is an exact float comparison, so it holds only after onScroll(0f).
        return maskView.getAlpha() == 1f;
    }

    public void setContentView(View view) {
        contentContainer.removeAllViews();
        // contentHeight is 0 until setHeaderHeight runs, which would give the content no height.
        contentContainer.getLayoutParams().height = (int) contentHeight;
        contentContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScroll(int position, float offset) {
        // The expression reduces to -(position + offset) * screenWidth. With position 0, offset
        // 0.5 and width 1080, x is -540, so the header tracks page 0 and slides left with it.
        float x = -offset * screenWidth + (-position + 1) * screenWidth - screenWidth;
        setTranslationX(x);
    }

    public void onScroll(float fraction) {
        // Fractions outside 0..1 are ignored entirely, including the mask update.
        if (fraction > 1f || fraction < 0f)
            return;

        // The mask is opaque when collapsed (fraction 0) and invisible when expanded (fraction 1).
        maskView.setAlpha(1f - fraction);
        int marginTop = (int) (navMaxTopMargin * fraction);
        FrameLayout.LayoutParams params = (LayoutParams) navLayout.getLayoutParams();
        // The mask alpha is already set by this point; an unchanged margin skips the relayout and
        // the status-bar work.
        if (marginTop == params.topMargin)
            return;
        // statusBarLight set to true marks that the next non-zero fraction must restore the white
        // background and light status bar, and do so only once.
        if (fraction == 0f) {
            statusBarLight = true;
            rootView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ActivityNavigator.setStatusBarLightMode((Activity) getContext(), false);
        } else {
            if (statusBarLight) {
                rootView.setBackgroundColor(0xffffffff);
                ActivityNavigator.setStatusBarLightMode((Activity) getContext(), true);
            }
            statusBarLight = false;
        }
        params.topMargin = marginTop;
        // The view's height is the nav bar plus the revealed share of the content. With
        // contentHeight 600 and fraction 0.5, that is 86dp plus 300 px.
        getLayoutParams().height = DensityUtil.dp2px(86) + (int) (contentHeight * fraction);
        requestLayout();
    }

    public void setHeaderHeight(float headerHeight) {
        contentHeight = headerHeight;
        // At full expansion the nav bar sits below both the 86dp top area and the content.
        navMaxTopMargin = DensityUtil.dp2px(86) + headerHeight;
        // The header starts fully expanded.
        onScroll(1f);
    }

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    public OnBackPressedListener onBackPressedListener;

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }
}
