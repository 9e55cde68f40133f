/*
 * A JUnit rule that starts a GameBoxServer on the shipped data before each test and stops it
 * after, plus helpers the UI tests share. before() publishes the server's base URL in the
 * gamebox.server system property, and later runs read that property back to reuse the port.
 * serve() restarts the server on that same port with other data, so a URL the app already holds
 * stays valid. dataWith builds such data by copying the shipped folder and then a test case's
 * folder over it, and openTabShell uses this to rewrite the start-up config before it launches the
 * app. The static helpers find, touch, waitFor and requestsAsked drive the main looper and the
 * view tree.
 */
package com.a3733.gamebox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.UserManager2;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import server.GameBoxServer;

/**
 * The stand-in server on the shipped data for one test, with the steps the trade tests share:
 * signing in as the log-in screen does, waiting for the app, finding a shown text; and the shipped
 * data with a test case's own files laid over it.
 */
public class ServedApp extends ExternalResource {

    /**
     * serve() swaps in a new instance here, so a reference taken before a serve() call still
     * points at the stopped server.
     */
    public GameBoxServer server;

    @Override
    protected void before() throws Exception {
        // GameBoxApi keeps the address of its first request for the whole run: reuse its port.
        String earlier = System.getProperty("gamebox.server");
        // On the first run the property is unset and port 0 lets the OS pick a free port; later
        // runs reuse it, e.g. a stored base URL on port 51234 makes the new server bind 51234.
        server = GameBoxServer.start(new File("stubs/server/data"),
                earlier == null ? 0 : URI.create(earlier).getPort());
        // Set after start so the property carries the port actually bound, which the next before()
        // reads back.
        System.setProperty("gamebox.server", server.getBaseUrl());
    }

    @Override
    protected void after() {
        // Stops whichever server is in the field at that point, including one that serve()
        // started.
        server.stop();
    }

    /** Logs in with the served account, as the log-in screen does. */
    public void signIn() throws Exception {
        // A bare Activity taken through setup() only supplies the context that loginWithAccount
        // needs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Both callbacks stay empty; success is judged by polling isLoggedIn afterwards, and
        // waitFor's assertion fails the test if the login never completes.
        UserManager2.getInstance().loginWithAccount(host, "fox2026", "secret66", false, new UserManager2.UserListener() {
            @Override
            public void onUserChanged(BeanUser user) {
            }

            @Override
            public void onError(String msg) {
            }
        });
        waitFor(() -> UserManager2.getInstance().isLoggedIn());
    }

    /** Signs out as the app does: a signed-in user of an earlier test stays in UserManager2. */
    public void signOut() {
        // No listener is passed and nothing waits here, unlike signIn, so the caller relies on
        // whatever logout has done by the time it returns.
        UserManager2.getInstance().logout(Robolectric.buildActivity(Activity.class).setup().get(), null);
    }

    /** The shown text view whose text is exactly the given one. */
    public static View find(View v, String text) {
        // The search is depth-first with children in index order, so the first match in that order
        // wins. contentEquals compares only the characters of the TextView's CharSequence, and
        // isShown rejects views that are hidden, under a hidden ancestor, or not attached.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no shown text view matches, including when v itself is hidden; callers
        // that dereference the result then fail with a NullPointerException.
        return null;
    }

    /**
     * The shipped data with the files of src/test/data/<testCase> (none for null) laid over it,
     * copied into a folder.
     */
    public static File dataWith(String testCase, File into) throws Exception {
        // The shipped data is copied first and the case folder second, so with REPLACE_EXISTING a
        // case file at the same relative path overrides the shipped one.
        String[] dirs = {"stubs/server/data", "src/test/data/" + testCase};
        // With null the case folder is skipped; otherwise a case folder that doesn't exist makes
        // Files.walk throw NoSuchFileException.
        for (String dir : testCase == null ? new String[]{dirs[0]} : dirs) {
            Path from = new File(dir).toPath();
            try (Stream<Path> files = Files.walk(from)) {
                // Iterating the stream's iterator in a plain loop lets the IOException from
                // Files.copy propagate, which a forEach lambda would not allow; try-with-resources
                // closes the walk.
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // Relativizing against each source root keeps the folder layout, e.g.
                    // stubs/server/data/api/index/extra.json lands at into/api/index/extra.json.
                    Path to = into.toPath().resolve(from.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return into;
    }

    /** Serves this data instead, on the same port. */
    public void serve(File data) throws Exception {
        // The port is read before stop() so the new server binds the same one and the URL already
        // held by the API client and the property still reaches it.
        int port = server.server.getAddress().getPort();
        server.stop();
        server = GameBoxServer.start(data, port);
    }

    /**
     * Serves the shipped data with a tab-shell start-up config (flavor 2) whose style_data names the
     * given tabs (a JSON list), and opens the app from the launcher: the splash, then the tab shell.
     */
    public MainTabActivity openTabShell(File into, String tabs) throws Exception {
        // Copies the shipped data into the folder, overwriting same-named files from any earlier
        // call, so extra.json starts from its shipped content before it is edited.
        dataWith(null, into);
        File extra = new File(into, "api/index/extra.json");
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(extra.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject configs = json.getAsJsonObject("data").getAsJsonObject("configs");
        configs.addProperty("flavor", 2);
        // style_data is stored as a JSON string inside the config, not as a nested object, e.g.
        // tabs "[{...}]" becomes the string {"color":1,"tab":[{...}]}.
        configs.addProperty("style_data", "{\"color\":1,\"tab\":" + tabs + "}");
        Files.write(extra.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        serve(into);
        // Turning the privacy tips off first keeps the splash from stopping at its first-launch
        // notice, which would leave no next activity to wait for.
        AppPreferences.getInstance().setShowPrivacyAndPermissionTips(false);
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
        waitFor(() -> splash.peekNextStartedActivity() != null);
        // Robolectric records a started activity but doesn't launch it, so the tab shell is built
        // from the splash's recorded intent; the two idle seconds let its first loads run.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, splash.getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    /** The addresses (path and query) the app asks the stand-in for from now on. */
    public List<String> requestsAsked() {
        return requestsAsked(server);
    }

    /** The addresses (path and query) the app asks this server for from now on. */
    public static List<String> requestsAsked(GameBoxServer server) {
        // A CopyOnWriteArrayList, because the server's handler threads add entries while the test
        // thread reads or streams the list.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Replaces the root context with a recorder that forwards every exchange to server.handle.
        // A second call replaces the recorder again, so only the newest list keeps growing, and
        // requests from before the call are never recorded.
        server.server.removeContext("/");
        server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            server.handle(exchange);
        });
        return asked;
    }

    /** A finger's tap at the middle of the shown view: touch events through its window, then a second. */
    public static void touch(View v) {
        touchAt(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** A finger's tap at the given place in the shown view (from its top left), then a second. */
    public static void touchAt(View v, float x, float y) {
        // Window coordinates are needed because the event is dispatched from the root view, e.g.
        // touch on a 100x40 view placed at (20, 300) sends the tap to (70, 320).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, so the tap has no duration; the events travel the
            // normal dispatch path, so a parent that intercepts touches sees them first.
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        // Polls up to 50 times. Each round is a 100 ms real sleep for background threads plus 200
        // ms of main-looper time, about 5 s real and 10 s simulated in all. The final assertTrue
        // fails the test if the condition still doesn't hold.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }
}
