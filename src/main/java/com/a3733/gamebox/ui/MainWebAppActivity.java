/*
 * Hosts a web page in a WebView with an optional JavaScript bridge, handling file uploads,
 * login-triggered reloads and double-press exit. initView2 reads the launch extras written by
 * start or startForResult. onCreate sets up the window, progress bar, settings button and WebView,
 * and onPostCreate exposes the bridge and loads either htmlData or the url. File inputs on the
 * page go to GalleryMagic pickers or to a system content picker, whose result comes back through
 * onActivityResult and the stored filePathCallback. onResume either reloads once after a login or
 * calls the page's JavaScript onResume().
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.a3733.gamebox.util.WebViewUtils;
import com.a3733.gamebox.widget.dialog.SetWebAppDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.UpdateChecker;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.JsBridge;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.AdManager;
import lu.torrarix.foza.SleepyFox.StatusBarUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UriUtils;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainWebAppActivity extends BaseActivity {

    /**
     * Intent extra keys read in initView2; this class's own start helpers only ever set EXTRA_URL
     * and EXTRA_ADD_JS, so the other three keep their defaults unless a caller adds them.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ADD_JS = "add_js";
    public static final String EXTRA_HIDE_STATUS_BAR = "hide_status_bar";
    public static final String EXTRA_PROGRESSBAR_COLOR = "progressbar_color";
    public static final String EXTRA_IS_MORE_PHOTO_UP = "is_more_photo_up";

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivSetting)
    View ivSetting;

    public String url;
    public String pageTitle;
    public int deviceScreenWidth;
    public boolean resumed;
    public boolean addJs;
    public JsBridge jsBridge;
    public String htmlData;
    public UpdateChecker appManager;
    public boolean finishRequested;
    public Disposable finishDisposable;
    /**
     * Starts true when the user is already logged in at launch, so the one-time reload in onResume
     * only happens for a login that completes while this page is open.
     */
    public boolean hasReloaded;
    public boolean hideStatusBar;
    public int progressBarColor;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first such press always shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Pending upload callbacks. Each is set when a chooser opens and cleared once it has been
     * answered.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;
    public boolean morePhotoUp;
    /**
     * Request code for the system content picker, handled in onActivityResult apart from 1001 and
     * from the codes forwarded to GalleryMagic.
     */
    public static final int REQUEST_FILE_PICKER = 111;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_webapp;
    }

    @Override
    public boolean shouldSwipeBack() {
          return false;
    }


    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            this.url = intent.getStringExtra(EXTRA_URL);
            this.addJs = intent.getBooleanExtra(EXTRA_ADD_JS, false);
            this.hideStatusBar = intent.getBooleanExtra(EXTRA_HIDE_STATUS_BAR, false);
            // Defaults to white. setupProgressBar only applies a tint when the colour differs from
            // white.
            this.progressBarColor = intent.getIntExtra(EXTRA_PROGRESSBAR_COLOR, getResources().getColor(R.color.white));
            this.morePhotoUp = intent.getBooleanExtra(EXTRA_IS_MORE_PHOTO_UP, false);
        }
        deviceScreenWidth = PackageUtils.getScreenWidth(activity);
        appManager = new UpdateChecker(activity);

        // Records the login state at launch for comparison in onResume.
        hasReloaded = UserManager2.getInstance().isLoggedIn();
    }

    /**
     * Exposes jsBridge to page scripts as the global object BOX. onPostCreate calls this before it
     * loads anything, so the interface is already present for the first page load.
     */
    public final void injectJsBridge(WebView webView) {
        jsBridge = new JsBridge(activity, webView);
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    /**
     * Builds a client that remembers the last finished URL. shouldOverrideUrlLoading first lets
     * WebViewUtils.handleUrlOverride claim the URL, passing the activity's start url. It then
     * reloads repeat navigations itself and otherwise returns false so the WebView navigates
     * normally.
     */
    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            public String lastUrl;

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                String title = webView.getTitle();
                // An untitled page gets the generic browsing string, so pageTitle is never empty
                // after a load finishes.
                if (isTextEmpty(title)) {
                    title = getString(R.string.web_browsing);
                }
                pageTitle = title;
                lastUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (WebViewUtils.handleUrlOverride(activity, webView, url, MainWebAppActivity.this.url)) {
                    return true;
                }

                // Example: after page A has finished, a link back to A is loaded explicitly with
                // loadUrl and consumed by returning true.
                if (lastUrl != null && lastUrl.equals(url)) {
                    webView.loadUrl(url);
                    return true;
                }
                return false;
            }

        };
    }

    /**
     * Makes the status bar transparent. When immersive is set, it pads the root's top by the
     * status-bar height so content starts below the bar. hideStatusBar additionally switches the
     * window to fullscreen.
     */
    public final void setupWindow() {
        StatusBarUtil.setTransparent(this);
        if(immersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        if(hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Runs a fresh UpdateChecker check, separate from the appManager instance built in initView2,
     * and initialises AdManager with the application object.
     */
    public final void initSdks() {
        new UpdateChecker(activity).check(false, true);
        AdManager.getInstance().init(getApplication());
    }

    /**
     * Applies shared WebViewUtils setup with this activity's client, then adjusts cookies,
     * viewport, user agent and the chrome client.
     */
    public final void setupWebView() {
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, createWebViewClient());
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        // Appends a marker to the default user agent, so pages receive a user agent containing
        // "yyazwebview".
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; yyazwebview");
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                ProgressBar progressBar = MainWebAppActivity.this.progressBar;
            }

            // Single-image upload path, not marked as an override. It stores the callback and
            // always answers it exactly once, with a file Uri on success or null on error.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                GalleryMagic.pickSingleImage(activity, new GalleryMagic.PathCallback() {
                    @Override
                    public void onError(String errMsg) {
                        uploadMessage = null;
                        uploadMsg.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String path) {
                        uploadMessage = null;

                        // 选择文件之后的回调
                        uploadMsg.onReceiveValue(Uri.fromFile(new File(path)));
                    }
                });
            }

            // Stores the callback, then chooses a picker by the first accept type. Returning true
            // tells the WebView the callback will be answered later by one of the branches or by
            // onActivityResult.
            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                MainWebAppActivity.this.filePathCallback = filePathCallback;
                // Non-image inputs ask for camera and storage permission, then open a system
                // picker for any MIME type. The result arrives in onActivityResult under
                // REQUEST_FILE_PICKER.
                if (!fileChooserParams.getAcceptTypes()[0].startsWith("image")) { // 非图片的文件选择
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String permReason = getString(R.string.you_need_camera_and_storage_permission_to_select_pictures);
                    PermissionUtils.requestPermissions(activity, permissions, permReason,
                            new PermissionCallback() {
                                @Override
                                public void onGranted(boolean all) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("*/*");
                                    startActivityForResult(intent, REQUEST_FILE_PICKER);
                                }

                                @Override
                                public void onDenied() {
                                    // On denial, answers null so the pending request is closed,
                                    // then explains why nothing could be chosen.
                                    MainWebAppActivity.this.filePathCallback = null;
                                    filePathCallback.onReceiveValue(null);
                                    PermissionUtils.showDeniedDialog(activity,
                                            getString(R.string.authorization_denied1),
                                            getString(R.string.no_permission_no_way_to_choose_pictures));
                                }
                            });
                } else { // 图片选择
                    // With morePhotoUp set, pickImages is called with 9 and the initially empty
                    // selected list; otherwise a single image is picked.
                    if (morePhotoUp) {
                        final List<GalleryMagic.BeanImage> selected = new ArrayList<>();
                        // 相册
                        GalleryMagic.pickImages(activity, new GalleryMagic.ImagesCallback() {
                            @Override
                            public void onError(String errMsg) {
                                selected.clear();
                                MainWebAppActivity.this.filePathCallback = null;
                                filePathCallback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                                selected.clear();
                                // A null or empty selection is answered with null rather than an
                                // empty array.
                                if (images == null || images.size() <= 0) {
                                    MainWebAppActivity.this.filePathCallback = null;
                                    filePathCallback.onReceiveValue(null);
                                    return;
                                }

                                selected.addAll(images);

                                MainWebAppActivity.this.filePathCallback = null;
                                // Example: three picked images produce a Uri[3] of file Uris in
                                // picking order.
                                Uri[] uris = new Uri[images.size()];
                                for (int i = 0; i < images.size(); i++) {
                                    uris[i] = Uri.fromFile(new File(images.get(i).getPath()));
                                }
                                filePathCallback.onReceiveValue(uris);
                            }
                        }, 9, selected);
                    } else {
                        // 相册
                        GalleryMagic.pickSingleImage(activity, new GalleryMagic.PathCallback() {
                            @Override
                            public void onError(String errMsg) {
                                MainWebAppActivity.this.filePathCallback = null;
                                filePathCallback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(String path) {
                                MainWebAppActivity.this.filePathCallback = null;
                                // 选择文件之后的回调
                                filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                            }
                        });
                    }


                }

                return true;
            }

        });
    }

    /**
     * Tints the progress bar with progressBarColor unless that colour is white. If applying the
     * tint throws, it falls back to a white progress drawable.
     */
    public final void setupProgressBar() {
        ActivityNavigator.setTransparentBar(activity, true);

        try {
            if (progressBarColor != getResources().getColor(R.color.white)) {
                ColorStateList colorStateList = ColorStateList.valueOf(progressBarColor);
                progressBar.setProgressTintList(colorStateList);
            }
        } catch (Exception e) {
            e.printStackTrace();

            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }
    }

    /**
     * Parses a colour string such as "#FF0000" and paints rootView's background, which shows
     * through the transparent status bar above the padded content. Null or empty input is ignored,
     * and an unparseable string throws inside the try and is only printed.
     */
    public void changeStatusBarColor(String hexColor) {
        try {
            if (rootView == null || TextUtils.isEmpty(hexColor)) {
                return;
            }
            int color = Color.parseColor(hexColor);
            rootView.setBackgroundColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initListener() {
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double
        // tap opens one dialog. Choosing in the dialog finishes the activity.
        RxView.clicks(ivSetting)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SetWebAppDialog dialog = new SetWebAppDialog(activity);

                        dialog.setOnChoose(new SetWebAppDialog.OnChooseListener() {
                            @Override
                            public void onChoose() {
                                finish();
                            }
                        });

                        dialog.show();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                if (filePathCallback != null) {
                    // A cancelled picker or a missing Intent yields null. Every outcome then
                    // answers the callback exactly once before it is cleared.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    if (result != null) {
                        // The content Uri is converted to a filesystem path and re-wrapped as a
                        // file Uri. If no path can be resolved, an empty array is sent instead.
                        String path = UriUtils.getPathFromUri(this.getApplicationContext(), result);
                        if (path != null) {
                            File file = new File(path);
                            Uri uri = Uri.fromFile(file);
                            if (uri != null) {
                                filePathCallback.onReceiveValue(new Uri[]{uri});
                            }
                        } else {
                            filePathCallback.onReceiveValue(new Uri[]{});
                        }
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }

                    filePathCallback = null;
                }
                break;
            // An OK result for request code 1001 reloads the current page. Other codes fall
            // through to GalleryMagic.onActivityResult.
            case 1001:
                if (resultCode == RESULT_OK) {
                    webView.reload();
                }
                break;
            default:
                GalleryMagic.onActivityResult(activity, requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Back walks WebView history first and exits only on a second press within 2000 ms. Example: a
     * press at t=0 shows the toast, a press at t=1500 exits, and a press at t=2500 would show the
     * toast again and restart the window.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
           if (System.currentTimeMillis() - lastBackPressTime < 2000) {
               super.onBackPressed();
           } else {
               lastBackPressTime = System.currentTimeMillis();
               ToastUtil.show(activity, getString(R.string.exit_once_again));
           }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupWebView runs last, after the window, progress bar and settings listener are
        // configured.
        setupWindow();
        initSdks();

        setupProgressBar();
        initListener();
        setupWebView();
    }

    @Override
    public void onDestroy() {
        // Turns third-party cookies back off for this WebView before destroying it. The bridge and
        // the RxBus subscription are then released.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        webView.destroy();
        if (jsBridge != null) {
            jsBridge.release();
        }
        RxBus.dispose(finishDisposable);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The bridge is added before either load below, so the first page can already call BOX.
        if (addJs) {
            injectJsBridge(webView);
        }
        if (!isTextEmpty(htmlData)) {
            // Inline HTML is loaded with a null base URL. While it is shown, an RxBus
            // "finish_activity" string only sets finishRequested, and the activity actually closes
            // at its next onResume.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            finishDisposable = RxBus.getDefault()
                    .toObservable(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String action) throws Exception {
                            if ("finish_activity".equals(action)) {
                                finishRequested = true;
                            }
                        }
                    });
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        // The first resume only sets resumed. Later resumes either reload once or notify the page.
        super.onResume();

        Analytics.getInstance().onPageResume(activity);
        if (finishRequested) {
            finish();
            return;
        }
        if (resumed) {
            boolean astray = true;
            // Example: launched logged out, the user logs in on another screen and returns, so the
            // page reloads and hasReloaded becomes true. On the next return it calls
            // javascript:onResume() instead.
            if (!hasReloaded && UserManager2.getInstance().isLoggedIn()) {
                webView.reload();
                hasReloaded = true;
                astray = false;
            }
            if (webView != null && astray) {
                try {
                    // A page without an onResume() function leaves this call with no effect, and
                    // any exception is swallowed.
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        resumed = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    //改变状态栏的显示状态
    public void setStatusBarVisibility(boolean visibility) {
        try {
            Logger2.d("webapp", "setStatusBarVisibility:" + visibility);
            if (rootView != null) {
                int height = 0;
                if (visibility) {
                    height = DensityUtil.getStatusBarHeight(getResources());
                }

                Logger2.d("webapp", "height=" + height);
                final int statusBarHeight = height;
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        rootView.setPadding(rootView.getPaddingLeft(), statusBarHeight, rootView.getPaddingRight(), rootView.getPaddingBottom());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload that always enables the JavaScript bridge.
     */
    public static void start(Context context, String url) {
        start(context, url, true);
    }

    public static void start(Context context, String url, boolean addJs) {
        // An empty or null url shows a toast and launches nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, MainWebAppActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Same checks and extras as start, but launched for a result through the given activity with
     * requestCode.
     */
    public static void startForResult(Activity activity, String url, boolean addJs, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(activity, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(activity, MainWebAppActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);
        activity.startActivityForResult(intent, requestCode);
    }

}
