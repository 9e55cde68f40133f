/*
 * The channel is read from and written to AppPreferences, the built-in one comes from the manifest
 * meta-data through PackageManager, and getInstallChannel compares the two. getAgentId looks up
 * the user row USER_ID through the DaoManager session. Every method works on the one static
 * instance.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.a3733.gamebox.bean.BeanUser;

/**
 * The distribution channel of this install: the one built into the manifest (meta-data
 * "CHANNEL"), and the one kept in {@link AppPreferences}, which starts as that and may be set
 * on the debug screen. Also the agent id of the signed-in user, sent along with service pages.
 */
public class ChannelManager {

    public static final ChannelManager instance = new ChannelManager();
    /**
     * The row the signed-in user is kept at (UserManager2.DEFAULT_USER_ID).
     */
    public static final Long USER_ID = 10000L;

    public static ChannelManager getInstance() {
        return instance;
    }

    public String getChannel() {
        // Empty until something writes the preference; getChannelId returns this same value.
        return AppPreferences.getInstance().getPreferences().getString(AppPreferences.KEY_CHANNEL, "");
    }

    public void setChannel(String channel) {
        AppPreferences.getInstance().getPreferences().edit().putString(AppPreferences.KEY_CHANNEL, channel).apply();
    }

    public String getChannelId() {
        return getChannel();
    }

    /**
     * The channel this build was made for, from the manifest; "" when it has none.
     */
    public String getOfficialChannel() {
        try {
            Context context = com.blankj.utilcode.util.Utils.getApp();
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Manifest meta-data may hold a number rather than a string, so String.valueOf turns
            // it into text: a channel written as 123 comes back as "123".
            if (meta != null && meta.get("CHANNEL") != null) {
                return String.valueOf(meta.get("CHANNEL"));
            }
        } catch (Exception e) {
            // Any failure of the lookup falls through to the empty result below.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The channel this install reports, when it differs from the built-in one; "" otherwise.
     */
    public String getInstallChannel(Context context) {
        String channel = getChannel();
        // Stored "abc" with manifest "abc" gives ""; stored "xyz" gives "xyz"; when both are empty
        // the result is "" too.
        return channel.equals(getOfficialChannel()) ? "" : channel;
    }

    /**
     * The agent id of the user kept in the local database; "" when nobody is signed in.
     */
    public String getAgentId() {
        // load returns null when no row with id 10000 exists, and that is read as nobody being
        // signed in.
        BeanUser user = DaoManager.getInstance().getDaoSession().getBeanUserDao().load(USER_ID);
        return user == null || user.getAgentId() == null ? "" : user.getAgentId();
    }
}
