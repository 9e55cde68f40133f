/*
 * Shows a single news article: a title, an info line, an optional game card with a download
 * button, and the body rendered as HTML in a WebView built in code. onCreate creates the WebView
 * and its progress handling. onPostCreate then fetches the article, and bindNews fills the views
 * and keeps the article and its game in fields. The menu handler and the card click read those
 * fields, so both do nothing useful until the article has loaded. The share menu fetches share
 * info first and shows a loading dialog only when that request takes longer than half a second.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ShareHelper;

/**
 * 新闻详情页
 */
public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.tvNewsTitle)
    TextView tvNewsTitle;
    @BindView(R.id.tvNewsInfo)
    TextView tvNewsInfo;
    @BindView(R.id.layoutWebView)
    FrameLayout layoutWebView;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutItem)
    View layoutItem;

    /**
     * Read from the "id" extra, the same key that start writes.
     */
    public String newsId;
    public WebView webView;
    /**
     * Set from the detail response; until then the options menu has nothing to share.
     */
    public BeanNews news;
    /**
     * Game tied to the article, or null; the card click opens its detail page only when this is
     * set.
     */
    public BeanGame game;

    /**
     * Returns without launching when the id is null or empty, so the activity is never opened
     * without an id.
     */
    public static void start(Context context, String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", newsId);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.information_details);
        super.setupToolbar(toolbar);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView2() {
        newsId = getIntent().getStringExtra("id");
    }

    public final void loadNewsDetail() {
        // Starts the bar at 1 so it is visible before the WebView reports any progress; both
        // callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(1);

        GameBoxApi.getInstance().getNewsDetail(newsId, activity, new HttpCallback<JBeanNewsDetail>() {
            @Override
            public void onNg(int code, String msg) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onOk(JBeanNewsDetail jBeanNewsDetail) {
                progressBar.setVisibility(View.GONE);
                // Kept in the field because onOptionsItemSelected needs the article's id for the
                // share request.
                news = jBeanNewsDetail.getData();
                bindNews(news);
            }

        });
    }

    /**
     * Returns early on a null article, leaving the views and the game field as they were.
     */
    public final void bindNews(BeanNews news) {
        if (news == null) {
            return;
        }

        tvNewsTitle.setText(news.getTitle());

        String writer = news.getWriter();
        String from = news.getBefrom();
        // Fills the placeholder with the writer, the source and the publish time formatted with
        // CountdownUtil's default format.
        String newsInfo = String.format(getString(R.string.news_info_placeholder),
                writer,
                from,
                CountdownUtil.formatTime(news.getNewstime(), CountdownUtil.DEFAULT_FORMAT));
        tvNewsInfo.setText(newsInfo);

        game = news.getGame();
        // Hides the whole game card when the article has no game, so the click handler never sees
        // a stale card.
        if (game == null) {
            layoutItem.setVisibility(View.GONE);
        } else {
            layoutItem.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(activity, game.getTitlepic(), ivGameIcon);
            tvTitle.setText(game.getTitle());
            tvOtherInfo.setText(game.getSizeA());
            tvBriefContent.setText(game.getYxftitle());
            downloadButton.init(activity, game);
        }

        // Needs webView to already exist, which holds because this runs after onCreate has built
        // it.
        WebViewUtils.loadHtml(webView, news.getNewstext());
    }

    @OnClick(R.id.layoutItem)
    public void onClick() {
        // Quick repeated taps are dropped before they can open the detail page twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (game != null) {
            GameDetailActivity.start(activity, game, ivGameIcon);
        }
    }
    // Shows the loading dialog if the share request takes longer than the delay
    public Runnable dismissLoadingRunnable =new Runnable() {
        // Posted with a 500 ms delay and removed in both share callbacks, so the dialog appears
        // only when the request is still running after that delay.
        @Override
        public void run() {
            LoadingDialog.show(activity);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with the application context rather than the activity, then added to the layout
        // container below.
        webView = WebViewUtils.createWebView(getApplicationContext());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page has finished loading and the bar is hidden; any lower value
                // shows the bar with that percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        layoutWebView.addView(webView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Child views are removed and the WebView destroyed before the superclass teardown runs.
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Always returns true, whether the tap is dropped, no article is loaded yet, or the
        // request is started.
        if (ClickGuard.isFastClick()) {
            return true;
        }
        if (news != null) {
            tvNewsTitle.postDelayed(dismissLoadingRunnable, 500);

            // Both menu actions fetch share info first; "2" is passed as the share type along with
            // the article id.
            GameBoxApi.getInstance().getShareInfo(
                    activity, "2", news.getId(), new HttpCallback<JBeanShareInfo>() {
                        @Override
                        public void onNg(int code, String msg) {
                            // Dismisses any dialog that is already showing and cancels the pending
                            // one, so a fast failure shows nothing.
                            LoadingDialog.dismiss();
                            tvNewsTitle.removeCallbacks(dismissLoadingRunnable);
                        }

                        @Override
                        public void onOk(JBeanShareInfo jBeanShareInfo) {

                            LoadingDialog.dismiss();
                            tvNewsTitle.removeCallbacks(dismissLoadingRunnable);

                            JBeanShareInfo.Data shareInfo = jBeanShareInfo.getData();
                            if (shareInfo != null) {
                                // The tapped item decides what to do with the reply: share its
                                // share info, or open its URL in a browser; any other item id does
                                // nothing.
                                switch (menuItem.getItemId()) {
                                    case R.id.action_share:
                                        ShareHelper.share(activity, shareInfo.getShareInfo());
                                        break;
                                    case R.id.action_open_in_browser:
                                        ActivityNavigator.openInBrowser(activity, shareInfo.getUrl());
                                        break;
                                }
                            }
                        }

                    });
        }
        return true;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has finished, so the WebView exists by the time bindNews loads HTML
        // into it.
        loadNewsDetail();
    }
}
