/*
 * Checks that the server chosen in EnvConfig sets the API base URL and is saved by name in
 * AppPreferences. It also checks that clearing the server falls back to RELEASE_URL, and that the
 * system property overrides the chosen server's URL.
 */
package lu.torrarix.foza.SleepyFox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server setting decides the API base address. */
@RunWith(RobolectricTestRunner.class)
public class EnvConfigTest {

    @After
    public void clearSetting() {
        // The property and the singleton's server both outlive one test, so leaving either set
        // would move the base URL for later tests.
        System.clearProperty(EnvConfig.SETTING_SERVER_URL);
        EnvConfig.getInstance().setServer(null);
    }

    @Test
    public void chosenServerSwitchesTheBaseUrlAndIsKept() {
        EnvConfig env = EnvConfig.getInstance();
        env.setServer(EnvConfig.Server.c);
        env.reset();
        assertTrue(env.isTestEnv());
        assertEquals(EnvConfig.Server.c.url, env.getBaseUrl());
        assertEquals("c", AppPreferences.getInstance().getServerName());

        env.setServer(null);
        assertEquals(EnvConfig.RELEASE_URL, env.getBaseUrl());
    }

    @Test
    public void serverSettingPointsTheAppAtAnotherServer() {
        System.setProperty(EnvConfig.SETTING_SERVER_URL, "http://127.0.0.1:8123");
        EnvConfig.getInstance().setServer(EnvConfig.Server.a);
        assertEquals("http://127.0.0.1:8123/", EnvConfig.getInstance().getBaseUrl());
    }
}
