/*
 * Robolectric tests of the SandboxMagic facade. setUp registers a game package with a
 * MAIN/LAUNCHER activity in the shadow package manager and initialises the sandbox, so each test
 * starts with the game present on the device. The callback writes the install result code into a
 * field the tests read. The tests cover install, launch and uninstall with their refresh events,
 * the empty package name, a stub application asked for an unknown service, and the import list
 * filter.
 */
package com.a3733.cwbgamebox.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.bradaro.stubs.VFStubApplication;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;
import lu.torrarix.foza.SleepyFox.AppInfo;
import lu.torrarix.foza.SleepyFox.AppScanner;
import lu.torrarix.foza.SleepyFox.RefreshItemEvent;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.SandboxInstallCallback;

/** Games go into the sandbox ("auxiliary space") through the facade, run and leave it. */
@RunWith(RobolectricTestRunner.class)
public class SandboxMagicTest {

    private static final String GAME = "com.example.game";

    private final SandboxMagic magic = SandboxMagic.INSTANCE;
    private Application app;
    private ComponentName mainActivity;
    /**
     * Written only by callback.onResult; stays 0 until an install reports.
     */
    private int result;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(info);
        mainActivity = new ComponentName(GAME, GAME + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mainActivity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // This filter lets the sandbox launch resolve to mainActivity, which the launch assertion
        // compares against.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mainActivity, filter);
        magic.initSandbox(app);
    }

    private final SandboxInstallCallback callback = new SandboxInstallCallback() {
        @Override
        public void onResult(int code) {
            result = code;
        }
    };

    @Test
    public void installedGameIsListedLaunchedAndRemoved() {
        // The bus subscription is made before the install, so the refresh events from both install
        // and uninstall are captured.
        TestObserver<RefreshItemEvent> refreshes = RxBus.getInstance().toObservable(RefreshItemEvent.class).test();
        magic.installApp(GAME, false, callback, 0);
        assertEquals(1, result);
        assertTrue(magic.isInSandbox(GAME));
        assertEquals(GAME, magic.getInstalledPackages().get(0).packageName);

        // The sandbox user name is derived from the data directory the sandbox reports for the
        // game; launch, the running check and uninstall all take that same user.
        String user = magic.getUserName(magic.getPackageInfo(GAME).applicationInfo.dataDir);
        assertTrue(magic.launchSandboxApp(user, GAME));
        assertEquals(mainActivity, shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(magic.isSandboxRunning(user, GAME));

        assertEquals("OK.", magic.uninstall(user, GAME));
        assertFalse(magic.isInSandbox(GAME));
        assertTrue(magic.getInstalledPackages().isEmpty());
        assertFalse(magic.isSandboxRunning(user, GAME));
        // Idling the main looper lets posted events reach the observer before they are counted;
        // two values match the install and the uninstall.
        shadowOf(Looper.getMainLooper()).idle();
        refreshes.assertValueCount(2);
    }

    @Test
    public void gameWithoutPackageNameIsNotInstalled() {
        // An empty package name fails the install, and getResultMessage turns the callback's code
        // into the message shown.
        magic.installApp("", false, callback, 0);
        assertEquals("安装失败，安装包不存在", magic.getResultMessage(result));
        assertTrue(magic.getInstalledPackages().isEmpty());
    }

    @Test
    public void aGameAskingForAnAbsentServiceGetsNull() {
        assertNull(new VFStubApplication(app).getSystemService("no_such_service"));
    }

    /**
     * Builds a PackageInfo whose ApplicationInfo carries the given flags, so FLAG_SYSTEM can mark
     * a system app.
     */
    private static PackageInfo pkg(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        return info;
    }

    @Test
    public void importListLeavesOutSystemAppsAndTheBoxItself() {
        // Three candidates: a system app, this app's own package and the game. Only the game must
        // survive filterAppInfos.
        List<AppInfo> apps = AppScanner.INSTANCE.loadApps(app.getPackageManager(),
                Arrays.asList(pkg("com.android.settings", ApplicationInfo.FLAG_SYSTEM), pkg(app.getPackageName(), 0), pkg(GAME, 0)));
        List<AppInfo> shown = magic.filterAppInfos(apps);
        assertEquals(1, shown.size());
        assertEquals(GAME, shown.get(0).getPackageName());
    }
}
