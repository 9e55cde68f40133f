/*
 * Configures WebViews for the app and routes in-page navigations. setupWebView wires settings, a
 * download handler that passes URLs to an external viewer, a progress bar and a MyWebViewClient
 * tied to a SwipeRefreshLayout. handleUrlOverride is a separate entry point that hands payment,
 * messaging-app and phone URLs to the Alipay SDK or to other apps before the WebView loads them.
 * getRootDomain backs the cross-domain check in openIfOtherDomain. The static redirectPending flag
 * links two successive handleUrlOverride calls and is shared by every WebView in the process.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.PackageUtils;

public class WebViewUtils {

    /**
     * On top of the layout, scrollbar and password settings of applyBasicSettings, this also turns
     * on zoom with built-in controls, wide viewport with overview mode, and JavaScript.
     */
    public static void applyDefaultSettings(WebView wv) {
        WebSettings ws = wv.getSettings();

		/*
		 * 设置此属性，可任意比例缩放。大视图模式
		 */
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ws.setSavePassword(false);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);

        // Android O
        // 默认情况下，禁用Chrome的Safe Browsing功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ws.setSafeBrowsingEnabled(false);
        }
    }

    public static WebView createConfiguredWebView(Context context) {
        WebView webView = new WebView(context);
        applyDefaultSettings(webView);
        return webView;
    }

    @Deprecated
    public static void syncRefreshWithScroll(final WebView wv, final SwipeRefreshLayout refreshLayout) {
        // The listener is never removed. Pull-to-refresh is allowed only while the page is
        // scrolled to its very top.
        wv.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (wv.getScrollY() == 0) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });
    }

    public static WebView createWebView(Context context) {
        WebView webView = new WebView(context);
        applyBasicSettings(webView);
        return webView;
    }

    public static void applyBasicSettings(WebView wv) {
        WebSettings ws = wv.getSettings();
        // Android O
        // 默认情况下，禁用Chrome的Safe Browsing功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ws.setSafeBrowsingEnabled(false);
        }
        ws.setSavePassword(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * Drops the host's first label, so a.b.c gives b.c and b.c gives c; a host without a dot is
     * returned unchanged. Empty input, input not starting with http (https included), or an
     * exception while parsing all give an empty string.
     */
    public static String getRootDomain(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            String host = "";
            try {
                Uri uri = Uri.parse(url);
                host = uri.getHost();
            } catch (Exception e) {
                return host;
            }

            try {
                if (!TextUtils.isEmpty(host) && host.contains(".")) {
                    host = host.substring(host.indexOf(".") + 1);
                }
            } catch (Exception e) {
            }
            return host;
        } else {
            return "";
        }
    }

    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    // 跳转到其他域名（支付页面除外）时另行打开
    public static void openIfOtherDomain(Activity activity, String currentUrl, String targetUrl) {
        // Nothing happens when the root domains match. The target is opened through
        // ActivityNavigator only when they differ and the target contains neither of the two
        // payment host strings.
        if (!getRootDomain(currentUrl).equals(getRootDomain(targetUrl))
                && !targetUrl.contains("mclient.alipay.com") && !targetUrl.contains("wx.tenpay.com")) {
            ActivityNavigator.openUrl(activity, targetUrl);
        }
    }

    /**
     * This flag is set after the scripted redirect page loads on 4.4.3 and 4.4.4, so that when the
     * payment URL reaches handleUrlOverride again it returns false. Any non-payment URL clears it.
     */
    public static boolean redirectPending;

    /**
     * refreshLayout must be non-null, since its refresh listener is set unconditionally; pb may be
     * null. A null webViewClient is replaced by a new MyWebViewClient on the same refreshLayout.
     */
    public static void setupWebView(final WebView webView, final Activity activity, final SwipeRefreshLayout refreshLayout, final ProgressBar pb, MyWebViewClient webViewClient) {

        if (null == webViewClient) {
            webViewClient = new MyWebViewClient(refreshLayout);
        }

        final WebSettings settings = webView.getSettings();

        settings.setSavePassword(false);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(activity.getCacheDir().getAbsolutePath());

        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        // 适配5.0以上版本默认不允许混合网页协议
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Android O
        // 默认情况下，禁用Chrome的Safe Browsing功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Downloads are not saved by the app; the URL is handed to whatever activity
                // handles ACTION_VIEW for it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ActivityNavigator.startActivity(activity, intent);
            }
        });
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null == pb) return;

                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
            }

        });
        refreshLayout.setOnRefreshListener(webView::reload);

    }

    /**
     * Returns true when the URL was handled here and the WebView should not load it. The checks
     * run in order: Alipay interception, the two messaging-app schemes, the weixin and tel
     * schemes, then the payment host over http. Only a URL matching none of these clears
     * redirectPending and returns false.
     */
    public static boolean handleUrlOverride(Activity activity, WebView webView, String url, String referer) {
        // 支付宝支付
        PayTask task = new PayTask(activity);
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                // 支付结果返回
                final String returnUrl = result.getReturnUrl();
                if (!TextUtils.isEmpty(returnUrl)) {
                    // WebView calls belong on the UI thread, so loading the return URL is posted
                    // there; an empty return URL leaves the page alone.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(returnUrl);
                        }
                    });
                }
            }
        });

        // 支付宝支付
        if (isIntercepted) {
            return true;
        }

        if (url.startsWith("mqq") || url.startsWith("wtloginmqq")) {
            // Either package name counts as installed; after opening externally, the WebView steps
            // back from the triggering page. Otherwise a message asks for the install, and the URL
            // is still consumed.
            if (PackageUtils.isAppInstalled(activity, "com.tencent.mobileqq")
                    || PackageUtils.isAppInstalled(activity, "com.tencent.tim")) {
                ActivityNavigator.openUrl(activity, url); // 跳转到QQ
                webView.goBack();
            } else {
                DialogUtils.showMessage(activity, "请先安装手机QQ");
            }
            return true;
        }

        if (url.startsWith("weixin") || url.startsWith("tel")) {
            ActivityNavigator.openUrl(activity, url);
            return true;
        }

        // 微信支付
        if (url.startsWith("http") && url.contains("wx.tenpay.com")) {
            // referer must be non-null here. Only a referer containing the first host gets that
            // host; anything else, including an empty string, gets the second.
            String urlReferer = referer.contains("api2.payhost.example") ? "https://api2.payhost.example" : "http://u.payhost.example";

            // 适配 Android 4.4.4
            String systemVersion = Build.VERSION.RELEASE;
            // On these releases the Referer is carried by a small page whose base URL is the
            // referer and whose script navigates to the payment URL. That navigation comes back
            // here, and redirectPending makes the second pass return false.
            if ("4.4.3".equals(systemVersion) || "4.4.4".equals(systemVersion)) {
                if (redirectPending) {
                    return false;
                } else {
                    String redirect = "<script>window.location.href=\"" + escapeJsString(url) + "\";</script>";
                    webView.loadDataWithBaseURL(urlReferer, redirect, "text/html", "utf-8", urlReferer);
                    redirectPending = true;
                }
            } else {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", urlReferer);
                webView.loadUrl(url, extraHeaders);
            }
            return true;
        } else {
            redirectPending = false;
        }
        return false;
    }

    /**
     * Control characters, both quotes, backslash, the angle brackets, the ampersand and the two
     * Unicode line separators become a backslash, u and four hex digits; for example '<' (0x3c)
     * becomes backslash u003c. Other characters are copied unchanged.
     */
    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c == '&'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Keeps each navigation inside the WebView and drives the SwipeRefreshLayout: refreshing stops
     * when a page finishes, and pull-to-refresh is disabled at page start unless the previous load
     * failed.
     */
    public static class MyWebViewClient extends WebViewClient {

        public SwipeRefreshLayout refreshLayout;
        public boolean errorOccurred;

        public MyWebViewClient(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // 如果不需要其他对点击链接事件的处理返回true，否则返回false
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 加载结束 取消下拉刷新
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Trace: an error sets the flag and enables refresh. The next page start clears the
            // flag but leaves refresh enabled, and the start after that disables it.
            if (errorOccurred) {
                errorOccurred = false;
            } else {
                refreshLayout.setEnabled(false);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            errorOccurred = true;
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load.
            handler.cancel();
        }
    }
}
