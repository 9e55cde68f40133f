/*
 * Decides whether to show a notice dialog for each notice type. It remembers the last shown notice
 * id and show time per type in preferences, and in memory it records which types were shown in
 * this process.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanNotice;

import java.util.HashMap;
import java.util.Map;

public class NoticeManager {
    public static NoticeManager instance;
    public Map<String, Boolean> shownNotices = new HashMap<>();

    public static final String NOTICE_TYPE_PREFIX = "notice_type_";
    public static final String NOTICE_ID_PREFIX = "notice_id_";

    public static NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public void showNoticeIfNeeded(Activity activity, String type, BeanNotice notice) {
        if (notice == null) {
            return;
        }
        if (ActivityNavigator.isActivityInvalid(activity)) {
            return;
        }

        // Only an enabled value of exactly 1 lets the notice through.
        if (notice.getEnabled() != 1) {
            return;
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }

        int lastNoticeId = AppPreferences.getInstance().getPreferences().getInt(NOTICE_ID_PREFIX + type, 0);
        Boolean hasShown = shownNotices.get(type);
        // A notice with the stored id that was already shown in this process is skipped, whatever
        // its period.
        if (lastNoticeId == notice.getId() && hasShown != null && hasShown) {
            return;
        }

        String noticeTypeKey = NOTICE_TYPE_PREFIX + type;
        long currentTime = System.currentTimeMillis();
        long lastShowTime = AppPreferences.getInstance().getPreferences().getLong(noticeTypeKey, 0);

        // Shows when the id differs from the stored one, which starts at 0. Otherwise it shows
        // when the alert period has elapsed in milliseconds: a period of 60000 with the last show
        // 90000 ms ago qualifies.
        boolean shouldShow = lastNoticeId != notice.getId() || 
                              (currentTime - lastShowTime >= notice.getAlertPeriod());

        if (shouldShow) {
            shownNotices.put(type, true);

            // Time and id are written in two separate asynchronous apply calls.
            AppPreferences.getInstance().getPreferences().edit()
                .putLong(noticeTypeKey, currentTime)
                .apply();

            AppPreferences.getInstance().getPreferences().edit()
                .putInt(NOTICE_ID_PREFIX + type, notice.getId())
                .apply();

            NoticeDialog.show(activity, notice.getTitle(), notice.getContent());
        }
    }
}
