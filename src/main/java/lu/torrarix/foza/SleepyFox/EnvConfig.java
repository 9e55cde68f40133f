/*
 * The singleton reads the stored server name in its constructor, so Utils.getApp() must already
 * hold the application when the class is first used. reset matches the stored string against the
 * enum names, setServer writes it back, and getBaseUrl lets the system property override that
 * choice. The isEnvA and isEnvC families are aliases that only compare the server field.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * Which game-box server the app talks to. The choice made on the debug screen is kept in
 * preferences: none is the release server, {@link Server#a} the clone server, {@link Server#c}
 * the test server. The setting "gamebox.server" (a system property holding a base address, as
 * the start command and the tests pass it) points the app at another server, such as the
 * stand-in on this machine, whatever the choice.
 */
public class EnvConfig {

    public static final String PREFS_NAME = "env_config";
    public static final String KEY_SERVER = "server";
    public static final String SETTING_SERVER_URL = "gamebox.server";
    public static final String RELEASE_URL = "https://api.gamebox.example/";

    public enum Server {
        a("https://api-a.gamebox.example/"),
        c("https://api-c.gamebox.example/");

        public final String url;

        Server(String url) {
            this.url = url;
        }
    }

    public static final EnvConfig instance = new EnvConfig();

    public Server server;

    public EnvConfig() {
        reset();
    }

    public static EnvConfig getInstance() {
        return instance;
    }

    public SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the kept choice again.
     */
    public void reset() {
        // The server is stored as its enum name; an empty or unknown value matches nothing and
        // leaves server null, which means the release server.
        String name = preferences().getString(KEY_SERVER, "");
        server = null;
        for (Server s : Server.values()) {
            if (s.name().equals(name)) {
                server = s;
            }
        }
    }

    /**
     * Keeps the choice; null goes back to the release server.
     */
    public void setServer(Server server) {
        this.server = server;
        // apply() writes in the background, but the field changes at once, so getBaseUrl uses the
        // new server immediately.
        preferences().edit().putString(KEY_SERVER, server == null ? "" : server.name()).apply();
    }

    /**
     * The kept server's name, "" for the release server.
     */
    public String getServerName() {
        return server == null ? "" : server.name();
    }

    /**
     * Base address of the API, ending in "/".
     */
    public String getBaseUrl() {
        // The property is read on every call, so setting it at runtime takes effect without
        // calling reset.
        String url = System.getProperty(SETTING_SERVER_URL);
        if (TextUtils.isEmpty(url)) {
            url = server == null ? RELEASE_URL : server.url;
        }
        // A trailing slash is added only when missing, so a property given as "...:8080" becomes
        // "...:8080/", while the enum addresses pass unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    public String getServerUrl() {
        return getBaseUrl();
    }

    public boolean isEnvA() {
        return server == Server.a;
    }

    public boolean isClone() {
        return isEnvA();
    }

    public boolean isDevEnv() {
        return isEnvA();
    }

    public boolean isEnvC() {
        return server == Server.c;
    }

    public boolean isTest() {
        return isEnvC();
    }

    public boolean isTestEnv() {
        return isEnvC();
    }
}
