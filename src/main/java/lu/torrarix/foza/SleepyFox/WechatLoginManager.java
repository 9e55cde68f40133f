/*
 * Starts WeChat sign-in from an activity. createApi builds and registers the WeChat API from the
 * app id resource. login checks that the API exists and that WeChat is installed before it sends
 * the auth request. checkPendingLogin only registers.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: asks WeChat for an auth code, which comes back through WXEntryActivity as a
 * {@link PhoneLoginEvent}. Without a WeChat app id (R.string.wx_app_id, empty in this build) or
 * without WeChat on the phone, the user is told it is unavailable and nothing is sent.
 */
public class WechatLoginManager {

    /**
     * One shared instance, made when the class loads; getInstance returns this same object.
     */
    public static final WechatLoginManager instance = new WechatLoginManager();

    public static WechatLoginManager getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        IWXAPI api = createApi(activity);
        if (api == null) {
            ToastUtil.show(activity, "微信登录暂不可用");
            return;
        }
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(activity, "请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state unchanged with its reply, so the package name lets the reply be
        // matched to this request.
        req.state = activity.getPackageName();
        api.sendReq(req);
    }

    /**
     * Registers the app with WeChat at start-up, so that the reply to a sign-in begun before still
     * reaches WXEntryActivity.
     */
    public void checkPendingLogin(Activity activity) {
        createApi(activity);
    }

    /**
     * The WeChat API registered under the app id, or null when no app id is set.
     */
    public IWXAPI createApi(Activity activity) {
        String appId = activity.getString(R.string.wx_app_id);
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        // The last argument asks the SDK to check the app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        // Registration is repeated on every call, and it must happen before sendReq.
        api.registerApp(appId);
        return api;
    }
}
