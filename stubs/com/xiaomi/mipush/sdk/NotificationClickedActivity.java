// Stand-in for Xiaomi MiPush (not served by any registry): the screen a tapped push notification
// opens. No MiPush notification is shown in this build.
package com.xiaomi.mipush.sdk;

import android.app.Activity;

public class NotificationClickedActivity extends Activity {
}
