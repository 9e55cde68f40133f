// Stand-in for ShareSDK's (MobTech, not served by any registry) WeChat callback activity: the
// messages WeChat opens the app with. None reaches it in this build.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
