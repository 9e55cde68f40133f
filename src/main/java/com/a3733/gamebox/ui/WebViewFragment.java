/*
 * Hosts a WebView page inside a fragment and connects it to native features. init2 reads the URL,
 * title and display flags from the fragment arguments and snapshots the login state, then
 * initViews configures the top bar, progress bar, WebView clients and the "BOX" JavaScript bridge
 * before loading either inline HTML or the URL. Page file inputs go through onShowFileChooser:
 * non-image types use a system content picker whose result comes back in onActivityResult, while
 * image types use GalleryMagic callbacks. A pending file callback is kept in a field until a
 * result is delivered. onResume either reloads after a new login or calls the page's JavaScript
 * onResume(), and onDestroy tears down the WebView, bridge and bus subscription.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.util.WebViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.JsBridge;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;
import lu.torrarix.foza.SleepyFox.ActivityTracker;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ActivityHelper;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.UriUtils;

public class WebViewFragment extends BaseFragment {

    /**
     * Argument keys read by init2. newInstance writes only URL_KEY, TITLE_KEY and
     * "trans_status_bar", so the other flags keep init2's defaults unless a caller adds them to
     * the bundle itself.
     */
    public static final String URL_KEY                   = "url";
    public static final String TITLE_KEY                 = "title";
    public static final String ADD_JS_KEY                = "add_js";
    public static final String HIDE_STATUS_BAR_KEY       = "hide_status_bar";
    public static final String PROGRESSBAR_COLOR_KEY     = "progressbar_color";
    public static final String IS_MORE_PHOTO_UP_KEY      = "is_more_photo_up";
    public static final String IS_AUTO_LAYOUT_HEIGHT_KEY = "is_auto_layout_height";

    @BindView(R.id.rootLayout)
    LinearLayout     rootLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvTitle)
    TextView    tvTitle;

    /**
     * Pending WebView callback for the file chooser. It is set in onShowFileChooser and read in
     * onActivityResult for REQUEST_FILE_PICKER, so it must stay set while the picker activity is
     * open. It is nulled once a result has been delivered.
     */
    public ValueCallback<Uri[]> filePathsCallback;
    public ValueCallback<Uri> filePathCallback;
    /**
     * Request code that routes the system content picker's result to the file-chooser branch of
     * onActivityResult rather than to GalleryMagic.
     */
    public static final int REQUEST_FILE_PICKER = 333;

    public String   url;
    public boolean  addJs;
    public String   htmlData;
    public boolean  transStatusBar;

    public boolean  hideStatusBar;
    public int      statusBarHeight;
    public int      progressBarColor;
    public ActivityHelper helper;
    /**
     * Login state captured in init2. onResume compares it with the current state to detect that
     * the user logged in while away and reloads the page once.
     */
    public boolean  isConnected;
    public boolean  isMorePhotoUp;
    public boolean  isAutoLayoutHeight;

    public String title;
    public Disposable subscription;
    public long lastTime;

    /**
     * Set to true when RxBus posts "finish_activity". The subscription exists only when inline
     * HTML was loaded.
     */
    public boolean shouldFinish;

    public WebViewFragment() {}

    public static WebViewFragment newInstance(String url, String title, boolean transStatusBar) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putString(TITLE_KEY, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Appends params as a query string before delegating. It uses '&' if the URL already has a
     * '?', otherwise '?'. Keys and values are appended as-is. For example, "a.html" with {id=5,
     * k=x} becomes "a.html?id=5&k=x", in the map's iteration order.
     */
    public static WebViewFragment newInstance(String url, String title, boolean transStatusBar, Map<String, String> params) {
        if (params != null) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(url);
            if (url.contains("?")) {
                strBuilder.append("&");
            } else {
                strBuilder.append("?");
            }

            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                strBuilder.append(entry.getKey())
                        .append("=").append(entry.getValue())
                        .append("&");
            }

            // Drops the last character, which is the trailing '&' after the final pair. With an
            // empty map it drops the separator just added, so "a.html" stays "a.html".
            strBuilder.deleteCharAt(strBuilder.length() - 1);
            url = strBuilder.toString();
        }

        return newInstance(url, title, transStatusBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString(URL_KEY);
            addJs = bundle.getBoolean(ADD_JS_KEY, true);
            hideStatusBar = bundle.getBoolean(HIDE_STATUS_BAR_KEY, false);
            // White is both the default and the sentinel setupProgressBar compares against, so
            // passing white leaves the layout's own progress drawable untouched.
            progressBarColor = bundle.getInt(PROGRESSBAR_COLOR_KEY, getResources().getColor(R.color.white));
            isMorePhotoUp = bundle.getBoolean(IS_MORE_PHOTO_UP_KEY, false);
            isAutoLayoutHeight = bundle.getBoolean(IS_AUTO_LAYOUT_HEIGHT_KEY, false);
            title = bundle.getString(TITLE_KEY, "");
            transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        }

        statusBarHeight = PackageUtils.getStatusBarHeight(activity);
        helper = new ActivityHelper(activity);
        isConnected = UserManager2.getInstance().isLoggedIn();
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // setupWebChromeClient installs the WebViewClient and WebChromeClient before any load
        // call, so the first navigation already goes through shouldOverrideUrlLoading.
        setupTopBar();
        setupProgressBar();
        setupWebChromeClient();
        if (addJs) {
            addJsInterface(webView);
        }

        // Non-empty htmlData takes precedence over url and is loaded with a null base URL. Only in
        // this branch does the fragment listen on RxBus for the finish tag.
        if (!isTextEmpty(htmlData)) {
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);

            subscription = RxBus.getDefault()
                    .toObservable(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String tag) throws Exception {
                            if ("finish_activity".equals(tag)) {
                                shouldFinish = true;
                            }
                        }
                    });
        } else {
            webView.loadUrl(url);
        }
    }

    public JsBridge jsInterface;
    /**
     * Exposes a JsBridge to page scripts as window.BOX. The instance is kept in jsInterface so
     * onDestroy can release it.
     */
    public final void addJsInterface(WebView webView) {
        jsInterface = new JsBridge(activity, webView);
        webView.addJavascriptInterface(jsInterface, "BOX");
    }

    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            // URL of the most recently finished page load. shouldOverrideUrlLoading compares
            // against it.
            public String lastFinishedUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getTitle();
                lastFinishedUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WebViewUtils.handleUrlOverride gets the first chance to consume the URL, with
                // the fragment's initial url as context. A navigation to the page that last
                // finished loading is then forced through view.loadUrl and consumed. Anything else
                // returns false so the WebView loads it normally.
                if (WebViewUtils.handleUrlOverride(getHostActivityForCamera(WebViewFragment.this), view, url, WebViewFragment.this.url)) {
                    return true;
                } else if (lastFinishedUrl != null && lastFinishedUrl.equals(url)) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        };
    }

    public final void setupWebChromeClient() {
        // WebViewUtils.setupWebView receives the custom client from createWebViewClient along with
        // the refresh layout and progress bar. The WebChromeClient set below replaces any chrome
        // client that call may have installed.
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, createWebViewClient());

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are enabled per WebView here and turned off again in onDestroy
        // before the view is destroyed.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathsCallback = valueCallback;
                // Only the first accept type decides the route. Anything not starting with "image"
                // goes through a camera and storage permission request followed by an any-type
                // ACTION_GET_CONTENT picker.
                String type = fileChooserParams.getAcceptTypes()[0];
                if (!type.startsWith("image")) {
                    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String tip = getString(R.string.you_need_camera_and_storage_permission_to_select_pictures);
                    PermissionHelper.requestWithTip(getHostActivity(WebViewFragment.this), permissions, tip, new PermissionCallback() {
                        @Override
                        public void onDenied() {
                            PermissionHelper.showDeniedDialog(getHostActivityForDialog(WebViewFragment.this),
                                    getString(R.string.authorization_denied1),
                                    getString(R.string.no_permission_no_way_to_choose_pictures));
                            filePathsCallback = null;
                            // A denied permission answers the page immediately with null, so the
                            // file input is released instead of waiting.
                            valueCallback.onReceiveValue(null);
                        }

                        @Override
                        public void onGranted(boolean all) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            // The result comes back in onActivityResult under REQUEST_FILE_PICKER,
                            // which answers through filePathsCallback.
                            startActivityForResult(intent, REQUEST_FILE_PICKER);
                        }
                    });
                } else {
                    // Image inputs go to GalleryMagic instead of the system picker. isMorePhotoUp
                    // selects the multi-image picker, which is passed 9 and the shared
                    // selectedImages list. Otherwise the single-image picker is used.
                    if (isMorePhotoUp) {
                        List<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
                        GalleryMagic.pickImages(getCompatActivity(WebViewFragment.this), new GalleryMagic.ImagesCallback() {
                            @Override
                            public void onError(String msg) {
                                selectedImages.clear();
                                filePathsCallback = null;
                                valueCallback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(List<GalleryMagic.BeanImage> resultList) {
                                selectedImages.clear();
                                if (resultList != null && resultList.size() > 0) {
                                    selectedImages.addAll(resultList);

                                    filePathsCallback = null;
                                    Uri[] results = new Uri[resultList.size()];
                                    for (int i = 0; i < resultList.size(); ++i) {
                                        results[i] = Uri.fromFile(new File(resultList.get(i).getPath()));
                                    }
                                    valueCallback.onReceiveValue(results);
                                }
                            }
                        }, 9, selectedImages);
                    } else {
                        GalleryMagic.pickSingleImage(getCompatActivity(WebViewFragment.this), new GalleryMagic.PathCallback() {
                            @Override
                            public void onError(String msg) {
                                filePathsCallback = null;
                                valueCallback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(String path) {
                                filePathsCallback = null;
                                Uri[] results = new Uri[1];
                                results[0] = Uri.fromFile(new File(path));
                                valueCallback.onReceiveValue(results);
                            }
                        });
                    }
                }

                // Returning true tells the WebView that this client owns valueCallback and will
                // call onReceiveValue itself, which every branch above eventually does or hands to
                // onActivityResult.
                return true;
            }

            // Not an override of WebChromeClient's public methods. It uses the single-Uri callback
            // form and always goes straight to the single-image picker without checking
            // acceptType.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                filePathCallback = valueCallback;
                GalleryMagic.pickSingleImage(getCompatActivity(WebViewFragment.this), new GalleryMagic.PathCallback() {
                    @Override
                    public void onError(String msg) {
                        filePathCallback = null;
                        valueCallback.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String path) {
                        filePathCallback = null;
                        valueCallback.onReceiveValue(Uri.fromFile(new File(path)));
                    }
                });
            }
        });
    }

    public final void setupTopBar() {
        // With a translucent status bar, the root is padded by the status bar height so the title
        // bar is not drawn under it.
        if (transStatusBar) {
            rootLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public final void setupProgressBar() {
        ActivityNavigator.configure(activity, true);

        try {
            // Tints the bar only when a non-white colour was requested. If tinting throws, the
            // white layer-list drawable is applied as a fallback.
            if (progressBarColor != getResources().getColor(R.color.white)) {
                progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_PICKER: { // 选择文件回调
                // Nothing to deliver if the chooser was already answered or was never opened, for
                // example after a denied permission cleared the field.
                if (filePathsCallback == null) {
                    return;
                }

                Uri uri = null;
                if (data != null && resultCode == Activity.RESULT_OK) {
                    uri = data.getData();
                }

                if (uri != null) {
                    String path = UriUtils.getFilePath(activity.getApplicationContext(), uri);
                    if (path != null) {
                        File file = new File(path);
                        Uri fileUri = Uri.fromFile(file);
                        if (fileUri != null) {
                            Uri[] results = {fileUri};
                            filePathsCallback.onReceiveValue(results);
                        }
                    } else {
                        filePathsCallback.onReceiveValue(null);
                    }
                } else {
                    Uri[] results = new Uri[0];
                    filePathsCallback.onReceiveValue(results);
                }
                filePathsCallback = null;
            }
            break;
            // Request code 1001 reloads the page only when the launched activity returned
            // RESULT_OK.
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    webView.reload();
                }
                break;
            // Every other request code is forwarded to GalleryMagic, which delivers gallery picks
            // to the PathCallback or ImagesCallback registered in onShowFileChooser.
            default: { // 选择图片回调
                GalleryMagic.onActivityResult(getActivity(), requestCode, resultCode, data);
            }
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.track(activity);
        // Requires the host to be an AppCompatActivity. The cast throws otherwise, and the
        // GalleryMagic pickers rely on this field.
        compatActivity = ((AppCompatActivity) activity);
    }

    /**
     * False until the first onResume finishes, so the initial resume neither reloads nor calls the
     * page's onResume().
     */
    public boolean hasResumed;

    @Override
    public void onDestroy() {
        // Cookie settings are changed while the WebView is still alive, then it is destroyed.
        // After that, the bridge is released and the bus subscription disposed.
        if (webView != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, false);
            webView.destroy();
        }
        if (jsInterface != null) {
            jsInterface.release();
        }
        RxBus.dispose(subscription);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only on resumes after the first. If the user logged in while away, the page is
        // reloaded once and isConnected is updated so later resumes skip this. Otherwise the
        // page's global onResume() is invoked, and any exception is swallowed.
        if (hasResumed) {
            boolean shouldLoadUrl = true;
            boolean isLoggedIn = UserManager2.getInstance().isLoggedIn();
            if (!isConnected && isLoggedIn) { // 之前没登录，去登录啦初始化加载的链接 + params
                webView.reload();
                shouldLoadUrl = false;
                isConnected = true;
            }

            if (webView != null && shouldLoadUrl) {
                try {
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception e) {
                }
            }
        }
        hasResumed = true;
    }

    public AppCompatActivity compatActivity;

    /**
     * Static accessors let the anonymous callbacks reach the host activity and fields. The three
     * activity getters all return the same activity field.
     */
    public static Activity getHostActivity(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForDialog(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForCamera(WebViewFragment fragment) {
        return fragment.activity;
    }

    /**
     * Returns the AppCompatActivity cached in onCreate. It is null if called before onCreate.
     */
    public static AppCompatActivity getCompatActivity(WebViewFragment fragment) {
        return fragment.compatActivity;
    }

    /**
     * Assigns the pending chooser callbacks from outside the fragment. onActivityResult and the
     * chooser paths read the same fields.
     */
    public static void setFilePathsCallback(WebViewFragment fragment, ValueCallback filePathsCallback) {
        fragment.filePathsCallback = filePathsCallback;
    }

    public static void setFilePathCallback(WebViewFragment fragment, ValueCallback filePathCallback) {
        fragment.filePathCallback = filePathCallback;
    }

    public static void setShouldFinish(WebViewFragment fragment, boolean shouldFinish) {
        fragment.shouldFinish = shouldFinish;
    }

    public static boolean isMorePhotoUpOf(WebViewFragment fragment) {
        return fragment.isMorePhotoUp;
    }
}
