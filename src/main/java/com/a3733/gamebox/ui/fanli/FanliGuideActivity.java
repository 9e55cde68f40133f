/*
 * Builds an intent for this WebViewActivity subclass that carries the guide page's address, with
 * the type appended as a query parameter, and the add-JS flag, then lets ActivityNavigator start
 * it.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;

/**
 * The rebate guides (how to find a role id, ...): the server's guide page of the given type in
 * the in-app browser.
 */
public class FanliGuideActivity extends WebViewActivity {

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, FanliGuideActivity.class);
        intent.putExtra(EXTRA_URL, ApiEndpoints.url("h5/help/fanliGuide?type=" + type));
        intent.putExtra(EXTRA_ADD_JS, true);
        ActivityNavigator.startActivity(activity, intent);
    }
}
