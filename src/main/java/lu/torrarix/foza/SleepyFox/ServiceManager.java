/*
 * Opens customer-service contact for one game or for the whole app, and opens a game's group.
 * openQqChat always prefers a non-empty url and falls back to the qq value. The getters read the
 * game's detail and return null if either the data bean or its detail is missing.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;

public class ServiceManager {

    public static void openGameKefu(Activity activity, JBeanGameDetail.DataBean gameDetail) {
        String url = getKefuQqUrl(gameDetail);
        String qq = getKefuQq(gameDetail);
        // Both values may be null when the game data lacks a detail; openQqChat then passes a null
        // qq on.
        openQqChat(activity, url, qq);
    }

    public static void openKefu(Activity activity) {
        BeanConfigKefu bean = AppCache.getInstance().getKefuConfig();
        // No cached service config means the call quietly does nothing.
        if (bean == null) {
            return;
        }

        openQqChat(activity, bean.getQqUrl(), bean.getQq());
    }

    public static void openQqChat(Activity activity, String url, String qq) {
        // An empty or null url falls through to the qq branch, even when qq is itself null.
        if (!TextUtils.isEmpty(url)) {
            ActivityNavigator.openUrl(activity, url);
        } else {
            SystemUtils.joinQqChat(activity, qq);
        }
    }

    public static void openQqGroup(Activity activity, JBeanGameDetail.DataBean dataBean) {
        // The group value may be null when the game data or its detail is missing.
        SystemUtils.joinQqGroup(activity, getQqQun(dataBean));
    }

    public static String getQqQun(JBeanGameDetail.DataBean dataBean) {
        if (dataBean == null) return null;
        BeanGame detail = dataBean.getDetail();
        if (detail == null) return null;

        return detail.getQqQun();
    }

    public static String getKefuQq(JBeanGameDetail.DataBean dataBean) {
        if (dataBean == null) return null;
        BeanGame detail = dataBean.getDetail();
        if (detail == null) return null;

        return detail.getKefuQq();
    }

    public static String getKefuQqUrl(JBeanGameDetail.DataBean dataBean) {
        if (dataBean == null) return null;
        BeanGame detail = dataBean.getDetail();
        if (detail == null) return null;

        return detail.getKefuQqUrl();
    }
}
