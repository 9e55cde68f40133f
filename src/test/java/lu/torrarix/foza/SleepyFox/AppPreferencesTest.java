/*
 * Round-trips values through the shared AppPreferences instance and compares what is stored with
 * what is read back.
 */
package lu.torrarix.foza.SleepyFox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Preferences keep the last login, with the password stored encrypted. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void keepsTheLastLoginWithThePasswordEncrypted() {
        AppPreferences prefs = AppPreferences.getInstance();
        // Each test has its own application; the shared instance opens that one's preferences.
        prefs.refresh();
        prefs.setLastLogin("13800000000", "pass1234");
        // Refreshing again between write and read makes the values come from the reopened
        // preferences.
        prefs.refresh();

        assertEquals("13800000000", prefs.getLastLoginName());
        assertEquals("pass1234", prefs.getLastLoginPassword());
        // The raw stored password differs from the one given, while getLastLoginPassword returns
        // the original.
        assertNotEquals("pass1234", prefs.getPreferences().getString(AppPreferences.KEY_LAST_LOGIN_PASSWORD, ""));

        // A null password reads back as an empty string.
        prefs.setLastLogin("13800000000", null);
        assertEquals("", prefs.getLastLoginPassword());
    }

    @Test
    public void storedTokenReadsBackPlain() {
        AppPreferences prefs = AppPreferences.getInstance();
        // encryptString must change the text, and decryptString must restore it.
        String stored = prefs.encryptString("token-abc");
        assertNotEquals("token-abc", stored);
        assertEquals("token-abc", prefs.decryptString(stored));
    }

    @Test
    public void firstDevicePermissionIsAskedOnce() {
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.refresh();
        // The first call returns true and consumes the flag, so the next returns false.
        assertTrue(prefs.consumeFirstGetDevicePermission());
        assertFalse(prefs.consumeFirstGetDevicePermission());
    }
}
