/*
 * Shows one news article, chosen by an id passed in the launching intent, as a title and an HTML
 * body in a WebView, with a comment list below. start checks the id and launches the activity, and
 * initView2 reads the id back. onCreate runs initView to set up the WebView, the comment adapter
 * and pull-to-refresh, then calls fetchDetail. fetchDetail sets the title, rewrites and loads the
 * HTML, then calls fetchComments, which fills the adapter built in initView, so initView has to
 * run first. Pull-to-refresh reruns this chain, and the spinner is turned off in onPageFinished.
 */
package com.a3733.gamebox.zyb.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsZybCommentAdapter;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class NewsZybDetailActivity extends BaseActivity {

    public final static String NEWS_ID = "news_id";
    @BindView(R.id.llComments)
    LinearLayout llComments;

    public String newsId;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    public NewsZybCommentAdapter commentAdapter;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;

    /**
     * A null or empty id shows a toast and returns without launching, so the activity always
     * receives an id from this method.
     */
    public static void start(Context context, String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            ToastUtil.show(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, NewsZybDetailActivity.class);
        intent.putExtra(NEWS_ID, newsId);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("游戏详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_zyb_webview_detail;
    }

    @Override
    public void initView2() {
        newsId = getIntent().getStringExtra(NEWS_ID);
    }

    public final void fetchDetail() {
        GameBoxApi.getInstance().getZybNewsDetail(activity, newsId, new HttpCallback<JBeanZybNewsDetail>() {
            @Override
            public void onSuccess(JBeanZybNewsDetail jBeanZybNewsDetail) {
                if (jBeanZybNewsDetail != null) {
                    JBeanZybNewsDetail.DataBeanX data = jBeanZybNewsDetail.getData();
                    if (data != null) {
                        JBeanZybNewsDetail.DataBeanX.DataBean detail = data.getData();
                        if (detail != null) {
                            String title = detail.getTitle();
                            tvTitle.setText(title);

                            // Use the lazy-load "data-src" as the image source and disable the original "src"
                            String content = detail.getContent();
                            // Three passes swap the attributes. "data-src" is first parked under a
                            // placeholder so that the second pass, which renames every "src",
                            // cannot touch it, and the third pass restores it. For example, <img
                            // src="a" data-src="b"> becomes <img qqq="a" src="b">, so the WebView
                            // loads b.
                            content = content.replace("data-src", "gmtest-qqq");
                            content = content.replace("src", "qqq");
                            content = content.replace("gmtest-qqq", "src");

                            WebViewUtils.loadHtml(webView, content);
                        }
                    }

                    // Comments are requested whenever the detail response is non-null, even if its
                    // inner data is missing. A failed detail request changes nothing on screen and
                    // requests no comments.
                    fetchComments();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public final void fetchComments() {
        GameBoxApi.getInstance().getZybNewsComments(activity, newsId, 0, new HttpCallback<JBeanZybNewsComment>() {
            @Override
            public void onSuccess(JBeanZybNewsComment jBeanZybNewsComment) {
                if (jBeanZybNewsComment != null) {
                    List<JBeanZybNewsComment.DataBeanX> data = jBeanZybNewsComment.getData();
                    if (data != null) {
                        // The comment block is hidden when the list is empty. This class always
                        // asks for page 0 and passes true to addItems.
                        llComments.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
                        commentAdapter.addItems(data, true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public static final int PAGE_START = 0;
    public static final int PAGE_NEXT = 1;

    public final void setupWebView() {
        WebSettings webSetting = webView.getSettings();
        // The app cache lives under the activity's cache directory. JavaScript and DOM storage let
        // article scripts run, and SINGLE_COLUMN reflows content to the screen width.
        webSetting.setAppCacheEnabled(true);
        webSetting.setSavePassword(false);
        webSetting.setAppCachePath(activity.getCacheDir().getAbsolutePath());
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // webViewClient is a field initializer, so it is already set when onCreate reaches this
        // line, even though it is declared further down.
        webView.setWebViewClient(webViewClient);
        int apiVer = Build.VERSION.SDK_INT;
        // Lets http images and media load inside pages served over https, but not http scripts.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Network images stay unblocked because the article's pictures load through the rewritten
        // src attributes.
        webSetting.setBlockNetworkImage(false);
        // setSafeBrowsingEnabled exists only from API 26, so the guard keeps older devices from
        // hitting a NoSuchMethodError.
        if (apiVer >= 26) {
            webSetting.setSafeBrowsingEnabled(false);
        }
    }

    public final void initView() {
        setupWebView();

        commentAdapter = new NewsZybCommentAdapter(activity);
        rvComment.setLayoutManager(new LinearLayoutManager(activity));
        rvComment.setAdapter(commentAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchDetail();
            }
        });
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes any page or resource with a certificate error fail to load instead
            // of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after stopping keeps taps on links inside the article from navigating
            // the WebView away.
            view.stopLoading();
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The pull-to-refresh spinner is cleared here, so it stays visible until the HTML has
            // finished loading.
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        fetchDetail();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fetchDetail();
    }
}
