/*
 * Both constructors store the activity and, when given, the web view. release and destroy set both
 * fields back to null, so any code reading them after the page closes has to check for null.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The object the app's web pages reach as "BOX": it holds the page's activity and web view until
 * the page is closed. No page call of the bridge is named in the app's code, so it offers none.
 */
public class JsBridge {

    public Activity activity;
    public WebView webView;

    public JsBridge(Activity activity) {
        this(activity, null);
    }

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Lets go of the page, so a late page call finds nothing to act on.
     */
    public void release() {
        activity = null;
        webView = null;
    }

    public void destroy() {
        release();
    }
}
