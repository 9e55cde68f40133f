/*
 * Base for screens. onCreate runs a fixed sequence of hooks after BasicActivity's setup: initView2
 * runs before the getLayoutId layout is set, then views are bound with ButterKnife, the deprecated
 * Toolbar and the SimpleToolbar are wired, the immersive state is recorded, and init is called
 * last. The binding is released in onDestroy. The title helpers forward to simpleToolbar only when
 * the layout contained one.
 */
package cn.melsavio.libraries.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.SimpleToolbar;

import lu.torrarix.foza.SleepyFox.ViewHelper;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;

// 每个界面的基类
public abstract class HMBaseActivity extends BasicActivity {
    public boolean immersive;
    public Unbinder unbinder;
    public SimpleToolbar simpleToolbar;

    public abstract int getLayoutId();

    /**
     * Called in onCreate before setContentLayout, so views from the layout do not exist yet and
     * cannot be looked up here.
     */
    public abstract void initView2();

    @Deprecated
    public void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 返回
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Throws if textView is null. Trimming removes leading and trailing whitespace, so a field
     * holding only spaces yields an empty string.
     */
    public String getTrimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 字符串是否为空或者null
     */
    public boolean isTextEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** The same check under the names some screens use. */
    public boolean isEmpty(CharSequence charSequence) {
        return isTextEmpty(charSequence);
    }

    public boolean isEmptyText(CharSequence charSequence) {
        return isTextEmpty(charSequence);
    }

    public void goBack() {
        // 返回
        onBackPressed();
    }

    public void setContentLayout() {
        setContentView(getLayoutId());
    }

    /**
     * This class never calls it. It must run after setContentLayout and initToolbar, because it
     * looks up viewStatusBar in the layout and reads simpleToolbar.
     */
    public void initStatusBar() {
        // ------------------------------------------------------------------
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        if (viewStatusBar != null) {
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;

            }
        }
        // 设置Toolbar背景色
        if (simpleToolbar != null) {
            simpleToolbar.setTitleBgColor(R.color.white);

        }
        // ------------------------------------------------------------------
        // 状态栏使用白底
        ActivityNavigator.setStatusBarLight(activity, true /* light */);
    }

    // 默认开启
    public boolean isStatusBarEnabled() {
        return true;
    }

    public void init() {

    }

    public void initToolbar() {
        simpleToolbar = findViewById(R.id.simpleToolbar);
        if (simpleToolbar != null) {
            simpleToolbar.setTitleNavigationIcon(R.drawable.icon_left)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewHelper.isFastDoubleClick()) {
                            return;
                        }
                        goBack();
                    }
                });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局之前的初始化
        initView2();
        // 设置相关的布局XML
        setContentLayout();
        unbinder = ButterKnife.bind(this);
        setupToolbar(findViewById(R.id.toolbar));
        // When isStatusBarEnabled is overridden to return false, immersive keeps its default of
        // false.
        if (isStatusBarEnabled()) {
            // 是否处于沉浸式状态
            immersive = ActivityNavigator.isImmersive(activity);
        }
        // initToolbar needs the inflated layout to find simpleToolbar, and init runs last, so
        // subclasses see a bound layout and toolbar.
        initToolbar();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate never reached the ButterKnife.bind call, so the check skips
        // unbinding in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 方向跟随下层界面时重置为竖屏（Android 8.0 除外）
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_BEHIND
            && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setLeftTitleText(CharSequence text) {
        if (simpleToolbar != null) {
            simpleToolbar.setLeftTitle(text);
        }
    }
    public void setTitleText(CharSequence text) {
        if (simpleToolbar != null) {
            simpleToolbar.setTextTitle(text);
        }
    }
    public void setToolbarLineViewVisibility(int visibility) {
        if (simpleToolbar != null) {
            simpleToolbar.setLineViewVisibility(visibility);
        }
    }


    /**
     * Requires simpleToolbar to be set, meaning initToolbar found a simpleToolbar view in the
     * layout.
     */
    public void setRightButton(int resId, View.OnClickListener listener) {
        simpleToolbar.setRightTitleDrawable(resId);
        simpleToolbar.setRightTitleClickListener(listener);
    }
}
