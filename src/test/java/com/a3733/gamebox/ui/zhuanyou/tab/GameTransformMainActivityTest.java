/*
 * Opens the transfer centre from MainActivity's home tab under Robolectric with a signed-in
 * ServedApp. It checks the served games and counts, then exchanges the first game's voucher
 * through GameTransFormExChangeActivity and its confirm AlertDialog. The tile is found by its text
 * and climbed to the ancestor that holds a click listener. Each started intent is read from the
 * shadow and built into the next activity.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signed in, the home tab's 转游中心 tile opens the transfer centre, which lists the served games with
 * their vouchers; a game's voucher is exchanged with the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTransformMainActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void homeTileOpensTransferCentreWithServedGames() throws Exception {
        app.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tile = new View[1];
        // A one-slot array lets the waitFor lambda keep the tile it finds once the home tab has
        // loaded.
        waitFor(() -> (tile[0] = find(main.getWindow().getDecorView(), "转游中心")) != null);
        View clickable = tile[0];
        // hasOnClickListeners, rather than isClickable, picks the ancestor that actually holds a
        // listener.
        while (!clickable.hasOnClickListeners()) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checked before getComponent, so a missing start fails as an assertion rather than a
        // NullPointerException.
        assertNotNull(next);
        assertEquals(GameTransformMainActivity.class.getName(), next.getComponent().getClassName());

        GameTransformMainActivity centre = Robolectric.buildActivity(GameTransformMainActivity.class, next).setup().get();
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals("问道", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // The first game must show its voucher value of 30, and the centre its count of 120.
        assertEquals("30", ((TextView) list.getChildAt(0).findViewById(R.id.tvCouponMoney)).getText().toString());
        assertEquals("120", ((TextView) centre.findViewById(R.id.tvTransformNum)).getText().toString());

        ServedApp.touch(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        GameTransFormExChangeActivity exchange = Robolectric.buildActivity(GameTransFormExChangeActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        View root = exchange.getWindow().getDecorView();
        waitFor(() -> find(root, "兑换") != null);
        // Idles a second after the page loads before 兑换 is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServedApp.touch(find(root, "兑换"));
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button confirms the exchange, and the answer then shows as 兑换成功 in the
        // latest dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "兑换成功") != null);
    }
}
