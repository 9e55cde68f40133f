/*
 * Both page methods read the cached start-up config and pass one of its links to open. When the
 * config is not loaded yet, or the link is null or empty, open does nothing, so a tap starts no
 * WebViewActivity at all.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * Opens the pages behind the level icons: the experience level page and the wealth (pay) level
 * page, at the links the server's start-up config gives.
 */
public class IconNavigator {

    public static void openExpPage(Activity activity) {
        JBeanIndexExtra.ConfigsBean c = AppCache.getInstance().configs();
        open(activity, c == null ? null : c.getExpHelpUrl());
    }

    public static void openRichPage(Activity activity) {
        JBeanIndexExtra.ConfigsBean c = AppCache.getInstance().configs();
        open(activity, c == null ? null : c.getPayHelpUrl());
    }

    public static void open(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(activity, url);
        }
    }
}
