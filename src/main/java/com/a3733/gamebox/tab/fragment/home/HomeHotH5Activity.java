/*
 * Shows one hot news item as HTML in a WebView, with like, block and report buttons that only give
 * local feedback. start checks both strings and passes them as intent extras. initView2 reads them
 * into title and body, and setupToolbar shows the title. onCreate configures the WebView, widens
 * images in the body, loads it, and then attaches throttled click handlers. Links inside the page
 * do not navigate, and pages with certificate errors are not loaded.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class HomeHotH5Activity extends BaseActivity {


    /**
     * Intent extra keys shared by start and initView2.
     */
    public static final String TITLE_KEY = "title";
    public static final String BODY_KEY = "body";
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.tvPraise)
    TextView tvPraise;
    @BindView(R.id.tvBlack)
    TextView tvBlack;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.webView)
    WebView webView;

    public String title;
    public String body;
    /**
     * Like state kept only in this field. No request is sent, so it starts false each time the
     * activity is created.
     */
    public boolean liked;

    public static void start(Context context, String title, String content) {
        // A null or empty title or content shows a toast and opens nothing, so activities launched
        // through start always carry both extras.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, HomeHotH5Activity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(BODY_KEY, content);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Skips an empty title so the toolbar keeps whatever title it already has.
        if (!TextUtils.isEmpty(title))
            toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_hot_h5;
    }

    @Override
    public void initView2() {
        // Either value is null if its extra is missing, as when the activity is launched without
        // start.
        title = getIntent().getStringExtra(TITLE_KEY);
        body = getIntent().getStringExtra(BODY_KEY);
    }

    public final void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        String cacheDir = activity.getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDir);
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Installs the client below, which handles link clicks and certificate errors.
        webView.setWebViewClient(webViewClient);

        int version = Build.VERSION.SDK_INT;
        if (version >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        webSettings.setBlockNetworkImage(false);//允许加载网络图片
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Stops loading and returns true, so tapping a link leaves the current page in place
            // instead of opening the URL.
            view.stopLoading();
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel refuses the page on any certificate error rather than proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };

    public final void initListener() {
        // throttleFirst passes only the first click in each 500 ms window. For example, taps at 0,
        // 300 and 600 ms reach the handler at 0 and 600.
        RxView.clicks(tvPraise)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Toggles between liked and not liked, updating the label and showing a
                        // matching toast each time.
                        if (liked) {
                            tvPraise.setText(R.string.like1);
                            ToastUtil.show(activity, getString(R.string.cancel_like));
                            liked = false;
                        } else {
                            tvPraise.setText(R.string.likeed);
                            ToastUtil.show(activity, getString(R.string.like_success));
                            liked = true;
                        }
                    }
                });
        RxView.clicks(tvBlack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Block and report only show a confirmation toast; nothing else happens.
                        ToastUtil.show(activity, getString(R.string.pull_black_success));
                    }
                });
        RxView.clicks(tvReport)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtil.show(activity, getString(R.string.report_successful));
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is configured before the HTML is loaded so its settings and client apply to
        // that load.
        initWebView();
        // Inserts sizing attributes into every img tag, so <img src=a.png> becomes <img
        // height=auto; width=100% src=a.png>. This relies on body having been read in initView2; a
        // null body throws here.
        String content = body.replace("<img", "<img height=auto; width=100%");
        WebViewUtils.loadHtml(webView, content);
        initListener();
    }

}
