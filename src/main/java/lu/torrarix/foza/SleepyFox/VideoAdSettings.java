/*
 * Mirrors VideoAdConfig for a second ad network. Static ids come from the server config, initAdSdk
 * starts the SDK and fills the aliases, and the loaders report to small listener interfaces.
 * Unlike the other class, the reward and interstitial loaders return the ad object and never show
 * it, so showing is the caller's job once it loads. Express ads still go into a container through
 * loadExpressAd, and the remaining express methods only rename its callbacks.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

/**
 * Tencent GDT (广点通, type 2 of the server's ad config) ads, laid out as {@link VideoAdConfig}:
 * the app id and position ids by state (1 reward video, 2 express ad, 3 interstitial, 4 splash),
 * the SDK start and the loaders. In this build the SDK stand-in answers every load with "no ad",
 * which each loader passes on to the caller's listener as a failure or close.
 */
public class VideoAdSettings {

    /**
     * While this is null or empty, initAdSdk returns without starting the SDK or filling any
     * alias.
     */
    public static String appId;
    public static String positionId1;
    public static String positionId2;
    public static String positionId3;
    public static String positionId4;
    /**
     * positionId4 and positionId5 are never copied by initAdSdk.
     */
    public static String positionId5;

    // The position ids under the names the screens read; initAdSdk sets them from the states.
    public static String adId;
    public static String rewardAdId;
    public static String posId;
    public static String gdtPosId;
    public static String interstitialAdId;

    /**
     * Set to true only together, by initAdSdk after the SDK starts, and never reset in this class.
     */
    public static boolean enabled;
    public static boolean adEnabled;

    public interface AdListener {
        void onAdLoaded();

        void onFinish();
    }

    public interface RewardVideoListener {
        void onLoaded();

        void onFinish();
    }

    /**
     * An express ad's callbacks; onAdClosed also comes when no ad could be had.
     */
    public interface GdtListener {
        void onAdLoaded(NativeExpressADView adView);

        void onAdClosed();
    }

    /**
     * The loaded and failed events for showNativeAd. There, a close by the user also counts as
     * failed.
     */
    public interface NativeAdListener {
        void onNativeAdLoaded(NativeExpressADView adView);

        void onAdFailed();
    }

    /**
     * Express ad callbacks under the two sets of names the screens use: {@link #loadGdtNativeAd}
     * calls onNativeLoaded and onClosed, {@link #loadGdtAd} calls onAdLoaded and onClose.
     */
    public abstract static class GdtAdListener {
        public void onNativeLoaded(NativeExpressADView adView) {
        }

        public void onClosed() {
        }

        public void onAdLoaded(NativeExpressADView adView) {
        }

        public void onClose() {
        }
    }

    public static void initAdSdk(Context context) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // The SDK starts with the app id alone. The position ids are only copied into aliases and
        // are used later when ads load.
        GDTAdSdk.init(context, appId);
        // Position 1 feeds both reward aliases, position 2 feeds posId and gdtPosId, and position
        // 3 feeds the interstitial.
        adId = positionId1;
        rewardAdId = positionId1;
        posId = positionId2;
        gdtPosId = positionId2;
        interstitialAdId = positionId3;
        enabled = true;
        adEnabled = true;
    }

    /**
     * Starts loading a reward video; the caller shows it once onLoaded comes. onFinish comes when
     * it is closed or when there is none.
     */
    public static RewardVideoAD loadRewardVideoAd(Activity activity, String posId, final RewardVideoListener listener) {
        // The listener is given at construction. Loading starts only with the loadAD call below.
        RewardVideoAD ad = new RewardVideoAD(activity, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // This only signals that the ad is ready. Nothing here calls show, so the caller
                // must call it on the returned ad.
                listener.onLoaded();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                // A close and an error both end in onFinish, so the caller's flow goes on whether
                // or not the video ran. A video that loads and is closed gives onLoaded first,
                // then onFinish.
                listener.onFinish();
            }

            @Override
            public void onError(AdError error) {
                listener.onFinish();
            }
        });
        ad.loadAD();
        // Returned so the caller holds the ad and can show it after onLoaded.
        return ad;
    }

    /**
     * The AdListener version of loadRewardVideoAd. It returns the same ad object.
     */
    public static RewardVideoAD loadRewardVideo(Activity activity, String posId, final AdListener listener) {
        return loadRewardVideoAd(activity, posId, new RewardVideoListener() {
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

    /**
     * The caller's listener receives every interstitial event unchanged. This method only builds
     * the ad, starts its load and returns it for showing.
     */
    public static UnifiedInterstitialAD loadInterstitialAd(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, posId, listener);
        ad.loadAD();
        return ad;
    }

    /**
     * Loads one full-width express ad into the container.
     */
    public static void loadExpressAd(Activity activity, String posId, final ViewGroup container, final GdtListener listener) {
        // Full width with automatic height, so the ad takes the container's width. The loader
        // object is not kept, only the views it delivers.
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId, new NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                // No ad, a render failure and a close by the user all reach the caller as
                // onAdClosed.
                listener.onAdClosed();
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                if (views == null || views.isEmpty()) {
                    listener.onAdClosed();
                    return;
                }
                // Only the first view is used, and loadAD(1) asks for one anyway.
                NativeExpressADView view = views.get(0);
                // The container is cleared so that a reload replaces the earlier ad instead of
                // stacking.
                container.removeAllViews();
                container.addView(view);
                // onAdLoaded follows the render request, and render success is ignored. A later
                // render failure still sends onAdClosed, so a caller can get loaded and then
                // closed.
                view.render();
                listener.onAdLoaded(view);
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                listener.onAdClosed();
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                // The view is removed before the caller hears of the close.
                container.removeAllViews();
                listener.onAdClosed();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }
        }).loadAD(1);
    }

    /**
     * Both this method and loadGdtAd take a GdtAdListener. Choosing the method chooses which pair
     * of its empty defaults gets called, so overrides of the other pair stay silent.
     */
    public static void loadGdtNativeAd(Activity activity, String posId, ViewGroup container, final GdtAdListener listener) {
        loadExpressAd(activity, posId, container, new GdtListener() {
            @Override
            public void onAdLoaded(NativeExpressADView adView) {
                listener.onNativeLoaded(adView);
            }

            @Override
            public void onAdClosed() {
                listener.onClosed();
            }
        });
    }

    /**
     * Same load as loadGdtNativeAd. A close or failure arrives as onClose.
     */
    public static void loadGdtAd(Activity activity, String posId, ViewGroup container, final GdtAdListener listener) {
        loadExpressAd(activity, posId, container, new GdtListener() {
            @Override
            public void onAdLoaded(NativeExpressADView adView) {
                listener.onAdLoaded(adView);
            }

            @Override
            public void onAdClosed() {
                listener.onClose();
            }
        });
    }

    /**
     * Reports every close as onAdFailed, even when an ad was shown and then closed by the user.
     */
    public static void showNativeAd(Activity activity, String posId, ViewGroup container, final NativeAdListener listener) {
        loadExpressAd(activity, posId, container, new GdtListener() {
            @Override
            public void onAdLoaded(NativeExpressADView adView) {
                listener.onNativeAdLoaded(adView);
            }

            @Override
            public void onAdClosed() {
                listener.onAdFailed();
            }
        });
    }
}
