// Stand-in for the Pangle (ByteDance/CSJ) ad SDK, not served by any registry: a full-screen
// video ad; none is ever delivered in this build.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    void showFullScreenVideoAd(Activity activity);
}
