/*
 * Shows a web page in a WebView that the user can pull to reload, with a progress bar and a native
 * object exposed to the page's script. initViews configures the WebView, its callbacks and the
 * refresh gesture but loads nothing. The page is loaded from onShownChanged when the fragment
 * becomes shown with directly true; a later show with directly false instead calls the page's own
 * onResume() script function. onDestroy releases the script bridge.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.JsBridge;

public class MainMissionFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Kept in a field so that onDestroy releases the same instance that was handed to the WebView.
     */
    public JsBridge jsBridge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mission;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {


        WebSettings webSettings = webView.getSettings();
        //启用缓存
        webSettings.setAppCacheEnabled(true);

        //设置应用缓存目录
        String appCacheDir = activity.getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);

        //禁用密码保存
        webSettings.setSavePassword(false);

        //设置此属性，以指示DOM存储API是否可用。
        webSettings.setDomStorageEnabled(true);

        //设置此属性以启用JavaScript。参数：flag --是否使用JavaScript。
        webSettings.setJavaScriptEnabled(true);

        //Android 8.0 及以上关闭安全浏览
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        //允许 https 页面加载 http 图片等被动混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The binding may already have nulled the view when a late callback arrives, so
                // the handler returns instead of failing.
                if (progressBar == null) {
                    return;
                }

                // At 100 the bar is hidden. Any lower value, for example 40, makes the bar visible
                // and sets it to 40, so a reload shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        //向 H5 暴露原生方法
        jsBridge = new JsBridge(activity);
        // The page's script reaches the bridge under the name BOX.
        webView.addJavascriptInterface(jsBridge, "BOX");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the spinner started by the pull gesture once the reloaded page finishes.
                // The null check covers callbacks that arrive after unbinding.
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
    }

    @Override
    public void onDestroy() {
        // jsBridge is null if initViews never ran, and then there is nothing to release.
        if (null != jsBridge) {
            jsBridge.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onShownChanged(boolean shown, boolean directly) {
        super.onShownChanged(shown, directly);

        if (shown && directly) {
            // This is the only place the page is first loaded, so nothing shows until the fragment
            // is shown with directly true.
            webView.loadUrl(ApiEndpoints.HelpPages.getMissionIndexUrl());
        }

        if (shown && !directly) {
            try {
                webView.loadUrl("javascript:onResume()");
            } catch (Exception e) {
            }
        }
    }
}
