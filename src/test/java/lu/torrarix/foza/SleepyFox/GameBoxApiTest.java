/*
 * Runs GameBoxApi end to end against a local GameBoxServer that is fed the 'infoex-error' case
 * together with the TemporaryFolder's root, which JUnit deletes after the test. The server's URL
 * goes into the gamebox.server property, EnvConfig turns it into the base URL for GameBoxApi, and
 * a user with a token is saved before the two calls. Both requests are fired at once. The test
 * then pumps the main looper until each callback has written its slot, and checks the bean's
 * fields and the error's code and msg.
 */
package lu.torrarix.foza.SleepyFox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * GameBoxApi against the stand-in server hands a code-1 answer's bean to onSuccess and an
 * error envelope (code 0, with msg; this case's own api/user/infoEx) to onError with the server's msg.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBoxApiTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void deliversBeanToSuccessAndServerMsgToError() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("infoex-error", data.getRoot()), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi sets itself up once per JVM: point it at this server, as its first request would.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), EnvConfig.getInstance().getBaseUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // api/user/info needs a signed-in user: the request carries this user's token.
        BeanUser signedIn = new BeanUser();
        signedIn.setToken("tk-8801");
        UserManager2.getInstance().saveUser(activity, signedIn);
        // Arrays hold what the callbacks write, since an anonymous class can capture only
        // effectively final locals; user[0] takes the bean or an error text, and error takes the
        // code and msg.
        Object[] user = new Object[1];
        Object[] error = new Object[2];

        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onSuccess(JBeanUser bean) {
                user[0] = bean;
            }

            @Override
            public void onError(int code, String msg) {
                // Storing text rather than leaving null ends the wait loop early, and it makes the
                // instanceof assertion below fail with this text as its message.
                user[0] = "error " + code + " " + msg;
            }
        });
        GameBoxApi.getInstance().getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {
            @Override
            public void onSuccess(JBeanUserEx bean) {
                error[0] = bean;
            }

            @Override
            public void onError(int code, String msg) {
                error[0] = code;
                error[1] = msg;
            }
        });
        // The loop runs at most 100 rounds of 50 ms, about five seconds. Each round gives the
        // server time to answer, then idles the main looper so that whatever the requests posted
        // there runs. The loop ends early once both first slots are filled.
        for (int i = 0; i < 100 && (user[0] == null || error[0] == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();

        assertTrue(String.valueOf(user[0]), user[0] instanceof JBeanUser);
        JBeanUser bean = (JBeanUser) user[0];
        assertEquals("fox2026", bean.getData().getUsername());
        assertEquals(520, bean.getData().getGold());
        // error[0] holds a boxed Integer, so assertEquals(Object, Object) compares it with 0 boxed
        // the same way; a bean in that slot would mean onSuccess ran instead.
        assertEquals(0, error[0]);
        assertEquals("请先完善资料", error[1]);
    }
}
