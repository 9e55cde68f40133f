/*
 * Shows a web page or a raw HTML string inside a WebView screen whose toolbar, status bar and
 * progress bar colours are set by whoever starts it. Static start methods pack the options into
 * Intent extras, and initView2 copies them into fields. onCreate then styles the views and
 * installs the WebView clients, and onPostCreate adds the "BOX" JavaScript bridge before it loads
 * the content. Flags such as isXiaohao, isActiveStar and activePlayerRecommend change back
 * handling, the options menu and file choosing. A "finish_activity" bus event is only recorded,
 * and the close happens at the next onResume.
 */
package com.a3733.gamebox.ui.etc;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.pickup.PickUpTradeActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.JsBridge;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;
import lu.torrarix.foza.SleepyFox.ActivityHelper;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.WebHelper;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ShareHelper;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.UriUtils;

/**
 * Most of this class's fields are filled once from the launching Intent in initView2 and then only
 * read. popupWindow, collected, starMenuItem, resumed, userLoggedIn, finishRequested and the two
 * upload callbacks change while the screen is open.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra keys written by the static start methods and read back in initView2. An extra
     * that a starter leaves out falls back to the default given there.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ADD_JS = "add_js";
    public static final String EXTRA_IS_XIAOHAO = "is_xiaohao";
    public static final String EXTRA_IS_XIAOHAO_PICK_UP = "is_xiaohao_pick_up";
    public static final String EXTRA_MENU = "menu";
    public static final String EXTRA_STATUS_COLOR = "status_color";
    public static final String EXTRA_PROGRESSBAR_COLOR = "progressbar_color";
    public static final String EXTRA_TOOLBAR_COLOR = "toolbar_color";
    public static final String EXTRA_STATUS_LIGHT = "status_light";
    public static final String EXTRA_HIDE_TOOLBAR = "hide_toolbar";
    public static final String EXTRA_HIDE_STATUS_BAR = "hide_status_bar";
    public static final String EXTRA_HTML_DATA = "html_data";
    public static final String EXTRA_IS_WEEK_MONTH_CARD = "is_week_month_card";
    public static final String EXTRA_IS_ACTIVE_STAR = "is_active_star";
    public static final String EXTRA_IS_ACTIVE_PLAYER_RECOMMEND = "is_active_player_recommend";
    public static final String EXTRA_NEWS_ID = "newsId";

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Address from EXTRA_URL; loaded in onPostCreate unless htmlData is present, and reused by
     * share, copy and open-in-browser.
     */
    public String pageUrl;
    /**
     * Optional single custom action from EXTRA_MENU; when set it replaces the whole inflated
     * menu_webview menu in onCreateOptionsMenu.
     */
    public CustomMenu menu;
    public boolean addJs;
    public boolean hideToolbar;
    public boolean hideStatusBar;
    public int statusColor;
    public int toolbarColor;
    public int progressBarColor;
    public boolean statusLight;
    /**
     * HTML source from EXTRA_HTML_DATA. When it is non-empty it is loaded in place of pageUrl, and
     * a bus subscription for "finish_activity" is started.
     */
    public String htmlData;
    /**
     * Title of the last finished page, or the web_browsing string when that title was blank; used
     * as both title and text when sharing.
     */
    public String pageTitle;
    /**
     * Bridge exposed to page scripts as "BOX"; created only when addJs is true, so it stays null
     * otherwise and onDestroy checks before releasing it.
     */
    public JsBridge jsBridge;
    @BindView(R.id.btnClose)
    View btnClose;
    public boolean isXiaohao;
    public boolean isXiaohaoPickUp;
    /**
     * False until the first onResume completes, so the page's onResume JavaScript hook only runs
     * on returns to this screen, not on first display.
     */
    public boolean resumed;
    /**
     * Bus subscription made only on the htmlData path; otherwise it stays null while RxBus.dispose
     * is still called with it in onDestroy.
     */
    public Disposable finishSubscription;
    public int statusBarHeight;
    /**
     * Set by the "finish_activity" bus event; the finish is deferred to the next onResume rather
     * than done inside the bus callback.
     */
    public boolean finishRequested;
    public boolean isWeekMonthCard;
    public boolean isActiveStar;
    public boolean activePlayerRecommend;
    @BindView(R.id.ivWeekMonthBack)
    ImageView ivWeekMonthBack;
    @BindView(R.id.ivWeekMonthClose)
    ImageView ivWeekMonthClose;
    @BindView(R.id.rlWeekMonthCard)
    RelativeLayout rlWeekMonthCard;
    @BindView(R.id.ivWeekMonthAction)
    ImageView ivWeekMonthAction;
    @BindView(R.id.tvWeekMonthTitle)
    TextView tvWeekMonthTitle;
    /**
     * Built lazily on the first showMoreActionsPopup call and reused afterwards, so
     * bindPopupActions runs once per inflated content view.
     */
    public CommonPopupWindowUtils popupWindow;
    public WebHelper webHelper;
    /**
     * Whether the current news item is collected, as last reported by the server in
     * refreshStarStatus or toggleStar; it picks the star item's title and the flag sent on the
     * next toggle.
     */
    public boolean collected;
    /**
     * Only assigned when isActiveStar is true, so the network callbacks check it for null before
     * retitling it.
     */
    public MenuItem starMenuItem;
    public String newsId;
    /**
     * Login state when the screen was set up; onResume compares it with the current state to
     * reload the page once after the user logs in.
     */
    public boolean userLoggedIn;

    /**
     * Serializable so it can travel as the EXTRA_MENU extra; title labels the menu item and url is
     * opened in a new WebViewActivity when the item is tapped.
     */
    public static class CustomMenu implements Serializable {
        /**
         * Item id given to the custom menu item in onCreateOptionsMenu and matched in
         * onOptionsItemSelected.
         */
        public static final int CUSTOM_MENU = 1111;
        public String title;
        public String url;

        public CustomMenu(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    /**
     * Builds a query string from map and then starts the page with the bridge enabled. For url "p"
     * and entries a=1, b=2 the result is "p?a=1&b=2", with pairs in the map's key order and values
     * appended as given. A null map leaves url unchanged.
     */
    public static void start(Context context, String url, Map<String, String> map) {
        if (map != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url).append("?");
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                sb.append(key).append("=").append(map.get(key)).append("&");
            }

            // Drops the trailing '&' after the last pair. With an empty map it drops the '?'
            // instead, so url comes back unchanged.
            sb.deleteCharAt(sb.length() - 1);
            url = sb.toString();
        }
        // Every map variant enables the JavaScript bridge.
        start(context, url, true);
    }

    public static void start(Context context, String url) {
        start(context, url, true);
    }

    /**
     * Core launcher: an empty or null url only shows a toast and nothing starts. The other start
     * helpers repeat this same empty check with their own extras.
     */
    public static void start(Context context, String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Starts for a result from an Activity with the bridge always on; the caller's
     * onActivityResult receives rqCode when this screen finishes.
     */
    public static void startByOrder(Activity context, String url, int rqCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        context.startActivityForResult(intent, rqCode);
    }

    /**
     * Fragment version: the result goes to the fragment, and the toast and Intent use the
     * fragment's context.
     */
    public static void startByOrder(Fragment f, String url, int rqCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(f.getContext(), "url cannot be empty");
            return;
        }

        Intent intent = new Intent(f.getContext(), WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        f.startActivityForResult(intent, rqCode);
    }

    /**
     * Like startByOrder, but the caller chooses whether the bridge is added.
     */
    public static void startForResult(Activity context, String url, boolean addJs, int rqCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);
        context.startActivityForResult(intent, rqCode);
    }

    /**
     * Same extras as the Fragment startByOrder.
     */
    public static void startForResult(Fragment f, String url, int rqCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(f.getContext(), "url cannot be empty");
            return;
        }

        Intent intent = new Intent(f.getContext(), WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        f.startActivityForResult(intent, rqCode);
    }

    /**
     * The week/month card flag is stored in isWeekMonthCard.
     */
    public static void startByWeekMonthCard(Context context, String url, boolean isWeekMonthCard) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        intent.putExtra(EXTRA_IS_WEEK_MONTH_CARD, isWeekMonthCard);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * With isXiaohao set, back skips web history and closing this screen opens MyTradeActivity
     * from onDestroy.
     */
    public static void startByXiaoHaoDetail(Context context, String url, boolean isXiaohao) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        intent.putExtra(EXTRA_IS_XIAOHAO, isXiaohao);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * With isXiaohaoPickUp set, back skips web history and closing this screen opens
     * PickUpTradeActivity from onDestroy.
     */
    public static void startByXiaoHaoPickUpDetail(Context context, String url, boolean isXiaohaoPickUp) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        intent.putExtra(EXTRA_IS_XIAOHAO_PICK_UP, isXiaohaoPickUp);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * menu, when not null, becomes the only options item; addJs decides whether the bridge is
     * added.
     */
    public static void start(Context context, String url, CustomMenu menu, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);
        intent.putExtra(EXTRA_MENU, menu);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Hides the toolbar and leaves the bridge off.
     */
    public static void startNoToolBar(Context context, String url) {
        startNoToolBar(context, url, false);
    }

    public static void startNoToolBar(Context context, String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);

        // Read as hideToolbar, which makes setupToolbar set the toolbar to GONE without making it
        // the action bar.
        intent.putExtra(EXTRA_HIDE_TOOLBAR, true);

        ActivityNavigator.startActivity(context, intent);
    }

    public static void startNoToolBar(Context context, String url, int statusColor) {
        startNoToolBar(context, url, statusColor, false);
    }

    /**
     * Toolbar hidden, bridge on; statusColor paints the root view background and lightMode sets
     * the status bar light mode in applyColors.
     */
    public static void startNoToolBar(Context context, String url, int statusColor, boolean lightMode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        intent.putExtra(EXTRA_HIDE_TOOLBAR, true);
        intent.putExtra(EXTRA_STATUS_COLOR, statusColor);
        intent.putExtra(EXTRA_STATUS_LIGHT, lightMode);
        ActivityNavigator.startActivity(context, intent);
    }

    public static void startNoStatusBar(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);

        // Read as hideStatusBar, which adds FLAG_FULLSCREEN to the window in onCreate.
        intent.putExtra(EXTRA_HIDE_STATUS_BAR, true);

        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * No EXTRA_URL and no EXTRA_ADD_JS are set, so pageUrl is null and addJs is false; the HTML is
     * loaded with a null base URL and the "finish_activity" bus listener is active.
     */
    public static void startFromHtml(Context context, String htmlData) {
        if (TextUtils.isEmpty(htmlData)) {
            ToastUtil.show(context, "htmlData cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_HTML_DATA, htmlData);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Toolbar stays visible with the bridge on and status bar light mode off.
     */
    public static void startColorToolbar(Context context, String url, int statusColor, int progressBarColor) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        intent.putExtra(EXTRA_STATUS_COLOR, statusColor);
        // The toolbar colour extra gets statusColor too, so toolbar and root background match; any
        // colour other than white switches the title and icons to white in applyColors.
        intent.putExtra(EXTRA_TOOLBAR_COLOR, statusColor);
        intent.putExtra(EXTRA_PROGRESSBAR_COLOR, progressBarColor);
        intent.putExtra(EXTRA_STATUS_LIGHT, false);
        ActivityNavigator.startActivity(context, intent);
    }

    // 玩家推荐
    public static void startByPlayerRecommend(Context context, String url, int statusColor, boolean statusLight, boolean activePlayerRecommend) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        // Player recommend mode: toolbar hidden, bridge on, and with activePlayerRecommend set an
        // image request from the page opens the multi-image picker instead of the single-image
        // one.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);

        intent.putExtra(EXTRA_HIDE_TOOLBAR, true);
        intent.putExtra(EXTRA_STATUS_COLOR, statusColor);
        intent.putExtra(EXTRA_STATUS_LIGHT, statusLight);
        intent.putExtra(EXTRA_IS_ACTIVE_PLAYER_RECOMMEND, activePlayerRecommend);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Coloured-toolbar start for a result. It sets no EXTRA_STATUS_LIGHT, so initView2's default
     * of true applies.
     */
    public static void startColorToolbarForResult(Activity context, String url, int statusColor, int progressBarColor, int rqCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        intent.putExtra(EXTRA_STATUS_COLOR, statusColor);
        intent.putExtra(EXTRA_TOOLBAR_COLOR, statusColor);
        intent.putExtra(EXTRA_PROGRESSBAR_COLOR, progressBarColor);
        context.startActivityForResult(intent, rqCode);
    }

    // 活动/游戏指南

    public static void startByGameActive(Context context, String url, boolean isActiveStar, String newsId) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        // isActiveStar shows the star menu item, and newsId is the resource id sent to the
        // collection status and toggle calls.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, true);
        intent.putExtra(EXTRA_IS_ACTIVE_STAR, isActiveStar);
        intent.putExtra(EXTRA_NEWS_ID, newsId);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Hiding the toolbar returns before setSupportActionBar, so the toolbar is not made the
        // action bar in that mode.
        if (toolbar == null) return;

        if (hideToolbar) {
            toolbar.setVisibility(View.GONE);
            return;
        }

        // Title is cleared here because tvTitle shows the page title set in onPageFinished.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the overridden onBackPressed, so the toolbar arrow steps back
                    // through web history like the system back key.
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_gm_pay;
    }

    @Override
    public void initView2() {
        // A missing extra takes its default: white status and toolbar colours, gray210 progress
        // colour, light status bar on, and every boolean flag off. The stored values are read
        // later by setupToolbar, onCreate, applyColors and onPostCreate.
        Intent intent = getIntent();
        if (intent != null) {
            pageUrl = intent.getStringExtra(EXTRA_URL);
            addJs = intent.getBooleanExtra(EXTRA_ADD_JS, false);
            isXiaohao = intent.getBooleanExtra(EXTRA_IS_XIAOHAO, false);
            isXiaohaoPickUp = intent.getBooleanExtra(EXTRA_IS_XIAOHAO_PICK_UP, false);
            menu = (CustomMenu) intent.getSerializableExtra(EXTRA_MENU);
            hideToolbar = intent.getBooleanExtra(EXTRA_HIDE_TOOLBAR, false);
            hideStatusBar = intent.getBooleanExtra(EXTRA_HIDE_STATUS_BAR, false);
            statusColor = intent.getIntExtra(EXTRA_STATUS_COLOR, getResources().getColor(R.color.white));
            toolbarColor = intent.getIntExtra(EXTRA_TOOLBAR_COLOR, getResources().getColor(R.color.white));
            progressBarColor = intent.getIntExtra(EXTRA_PROGRESSBAR_COLOR, getResources().getColor(R.color.gray210));
            statusLight = intent.getBooleanExtra(EXTRA_STATUS_LIGHT, true);
            htmlData = intent.getStringExtra(EXTRA_HTML_DATA);
            isWeekMonthCard = intent.getBooleanExtra(EXTRA_IS_WEEK_MONTH_CARD, false);
            isActiveStar = intent.getBooleanExtra(EXTRA_IS_ACTIVE_STAR, false);
            activePlayerRecommend = intent.getBooleanExtra(EXTRA_IS_ACTIVE_PLAYER_RECOMMEND, false);
            newsId = intent.getStringExtra(EXTRA_NEWS_ID);
        }

        statusBarHeight = PackageUtils.getStatusBarHeight(activity);

        webHelper = new WebHelper(activity);

        // Snapshot for onResume's login-change check.
        userLoggedIn = UserManager2.getInstance().isLoggedIn();
    }

    /**
     * Flips the collected state of newsId on the server. When no user is logged in it opens the
     * login screen instead and changes nothing. On success collected follows the status the server
     * returns, not the value requested, the server message is toasted and the star item is
     * retitled.
     */
    public final void toggleStar() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        GameBoxApi.getInstance().collectResource("1", newsId, !collected, activity, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onSuccess(JBeanGameStars bean) {
                collected = bean.getData().getStatus() == 1;
                ToastUtil.show(getToastActivity(WebViewActivity.this), bean.getMsg());
                if(WebViewActivity.getStarMenuItem(WebViewActivity.this) != null) {
                    WebViewActivity.getStarMenuItem(WebViewActivity.this).setTitle(isCollected(WebViewActivity.this) ? getString(R.string.cancel_collection) : getString(R.string.collection));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only hides the loading dialog, so collected and the item title keep
                // their previous values.
                LoadingDialog.hide();
            }
        });
    }

    /**
     * Must run before the page loads so scripts can see the "BOX" object; onPostCreate calls it
     * before loadUrl or loadDataWithBaseURL.
     */
    public final void addJsInterface(WebView webView) {
        jsBridge = new JsBridge(activity, webView);
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    /**
     * Reads the collected state of newsId from the server when logged in and updates collected and
     * the star title. When logged out no request is made and collected stays false, so the title
     * is left as inflated.
     */
    public final void refreshStarStatus() {
        if (UserManager2.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance().getCollStatus(String.valueOf(1), newsId, activity, new HttpCallback<JBeanGameStars>() {
                @Override
                public void onSuccess(JBeanGameStars bean) {
                    collected = bean.getData().getCollectionStatus() == 1;
                    if(WebViewActivity.getStarMenuItem(WebViewActivity.this) != null) {
                        WebViewActivity.getStarMenuItem(WebViewActivity.this).setTitle(isCollected(WebViewActivity.this) ? getString(R.string.cancel_collection) : getString(R.string.collection));
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    /**
     * Wires the four popup entries: share, copy link, open in browser and reload. Each acts on
     * pageUrl or the WebView and then dismisses the popup. It is called from the popup builder's
     * inflate listener, so popupWindow is already assigned by the time any entry is tapped.
     */
    public final void bindPopupActions(View contentView) {
        TextView tvShare = contentView.findViewById(R.id.tvShare);
        TextView tvCopyUrl = contentView.findViewById(R.id.tvCopyUrl);
        TextView tvOpenInBrowser = contentView.findViewById(R.id.tvOpenInBrowser);
        TextView tvRefresh = contentView.findViewById(R.id.tvRefresh);

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cn.sharesdk.ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(pageTitle);
                shareInfo.setText(pageTitle);
                shareInfo.setUrl(pageUrl);
                ShareHelper.share(getShareActivity(WebViewActivity.this), shareInfo);
                getPopupWindow(WebViewActivity.this).dismiss();
            }
        });

        tvCopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtils.copyTextCompat(getCopyUrlActivity(WebViewActivity.this), pageUrl);
                ToastUtil.show(getCopyActivity(WebViewActivity.this), getString(R.string.copied_to_clipboard));
                getPopupWindow(WebViewActivity.this).dismiss();
            }
        });

        tvOpenInBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openInBrowser(getOpenInBrowserActivity(WebViewActivity.this), pageUrl);
                getPopupWindow(WebViewActivity.this).dismiss();
            }
        });

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
                getPopupWindow(WebViewActivity.this).dismiss();
            }
        });
    }

    /**
     * The client extends the helper's base client built around swipeRefreshLayout. It remembers
     * the last finished URL so that a link to that same URL is loaded again here.
     */
    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            public String loadedUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Pages without a title fall back to the web_browsing string, and pageTitle gets
                // the same value so sharing uses it.
                if (isBlankTitle(WebViewActivity.this, title)) {
                    title = getString(R.string.web_browsing);
                }
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
                pageTitle = title;
                loadedUrl = url;
                // Passes both the originally requested pageUrl and the URL that just finished to
                // the helper.
                WebViewUtils.openIfOtherDomain(getPageFinishedActivity(WebViewActivity.this), pageUrl, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The helper gets first say; if it handles the URL, loading it here is cancelled.
                if (WebViewUtils.handleUrlOverride(getShouldOverrideActivity(WebViewActivity.this), view, url, pageUrl)) {
                    return true;
                }

                if (null != loadedUrl) {
                    // A link to the page that last finished loading is loaded again explicitly and
                    // the default navigation is cancelled.
                    if (loadedUrl.equals(url)) {
                        view.loadUrl(url);
                        return true;
                    }
                }

                // Any other URL is left to the WebView to load normally.
                return false;
            }
        };
    }

    /**
     * Colours the screen from the extras: statusColor fills the root view and toolbarColor fills
     * the toolbar. Any toolbar colour other than white gets white title, close, back and overflow
     * icons, while white gets the black set. Called once from onCreate, after the views are bound.
     */
    public final void applyColors() {
        ActivityNavigator.setStatusBarLightMode(activity, statusLight);

        rootView.setBackgroundColor(statusColor);
        if (toolbarColor != getResources().getColor(R.color.white)) {
            tvTitle.setTextColor(0xFFFFFFFF);
            ivClose.setImageResource(R.mipmap.ic_close_white);
            mToolbar.setNavigationIcon(R.mipmap.ic_toolbar_back_white2);
            setToolbarMoreIconCustomColor(mToolbar, R.color.white);
        } else {
            tvTitle.setTextColor(0xFF000000);
            ivClose.setImageResource(R.mipmap.ic_close_black_32);
            mToolbar.setNavigationIcon(R.drawable.icon_left);
            setToolbarMoreIconCustomColor(mToolbar, R.color.black);
        }

        mToolbar.setBackgroundColor(toolbarColor);

        try {
            // The progress tint is applied only when the colour differs from colorPrimary. If
            // applying it throws, a fixed layer-list drawable is used instead.
            if (progressBarColor != getResources().getColor(R.color.colorPrimary)) {
                progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }
    }

    /**
     * Reached from the week/month card action button; the popup drops down below that button.
     */
    public final void showMoreActionsPopup() {

        if (null == popupWindow) {
            popupWindow = new CommonPopupWindowUtils.Builder(activity)
                    .setContentLayoutId(R.layout.popup_web_view_action)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundAlpha(1.0f)
                    .setOnViewInflatedListener(new CommonPopupWindowUtils.OnViewInflatedListener() {
                        @Override
                        public void onViewInflated(View contentView, int layoutRes) {
                            bindPopupActions(contentView);
                        }
                    })
                    .setFocusable(true)
                    .build();
        }
        popupWindow.showAsDropDown(ivWeekMonthAction);
    }

    // 颜色方式右转更多图标
    public static void setToolbarMoreIconCustomColor(Toolbar toolbar, int colorResId) {
        if (toolbar == null) {
            return;
        }

        try {
            Drawable overflowIcon = ContextCompat.getDrawable(toolbar.getContext(), R.drawable.abc_ic_menu_overflow_material);
            if (overflowIcon != null) {
                int customColor = ContextCompat.getColor(toolbar.getContext(), colorResId);
                overflowIcon.setColorFilter(customColor, PorterDuff.Mode.SRC_ATOP);
                toolbar.setOverflowIcon(overflowIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the ACTION_GET_CONTENT picker started in onShowFileChooser. It converts
            // the returned content Uri to a file path and hands the page a file Uri. A cancel,
            // missing data or an unresolvable path sends an empty array instead.
            case REQUEST_FILE_PICKER: {
                if (filePathCallbacks != null) {
                    Uri result = null;

                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.getData();
                    }

                    if (result != null) {
                        String path = UriUtils.getPath(getApplicationContext(), result);
                        if (path != null) {
                            Uri uri = Uri.fromFile(new File(path));
                            if (uri != null) {
                                filePathCallbacks.onReceiveValue(new Uri[]{uri});
                            }
                        } else {
                            filePathCallbacks.onReceiveValue(new Uri[]{});
                        }
                    } else {
                        filePathCallbacks.onReceiveValue(new Uri[]{});
                    }

                    // Cleared so a later chooser request starts fresh and a repeated result is not
                    // delivered twice.
                    filePathCallbacks = null;

                }
                break;
            }
            // An OK result for request code 1001 reloads the page; other result codes leave it as
            // is.
            case 1001: {
                if (resultCode == RESULT_OK) {
                    webView.reload();
                }
                break;
            }
            default: {
                // Every other code goes to GalleryMagic, which completes the image picks started
                // in onShowFileChooser and openFileChooser.
                GalleryMagic.onActivityResult(activity, requestCode, resultCode, data);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Screens opened as xiaohao detail close straight away, without stepping back through web
        // history.
        if (isXiaohao || isXiaohaoPickUp) {
            super.onBackPressed();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Fast repeat taps are ignored. btnClose calls the base back handling, which skips web
     * history, while ivWeekMonthBack steps back through it first.
     */
    @OnClick({R.id.btnClose, R.id.ivWeekMonthBack, R.id.ivWeekMonthAction, R.id.ivWeekMonthClose})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btnClose) {
            super.onBackPressed();
        } else if (id == R.id.ivWeekMonthBack) {
            onBackPressed();
        } else if (id == R.id.ivWeekMonthClose) {
            finish();
        } else if (id == R.id.ivWeekMonthAction) {
            showMoreActionsPopup();
        }
    }

    /**
     * Callback from the legacy single-Uri openFileChooser path; cleared before it receives a
     * result.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser. Each completion path sets it to null before
     * delivering a result, so onActivityResult only acts while the any-file picker is open.
     */
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Request code for the any-file picker; handled in onActivityResult.
     */
    public static final int REQUEST_FILE_PICKER = 111;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads immersive and hideStatusBar, which are expected to be set already when
        // super.onCreate returns.
        ActivityHelper.setup(this);
        if (immersive) {
            // In immersive mode the root view is padded down by the status bar height so content
            // does not sit under it.
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        if (hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Colours are applied before the WebView is configured, so the progress bar tint is set
        // before any progress arrives.
        applyColors();

        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, createWebViewClient());

        // Third-party cookies are enabled only for this WebView; onDestroy turns them off again
        // before destroying it.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);

        if (AppPreferences.getInstance().isWebAppEnabled()) {
            String ua = webSettings.getUserAgentString();
            // When the app preference is on, a marker is appended to the default user agent
            // string.
            webSettings.setUserAgentString(ua + "; yyazwebview");
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) {
                    return;
                }
                // The bar is hidden when loading reaches 100 and shown with the current value
                // otherwise.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            // Not annotated with Override; holds the single-Uri callback and answers with the
            // picked image's file Uri, or null on error.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                GalleryMagic.pickSingleImage(getGalleryActivity(WebViewActivity.this), new GalleryMagic.PathCallback() {
                    @Override
                    public void onSuccess(String imPath) {
                        uploadMessage = null;
                        uploadMsg.onReceiveValue(Uri.fromFile(new File(imPath)));
                    }

                    @Override
                    public void onError(String why) {
                        uploadMessage = null;
                        uploadMsg.onReceiveValue(null);
                    }
                });
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePathCallbacks = filePathCallback;

                if (!fileChooserParams.getAcceptTypes()[0].startsWith("image")) { // 上传文件
                    String[] permissions = {
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    String reason = getString(R.string.you_need_camera_and_storage_permission_to_select_pictures);
                    // When permission is granted the picker result arrives in onActivityResult
                    // under REQUEST_FILE_PICKER. When it is denied the page gets null and a denial
                    // dialog is shown.
                    PermissionHelper.request(getPermissionActivity(WebViewActivity.this), permissions, reason, new PermissionCallback() {
                        @Override
                        public void onGranted(boolean allGranted) {
                            // 上传文件
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            // 设置类型为任意类型
                            intent.setType("*/*");
                            startActivityForResult(intent, REQUEST_FILE_PICKER);
                        }

                        @Override
                        public void onDenied() {
                            filePathCallbacks = null;
                            filePathCallback.onReceiveValue(null);
                            PermissionHelper.showDeniedDialog(getDeniedPermissionActivity(WebViewActivity.this), getString(R.string.authorization_denied1), getString(R.string.no_permission_no_way_to_choose_pictures));
                        }
                    });

                } else { // 上传图片
                    // In player recommend mode several images can be picked, and selectList is
                    // passed to the picker with 9.
                    if (WebViewActivity.this.activePlayerRecommend) { // 玩家推荐
                        List<GalleryMagic.BeanImage> selectList = new ArrayList<>();
                        GalleryMagic.pickImages(getMultiGalleryActivity(WebViewActivity.this), new GalleryMagic.ImagesCallback() {

                            @Override
                            public void onSuccess(List<GalleryMagic.BeanImage> beanImages) {
                                selectList.clear();
                                // Each picked path becomes a file Uri in the same order; two
                                // images give a two-element array.
                                if (beanImages != null && beanImages.size() > 0) {
                                    selectList.addAll(beanImages);

                                    filePathCallbacks = null;
                                    Uri[] results = new Uri[beanImages.size()];
                                    for (int i = 0; i < beanImages.size(); i++) {
                                        String imPath = beanImages.get(i).getPath();
                                        results[i] = Uri.fromFile(new File(imPath));
                                    }

                                    filePathCallback.onReceiveValue(results);
                                }
                            }

                            @Override
                            public void onError(String s) {
                                selectList.clear();
                                filePathCallbacks = null;
                                filePathCallback.onReceiveValue(null);
                            }
                        }, 9, selectList);
                    } else {
                        // Outside player recommend mode one image is returned as a one-element
                        // array, or null on error.
                        GalleryMagic.pickSingleImage(getSingleGalleryActivity(WebViewActivity.this), new GalleryMagic.PathCallback() {
                            @Override
                            public void onSuccess(String imPath) {
                                filePathCallbacks = null;
                                filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(imPath))});
                            }

                            @Override
                            public void onError(String why) {
                                filePathCallbacks = null;
                                filePathCallback.onReceiveValue(null);
                            }
                        });
                    }
                }
                return true;
            }
        });

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap calls
        // finish once.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without a CustomMenu the standard menu is inflated with share hidden, since sharing is
        // also offered from the popup. The star item is shown only for isActiveStar, and its title
        // is fetched by refreshStarStatus.
        if (this.menu == null) {
            getMenuInflater().inflate(R.menu.menu_webview, menu);
            MenuItem shareItem = menu.findItem(R.id.action_share);
            shareItem.setVisible(false);

            if (isActiveStar) {
                starMenuItem = menu.findItem(R.id.action_star);
                starMenuItem.setVisible(isActiveStar);
                refreshStarStatus();
            }
        } else {
            // With a CustomMenu only that one item is added, always shown as an action.
            menu.add(Menu.NONE, CustomMenu.CUSTOM_MENU, Menu.NONE, this.menu.title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Cookie setting is undone and the WebView destroyed before the bridge is released.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        webView.destroy();
        if (jsBridge != null) {
            jsBridge.release();
        }

        // Closing a xiaohao screen, by back or by finish, opens the matching trade list.
        if (isXiaohao) {
            ActivityNavigator.startActivity(activity, MyTradeActivity.class);
        }

        if (isXiaohaoPickUp) {
            ActivityNavigator.startActivity(activity, PickUpTradeActivity.class);
        }

        // finishSubscription is null unless htmlData was loaded.
        RxBus.dispose(finishSubscription);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Fast repeat taps are reported as handled and do nothing.
        if (ClickGuard.isFastClick()) {
            return true;
        }

        int id = item.getItemId();
        switch (id) {
            case R.id.action_refresh: {
                webView.reload();
                break;
            }
            case R.id.action_open_in_browser: {
                ActivityNavigator.openInBrowser(activity, pageUrl);
                break;
            }
            case R.id.action_copy_url: {
                SystemUtils.copyTextCompat(activity, pageUrl);
                ToastUtil.show(activity, getString(R.string.copied_to_clipboard));
                break;
            }

            case R.id.action_share: {
                cn.sharesdk.ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(pageTitle);
                shareInfo.setText(pageTitle);
                shareInfo.setUrl(pageUrl);
                ShareHelper.share(activity, shareInfo);
                break;
            }

            case R.id.action_star: {
                toggleStar();
                break;
            }

            // Opens menu.url in a new WebViewActivity with the bridge on; this screen stays open
            // underneath.
            case CustomMenu.CUSTOM_MENU: {
                if (menu == null) {
                    return true;
                }

                start(activity, menu.url);
                break;
            }
            default:
                break;
        }
        // Every item, known or not, is reported as handled.
        return true;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The bridge is added before any content loads.
        if (addJs) {
            addJsInterface(webView);
        }

        // htmlData wins over pageUrl when both are set. Only this path listens for
        // "finish_activity" bus events, and those only set a flag that onResume acts on.
        if (!isTextEmpty(htmlData)) {
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            finishSubscription = RxBus.getDefault().toObservable(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            switch (s) {
                                case "finish_activity": {
                                    finishRequested = true;
                                    break;
                                }
                            }
                        }
                    });
        } else {
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A finish requested through the bus happens here, on the first resume after the event.
        if (finishRequested) {
            finish();
            return;
        }

        // Later resumes either reload the page once after a login made elsewhere or call the
        // page's onResume JavaScript function. Both are skipped on the first resume.
        if (resumed) {
            boolean doResume = true;
            if (!userLoggedIn) { // 刷新页面，让页面获取新的用户信息
                if (UserManager2.getInstance().isLoggedIn()) {
                    doResume = false; // 已登录，不进行页面恢复处理
                    webView.reload();
                    userLoggedIn = true;
                }
            }
            if (webView != null && doResume) {
                try {
                    webView.loadUrl("javascript:onResume()");// 页面自动化调用: 生命周期onResume处理
                } catch (Exception ex) {
                    // ignore
                }
            }
        }

        // Set last, so the first resume never runs the branch above.
        resumed = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Static accessors below let the anonymous callbacks reach instance state; each getter returns
     * the instance's activity field or the named field, and each setter assigns one field.
     */
    public static BasicActivity getSingleGalleryActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getMultiGalleryActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getGalleryActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getPermissionActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static void setUploadMessage(WebViewActivity activity, ValueCallback<Uri> uploadMessage) {
        activity.uploadMessage = uploadMessage;
    }

    public static void setFilePathCallbacks(WebViewActivity activity, ValueCallback<Uri[]> filePathCallbacks) {
        activity.filePathCallbacks = filePathCallbacks;
    }

    public static void setFinishFlag(WebViewActivity activity, boolean finishRequested) {
        activity.finishRequested = finishRequested;
    }

    /**
     * Delegates to isTextEmpty; onPageFinished uses it to spot a page with no title.
     */
    public static boolean isBlankTitle(WebViewActivity activity, CharSequence cs) {
        return activity.isTextEmpty(cs);
    }

    public static void setCollected(WebViewActivity activity, boolean collected) {
        activity.collected = collected;
    }

    /**
     * Read by the star callbacks to choose between the cancel_collection and collection titles.
     */
    public static boolean isCollected(WebViewActivity activity) {
        return activity.collected;
    }

    public static MenuItem getStarMenuItem(WebViewActivity activity) {
        return activity.starMenuItem;
    }

    public static BasicActivity getShareActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getOpenInBrowserActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getCopyActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getCopyUrlActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getPageFinishedActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getShouldOverrideActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getDeniedPermissionActivity(WebViewActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getToastActivity(WebViewActivity activity) {
        return activity.activity;
    }

    /**
     * Same wiring as the builder's inflate listener, reachable from outside the instance.
     */
    public static void showPopupActions(WebViewActivity activity, View contentView) {
        activity.bindPopupActions(contentView);
    }

    /**
     * Returns null until showMoreActionsPopup has built the popup.
     */
    public static CommonPopupWindowUtils getPopupWindow(WebViewActivity activity) {
        return activity.popupWindow;
    }

    public static boolean isActivePlayerRecommend(WebViewActivity activity) {
        return activity.activePlayerRecommend;
    }

}
