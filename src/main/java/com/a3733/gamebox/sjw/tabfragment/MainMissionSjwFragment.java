/*
 * Sets up the WebView once in initViews: it enables scripts and DOM storage, drives the progress
 * bar from page progress, and adds a JsBridge under the name "BOX". onShownChanged then decides
 * what the WebView does each time the tab becomes visible. onDestroy releases the bridge.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseFragment;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.JsBridge;

/**
 * Sjw skin's mission tab: the server's mission page in a WebView, with the native bridge exposed
 * as "BOX". The page loads when the tab is first shown and is told to resume on later shows.
 */
public class MainMissionSjwFragment extends BaseFragment {
    /**
     * Bound fields are package-private because ButterKnife's binding class sets them directly.
     */
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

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
        // The page runs scripts and uses DOM storage, so both are turned on before anything loads.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can still arrive after the bound views are cleared, so a null bar is
                // skipped.
                if (progressBar == null) {
                    return;
                }

                // At 100 the bar hides; any lower value shows it and sets that percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        jsBridge = new JsBridge(activity);
        // Page scripts reach the bridge object through the global name BOX.
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    @Override
    public void onDestroy() {
        if (null != jsBridge) {
            // Runs before super.onDestroy, so the bridge is released while the fragment is still
            // being torn down.
            jsBridge.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onShownChanged(boolean shown, boolean directly) {
        super.onShownChanged(shown, directly);

        if (shown && directly) {
            // A direct show reloads the mission page from the start, so any earlier page state is
            // lost.
            webView.loadUrl(ApiEndpoints.HelpPages.getMissionIndexUrl());
        }

        if (shown && !directly) {
            // Calls a global onResume function in the page; hiding the tab triggers neither
            // branch.
            webView.loadUrl("javascript:onResume()");
        }
    }
}
