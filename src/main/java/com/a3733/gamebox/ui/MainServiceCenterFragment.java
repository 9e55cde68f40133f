/*
 * A web tab that loads its URL with extra HTTP request headers. newInstance stores the URL, the
 * status-bar flag and a copy of the header map in the arguments. init2 reads the map back after
 * WebViewFragment's own init2 has run, and initViews loads the page with the headers once the web
 * view exists.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 客服 tab: the service web page, loaded with the request headers the main screen gives.
 */
public class MainServiceCenterFragment extends WebViewFragment {

    public static final String HEADERS_KEY = "headers";

    public Map<String, String> headers;

    public static MainServiceCenterFragment newInstance(boolean transStatusBar, String url, Map<String, String> headers) {
        MainServiceCenterFragment fragment = new MainServiceCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putBoolean("trans_status_bar", transStatusBar);
        // Copied into a HashMap so the Bundle holds a Serializable value; headers must not be
        // null, because the HashMap copy constructor throws on null.
        bundle.putSerializable(HEADERS_KEY, new HashMap<>(headers));
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init2() {
        super.init2();
        // The unchecked cast is valid because newInstance always stores a HashMap of strings under
        // this key.
        headers = (Map<String, String>) getArguments().getSerializable(HEADERS_KEY);
    }

    /**
     * The page is asked for again with the headers, which replaces the plain load made above.
     */
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        webView.loadUrl(url, headers);
    }
}
