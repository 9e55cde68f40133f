/*
 * Receives the WeChat SDK's callbacks for login and shared messages, and turns a successful
 * authorization into a login event on the app's bus. onCreate builds the API object and hands it
 * the launching intent, which makes the SDK call onReq or onResp on this activity. On ERR_OK,
 * onResp passes the returned code to loginWithWxCode, which posts it as a PhoneLoginEvent; every
 * other result closes the activity. requestAccessToken and fetchUserInfo call WeChat's web API
 * through OkHttp and deliver their results later on background threads. The first posts the token
 * and openid as an event, and the second stores the raw JSON reply in SharedPreferences.
 */
package com.a3733.gamebox.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.a3733.gamebox.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.PhoneLoginEvent;
import lu.torrarix.foza.SleepyFox.RxBus;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and null before it; handleIntent on this object routes an intent to
     * onReq or onResp.
     */
    public IWXAPI api;

    /**
     * 从 code 获取 access_token
     * @param code 用户同意授权后得到的code参数
     */
    public final void requestAccessToken(String code) {
        // The app id and secret come from string resources, and grant_type authorization_code asks
        // the endpoint to trade the one-time code for a token.
        StringBuffer path = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append(getString(R.string.wx_app_id))
                .append("&secret=").append(getString(R.string.wx_app_secret))
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");

        // A new client is built on every call, and enqueue runs the request on OkHttp's threads,
        // so this method returns before any reply arrives.
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder().
                url(path.toString()).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            // Network failures are dropped, so no event is posted and the activity stays open.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                try {
                    JSONObject obj = new JSONObject(responseInfo);
                    // getString throws JSONException when a key is absent, so a reply without
                    // access_token or openid goes to the catch below and posts nothing.
                    String access_token = obj.getString("access_token");
                    String openid = obj.getString("openid");

                    if ((access_token == null) || (openid == null)) {
                        return;
                    }
                    // This callback runs on an OkHttp worker thread, so the event is posted
                    // through a Handler bound to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getInstance().post(new PhoneLoginEvent(access_token, openid));
                        }
                    });
                } catch (JSONException e) {
                    // Parse errors are only printed; no event is posted and the activity is not
                    // finished.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the user-info endpoint for the profile of openid using the token; like
     * requestAccessToken, it returns at once and the reply arrives on an OkHttp thread.
     */
    public final void fetchUserInfo(String access_token, String openid) {
        StringBuffer path = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/userinfo")
                .append("?access_token=").append(access_token)
                .append("&openid=").append(openid);

        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder().
                url(path.toString()).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                // The reply is stored unparsed, whatever it holds, in the private "userInfo"
                // preferences under "responseInfo". commit writes synchronously, so finish runs
                // only after the write.
                SharedPreferences sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("responseInfo", responseInfo);
                editor.commit();
                finish();
            }
        });
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a thread that
     * has one; the event carries only the code, not a token.
     */
    public final void loginWithWxCode(final String wxCode) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post(new PhoneLoginEvent(wxCode));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The third argument turns off the SDK's signature check. handleIntent then parses the
        // launching intent and calls back into onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // A non-null message from WeChat opens this app's own launcher activity.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // Denied, cancelled and any unlisted code all finish the activity; only ERR_OK keeps it
        // open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast requires that the response came from a SendAuth request.
                String wxCode = ((SendAuth.Resp) resp).code;
                // Only a masked placeholder is logged, never the code itself.
                Logger2.d("微信登录", "wxCode--->***");
                loginWithWxCode(wxCode);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only app-extend objects are shown, as a short toast of their extInfo text.
        if (msg != null && msg.mediaObject != null &&
                msg.mediaObject instanceof WXAppExtendObject) {
            Toast.makeText(this, ((WXAppExtendObject) msg.mediaObject).extInfo,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
