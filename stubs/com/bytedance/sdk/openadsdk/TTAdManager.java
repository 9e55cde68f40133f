// Stand-in for the Pangle (ByteDance/CSJ) ad SDK, not served by any registry: makes the loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
