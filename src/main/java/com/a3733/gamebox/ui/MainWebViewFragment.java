/*
 * Shows a web page inside a main tab, loaded either from a URL or from an HTML string, with its
 * behaviour set by fragment arguments that init2 copies into fields. initViews then styles the
 * progress bar, configures the WebView through WebViewUtils, optionally exposes a JsBridge to page
 * scripts, and starts loading. A custom WebViewClient records each finished page's title and URL.
 * A WebChromeClient answers page file inputs through a permission request plus the system content
 * picker, or through GalleryMagic, and onActivityResult completes the pending callback. onResume
 * reloads the page after a fresh login or calls the page's onResume script, and scroll offsets are
 * passed to a ScrollListener for header fading.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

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
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityHelper;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.UriUtils;
import lu.torrarix.foza.SleepyFox.JsBridge;
import lu.torrarix.foza.SleepyFox.LayoutHelper;
import lu.torrarix.foza.SleepyFox.MainTabPage;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ScreenUtils;
import lu.torrarix.foza.SleepyFox.ScrollListener;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * @Note 内嵌的网页
 */
public class MainWebViewFragment extends BaseFragment implements MainTabPage {

    /**
     * Argument keys read in init2; an absent key falls back to the default given there, so callers
     * only set the options they change.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_ADD_JS = "add_js";
    public static final String KEY_PROGRESSBAR_COLOR = "progressbar_color";
    public static final String KEY_HIDE_STATUS_BAR = "hide_status_bar";
    public static final String KEY_IS_MORE_PHOTO_UP = "is_more_photo_up";
    public static final String KEY_IS_AUTO_LAYOUT_HEIGHT = "is_auto_layout_height";

    /**
     * Option fields filled from the arguments in init2; initViews and setupProgressBar read them,
     * so they hold Java defaults (null, false, 0) until init2 has run.
     */
    public String url;
    public boolean addJs;
    public boolean hideStatusBar;
    public int progressBarColor;
    public boolean isMorePhotoUp;
    public boolean isAutoLayoutHeight;
    public int statusBarHeight;
    /**
     * Set in onCreate by casting the host activity; the GalleryMagic pickers are started with it.
     */
    public AppCompatActivity compatActivity;

    /**
     * Set to true only by a "finish_activity" string posted on RxBus while in HTML mode.
     */
    public boolean shouldFinish;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public LayoutHelper layoutHelper;

    /**
     * Created only when addJs is true, so it stays null otherwise and onDestroy checks it before
     * releasing.
     */
    public JsBridge jsBridge;
    public Disposable eventSubscription;
    /**
     * hasResumed separates the first onResume from later returns to the page; loggedIn keeps the
     * login state last seen so onResume can detect a login made elsewhere.
     */
    public boolean hasResumed;
    public boolean loggedIn;

    public String pageTitle;
    public long timestamp;

    /**
     * The WebView callback waiting for chosen files; it is kept here while a permission dialog or
     * the system picker is open, and onActivityResult answers it and sets it back to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code that routes the system content picker's result to the first branch of
     * onActivityResult.
     */
    public static final int REQUEST_FILE_PICKER = 111;

    public ValueCallback<Uri> uploadMessage;

    /**
     * When non-empty, initViews loads this markup instead of url; nothing in this class assigns
     * it, so it has to be set on the instance before initViews runs.
     */
    public String htmlData;

    /**
     * Receives the scaled scroll offset from setMainHeaderViewAlpha; while null, scroll changes
     * are ignored.
     */
    public ScrollListener scrollListener;

    /**
     * Only the URL and a "trans_status_bar" flag go into the arguments, so every KEY_ option is
     * left to init2's defaults: addJs true, a white progress bar, and both photo and layout flags
     * false.
     */
    public static MainWebViewFragment newInstance(String url, boolean blueBackGround) {
        MainWebViewFragment fragment = new MainWebViewFragment();

        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean("trans_status_bar", blueBackGround);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_webview;
    }

    @Override
    public void init2() {
        // With no arguments at all, every option keeps its Java default, so addJs stays false here
        // instead of the true default used when arguments exist.
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString(KEY_URL);
            addJs = arguments.getBoolean(KEY_ADD_JS, true);
            hideStatusBar = arguments.getBoolean(KEY_HIDE_STATUS_BAR, false);
            // White is the default because setupProgressBar only applies a tint when the color
            // differs from white.
            progressBarColor = arguments.getInt(KEY_PROGRESSBAR_COLOR, getResources().getColor(R.color.white));
            isMorePhotoUp = arguments.getBoolean(KEY_IS_MORE_PHOTO_UP, false);
            isAutoLayoutHeight = arguments.getBoolean(KEY_IS_AUTO_LAYOUT_HEIGHT, false);
        }

        statusBarHeight = PackageUtils.getStatusBarHeight(activity);

        layoutHelper = new LayoutHelper(activity);

        // A snapshot of the login state, compared again on later resumes.
        loggedIn = UserManager2.getInstance().isLoggedIn();
    }


    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // The progress bar and WebView are set up before loading so that the first page already
        // uses the custom clients. The bridge is added before the load because
        // addJavascriptInterface only takes effect on the next page load.
        initPlaceholder();
        setupProgressBar();
        setupWebView();
        if (addJs) {
            addJsBridge(webView);
        }

        //  有 HTML 内容时直接加载，否则加载 url
        if (!isTextEmpty(htmlData)) {
            // Loads the markup with a null base URL. The bus subscription below is created only in
            // this branch and is the only place that marks shouldFinish.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            eventSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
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
        // Every scroll recomputes the header alpha through setMainHeaderViewAlpha.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setMainHeaderViewAlpha();
            }
        });
    }


    /**
     * Exposes the bridge to page scripts under the global name BOX; the reference is kept so
     * onDestroy can release it.
     */
    public final void addJsBridge(WebView webView) {
        jsBridge = new JsBridge(activity, webView);
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    public final void initPlaceholder() {
    }

    /**
     * Extends WebViewUtils.MyWebViewClient, which is given the refresh layout, to remember each
     * finished page's title and URL and to add two navigation rules.
     */
    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            public String lastUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Pages without a title get a fixed fallback string, so pageTitle is never empty
                // after a load finishes.
                if (isTextEmpty(title)) {
                    title = "网页浏览";
                }
                pageTitle = title;

                lastUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // WebViewUtils decides first, using the host activity, the view, the requested URL
                // and the fragment's starting URL; if it consumes the request, nothing else runs.
                if (WebViewUtils.handleUrlOverride(getWebActivity(MainWebViewFragment.this), view, url, MainWebViewFragment.this.url)) {
                    return true;
                }
                // A link to the page that last finished is loaded again by the view itself and
                // consumed. For example, after page A finishes, a link to A triggers
                // view.loadUrl(A). Any other URL returns false, and WebView loads it normally.
                if (lastUrl != null && lastUrl.equals(url)) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        };
    }

    public final void setupWebView() {
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, createWebViewClient());

        // 允许第三方 Cookie
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        // Turned off again for this view in onDestroy, just before the view is destroyed.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // 使用宽视口
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ProgressBar progressBar = MainWebViewFragment.this.progressBar;
            }

            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the callback in the field first so that onActivityResult can answer it
                // after the system picker returns.
                setFilePathCallback(MainWebViewFragment.this, filePathCallback);
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String type = acceptTypes[0]; // 通过这个判断需要打开的选择器类型

                if (!type.startsWith("image")) {
                    // On grant, a GET_CONTENT intent for any MIME type is started under
                    // REQUEST_FILE_PICKER. On denial, the field is cleared, the page is answered
                    // with null to release its input, and a denial dialog is shown.
                    String[] permissions = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String message = getString(R.string.you_need_camera_and_storage_permission_to_select_pictures);
                    PermissionUtils.requestPermissions(getPermissionActivity(MainWebViewFragment.this), permissions, message, new PermissionCallback() {
                        @Override
                        public void onGranted(boolean isReallyGranted) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            startActivityForResult(intent, REQUEST_FILE_PICKER);
                        }

                        @Override
                        public void onDenied() {
                            setFilePathCallback(MainWebViewFragment.this, null);
                            filePathCallback.onReceiveValue(null);
                            PermissionUtils.showDeniedDialog(getDeniedDialogActivity(MainWebViewFragment.this), getString(R.string.authorization_denied1), getString(R.string.no_permission_no_way_to_choose_pictures));
                        }
                    });
                    // Returning true tells WebView that this fragment will answer filePathCallback
                    // itself, so each route below ends by calling it or by handing it to
                    // onActivityResult.
                    return true;
                }

                // With isMorePhotoUp, GalleryMagic's multi-image picker is opened; otherwise only
                // a single image can be picked.
                if (isMorePhotoUp(MainWebViewFragment.this)) {
                    final List<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
                    GalleryMagic.pickImages(getCompatActivity(MainWebViewFragment.this), new GalleryMagic.ImagesCallback() {
                        @Override
                        public void onSuccess(List<GalleryMagic.BeanImage> images) {
                            // Each image path becomes a file URI in the same order, so three
                            // picked images give a three-element array. The parameter captured by
                            // this class is the one answered, so clearing the field first does not
                            // affect it.
                            selectedImages.clear();
                            if (images != null && images.size() > 0) {
                                selectedImages.addAll(images);
                                setFilePathCallback(MainWebViewFragment.this, null);
                                Uri[] uriArr = new Uri[images.size()];
                                for (int i = 0; i < images.size(); i++) {
                                    uriArr[i] = Uri.fromFile(new File(images.get(i).getPath()));
                                }
                                filePathCallback.onReceiveValue(uriArr);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            selectedImages.clear();
                            setFilePathCallback(MainWebViewFragment.this, null);
                            filePathCallback.onReceiveValue(null);
                        }
                    }, 9, selectedImages);
                } else {
                    GalleryMagic.pickSingleImage(getCompatActivity(MainWebViewFragment.this), new GalleryMagic.PathCallback() {
                        @Override
                        public void onSuccess(String path) {
                            setFilePathCallback(MainWebViewFragment.this, null);
                            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                        }

                        @Override
                        public void onError(String error) {
                            setFilePathCallback(MainWebViewFragment.this, null);
                            filePathCallback.onReceiveValue(null);
                        }
                    });
                }
                return true;
            }

            // Single-URI variant: stores uploadMsg in uploadMessage, opens the single-image
            // picker, then clears the field and answers with one file URI, or with null on error.
            public void openFileChooser(final ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                setUploadMessage(MainWebViewFragment.this, uploadMsg);
                GalleryMagic.pickSingleImage(getCompatActivity(MainWebViewFragment.this), new GalleryMagic.PathCallback() {
                    @Override
                    public void onSuccess(String path) {
                        setUploadMessage(MainWebViewFragment.this, null);
                        uploadMsg.onReceiveValue(Uri.fromFile(new File(path)));
                    }

                    @Override
                    public void onError(String error) {
                        setUploadMessage(MainWebViewFragment.this, null);
                        uploadMsg.onReceiveValue(null);
                    }
                });
            }
        });
    }

    /**
     * Makes the status bar transparent, then tints the progress bar only when the configured color
     * differs from white; if tinting throws, the white progress drawable is used instead.
     */
    public final void setupProgressBar() {
        ActivityNavigator.setStatusBarTransparent(activity, true);

        try {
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

        // Three routes: the content picker's code, code 1001, and everything else, which is passed
        // to GalleryMagic.onActivityResult with the host activity.
        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                if (filePathCallback != null) {
                    // A cancelled result or a missing intent gives null here and is answered with
                    // an empty array below. A returned URI is resolved to a file path through
                    // UriUtils so the page receives a file URI, and an unresolvable path is
                    // answered with null. The field is then cleared.
                    Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
                    if (result != null) {
                        String fileFromContentUri = UriUtils.getPathFromUri(activity.getApplicationContext(), result);
                        if (fileFromContentUri != null) {
                            Uri originUri = Uri.fromFile(new File(fileFromContentUri));

                            if (originUri != null) {
                                filePathCallback.onReceiveValue(new Uri[]{originUri});
                            }
                        } else {
                            filePathCallback.onReceiveValue(null);
                        }
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }
                    filePathCallback = null;
                }
                break;
            // A successful result for request code 1001 reloads the page; any other result code
            // leaves it as is.
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    webView.reload();
                }
                break;
            default:
                GalleryMagic.onActivityResult(getActivity(), requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an AppCompatActivity; any other activity type throws
        // ClassCastException here.
        ActivityHelper.init(activity);
        compatActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onDestroy() {
        // The binding's unbind sets webView to null, so it is checked before use.
        if (webView != null) {
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, false);
            webView.destroy();
        }
        if (jsBridge != null)
            jsBridge.release();
        RxBus.unsubscribe(eventSubscription);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume, right after creation, only sets hasResumed. Later resumes compare
        // login states: going from logged out to logged in reloads the page instead of calling its
        // script. Otherwise the page's global onResume() function is invoked, and any error is
        // ignored.
        if (hasResumed) {
            boolean callOnResume = true;
            boolean wasLoggedIn = this.loggedIn;
            this.loggedIn = UserManager2.getInstance().isLoggedIn();
            if (!wasLoggedIn && this.loggedIn) {
                webView.reload();
                this.loggedIn = true;
                callOnResume = false;
            }
            if (webView != null && callOnResume) {
                try {
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception e) {
                }
            }
        } 
        hasResumed = true;
    }

    @Override
    public void setMainHeaderViewAlpha() {
        // The offset is scaled by twice the screen height. On a 2000-pixel screen, scrolling 500
        // pixels gives 500 / 2000 * 2 = 0.5 and 1000 pixels gives 1.0; larger offsets pass values
        // above 1 unclamped.
        if (scrollListener != null && webView != null) {
            float scrollY = webView.getScrollY() * 1.0f;
            scrollY = scrollY / ScreenUtils.getScreenHeight() * 2;
            scrollListener.onScroll(scrollY);
        }
    }

    @Override
    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Static helpers over the fragment's fields, used by the anonymous clients above to read the
     * gallery mode and the host activities and to set or clear the pending upload callbacks.
     */
    public static boolean isMorePhotoUp(MainWebViewFragment mainWebViewFragment) {
        return mainWebViewFragment.isMorePhotoUp;
    }

    public static AppCompatActivity getCompatActivity(MainWebViewFragment mainWebViewFragment) {
        return mainWebViewFragment.compatActivity;
    }

    public static void setFilePathCallback(MainWebViewFragment mainWebViewFragment, ValueCallback valueCallback) {
        mainWebViewFragment.filePathCallback = valueCallback;
    }

    public static void setUploadMessage(MainWebViewFragment mainWebViewFragment, ValueCallback valueCallback) {
        mainWebViewFragment.uploadMessage = valueCallback;
    }

    public static void setShouldFinish(MainWebViewFragment mainWebViewFragment, boolean shouldFinish) {
        mainWebViewFragment.shouldFinish = shouldFinish;
    }

    public static Activity getPermissionActivity(MainWebViewFragment mainWebViewFragment) {
        return mainWebViewFragment.activity;
    }

    public static Activity getDeniedDialogActivity(MainWebViewFragment mainWebViewFragment) {
        return mainWebViewFragment.activity;
    }

    public static boolean isEmptyText(MainWebViewFragment mainWebViewFragment, CharSequence charSequence) {
        return mainWebViewFragment.isTextEmpty(charSequence);
    }

    public static Activity getWebActivity(MainWebViewFragment mainWebViewFragment) {
        return mainWebViewFragment.activity;
    }

}
