/*
 * Full-screen WebView activity that opens a URL given through intent extras. It can expose a
 * JsBridge to the page, feed files or images back to page upload fields, and call the page's
 * onResume hook. Only one instance stays alive: each new one posts FINISH on RxBus before
 * subscribing, so older instances close themselves. The flow is start builds the intent, initView2
 * reads the extras, onCreate configures window and WebView, and onPostCreate adds the bridge and
 * loads the URL. File chooser callbacks are held in fields until a picker or onActivityResult
 * answers them. onDestroy releases the WebView and may return to MainActivity.
 */
package com.a3733.gamebox.ui.etc;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.WebViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ActivityHelper;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.FileUtil;
import lu.torrarix.foza.SleepyFox.JsBridge;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ScreenAdapter;
import lu.torrarix.foza.SleepyFox.ScreenUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class FullScreenWebViewActivity extends BaseActivity {

    public static final String KEY_URL = "url";
    public static final String KEY_ADD_JS = "add_js";
    public static final String KEY_FULL_S = "full_s";
    public static final String KEY_FROM_LAUNCHER = "from_launcher";
    public static final String KEY_SCREEN_ORIENTATION = "screen_orientation";
    public static final String TASK_LABEL = "task_label";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Page URL from the intent. The WebView client also compares against it when deciding if a
     * link leaves the original domain.
     */
    public String url;
    public boolean addJs;
    public boolean fullScreen;
    /**
     * Lets onResume skip the JavaScript onResume call on the first resume, which follows creation.
     */
    public boolean firstResume = true;
    public boolean screenOrientationLock = false;
    /**
     * If still true when the activity is destroyed, MainActivity is started. A FINISH event clears
     * it so replaced instances don't start MainActivity.
     */
    public boolean fromLauncher;
    /**
     * Pending callback from onShowFileChooser. It must receive exactly one value, then be cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ValueCallback<Uri> uploadCallback;
    /**
     * Time of the last back press that only showed the toast, used for the two-second double-press
     * exit.
     */
    public long lastBackPressTime;
    public String taskLabel;
    public int sourceId;
    public ActivityHelper helper;

    /**
     * Shortcut that enables both the JS bridge and full screen, with no orientation lock or task
     * label.
     */
    public static void start(Context context, String url) {
        start(context, url, true, true);
    }

    /**
     * Appends params as a query string without encoding. For example, url "u" with {a=1, b=2}
     * gives "u?a=1&b=2" after the trailing "&" is removed. An empty map leaves only "?", which
     * deleteCharAt removes, so the URL stays as it was. The launch goes through the three-argument
     * start, which adds no document flags.
     */
    public static void start(Context context, String url, Map<String, String> params) {
        if (params != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url).append("?");
            for (String key : params.keySet()) {
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
            url = sb.toString();
        }
        start(context, url, true);
    }

    public static void start(Context context, String url, String taskLabel) {
        start(context, url, true, true, false, taskLabel);
    }

    public static void start(Context context, String url, boolean screenOrientationLock, String taskLabel) {
        start(context, url, true, true, screenOrientationLock, taskLabel);
    }

    /**
     * Sets only the URL and addJs, so fullScreen and the orientation lock read as false in
     * initView2. An empty URL shows a toast and starts nothing.
     */
    public static void start(Context context, String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_JS, addJs);
        ActivityNavigator.startIntent(context, intent);
    }

    public static void start(Context context, String url, boolean addJs, boolean fullScreen) {
        start(context, url, addJs, fullScreen, false, null);
    }

    /**
     * NEW_DOCUMENT with MULTIPLE_TASK opens every launch as its own task in the recents list. The
     * label is added only when non-empty, so setTaskDescription is skipped otherwise.
     */
    public static void start(Context context, String url, boolean addJs, boolean fullScreen, boolean screenOrientationLock, String taskLabel) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_JS, addJs);
        intent.putExtra(KEY_FULL_S, fullScreen);
        intent.putExtra(KEY_SCREEN_ORIENTATION, screenOrientationLock);
        if (!TextUtils.isEmpty(taskLabel)) {
            intent.putExtra(TASK_LABEL, taskLabel);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        ActivityNavigator.startIntent(context, intent);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_toolbar_webview;
    }

    /**
     * onCreate reads screenOrientationLock and taskLabel right after super.onCreate, so these
     * extras must already be loaded by then. With a null intent all fields keep their defaults and
     * url stays null.
     */
    @Override
    public void initView2() {
        final Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
            addJs = intent.getBooleanExtra(KEY_ADD_JS, false);
            fullScreen = intent.getBooleanExtra(KEY_FULL_S, false);
            fromLauncher = intent.getBooleanExtra(KEY_FROM_LAUNCHER, false);
            screenOrientationLock = intent.getBooleanExtra(KEY_SCREEN_ORIENTATION, false);
            taskLabel = intent.getStringExtra(TASK_LABEL);
        }

        sourceId = PackageUtils.getSourceId(activity);
        helper = new ActivityHelper(activity);
    }

    /**
     * The client records the last finished URL. A request for that same URL is loaded explicitly
     * and consumed instead of being left to the WebView. WebViewUtils.handleUrlOverride gets the
     * first chance at every URL, given both the link and the original page URL.
     */
    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            public String lastUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                this.lastUrl = url;
                WebViewUtils.openIfOtherDomain(FullScreenWebViewActivity.this.activity, FullScreenWebViewActivity.this.url, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (WebViewUtils.handleUrlOverride(FullScreenWebViewActivity.this.activity, view, url, FullScreenWebViewActivity.this.url)) {
                    return true;
                }

                if (lastUrl != null && lastUrl.equals(url)) {
                    view.loadUrl(url);
                    return true;
                }

                // Returning false lets the WebView load the URL itself.
                return false;
            }
        };
    }

    public JsBridge jsBridge;
    public Disposable finishSubscription;

    /**
     * Pages can reach the bridge as window.BOX. It must be added before loadUrl in onPostCreate so
     * the first page load sees it.
     */
    public final void addJsBridge(WebView webView) {
        jsBridge = new JsBridge(activity);
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    public static final String FINISH = "FullScreenWebViewActivity.finish";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is posted before this instance subscribes, so only older instances receive it
        // and finish.
        RxBus.getInstance().post(FINISH);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        enableImmersiveMode();
        if (AppPreferences.getInstance().isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (screenOrientationLock) {
            ScreenUtils.setLandscape(activity);
        }
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, createWebViewClient());

        final WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        // Third-party cookies are enabled for this WebView here and turned off again in onDestroy.
        ScreenAdapter.adapt(this);
        if (AppPreferences.getInstance().isAppendUserAgent()) {
            webSettings.setUserAgentString(webSettings.getUserAgentString() + "; yyazwebview");
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        if (webView.isHardwareAccelerated()){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            // Single-file variant that takes one Uri callback. It always opens the image picker
            // and answers null on error.
            public void openFileChooser(final ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadCallback = callback;
                GalleryMagic.pickSingleImage(FullScreenWebViewActivity.this.activity, new GalleryMagic.PathCallback() {
                    @Override
                    public void onError(String msg) {
                        uploadCallback = null;
                        callback.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String path) {
                        uploadCallback = null;
                        callback.onReceiveValue(Uri.fromFile(new File(path)));
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) return;
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> callback,
                                             FileChooserParams fileChooserParams) {
                filePathCallback = callback;
                // Only the first accept type is checked: image types go to the gallery picker,
                // anything else to a generic picker after permission checks. Returning true means
                // this code now owns the callback and must answer it in every branch.
                if (fileChooserParams.getAcceptTypes()[0].startsWith("image")) {
                    GalleryMagic.pickSingleImage(FullScreenWebViewActivity.this.activity, new GalleryMagic.PathCallback() {
                        @Override
                        public void onError(String msg) {
                            filePathCallback = null;
                            callback.onReceiveValue(null);
                        }

                        @Override
                        public void onSuccess(String path) {
                            filePathCallback = null;
                            callback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                        }
                    });
                } else {
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String rationale = getString(R.string.you_need_camera_and_storage_permission_to_select_pictures);
                    PermissionHelper.request(FullScreenWebViewActivity.this.activity, permissions, rationale, new PermissionCallback() {
                        @Override
                        public void onGranted(boolean denied) {
                            final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            // The result arrives in onActivityResult under REQUEST_FILE_PICKER,
                            // where filePathCallback is answered and cleared.
                            startActivityForResult(intent, REQUEST_FILE_PICKER);
                        }
                        @Override
                        public void onDenied() {
                            filePathCallback = null;
                            callback.onReceiveValue(null);
                            PermissionHelper.showDeniedDialog(FullScreenWebViewActivity.this.activity, getString(R.string.authorization_denied1), getString(R.string.no_permission_no_way_to_choose_pictures));
                        }
                    });
                }
                return true;
            }
        });

        // On FINISH, fromLauncher is cleared before finishing so this replaced instance does not
        // start MainActivity from onDestroy.
        finishSubscription = RxBus.getInstance().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (FINISH.equals(s)) {
                    fromLauncher = false;
                    finish();
                }
            }
        });
        if (!TextUtils.isEmpty(taskLabel)) {
            setTaskDescription(new ActivityManager.TaskDescription(taskLabel));
        }
    }

    /**
     * Immersive sticky mode hides the navigation bar and lets it reappear only briefly on swipe.
     * onResume reapplies it because the flags can be lost when the activity leaves the screen.
     */
    public void enableImmersiveMode() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public static final int REQUEST_FILE_PICKER = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                if (filePathCallback == null) {
                    return;
                }

                // Cancel or no data yields an empty array, a URI whose path can't be resolved
                // yields null, and a resolved path is passed as a file URI. The callback is
                // cleared afterwards in every case.
                Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
                if (result != null) {
                    String path = FileUtil.getPath(getApplicationContext(), result);
                    if (path != null) {
                        Uri uri = Uri.fromFile(new File(path));
                        if (uri != null) {
                            filePathCallback.onReceiveValue(new Uri[]{uri});
                        }
                    } else {
                        filePathCallback.onReceiveValue(null);
                    }
                } else {
                    filePathCallback.onReceiveValue(new Uri[]{});
                }
                filePathCallback = null;
                break;

            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    webView.reload();
                }
                break;

            // Other request codes go to GalleryMagic, which serves the pickSingleImage calls in
            // the chrome client.
            default:
                GalleryMagic.onActivityResult(activity, requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void finish() {
        // 如果是横屏切回竖屏再结束
        int orientation = getResources().getConfiguration().orientation;
        // When not in portrait, portrait is requested first and the real finish waits 400 ms so
        // the rotation can happen before closing.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FullScreenWebViewActivity.super.finish();
                }
            }, 400);
        } else {
            super.finish();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (addJs) {
            addJsBridge(webView);
        }

        // Loading waits until after onCreate, so the client, chrome client and optional bridge are
        // all in place.
        webView.loadUrl(url);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onResume() {
        enableImmersiveMode();
        // Every resume after the first calls the page's global onResume function. Errors are
        // ignored so a page without it does not break resuming.
        if (!firstResume && webView != null) {
            try {
                webView.loadUrl("javascript:onResume()");
            } catch (Exception e) {
            }
        }
        firstResume = false;
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at 0 ms shows the toast, and a
        // press at 1500 ms exits. A press at 2500 ms would instead show the toast again and
        // restart the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(activity, getString(R.string.press_again_to_exit_the_game));
        }
    }

    @Override
    public void onDestroy() {
        // The cookie setting is reverted before the WebView is destroyed, since destroy makes it
        // unusable. The bridge and RxBus subscription are then released so no FINISH event reaches
        // a dead activity.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        webView.destroy();
        if (jsBridge != null) {
            jsBridge.release();
        }
        RxBus.dispose(finishSubscription);
        if (fromLauncher) {
            ActivityNavigator.startActivity(activity, MainActivity.class);
        }
        super.onDestroy();
    }
}
