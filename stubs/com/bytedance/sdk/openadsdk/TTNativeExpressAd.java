// Stand-in for the Pangle (ByteDance/CSJ) ad SDK, not served by any registry: an express ad;
// none is ever delivered in this build.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();

    void destroy();
}
