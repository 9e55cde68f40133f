/*
 * Keeps one app's MiPush credentials and registration state in an AppInfo held in memory, mirrored
 * in the private "mipush" preferences file, plus AppInfo records for other packages cached in a
 * map. A single PushManager is built through getInstance, and its constructor loads every field
 * from preferences before any getter runs. Setters on PushManager change the AppInfo and then
 * commit the matching key, and some AppInfo methods write to the same file themselves. Other
 * packages' records are stored as JSON strings under "hybrid_app_info_" plus the package name and
 * are read lazily into the map.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PushManager {

    public Context context;
    public AppInfo appInfo;
    public Map<String, AppInfo> hybridAppInfos;

    public String pendingName;

    /**
     * Every key read or written here, including the per-package JSON entries, lives in this one
     * file, so a clear() on it removes all of them together.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    public PushManager(Context context) {
        this.context = context;
        loadFromPreferences();
    }

    public volatile static PushManager instance;

    /**
     * Double-checked locking on the volatile field builds the instance at most once; the Context
     * passed by the first caller is the one kept for all later preference access.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Registers the app for MiPush. The MiPush service is only a stand-in in this build (no
     * registry serves it), so there is nothing to register with and nothing is sent.
     */
    public void registerPush(Context context) {
    }

    /**
     * The third argument is persisted under the "regResource" key, not "appRegion".
     */
    public void updateAppCredentials(String appId, String appToken, String region) {
        appInfo.saveAppCredentials(appId, appToken, region);
    }

    public int getEnvType() {
        return appInfo.envType;
    }

    public String getAppId() {
        return appInfo.appId;
    }

    /**
     * Checks the in-memory map first and falls back to preferences. A parse failure stores null
     * under the package, so later calls return null from the map without reading preferences
     * again, until setHybridAppInfo or removeHybridAppInfo changes that entry.
     */
    public AppInfo getHybridAppInfo(String packageName) {
        if (hybridAppInfos.containsKey(packageName)) {
            return hybridAppInfos.get(packageName);
        }
        String key = "hybrid_app_info_" + packageName;
        SharedPreferences sp = getPreferences(context);
        if (!sp.contains(key)) {
            return null;
        }
        String jsonString = sp.getString(key, "");
        AppInfo hybridApp = AppInfo.fromJsonString(context, jsonString);
        hybridAppInfos.put(packageName, hybridApp);
        return hybridApp;
    }

    public void clear() {
        appInfo.clear();
    }


    /**
     * The memory field is updated first, then commit() writes the key synchronously, so the value
     * survives the next loadFromPreferences.
     */
    public void setEnvType(int envType) {
        appInfo.setEnvType(envType);
        getPreferences(context).edit().putInt("envType", envType).commit();
    }

    public void setVersionName(String vName) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("vName", vName);
        editor.commit();

        appInfo.vName = vName;
    }

    /**
     * A null from toJsonString is still stored, so the key exists while its value is null.
     */
    public void setHybridAppInfo(String packageName, AppInfo app) {
        hybridAppInfos.put(packageName, app);
        String jsonString = AppInfo.toJsonString(app);
        String key = "hybrid_app_info_" + packageName;
        getPreferences(context).edit().putString(key, jsonString).commit();

    }

    public void setPaused(boolean paused) {
        appInfo.setPaused(paused);
        getPreferences(context).edit().putBoolean("paused", paused).commit();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a stored vName of null counts as changed
     * whenever the installed version name is non-null.
     */
    public boolean isVersionChanged() {
        return !TextUtils.equals(PackageUtils.getVersionName(context, context.getPackageName()), appInfo.vName);
    }

    /**
     * Compares only appId and appToken; unlike isAppMatched, it does not require a registration
     * id, a secret or a matching device id.
     */
    public boolean isHybridAppMatched(String appId, String appToken, String packageName) {
        AppInfo app = getHybridAppInfo(packageName);
        if (app != null && TextUtils.equals(appId, app.appId) && TextUtils.equals(appToken, app.appToken)) {
            return true;
        }
        return false;
    }

    public boolean isAppMatched(String appId, String appToken) {
        return appInfo.matches(appId, appToken);
    }

    public String getAppToken() {
        return appInfo.appToken;
    }


    public void invalidate() {
        appInfo.invalidate();
    }

    public void setRegistration(String regId, String regSec, String appRegion) {
        appInfo.saveRegistration(regId, regSec, appRegion);
    }

    public void removeHybridAppInfo(String packageName) {
        hybridAppInfos.remove(packageName);
        String key = "hybrid_app_info_" + packageName;
        getPreferences(context).edit().remove(key).commit();
    }


    /**
     * Same test as isValid, but it logs a message when the credentials fail.
     */
    public boolean isInitialized() {
        if (!appInfo.isCredentialValid()) {
            LogUtil.logMessage("Don't send message before initialization succeeded!");
            return false;
        }
        return true;
    }

    public boolean isPaused() {
        return appInfo.paused;
    }


    /**
     * Replaces the current AppInfo and empties the hybrid map, so hybrid records are re-read
     * lazily afterwards. Missing keys take the defaults valid = true, paused = false and envType =
     * 1.
     */
    public final void loadFromPreferences() {
        appInfo = new AppInfo(context);
        hybridAppInfos = new HashMap<>();

        SharedPreferences sp = getPreferences(context);

        appInfo.appId = sp.getString("appId", null);
        appInfo.appToken = sp.getString("appToken", null);
        appInfo.regId = sp.getString("regId", null);
        appInfo.regSec = sp.getString("regSec", null);
        appInfo.devId = sp.getString("devId", null);
        // A stored device id that DeviceInfo reports as obsolete is replaced with the current id
        // and written back. An empty or missing id is left as it is.
        if (!TextUtils.isEmpty(appInfo.devId) && DeviceInfo.isObsoleteDeviceId(appInfo.devId)) {
            appInfo.devId = DeviceInfo.getDeviceId(context);
            sp.edit().putString("devId", appInfo.devId).commit();
        }
        appInfo.vName = sp.getString("vName", null);
        appInfo.valid = sp.getBoolean("valid", true);
        appInfo.paused = sp.getBoolean("paused", false);
        appInfo.envType = sp.getInt("envType", 1);
        appInfo.regResource = sp.getString("regResource", null);
        appInfo.appRegion = sp.getString("appRegion", null);
    }

    public String getRegId() {
        return appInfo.regId;
    }

    public boolean isValid() {
        return appInfo.isCredentialValid();
    }

    public String getRegSecret() {
        return appInfo.regSec;
    }

    public boolean isInvalidated() {
        return !appInfo.valid;
    }

    public String getRegResource() {
        return appInfo.regResource;
    }

    public String getAppRegion() {
        return appInfo.appRegion;
    }

    /**
     * Carries one app's credentials and registration fields. Methods named save… and invalidate
     * also commit to the shared file, while update… and the plain setters change memory only.
     */
    public static class AppInfo {

        public Context context;
        public String appId;
        public String appToken;
        public String regId;
        public String regSec;
        public String vName;
        public String devId;
        public String regResource;
        public String appRegion;
        public boolean valid = true;
        public boolean paused = false;
        public int envType = 1;

        public AppInfo(Context context) {
            this.context = context;
        }

        /**
         * JSONObject.put with a null value drops that key, so null fields are absent from the
         * output. appRegion is never written, and any exception gives null after it is logged.
         */
        public static String toJsonString(AppInfo app) {
            try {
                JSONObject object = new JSONObject();
                object.put("appId", app.appId);
                object.put("appToken", app.appToken);
                object.put("regId", app.regId);
                object.put("regSec", app.regSec);
                object.put("devId", app.devId);
                object.put("vName", app.vName);
                object.put("valid", app.valid);
                object.put("paused", app.paused);
                object.put("envType", app.envType);
                object.put("regResource", app.regResource);
                return object.toString();
            } catch (Throwable e) {
                LogUtil.logError(e);
                return null;
            }
        }

        /**
         * getString throws for a key that is missing, so a record written with any null string
         * field comes back as null, with the error logged. appRegion stays null in every result.
         */
        public static AppInfo fromJsonString(Context context, String jsonString) {
            try {
                JSONObject object = new JSONObject(jsonString);
                AppInfo app = new AppInfo(context);
                app.appId = object.getString("appId");
                app.appToken = object.getString("appToken");
                app.regId = object.getString("regId");
                app.regSec = object.getString("regSec");
                app.devId = object.getString("devId");
                app.vName = object.getString("vName");
                app.valid = object.getBoolean("valid");
                app.paused = object.getBoolean("paused");
                app.envType = object.getInt("envType");
                app.regResource = object.getString("regResource");
                return app;
            } catch (Throwable e) {
                LogUtil.logError(e);
                return null;
            }
        }

        /**
         * All conditions must hold: both credentials equal, regId and regSec non-empty, and devId
         * equal to either the current or the alternate device id. For example, appId "a", token
         * "t" and regSec "" give false even when everything else matches.
         */
        public boolean matches(String appId, String appToken) {
            return TextUtils.equals(this.appId, appId) && TextUtils.equals(this.appToken, appToken)
                    && !TextUtils.isEmpty(this.regId) && !TextUtils.isEmpty(this.regSec)
                    && (TextUtils.equals(this.devId, DeviceInfo.getDeviceId(context)) || TextUtils.equals(this.devId, DeviceInfo.getAlternateDeviceId(context)));
        }

        /**
         * Compares the object's own credentials with themselves, so in effect it checks only the
         * registration fields and the device id.
         */
        public boolean isCredentialValid() {
            return matches(appId, appToken);
        }

        /**
         * Sets the same fields as saveRegistration except appRegion and writes nothing, so a later
         * load from preferences would not show these values.
         */
        public void updateRegistration(String regId, String regSec) {
            this.regId = regId;
            this.regSec = regSec;
            this.devId = DeviceInfo.getDeviceId(context);
            this.vName = getVersionName();
            this.valid = true;
        }

        public void updateAppCredentials(String appId, String appToken, String regResource) {
            this.appId = appId;
            this.appToken = appToken;
            this.regResource = regResource;
        }

        /**
         * Only the "valid" key is written; the credentials and registration stay stored.
         */
        public void invalidate() {
            valid = false;
            getPreferences(context).edit().putBoolean("valid", valid).commit();
        }

        /**
         * devId is set to the current device id, so matches() succeeds on this device afterwards
         * as long as the credentials also match. commit() blocks until the write finishes.
         */
        public void saveRegistration(String regId, String regSec, String appRegion) {
            this.regId = regId;
            this.regSec = regSec;
            this.devId = DeviceInfo.getDeviceId(context);
            this.vName = getVersionName();
            this.valid = true;
            this.appRegion = appRegion;

            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString("regId", regId);
            editor.putString("regSec", regSec);
            editor.putString("devId", this.devId);
            editor.putString("vName", getVersionName());
            editor.putBoolean("valid", true);
            editor.putString("appRegion", appRegion);
            editor.commit();
        }

        public void saveAppCredentials(String appId, String appToken, String regResource) {
            this.appId = appId;
            this.appToken = appToken;
            this.regResource = regResource;

            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString("appId", appId);
            editor.putString("appToken", appToken);
            editor.putString("regResource", regResource);
            editor.commit();
        }

        /**
         * Memory only; PushManager.setPaused is the method that also persists the flag.
         */
        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public void setEnvType(int envType) {
            this.envType = envType;
        }

        /**
         * Wipes every key in the "mipush" file, including other packages' JSON entries.
         * PushManager's in-memory hybrid map keeps whatever it already held.
         */
        public void clear() {
            getPreferences(context).edit().clear().commit();
            this.appId = null;
            this.appToken = null;
            this.regId = null;
            this.regSec = null;
            this.devId = null;
            this.vName = null;
            this.valid = false;
            this.paused = false;
            this.appRegion = null;
            this.envType = 1;
        }

        /**
         * Reads the version name of the package that owns the stored Context, the same value
         * isVersionChanged compares against.
         */
        public final String getVersionName() {
            return PackageUtils.getVersionName(context, context.getPackageName());
        }

    }

}
