/*
 * Exercises the QR scanner with the ServedApp rule. The first test reaches the scanner through the
 * main screen's search bar and the search screen's QR icon, feeds a link to onQRCodeRead, and
 * checks that the scanner finishes and the in-app browser loads that link. The second checks that
 * the frame view lies exactly over the camera view and that scanned plain text is shown in a
 * dialog whose 复制全部 copies it. The third taps 确定 through ServedApp.touch, which ClickGuard's
 * shared last-click time can hold back, so that time is cleared before and after the tap.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.SearchActivity;

import java.time.Duration;
import lu.torrarix.foza.SleepyFox.ClickGuard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The search screen's QR icon (the home's search bar leads there) opens the scanner; a scanned
 * link closes the scanner and opens its page in the in-app browser; a scanned text is shown in a
 * dialog (over the scan frame, which lies over the camera view) that copies it.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    /**
     * As a JUnit rule, ServedApp is applied around each test in this class.
     */
    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void searchIconOpensScannerAndScannedLinkOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServedApp.waitFor(() -> main.findViewById(R.id.llSearch).isShown());
        // The empty body is intended: the condition itself pops each intent main recorded while
        // starting, so the next one read comes from the search bar's click.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        main.findViewById(R.id.llSearch).performClick();
        // peekNextStartedActivity waits without consuming, so the intent is still there for
        // getNextStartedActivity below.
        ServedApp.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View icon = search.findViewById(R.id.ivQrCode);
        // Camera permission is granted before the icon is tapped, so the click runs with the
        // camera allowed.
        shadowOf(search.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Waits until the icon is laid out with a width above 0, not only marked shown.
        ServedApp.waitFor(() -> icon.isShown() && icon.getWidth() > 0);
        icon.performClick();
        ServedApp.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();

        // The scanned text is a link, so the scanner must start the browser with it and finish
        // itself.
        scanner.onQRCodeRead("http://127.0.0.1/h5/activity?id=7", null);
        Intent intent = shadowOf(scanner).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // One second of looper time lets the page record its first load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(true, scanner.isFinishing());
        assertEquals("http://127.0.0.1/h5/activity?id=7", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void scannedTextIsShownOverTheFrameAndCopied() throws Exception {
        // Built with no intent, straight into the scanner.
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        View camera = scanner.findViewById(R.id.qrCodeReaderView);
        View frame = scanner.findViewById(R.id.scanBoxView);
        // Equal top and height mean the scan frame covers the camera view exactly.
        assertEquals(camera.getTop(), frame.getTop());
        assertEquals(camera.getHeight(), frame.getHeight());
        assertTrue(frame.isShown() && frame.getHeight() > 0);

        // A text that is not a link leads to the dialog instead of a page.
        scanner.onQRCodeRead("WIFI:S:gamebox;;", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("WIFI:S:gamebox;;", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // In this dialog btnCancel carries the copy action, labelled 复制全部, while btnConfirm reads
        // 确定.
        TextView copy = dialog.findViewById(R.id.btnCancel);
        assertEquals("复制全部", copy.getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.btnConfirm)).getText().toString());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) scanner.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:gamebox;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** 确定 on a scanned text's dialog closes the scanner. */
    @Test
    public void confirmingScannedTextClosesScanner() throws Exception {
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        scanner.onQRCodeRead("WIFI:S:gamebox;;", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the dialog laid out
        // ClickGuard keeps the time of the last accepted tap, which may come from the test before.
        ClickGuard.lastClickTime = 0;
        ServedApp.touch(dialog.findViewById(R.id.btnConfirm));
        ClickGuard.lastClickTime = 0; // this tap's time would hold back the next test's tap
        // isFinishing shows that 确定 closed the scanner and did not only dismiss the dialog.
        assertTrue(scanner.isFinishing());
    }
}
