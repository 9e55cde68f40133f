/*
 * A web tab that shows the social page. newInstance only fills the arguments WebViewFragment
 * reads, taking the URL from ApiEndpoints.MainPageUrls.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;

/**
 * 交友 tab: the social web page.
 */
public class MainSocialFragment extends WebViewFragment {

    public static MainSocialFragment newInstance(boolean transStatusBar) {
        MainSocialFragment fragment = new MainSocialFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, ApiEndpoints.MainPageUrls.getSocialUrl());
        // Uses the same literal key for the status-bar flag as MainServiceCenterFragment.
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }
}
