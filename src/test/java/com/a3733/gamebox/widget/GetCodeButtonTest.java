/*
 * Drives GetCodeButton under Robolectric with Rx timers moved onto a TestScheduler, so each test
 * moves the countdown with advanceTimeBy instead of waiting. Each test calls init with a countdown
 * length and a send function from sendTo, clicks, and checks the send count, label, enabled state
 * and end flags. The captcha test first stores captcha settings in AppPreferences, so the click
 * opens the web captcha dialog and the send waits for its result.
 */
package com.a3733.gamebox.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;

import com.a3733.gamebox.widget.dialog.WebViewVerificationDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The get-code button sends once, counts down, and sends nothing without a phone number. */
@RunWith(RobolectricTestRunner.class)
public class GetCodeButtonTest {

    /**
     * Virtual clock behind the computation and io schedulers; time passes only when a test
     * advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private Activity activity;
    private GetCodeButton button;
    private int sends;

    @Before
    public void setUp() {
        // The plugin handlers are static, so every computation and io scheduler lookup in the
        // process gets the virtual clock until tearDown.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        // Main-thread work runs at once on the calling thread, so label updates land before the
        // next assertion.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPreferences.getInstance().refresh();
        button = new GetCodeButton(activity);
    }

    @After
    public void tearDown() {
        // Clears the static handlers so later tests get real schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** What the account screens hand the button: no phone number, no request. */
    private Function<Object, ObservableSource<Boolean>> sendTo(String phone) {
        // An empty Observable completes with no value, so an empty phone counts as no send;
        // otherwise one send is counted and true is emitted.
        return o -> {
            if (TextUtils.isEmpty(phone)) {
                return Observable.empty();
            }
            sends++;
            return Observable.just(true);
        };
    }

    private String text() {
        return button.getText().toString();
    }

    @Test
    public void sendsOnceThenCountsDownToResend() {
        button.init(activity, 3, sendTo("13800000000"));
        button.performClick();
        // 500 ms falls before the first one-second tick, so the send has run and the label still
        // shows the full 3 seconds.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);

        assertEquals(1, sends);
        assertEquals("重新发送(3秒)", text());
        assertFalse(button.isEnabled());

        // At 1.5 s one tick has passed: 3 becomes 2.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("重新发送(2秒)", text());

        // At 3.5 s the 3-second count is over; without voice code the first-send label returns,
        // the button is enabled, and isCountOver stays false.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("获取验证码", text());
        assertTrue(button.isEnabled());
        assertTrue(button.isEndSend());
        assertFalse(button.isCountOver());
    }

    @Test
    public void withVoiceCodeTheEndOffersTheOtherWayAndResetRestores() {
        button.setEnableVoiceCode(true);
        button.init(activity, 2, sendTo("13800000000"));
        button.performClick();
        // 2.5 s is past the 2-second count; with voice code on, the end shows the other-way prompt
        // and isCountOver is true.
        clock.advanceTimeBy(2500, TimeUnit.MILLISECONDS);

        assertEquals("收不到验证码？", text());
        assertTrue(button.isCountOver());

        button.reset();
        assertEquals("获取验证码", text());
        assertTrue(button.isEnabled());
    }

    @Test
    public void withoutPhoneNothingIsSentAndNoCountdownStarts() {
        button.init(activity, 60, sendTo(""));
        button.performClick();
        // Five seconds covers several ticks, so an unchanged, enabled label shows no countdown
        // started.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);

        assertEquals(0, sends);
        assertEquals("获取验证码", text());
        assertTrue(button.isEnabled());
    }

    @Test
    public void captchaComesFirstWhenTheServerAsksForIt() {
        // commit writes synchronously, so the settings are in place before init and the click.
        AppPreferences.getInstance().getPreferences().edit()
                .putBoolean(AppPreferences.KEY_CAPTCHA_OPEN, true)
                .putString(AppPreferences.KEY_CAPTCHA_URL, "https://captcha.example/verify")
                .commit();
        button.init(activity, 3, sendTo("13800000000"));
        button.performClick();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WebViewVerificationDialog);
        assertEquals(0, sends);

        ((WebViewVerificationDialog) dialog).onResult("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"@r2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);

        assertEquals(1, sends);
        assertEquals("t-1", button.getTicket());
        assertEquals("@r2", button.getRanStr());
        assertEquals("重新发送(3秒)", text());
    }
}
