/*
 * Shows a web page in one of two modes chosen by a boolean intent extra: start3733 opens it for
 * general browsing, while startPay opens it for a result with request code 1001. initView2 reads
 * the extra into is3733Mode and sets addJs to match. The mode then hides or shows the close
 * button, decides whether finish reports RESULT_OK, and steers how clicked links are handled by
 * the web client built here.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.WebViewUtils;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GMWebViewActivity extends WebViewActivity {

    public static final String IS_3733_EXTRA = "is_3733";

    /**
     * A null or empty url only shows a toast, and no screen opens.
     */
    public static void start3733(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, GMWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra(IS_3733_EXTRA, true);
            ActivityNavigator.startActivity(context, intent);
        } else {
            ToastUtil.show(context, "url cannot be empty");
        }
    }

    public boolean is3733Mode;

    /**
     * Must be called from an Activity, because the caller learns that this screen closed through
     * onActivityResult with request code 1001.
     */
    public static void startPay(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(activity, GMWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra(IS_3733_EXTRA, false);
            activity.startActivityForResult(intent, 1001);
        } else {
            ToastUtil.show(activity, "url cannot be empty");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // is3733Mode stays false until initView2 reads the extra, so the button remains visible if
        // that has not happened by now.
        btnClose.setVisibility(is3733Mode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void finish() {
        // Only the payment mode sets a result, so a 3733-mode caller gets nothing back.
        if(!is3733Mode)
            setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void initView2() {
        super.initView2();
        if(getIntent() != null) {
            is3733Mode = getIntent().getBooleanExtra(IS_3733_EXTRA, false);
        }
        // Script injection follows the mode, on only in 3733 mode.
        addJs = is3733Mode;
    }

    @Override
    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // A blank page title falls back to a string resource, and pageTitle is kept even
                // when no title view exists.
                if (isTextEmpty(title)) {
                    title = getString(R.string.web_browsing);
                }
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
                pageTitle = title;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // In 3733 mode a link whose url lacks "portal.example" opens a new payment-mode
                // instance of this activity, and the rest load in place.
                if(is3733Mode) {
                    if(!url.contains("portal.example")) {
                        startPay(activity, url);
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    // Urls starting with "weixin" are handed to the system so another app can open
                    // them, not this WebView.
                    if (url.startsWith("weixin")) {
                        ActivityNavigator.openUri(activity, url);
                    } else {
                        view.loadUrl(url);
                    }
                }
                // Returning true stops the WebView from loading on its own, so every navigation
                // happens through the branches above.
                return true;
            }
        };
    }
}
