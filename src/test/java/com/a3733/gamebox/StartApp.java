/*
 * Walks the app's launch path under Robolectric against a local GameBoxServer. Starting from the
 * launcher intent, it builds each activity, idles it, taps agree on the privacy dialog whenever
 * that dialog shows, and follows the next started intent, for at most five hops. The last
 * activity's window is then rendered into a PNG with native graphics, with any dialog that
 * activity owns drawn centred on top.
 */
package com.a3733.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

import server.GameBoxServer;

/**
 * The README's start command, not a test: starts the stand-in server, launches the manifest's
 * launcher activity as Android would, follows each screen it goes on to, then prints the screen
 * a user sees and writes it to target/start.png. Where the app waits on its first-launch privacy
 * notice, it presses the notice's agree button as the user would. Run it with
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // Set before the first activity is built, so the app's first request goes to this server.
        System.setProperty("gamebox.server", server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Stops when a screen starts nothing else, or after five hops, so a screen that keeps
        // starting others can't loop forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Ten rounds of a 300 ms real sleep and one simulated second let network replies and
            // delayed posts land. The dialog is checked every round because the notice may appear
            // late, and isShowing keeps an already dismissed dialog from being clicked again.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof UserPrivacyAndPermissionTipsDialog && dialog.isShowing()) {
                    System.out.println("dialog: " + dialog.getClass().getName() + " -> 同意");
                    dialog.findViewById(R.id.tvAgree).performClick();
                }
            }
            // Takes a recorded start off the activity's list; null here ends the walk and leaves
            // activity on the current screen.
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("screen: " + activity.getClass().getName()
                    + (intent != null ? " -> " + intent.getComponent() : ""));
        }
        View root = activity.getWindow().getDecorView();
        // ARGB_8888 at the decor view's laid-out size; with GraphicsMode NATIVE the draw call
        // below produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog owned by the final activity is composited. Its decor view is drawn in its
        // own coordinates, so the canvas is shifted to centre it, e.g. a 600x400 window on a
        // 720x1280 root moves by (60, 440).
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            System.out.println("dialog on screen: " + dialog.getClass().getName());
            View window = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("On screen: " + activity.getClass().getName() + " (target/start.png)");
        server.stop();
    }
}
