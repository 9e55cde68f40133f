// Stand-in for the Pangle (ByteDance/CSJ) ad SDK, not served by any registry. Its loaders answer
// every request with an error ("no ad") on the main thread, so each caller goes on as it does
// without an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    /** The SDK's "no ad filled" code. */
    public static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "没有广告";

    /**
     * Does nothing here; Pangle's init sets the SDK up from the config.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new NoAdNative();
            }
        };
    }

    static final class NoAdNative implements TTAdNative {

        private final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * The timeout is ignored; Pangle uses it to bound the load.
         */
        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG));
                }
            });
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_AD, NO_AD_MSG);
                }
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_AD, NO_AD_MSG);
                }
            });
        }
    }
}
