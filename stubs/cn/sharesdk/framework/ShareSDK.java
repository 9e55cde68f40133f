// Stand-in for ShareSDK (MobTech, not served by any registry): its entry point. Nothing is
// counted or sent in this build.
package cn.sharesdk.framework;

public class ShareSDK {

    public static void logApiEvent(String key, int value) {
    }
}
