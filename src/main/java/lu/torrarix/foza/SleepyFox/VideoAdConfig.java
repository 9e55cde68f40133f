/*
 * Keeps the server-sent ids for one ad network in static fields and wraps the network's SDK loads
 * behind small callback interfaces. The server config fills appId and positionId1 to positionId5
 * first. initAdSdk then starts the SDK, copies the position ids into the names the screens read,
 * and turns on the enabled flags. Every loader ends in one of two SDK calls, loadExpressAd or
 * loadFullScreenAd. The other methods only rename callbacks for different screens. All fields are
 * static and unsynchronized.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Pangle (穿山甲, type 1 of the server's ad config) ads: the app id and position ids the server
 * sends, the SDK start, and the loaders. A position id is sent with a state: 1 reward video,
 * 2 express (native) ad, 3 full-screen video, 4 splash. Nothing is enabled until the server has
 * sent an app id. In this build the SDK stand-in answers every load with an error ("no ad"), so
 * each loader reports the failure or close to the caller's listener and the caller goes on.
 */
public class VideoAdConfig {

    /**
     * While this is null or empty, initAdSdk does nothing, so the SDK is not started and the flags
     * stay false.
     */
    public static String appId;
    public static String positionId1;
    public static String positionId2;
    public static String positionId3;
    public static String positionId4;
    /**
     * positionId4 and positionId5 are not copied into any of the names below, so a reader must use
     * them directly.
     */
    public static String positionId5;

    // The position ids under the names the screens read; initAdSdk sets them from the states.
    public static String adId;
    public static String rewardAdId;
    public static String posId;
    public static String ttPosId;
    public static String interstitialAdId;

    /**
     * Both flags become true together in initAdSdk, and nothing in this class sets them back.
     */
    public static boolean enabled;
    public static boolean adEnabled;

    /**
     * Callbacks for showRewardAd, the outermost layer of the reward path. showRewardAd renames the
     * two RewardAdListener calls into these.
     */
    public interface AdListener {
        void onAdLoaded();

        void onFinish();
    }

    /**
     * Filled by loadRewardVideoAd. onLoaded comes only when a video was obtained, and onFinish
     * comes in every case.
     */
    public interface RewardAdListener {
        void onLoaded();

        void onFinish();
    }

    /**
     * An express ad's callbacks; onAdClosed also comes when no ad could be had.
     */
    public interface TtListener {
        void onAdLoaded(TTNativeExpressAd ad);

        void onFullScreenVideoLoaded(TTFullScreenVideoAd ad);

        void onAdClosed();
    }

    /**
     * The same three events as TtListener, under the names that loadTtNativeAd's callers use.
     */
    public interface TtAdListener {
        void onFullScreenLoaded(TTFullScreenVideoAd ad);

        void onNativeLoaded(TTNativeExpressAd ad);

        void onClosed();
    }

    /**
     * The results of loadFullScreenAd: onError on any load failure, and onFullScreenVideoAdLoad
     * with the video once it is there.
     */
    public interface FullScreenAdListener {
        void onError();

        void onNativeExpressAdLoad(TTNativeExpressAd ad);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    /**
     * Express ad callbacks under the two sets of names the screens use: {@link #loadExpressAd}
     * calls onAdLoaded, onFullScreenVideoLoaded and onClose; {@link #showExpressAd} calls
     * onExpressAdLoaded, onFullScreenAdLoaded and onAdFailed.
     */
    public abstract static class ExpressAdListener {
        public void onAdLoaded(TTNativeExpressAd ad) {
        }

        public void onFullScreenVideoLoaded(TTFullScreenVideoAd ad) {
        }

        public void onClose() {
        }

        public void onExpressAdLoaded(TTNativeExpressAd ad) {
        }

        public void onFullScreenAdLoaded(TTFullScreenVideoAd ad) {
        }

        public void onAdFailed() {
        }
    }

    public static void initAdSdk(Context context) {
        // Without an app id, the aliases keep their earlier values, which are null at first.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
        // Position 1 feeds both adId and rewardAdId, position 2 feeds both posId and ttPosId, and
        // position 3 feeds interstitialAdId.
        adId = positionId1;
        rewardAdId = positionId1;
        posId = positionId2;
        ttPosId = positionId2;
        interstitialAdId = positionId3;
        // The flags are set last, after the SDK has started, so a true flag means init has run.
        enabled = true;
        adEnabled = true;
    }

    /**
     * Every load creates its loader from this manager, passing the calling activity.
     */
    public static TTAdManager getTtAdNative() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Loads one express ad of the given size (dp) into the container.
     */
    public static void loadExpressAd(Activity activity, String codeId, int width, int height, final ViewGroup container, final TtListener listener) {
        // width and height go to the SDK as the accepted express view size. The code id chooses
        // the position.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(width, height).build();
        getTtAdNative().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is reported as a close, so the caller cannot tell a failed load
                // from a closed ad and simply moves on.
                listener.onAdClosed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result gets the same close as an error.
                if (ads == null || ads.isEmpty()) {
                    listener.onAdClosed();
                    return;
                }
                // Only the first ad is used, even when the SDK returns more.
                TTNativeExpressAd ad = ads.get(0);
                // The container is cleared first so that a repeated load replaces the earlier ad
                // instead of stacking a second view.
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                // The view is attached before render is called. onAdLoaded follows right after the
                // render request and does not wait for rendering to finish.
                ad.render();
                // Only the load path calls the listener. onFullScreenVideoLoaded is never reached
                // through this method.
                listener.onAdLoaded(ad);
            }
        });
    }

    /**
     * Adapter for ExpressAdListener callers. A loaded ad goes to onAdLoaded, and a close or
     * failure goes to onClose.
     */
    public static void loadExpressAd(Activity activity, String codeId, int width, int height, ViewGroup container, final ExpressAdListener listener) {
        loadExpressAd(activity, codeId, width, height, container, new TtListener() {
            @Override
            public void onAdLoaded(TTNativeExpressAd ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onFullScreenVideoLoaded(TTFullScreenVideoAd ad) {
                listener.onFullScreenVideoLoaded(ad);
            }

            @Override
            public void onAdClosed() {
                listener.onClose();
            }
        });
    }

    /**
     * Shares its load path with loadExpressAd. The two differ only in which ExpressAdListener
     * methods they call. A listener that overrides the other set keeps the empty defaults and
     * hears nothing.
     */
    public static void showExpressAd(Activity activity, String codeId, int width, int height, ViewGroup container, final ExpressAdListener listener) {
        loadExpressAd(activity, codeId, width, height, container, new TtListener() {
            @Override
            public void onAdLoaded(TTNativeExpressAd ad) {
                listener.onExpressAdLoaded(ad);
            }

            @Override
            public void onFullScreenVideoLoaded(TTFullScreenVideoAd ad) {
                listener.onFullScreenAdLoaded(ad);
            }

            @Override
            public void onAdClosed() {
                listener.onAdFailed();
            }
        });
    }

    /**
     * A third renaming of the same express load, for TtAdListener callers. A close or failure
     * arrives as onClosed.
     */
    public static void loadTtNativeAd(Activity activity, String codeId, int width, int height, ViewGroup container, final TtAdListener listener) {
        loadExpressAd(activity, codeId, width, height, container, new TtListener() {
            @Override
            public void onAdLoaded(TTNativeExpressAd ad) {
                listener.onNativeLoaded(ad);
            }

            @Override
            public void onFullScreenVideoLoaded(TTFullScreenVideoAd ad) {
                listener.onFullScreenLoaded(ad);
            }

            @Override
            public void onAdClosed() {
                listener.onClosed();
            }
        });
    }

    /**
     * Loads a full-screen video and shows it as soon as it is there.
     */
    public static void loadFullScreenAd(final Activity activity, String codeId, final FullScreenAdListener listener) {
        // A full-screen slot sets no size, so only the code id chooses the position.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        getTtAdNative().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error code and message are dropped. The listener only learns that the load
                // failed.
                listener.onError();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                listener.onFullScreenVideoAdLoad(ad);
                // The listener hears about the video before it is shown. Showing starts on load,
                // not after the cached callback, which is ignored.
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * The video watched before a download: a full-screen video at the reward position. onFinish
     * comes once it is shown, or at once when there is none, so the download always goes on.
     */
    public static void loadRewardVideoAd(Activity activity, String codeId, final RewardAdListener listener) {
        // Error leads to onFinish only. Load leads to onLoaded and then onFinish straight away,
        // while the video is showing, without waiting for it to end.
        loadFullScreenAd(activity, codeId, new FullScreenAdListener() {
            @Override
            public void onError() {
                listener.onFinish();
            }

            @Override
            public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                listener.onLoaded();
                listener.onFinish();
            }
        });
    }

    /**
     * Renames the two RewardAdListener calls into AdListener's names for the screens that use
     * them.
     */
    public static void showRewardAd(Activity activity, String codeId, final AdListener listener) {
        loadRewardVideoAd(activity, codeId, new RewardAdListener() {
            @Override
            public void onLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }
}
