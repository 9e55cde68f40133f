/*
 * Exercises WebViewVerificationDialog by feeding JSON strings straight to onResult, and
 * VoiceCodeDialog by clicking its two options or dismissing it, with a listener that appends one
 * word per callback to a shared events list.
 */
package com.a3733.gamebox.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.a3733.gamebox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The dialogs on the way to a verification code: the web captcha gate and the voice-code choice. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeDialogsTest {

    private Activity activity;
    /**
     * Shared by every VoiceCodeDialog in a test, so its final content shows the order and number
     * of all callbacks.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void captchaPassedHandsOnTicketAndRandomString() {
        WebViewVerificationDialog dialog = new WebViewVerificationDialog(activity);
        String[] result = new String[2];
        dialog.setOnVerifyListener((ticket, ranStr) -> {
            result[0] = ticket;
            result[1] = ranStr;
        });
        dialog.show();

        // ret 0 is the passed case: the listener receives the ticket and randstr fields and the
        // dialog closes.
        dialog.onResult("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"@r2\"}");

        assertEquals("t-1", result[0]);
        assertEquals("@r2", result[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void captchaClosedOrBrokenSendsNothing() {
        WebViewVerificationDialog dialog = new WebViewVerificationDialog(activity);
        String[] result = new String[1];
        dialog.setOnVerifyListener((ticket, ranStr) -> result[0] = ticket);

        dialog.show();
        // A non-zero ret still closes the dialog but must not call the listener.
        dialog.onResult("{\"ret\":2,\"ticket\":\"t-1\"}");
        assertFalse(dialog.isShowing());

        dialog.show();
        // Text that is not JSON also closes the dialog, without reaching the listener or throwing
        // out of onResult.
        dialog.onResult("not json");
        assertFalse(dialog.isShowing());
        // result[0] stays null after both cases, so neither one called the listener.
        assertNull(result[0]);
    }

    private VoiceCodeDialog voiceCodeDialog() {
        return new VoiceCodeDialog(activity).setOnVoiceCodeDialogListener(new VoiceCodeDialog.VoiceCodeListener() {
            @Override
            public void onVoiceCodeRequested() {
                events.add("voice");
            }

            @Override
            public void onSendCodeRequested() {
                events.add("sms");
            }

            @Override
            public void cancel() {
                events.add("cancel");
            }
        });
    }

    @Test
    public void voiceCodeDialogReportsOneChoiceEach() {
        // Each choice uses a fresh dialog, so one dialog's callbacks cannot mix into the next
        // check.
        VoiceCodeDialog voice = voiceCodeDialog();
        voice.show();
        voice.findViewById(R.id.tvVoiceCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        VoiceCodeDialog sms = voiceCodeDialog();
        sms.show();
        sms.findViewById(R.id.tvSendCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        VoiceCodeDialog closed = voiceCodeDialog();
        closed.show();
        closed.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly three entries in this order: each click reports its one choice and no cancel,
        // and only the plain dismiss reports cancel.
        assertEquals(List.of("voice", "sms", "cancel"), events);
    }
}
