/*
 * Runs the app's main screen: a bottom bar of radio buttons above a container that shows one tab
 * page at a time. In onCreate, initTabs reads the cached style data and adds one button per tab
 * name it knows. It tags each button with its BeanTabData and keys it in radioButtons by its id.
 * When a button is checked, getFragmentForButton creates or reuses that tab's page, and
 * switchFragment hides the current page and shows the new one. After creation, the activity
 * refreshes the stored user, checks for updates and opens any push ad it was started with; two
 * back presses within two seconds end the process.
 */
package com.a3733.gamebox.tab;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.BeanTabData;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeBuyXiaoHaoFragment;
import com.a3733.gamebox.tab.fragment.home.HomeSellXiaoHaoFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTransactionFragment;
import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyTabFragment;
import com.a3733.gamebox.tab.fragment.video.VideoTabFragment;
import com.a3733.gamebox.tab.fragment.welfare.WelfareFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.UpdateChecker;

public class MainTabActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The push ad, if any, travels under the "serializable" extra. initView2 reads it back with
     * the same key, and onPostCreate acts on it.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainTabActivity.class);
        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Both helpers return the inherited activity field. loadUserInfo's anonymous callback uses
     * them to reach the host activity.
     */
    public static BasicActivity getHostActivity(MainTabActivity mainTabActivity) {
        return mainTabActivity.activity;
    }

    public static BasicActivity getHostActivityAlt(MainTabActivity mainTabActivity) {
        return mainTabActivity.activity;
    }

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;

    /**
     * The page now visible in layoutContainer. switchFragment hides it before showing the next
     * page and then replaces it.
     */
    public Fragment currentFragment;

    /**
     * Each page is created on first use by getFragmentForButton and kept in its field, so
     * switching back to a tab reuses the same instance along with its state.
     */
    public HomeTabFragment homeTabFragment;
    public MainXiaoHaoFragment xiaoHaoFragment;
    public HomeTransactionFragment homeTransactionFragment;
    public VideoTabFragment videoTabFragment;
    public CommunityTabFragment communityFragment;
    public MineTabFragment mineTabFragment;
    public TransactionMineTabFragment transactionMineFragment;
    public HomeBuyXiaoHaoFragment buyXiaoHaoFragment;
    public HomeSellXiaoHaoFragment sellXiaoHaoFragment;
    public StrategyTabFragment strategyTabFragment;
    /**
     * Shared by the "glnews" tab and by "gl" tabs whose style is neither 1 nor 2, so both kinds of
     * tab show the same page.
     */
    public StrategyTabFragment strategyTabAltFragment;
    public StrategyFragment strategyFragment;
    public WelfareFragment welfareFragment;

    public BeanPushAd pushAd;
    public BeanStyleData styleData;
    /**
     * Keyed by each button's hashCode. addTabButton also sets that hashCode as the button's view
     * id, so onCheckedChanged can turn checkedId back into the button.
     */
    public Map<Integer, RadioButton> radioButtons;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It stays zero until
     * the first press.
     */
    public long lastBackPressTime;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    /**
     * Names that isKnownTab rejects get no button. A color of 1 picks blue text and icons; any
     * other value picks the green text and the plain icon set.
     */
    public final void addTabButton(int color, BeanTabData tabData) {
        if (!isKnownTab(tabData.getName())) {
            return;
        }

        int tabColor = getResources().getColor(color == 1 ? R.color.tab_blue : R.color.tab_green);
        int defColor = Color.parseColor(color == 1 ? "#c6c6c6" : "#999999");
        RadioButton radioButton = new RadioButton(this);
        // The checked state is listed first because a ColorStateList uses the first state set that
        // matches, and the empty set matches every state. Reversing the two entries would leave
        // the text in defColor all the time.
        radioButton.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{tabColor, defColor}
        ));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        radioButton.setButtonDrawable(null);
        //通过addState方法，给这个StateListDrawable设置不同状态下对应的不同Drawable。
        //增加选中和未选中的效果
        StateListDrawable drawable = new StateListDrawable();
        // The same ordering rule applies to StateListDrawable: the checked icon must come before
        // the empty-state icon, or the unchecked icon would always win.
        drawable.addState(new int[]{android.R.attr.state_checked}, getResources().getDrawable(getTabIconRes(color, tabData.getName(), true)));
        drawable.addState(new int[]{}, getResources().getDrawable(getTabIconRes(color, tabData.getName(), false)));
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioButton.setCompoundDrawables(null, drawable, null, null);
        // Falls back to the built-in label when the bean has no title. This is the case for the
        // trade_buy, trade_sell and trade_conclude beans that initTabs creates.
        radioButton.setText(TextUtils.isEmpty(tabData.getTitle()) ? getTabTitle(tabData.getName()) : tabData.getTitle());
        radioButton.setGravity(Gravity.CENTER);
        // The same hashCode serves as the view id, which RadioGroup reports to onCheckedChanged,
        // and as the map key, so the two always agree.
        radioButton.setId(radioButton.hashCode());
        radioButton.setTag(tabData);
        radioButton.setPadding(0, DensityUtil.dip2px(5), 0, DensityUtil.dip2px(5));
        radioButtons.put(radioButton.hashCode(), radioButton);
        // -2 is WRAP_CONTENT for the height. A width of zero with weight 1 splits the bar evenly;
        // for example, four buttons each get a quarter of its width.
        LinearLayout.LayoutParams params = new RadioGroup.LayoutParams(0, -2);
        params.weight = 1f;
        rgTab.addView(radioButton, params);
    }

    /**
     * Checks the first button. onCreate calls this before attaching the checked listener, so
     * onCheckedChanged does not fire and the caller must show the returned page itself. With no
     * buttons at all, the mine page is returned.
     */
    public final Fragment getInitialFragment() {
        Fragment fragment;
        if (rgTab.getChildCount() > 0) {
            RadioButton rb = (RadioButton) rgTab.getChildAt(0);
            rb.setChecked(true);
            fragment = getFragmentForButton(rb);
        } else {
            fragment = getFragmentForButton(null);
        }
        return fragment;
    }


    /**
     * Gate for addTabButton. Every name accepted here is also handled by getFragmentForButton,
     * getTabIconRes and getTabTitle.
     */
    public final boolean isKnownTab(String name) {
        switch (name) {
            case "news":
            case "trade":
            case "mine":
            case "welfare":
            case "video":
            case "gl":
            case "glnews":
            case "dynamic":
            case "trade_conclude":
            case "trade_buy":
            case "trade_sell":
                return true;
        }
        return false;
    }

    /**
     * Chooses the page from the button tag's name and style, creating the page on first use. A
     * null button gives the default mine page. Null is returned only for a name outside the
     * switch.
     */
    public final Fragment getFragmentForButton(@Nullable RadioButton rb) {
        Fragment fragment;
        if (rb == null) {
            if (mineTabFragment == null) {
                mineTabFragment = MineTabFragment.newInstance(immersive);
            }
            fragment = mineTabFragment;
        } else {
            BeanTabData beanTabData = (BeanTabData) rb.getTag();
            String name = beanTabData.getName();
            switch (name) {
                case "news":
                    if (homeTabFragment == null) {
                        homeTabFragment = HomeTabFragment.newInstance(immersive, beanTabData.getStyle());
                    }
                    fragment = homeTabFragment;
                    break;
                case "gl":
                    // For "gl", style 1 gives the StrategyTabFragment built with false, style 2
                    // gives StrategyFragment, and any other style falls to the shared alternate
                    // page.
                    if (beanTabData.getStyle() == 1) {
                        if (strategyTabFragment == null) {
                            strategyTabFragment = StrategyTabFragment.newInstance(immersive, false);
                        }
                        fragment = strategyTabFragment;
                    } else if (beanTabData.getStyle() == 2) {
                        if (strategyFragment == null) {
                            strategyFragment = StrategyFragment.newInstance(immersive);
                        }
                        fragment = strategyFragment;
                    } else {
                        // other styles share the "glnews" page
                        if (strategyTabAltFragment == null) {
                            strategyTabAltFragment = StrategyTabFragment.newInstance(immersive, true);
                        }
                        fragment = strategyTabAltFragment;
                    }
                    break;
                case "glnews":
                    if (strategyTabAltFragment == null) {
                        strategyTabAltFragment = StrategyTabFragment.newInstance(immersive, true);
                    }
                    fragment = strategyTabAltFragment;
                    break;
                case "trade":
                    if (xiaoHaoFragment == null) {
                        xiaoHaoFragment = MainXiaoHaoFragment.newInstance(immersive);
                    }
                    fragment = xiaoHaoFragment;
                    break;
                case "trade_conclude":
                    if (homeTransactionFragment == null) {
                        homeTransactionFragment = HomeTransactionFragment.newInstance(immersive);
                    }
                    fragment = homeTransactionFragment;
                    break;
                case "trade_buy":
                    if (buyXiaoHaoFragment == null) {
                        buyXiaoHaoFragment = HomeBuyXiaoHaoFragment.newInstance(immersive, beanTabData.getStyle());
                    }
                    fragment = buyXiaoHaoFragment;
                    break;
                case "trade_sell":
                    if (sellXiaoHaoFragment == null) {
                        sellXiaoHaoFragment = HomeSellXiaoHaoFragment.newInstance(immersive);
                    }
                    fragment = sellXiaoHaoFragment;
                    break;
                case "mine":
                    // Styles 2 and 3 share transactionMineFragment, so the style met first decides
                    // how the page was built. For example, once a style 2 instance exists, a style
                    // 3 tab receives that same instance.
                    if (beanTabData.getStyle() == 2) {
                        if (transactionMineFragment == null) {
                            transactionMineFragment = TransactionMineTabFragment.newInstance(immersive);
                        }
                        fragment = transactionMineFragment;
                    } else if (beanTabData.getStyle() == 3) {
                        if (transactionMineFragment == null) {
                            transactionMineFragment = TransactionMineTabFragment.newInstance(immersive, true);
                        }
                        fragment = transactionMineFragment;
                    } else {
                        if (mineTabFragment == null) {
                            mineTabFragment = MineTabFragment.newInstance(immersive);
                        }
                        fragment = mineTabFragment;
                    }
                    break;
                case "welfare":
                    if (welfareFragment == null) {
                        welfareFragment = WelfareFragment.newInstance(immersive);
                    }
                    fragment = welfareFragment;
                    break;
                case "video":
                    if (videoTabFragment == null) {
                        videoTabFragment = VideoTabFragment.newInstance(immersive);
                    }
                    fragment = videoTabFragment;
                    break;
                case "dynamic":
                    if (communityFragment == null) {
                        communityFragment = CommunityTabFragment.newInstance(immersive);
                    }
                    fragment = communityFragment;
                    break;
                default:
                    fragment = null;
                    break;
            }
        }
        return fragment;
    }

    /**
     * Returns the checked or unchecked icon for a tab name, from the blue set when color is 1 and
     * from the other set otherwise. It gives 0 for an unknown name, which addTabButton never
     * passes because it filters with isKnownTab first.
     */
    public final int getTabIconRes(int color, String name, boolean checked) {
        if (color == 1) {
            switch (name) {
                case "trade":
                    return checked ? R.mipmap.tab_blue_transaction_sel : R.mipmap.tab_blue_transaction;
                case "gl":
                    return checked ? R.mipmap.tab_blue_strategy_sel : R.mipmap.tab_blue_strategy;
                case "glnews":
                    return checked ? R.mipmap.tab_blue_strategy_info_sel : R.mipmap.tab_blue_strategy_info;
                case "mine":
                    return checked ? R.mipmap.tab_blue_mine_sel : R.mipmap.tab_blue_mine;
                case "news":
                    return checked ? R.mipmap.tab_blue_information_sel : R.mipmap.tab_blue_information;
                case "welfare":
                    return checked ? R.mipmap.tab_blue_wealfare_sel : R.mipmap.tab_wealfare;
                case "video":
                    return checked ? R.mipmap.tab_blue_video_sel : R.mipmap.tab_blue_video;
                case "dynamic":
                    return checked ? R.mipmap.tab_blue_community_sel : R.mipmap.tab_blue_community;
                case "trade_conclude":
                    return checked ? R.mipmap.tab_blue_conclude_sel : R.mipmap.tab_blue_conclude;
                case "trade_buy":
                    return checked ? R.mipmap.tab_blue_buy_account_sel : R.mipmap.tab_blue_buy_account;
                case "trade_sell":
                    return checked ? R.mipmap.tab_blue_sell_account_sel : R.mipmap.tab_blue_sell_account;
            }
        } else {
            switch (name) {
                case "trade":
                    return checked ? R.mipmap.tab_transaction_sel : R.mipmap.tab_transaction;
                case "gl":
                    return checked ? R.mipmap.tab_strategy_sel : R.mipmap.tab_strategy;
                case "glnews":
                    return checked ? R.mipmap.tab_strategy_info_sel : R.mipmap.tab_strategy_info;
                case "mine":
                    return checked ? R.mipmap.tab_mine_sel : R.mipmap.tab_mine;
                case "news":
                    return checked ? R.mipmap.tab_information_sel : R.mipmap.tab_information;
                case "welfare":
                    return checked ? R.mipmap.tab_wealfare_sel : R.mipmap.tab_wealfare;
                case "video":
                    return checked ? R.mipmap.tab_video_sel : R.mipmap.tab_video;
                case "dynamic":
                    return checked ? R.mipmap.tab_community_sel : R.mipmap.tab_community;
                case "trade_conclude":
                    return checked ? R.mipmap.tab_conclude_sel : R.mipmap.tab_conclude;
                case "trade_buy":
                    return checked ? R.mipmap.tab_buy_account_sel : R.mipmap.tab_buy_account;
                case "trade_sell":
                    return checked ? R.mipmap.tab_sell_account_sel : R.mipmap.tab_sell_account;
            }
        }
        return 0;
    }

    /**
     * Default label for a tab name. "news" and "glnews" share one string, and an unknown name
     * gives an empty string.
     */
    public final String getTabTitle(String name) {
        switch (name) {
            case "news":
            case "glnews":
                return getString(R.string.tab_infomation);
            case "trade":
                return getString(R.string.tab_xiaohao);
            case "gl":
                return getString(R.string.strategy);
            case "mine":
                return getString(R.string.tab_mine);
            case "welfare":
                return getString(R.string.welfare);
            case "video":
                return getString(R.string.tab_video);
            case "dynamic":
                return getString(R.string.tab_community);
            case "trade_conclude":
                return getString(R.string.tab_transaction);
            case "trade_buy":
                return getString(R.string.tab_buy_account);
            case "trade_sell":
                return getString(R.string.tab_sell_account);
        }
        return "";
    }

    public final void initTabs() {
        // The map is created before the null check, so onCheckedChanged can still look up ids when
        // no buttons are built.
        radioButtons = new HashMap<>();
        styleData = AppCache.getInstance().getStyleData();
        // Without style data no buttons are added, and getInitialFragment then falls back to the
        // mine page.
        if (styleData == null) {
            return;
        }

        int color = styleData.getColor();
        List<BeanTabData> tabList = styleData.getTab();
        if (tabList != null && !tabList.isEmpty()) {
            for (BeanTabData data : tabList) {
                // A trade tab of style 2 or 3 is replaced by three buttons, in the order buy,
                // sell, conclude, each keeping the trade style. The trade tab itself is skipped by
                // the continue.
                if ("trade".equals(data.getName()) && (data.getStyle() == 2 || data.getStyle() == 3)) {
                    BeanTabData buy = new BeanTabData();
                    buy.setName("trade_buy");
                    buy.setStyle(data.getStyle());
                    addTabButton(color, buy);

                    BeanTabData sell = new BeanTabData();
                    sell.setName("trade_sell");
                    sell.setStyle(data.getStyle());
                    addTabButton(color, sell);

                    BeanTabData conclude = new BeanTabData();
                    conclude.setName("trade_conclude");
                    conclude.setStyle(data.getStyle());
                    addTabButton(color, conclude);
                    continue;
                }

                addTabButton(color, data);

                // Only style 2 sets this flag, even though both style 2 and style 3 lead
                // getFragmentForButton to TransactionMineTabFragment.
                if (data.getName().equals("mine") && data.getStyle() == 2) {
                    AppCache.getInstance().setTransactionMineStyle(true);
                }
            }
        }
    }

    public final void loadUserInfo() {
        // A failed request saves a null user, and a success saves the returned data, so the stored
        // user always follows the latest reply.
        GameBoxApi.getInstance().getUserInfo(false, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int code, String msg) {
                UserManager2.getInstance().saveUser(getHostActivity(MainTabActivity.this), null);
            }

            @Override
            public void onSuccess(JBeanUser jBeanUser) {
                BeanUser beanUser = jBeanUser.getData();
                UserManager2.getInstance().saveUser(getHostActivityAlt(MainTabActivity.this), beanUser);
            }
        });
    }

    /**
     * A null fragment is ignored, leaving the current page on screen. Hiding the current page and
     * showing or adding the new one go into a single transaction, so they take effect together.
     */
    public final void switchFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A page is added to layoutContainer only the first time. After that it is shown again,
        // keeping its views instead of being recreated.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layoutContainer, fragment);
        }
        // commitAllowingStateLoss avoids the exception that a plain commit throws once the
        // activity's state has been saved.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }


    @Override
    public void onBackPressed() {
        // For example, a first press at 0 ms records the time and shows the toast, and a second
        // press at 1500 ms exits. A second press at 2500 ms shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // Killing the process after super ends the whole app, not only this activity.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(activity, getString(R.string.exit_once_again));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not created by addTabButton find no button and are ignored.
        RadioButton checkedRadioButton = radioButtons.get(checkedId);
        if (checkedRadioButton != null) {
            Fragment fragment = getFragmentForButton(checkedRadioButton);
            if (fragment != null) {
                switchFragment(fragment);
                // Stops any video that is playing so it does not keep running behind the new page.
                // The status bar then uses dark icons unless the theme has a top background.
                JCVideoPlayer.releaseAllVideos();
                ActivityNavigator.setLightStatusBar(activity, !ThemeStyler.getInstance().hasTopBg());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before getInitialFragment, which checks the first button created here.
        initTabs();

        // Fragments restored after recreation are removed, and the initial page is shown anew.
        if (savedInstanceState != null) {
            removeRestoredFragments(R.id.layoutContainer);
        }
        Fragment fragment = getInitialFragment();
        if (fragment != null) {
            switchFragment(fragment);
        }

        // Attached only after the initial check, so that check does not cause a second
        // switchFragment call.
        rgTab.setOnCheckedChangeListener(this);

        ActivityNavigator.setLightStatusBar(activity, !ThemeStyler.getInstance().hasTopBg());
    }

    @Override
    public void onDestroy() {
        // Cancels any pending toast, such as the exit prompt, so it does not outlive the activity.
        ToastUtil.cancel();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs once creation is complete: the user refresh, the update check and the push ad all
        // start after the first page is on screen.
        loadUserInfo();

        UpdateChecker checkVersion = new UpdateChecker(activity);
        checkVersion.check(false, true);

        if (pushAd != null) {
            TagUtils.handlePushAd(activity, pushAd);
        }
    }

    @Override
    public void onResume() {
        // The analytics resume is reported before the superclass's onResume runs.
        Analytics.getInstance().onActivityResume(activity);
        super.onResume();
    }
}
