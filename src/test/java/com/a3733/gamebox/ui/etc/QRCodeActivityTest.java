package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.a3733.gamebox.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J34: a scanned link closes the scanner and opens its page in the in-app browser.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Test
    public void scannedLinkOpensItsPage() throws Exception {
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class).setup().get();

        scanner.onQRCodeRead("http://127.0.0.1/h5/activity?id=7", null);
        Intent intent = shadowOf(scanner).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(true, scanner.isFinishing());
        assertEquals("http://127.0.0.1/h5/activity?id=7", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
