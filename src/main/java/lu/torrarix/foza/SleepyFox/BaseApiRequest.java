/*
 * Turns raw HTTP response bodies into typed results and routes failures to UI reactions. init must
 * run first: it creates Gson and a random AES key and IV, and keeps their RSA-encrypted forms in
 * public fields. parseResult reads the JSON envelope and decrypts code 2 (RSA) or code 3 (AES)
 * payloads back into the JSON with code 1. It then deserializes with Gson and lifts error codes
 * and points out of JBeanBase results. handleResult passes data to the callback, or passes the
 * code to handleError, which toasts, logs, shows dialogs or logs out by code and normally ends
 * with callback.onError.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanResult;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDialog2;
import com.fxwff.yxh02.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseApiRequest {
    public static final String TAG = "l1";
    /**
     * When true, handleError logs each error, and handleThrowable adds the exception class and
     * message to the text shown to the user.
     */
    public static boolean DEBUG;

    /**
     * Public key used for every RSA call in this class: encrypting the session key and IV in init,
     * encryptRsa, decryptRsa, and the per-response key and iv in parseResult.
     */
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmhp7mF5m6COjZZbt7nxAfLcGm Tbv4gpa3UyAoUBzZpeKwNzXv3nG8xdHtyS0wSKzec5HzJaRkLo7uwuTV6xbBe5qK aC9GjiVioyIfnZdah/K3O8QUfweSC+m+zdQ//SlIvHqKjuTeHmKmMw4trzgKZh8w ZoCItar4caX4VvlLQwIDAQAB";

    /**
     * Server result codes of zero or below are failures; handleError reacts to the named ones, and
     * a value not listed here only gets a toast and onError.
     */
    private static final int CODE_NG_1 = -1;
    private static final int CODE_NG_2 = -2;
    private static final int CODE_NG_3 = -3;
    private static final int CODE_NG_6 = -6;
    private static final int CODE_NG_MUST_BIND_PHONE = -8;
    private static final int CODE_NG_NEED_IDENTITY = -9;
    private static final int CODE_NG_10 = -10;
    private static final int CODE_NG_11 = -11;
    private static final int CODE_NG_30 = -30;
    private static final int CODE_NG_31 = -31;
    /**
     * Codes -10001 to -10006 have localized texts in getErrorMessage; this class assigns -10001
     * and -10006 for network throwables and -10003 and -10005 while parsing.
     */
    private static final int CODE_NG_NETWORK_REQUEST_FAILED = -10001;
    private static final int CODE_NG_NETWORK_CONNECTION_TIMED_OUT = -10002;
    private static final int CODE_NG_JSON_PARSING_EXCEPTION = -10003;
    private static final int CODE_NG_NO_DATA_OBTAINED = -10005;
    private static final int CODE_NG_NETWORK_DISCONNECTED = -10006;

    public Gson gson;
    public int versionCode;

    /**
     * Session key (32 random bytes) and IV (16 bytes), made in init; parseResult falls back to
     * them for code 3 responses that carry no key and iv of their own.
     */
    public byte[] aesKey;
    public byte[] iv;
    /**
     * RSA-encrypted forms of aesKey and iv; they stay null if encryption throws in init.
     */
    public String encryptedKey;
    public String encryptedIv;

    /**
     * Time in milliseconds of the last handled token error, used to drop repeats that come within
     * one second.
     */
    public long lastTokenErrorTime = 0;
    public boolean flag;

    public BaseApiRequest() {
    }

    /**
     * Must be called before any parse method, because gson stays null until here. Each call draws
     * a fresh key and IV, so calling it again replaces the session key used for code 3 fallback
     * decryption.
     */
    public void init(Context context, String baseUrl){
        gson = JsonUtil.getGson();
        versionCode = PackageUtils.getCachedVersionCode(context);
        aesKey = RandomUtils.randomBytes(32);
        iv = RandomUtils.randomBytes(16);
        try {
            encryptedKey = RsaUtils.encryptBytes(aesKey, RSA_PUBLIC_KEY);
            encryptedIv = RsaUtils.encryptBytes(iv, RSA_PUBLIC_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String encryptRsa(String data){
        return RsaUtils.encrypt(data, RSA_PUBLIC_KEY);
    }
    public String decryptRsa(String data){
        return RsaUtils.decrypt(data, RSA_PUBLIC_KEY);
    }

    /**
     * Returns null instead of throwing when Gson fails, so callers must null-check.
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        try {
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Copies the Gson array into a new ArrayList so the list can grow; any failure, including a
     * null array, yields an empty list instead of null.
     */
    public <T> List<T> fromJsonArray(String json, Class<T[]> clazz){
        try {
            T[] array = gson.fromJson(json, clazz);
            return new ArrayList<>(Arrays.asList(array));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Builds the List-of-clazz type with TypeToken because a Class object cannot carry the element
     * type; unlike fromJsonArray, a failure yields null.
     */
    public <T> List<T> fromJsonList(String json, Class<T> clazz){
        List<T> list = null;
        try {
            list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Null data is the only failure signal here: parseResult nulls data for every error, so the
     * code and msg then go to handleError.
     */
    public <T> void handleResult(ApiResult<T> result, Activity activity, HttpCallback<T> callback) {
        T data = result.getData();
        if(data == null) {
            handleError(result.getCode(), result.getMsg(), activity, callback);
        }else{
            List<BeanPoints> points = result.getPoints();
            // Points are shown before onSuccess; without a callback they fall back to a toast of
            // the formatted list.
            if(points != null && !points.isEmpty()){
                if(callback != null) {
                    callback.showGoldCoinsDialog(activity, points);
                }else{
                    ToastUtil.showToast(activity, HttpCallback.formatPoints(points));
                }
            }

            if(callback != null) {
                callback.onSuccess(data);
            }
        }
    }

    /**
     * Falls back to getErrorMessage when errMsg is empty, so in that case activity must be
     * non-null.
     */
    public void handleError(int errCode, String errMsg, Activity activity, HttpCallback callback) {
        String message = errMsg;
        if(TextUtils.isEmpty(message)){
            message = getErrorMessage(activity, errCode);
        }
        // -1 gets no toast at all, and -30 and -10 show their own dialogs below instead. Other
        // codes toast only when there is no callback or the callback has points enabled.
        if(errCode != CODE_NG_1
                && errCode != CODE_NG_30
                && errCode != CODE_NG_10
        ) {
            if (callback == null || callback.isPointsEnabled()) {
                ToastUtil.showToast(activity, message);
            }
        }

        if(DEBUG){
            Log.e(TAG, "onNg errCode -> " + errCode + ", errMsg -> " + message);
        }

        // With a null activity the switch is skipped, so only the toast, the log and onError
        // happen.
        if(activity != null) {
            switch (errCode) {
                case CODE_NG_3:  // 令牌错误，登出后交给回调处理
                case CODE_NG_2:
                {
                    long now = System.currentTimeMillis();
                    // Debounces bursts of token errors: errors at 5000 ms and 5400 ms log out
                    // once, and the second returns here without reaching onError.
                    if(now - lastTokenErrorTime < 1000){
                        return;
                    }
                    lastTokenErrorTime = now;
                    Analytics.getInstance().onEvent(activity, "token_error");
                    // The login page opens only after logout completes, and only through the
                    // callback.
                    UserManager2.getInstance().logout(activity, new UserManager2.LogoutCallback() {
                        @Override
                        public void onLogout() {
                            if(callback != null){
                                callback.showLoginPage(activity);
                            }
                        }
                    });
                    break;
                }
                case CODE_NG_MUST_BIND_PHONE:{
                    new BindPhoneDialog(activity).show();
                    break;
                }
                case CODE_NG_NEED_IDENTITY:{
                    ToastUtil.showToast(activity, message);
                    ActivityNavigator.startActivity(activity, CertificationActivity.class);
                    break;
                }
                case CODE_NG_6:{
                    if (!ActivityNavigator.isFinishing(activity)) {
                        new NoticeDialog(activity).showDialog();
                    }
                    break;
                }
                case CODE_NG_31:{  // 需要实名认证
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.setTitleText("温馨提示").setContent(message)
                            .setCancelText("知道了")
                            .setConfirmText("实名")
                            .setOnClickCallback(new ConfirmDialog.OnClickCallback() {
                                @Override
                                public void onConfirm() {
                                    ActivityNavigator.startActivity(activity, CertificationActivity.class);
                                    // From SandBoxSplashActivity either button also closes that
                                    // screen, after certification opens on confirm.
                                    if (activity instanceof SandBoxSplashActivity) {
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    if (activity instanceof SandBoxSplashActivity) {
                                        activity.finish();
                                    }
                                }
                            });
                    dialog.show();

                    break;
                }
                case CODE_NG_30:{
                    CommonDialog dialog = new CommonDialog(activity, false);
                    dialog.setMsg(message);
                    dialog.setPositiveBtn(activity.getString(R.string.got_it), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialog.show();
                    // If the dialog did not end up showing, the message is still shown as a toast,
                    // since the toast for this code was suppressed above.
                    if (!dialog.isShowing()) {
                        ToastUtil.showToast(activity, message);
                    }
                    break;
                }
                case CODE_NG_10: {
                    // Uses errMsg as given, which may be null, instead of the fallback message;
                    // the dialog renders it as HTML.
                    showOpenGameDialog(activity, errMsg);
                    break;
                }
                case CODE_NG_11: {
                    Analytics.getInstance().onEvent(activity, "logout");
                    // Unlike -2 and -3 there is no debounce. After logout the current screen
                    // closes and the verification-code login screen opens, filled in with the
                    // saved phone under the extra "name" when one exists.
                    UserManager2.getInstance().logout(activity, new UserManager2.LogoutCallback() {
                        @Override
                        public void onLogout() {
                            activity.finish();
                            Intent intent = new Intent(activity, LoginVerifyCodeActivity.class);
                            String phone = AppPreferences.getInstance().getUserLoginPhone();
                            if(!TextUtils.isEmpty(phone)){
                                intent.putExtra("name", phone);
                            }
                            activity.startActivity(intent);
                        }
                    });
                    break;
                }
            }
        }

        // Reached for every code except a debounced token error.
        if (callback != null) {
            callback.onError(errCode, message);
        }
    }

    /**
     * Only the local failure codes have their own texts; any other code, including every server
     * code, maps to the unknown-error string. Every path calls activity.getString, so activity
     * must not be null.
     */
    public final String getErrorMessage(Activity activity, int errCode) {
        String msg;
        switch (errCode) {
            case CODE_NG_NETWORK_REQUEST_FAILED: {
                msg = activity.getString(R.string.network_request_failed);
                break;
            }
            case CODE_NG_NETWORK_CONNECTION_TIMED_OUT: {
                msg = activity.getString(R.string.network_connection_timeout);
                break;
            }
            case CODE_NG_JSON_PARSING_EXCEPTION:{
                msg = activity.getString(R.string.json_parsing_exception);
                break;
            }
            case CODE_NG_NO_DATA_OBTAINED:{
                msg = activity.getString(R.string.no_data_obtained);
                break;
            }
            case CODE_NG_NETWORK_DISCONNECTED:{
                msg = activity.getString(R.string.network_disconnected);
                break;
            }
            default: {
                msg = activity.getString(R.string.unknown_error);
                break;
            }
        }
        return msg;
    }

    /**
     * Confirm opens the SVIP page; cancel only closes the dialog.
     */
    public final void showOpenGameDialog(Activity activity, String message) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setContentHtml(message);
        dialog.setConfirmText(activity.getString(R.string.to_open));
        dialog.setOnClickCallback(new ConfirmDialog2.OnClickCallback() {
            @Override
            public void onConfirm() {
                ActionRouter.openSvipPage(activity);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Passes a null message so handleError picks the text from getErrorMessage.
     */
    public void handleErrorCode(int errCode, Activity activity, HttpCallback callback) {
        handleError(errCode, null, activity, callback);
    }

    public void handleThrowable(Throwable t, Activity activity, Class<?> type, BaseApi.ResultWrapper result, HttpCallback callback) {
        // A null throwable is treated as a lost network (-10006). Any other throwable becomes
        // -10001 with a generic message, and under DEBUG it gains "(ClassName)-detail" and a
        // printed stack trace.
        if(t == null){
            handleErrorCode(CODE_NG_NETWORK_DISCONNECTED, activity, callback);
        }else {
            String msg;
            if(activity != null){
                msg = activity.getString(R.string.network_request_error);
            }else{
                // Fixed text used when there is no activity to load string resources from.
                msg = "网络请求失败，请检查后重试~";
            }
            if (DEBUG) {
                msg += "(" + t.getClass().getSimpleName() + ")";
                t.printStackTrace();
                msg += "-" + t.getMessage();
            }
            handleError(CODE_NG_NETWORK_REQUEST_FAILED, msg, activity, callback);
        }
    }

    /**
     * Errors come back with null data and the failing code. On success data is set and code stays
     * 0 unless it is copied from a JBeanBase.
     */
    public <T> ApiResult<T> parseResult(Activity activity, String result, Class<T> type) {
        ApiResult<T> apiResult = new ApiResult<>();
        // An empty or null body gives code -10005 with no message, so handleError later uses the
        // localized no-data text.
        if(TextUtils.isEmpty(result)){
            apiResult.setCode(CODE_NG_NO_DATA_OBTAINED);
            return apiResult;
        }
        BeanResult beanResult = new BeanResult();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            // The opt getters do not throw on missing fields: a missing code reads as 0 and
            // missing strings as empty, so only malformed JSON reaches the catch.
            beanResult.setCode(jsonObject.optInt("code"));
            beanResult.setMsg(jsonObject.optString("msg"));
            beanResult.setData(jsonObject.optString("data"));
            beanResult.setKey(jsonObject.optString("key"));
            beanResult.setIv(jsonObject.optString("iv"));
            beanResult.setIp(jsonObject.optString("ip"));
            beanResult.setTime(jsonObject.optLong("time"));
        } catch (Exception e) {
            // A parse failure leaves code -10003, which is zero or below, so the error branch
            // below returns it with this message.
            beanResult.setCode(CODE_NG_JSON_PARSING_EXCEPTION);
            beanResult.setMsg(activity.getString(R.string.json_parsing_failed));
        }

        if(beanResult.getCode() == 2 || beanResult.getCode() == 3){
            // data 为加密内容，解密后替换回 json 并将 code 置为 1
            if(jsonObject != null){
                try {
                    jsonObject.remove("code");
                    jsonObject.put("code", 1);

                    jsonObject.remove("data");
                    String fixData;
                    // Code 2 payloads are RSA-decrypted directly. Code 3 payloads are
                    // AES-decrypted with the response's own key and iv when both are present,
                    // otherwise with the session key and IV from init.
                    if(beanResult.getCode() == 2){
                        fixData = decryptRsa(beanResult.getData());
                    }else {
                        byte[] bytesKey = aesKey;
                        byte[] bytesIv = iv;
                        if (!TextUtils.isEmpty(beanResult.getKey()) && !TextUtils.isEmpty(beanResult.getIv())) {
                            bytesKey = RsaUtils.decryptToBytes(beanResult.getKey(), RSA_PUBLIC_KEY);
                            bytesIv = RsaUtils.decryptToBytes(beanResult.getIv(), RSA_PUBLIC_KEY);
                        }
                        fixData = AesUtils.decrypt(beanResult.getData(), bytesKey, bytesIv);
                    }
                    // The decrypted text decides the JSON type: "{" gives an object and "[" an
                    // array. Otherwise JBeanInt gets an int, JBeanBaseBoolean gets true only for
                    // "true" in any case or "1", and any other type gets the plain string. For
                    // example, code 3 decrypting to "5" with type JBeanInt becomes
                    // {"code":1,"data":5,...}.
                    if (fixData.startsWith("{")) {
                        jsonObject.put("data", new JSONObject(fixData));
                    } else if (fixData.startsWith("[")) {
                        jsonObject.put("data", new JSONArray(fixData));
                    } else {
                        if(type.getName().equals(JBeanInt.class.getName())){
                            // Non-numeric text throws NumberFormatException here, which the catch
                            // turns into -10003.
                            jsonObject.put("data", Integer.parseInt(fixData));
                        }else if(type.getName().equals(JBeanBaseBoolean.class.getName())) {
                            boolean b = "true".equalsIgnoreCase(fixData) || "1".equals(fixData);
                            jsonObject.put("data", b);
                        }else{
                            jsonObject.put("data", fixData);
                        }
                    }
                    // The rewritten JSON replaces the raw body, so Gson below reads the decrypted
                    // data.
                    result = jsonObject.toString();
                    LogUtils.debug("-->http decode:", result);
                } catch (Exception e) {
                    beanResult.setCode(CODE_NG_JSON_PARSING_EXCEPTION);
                    beanResult.setMsg(activity.getString(R.string.json_parsing_failed));
                }
            }else{
                beanResult.setCode(0);
                beanResult.setMsg(activity.getString(R.string.json_parsing_failed));
            }
        } else if(beanResult.getCode() <= 0){  // 错误
            apiResult.setData(null);
            apiResult.setCode(beanResult.getCode());
            apiResult.setMsg(beanResult.getMsg());
            return apiResult;
        }

        T data;
        try {
            // Deserializes the whole envelope, not just data, into the target type.
            data = gson.fromJson(result, type);
        } catch (Exception e) {
            e.printStackTrace();
            // Leaves msg null, so handleError falls back to the JSON-parsing-exception text.
            apiResult.setCode(CODE_NG_JSON_PARSING_EXCEPTION);
            return apiResult;
        }
        apiResult.setData(data);

        if(data instanceof JBeanBase){   // base包含积分信息
            JBeanBase bean = (JBeanBase) data;
            int code = bean.getCode();
            // Trusts the bean's own code: any value other than 1 nulls data so handleResult takes
            // the error path. Points are copied either way, but handleResult only shows them on
            // success.
            if(code != 1){
                apiResult.setData(null);
                apiResult.setCode(code);
                apiResult.setMsg(bean.getMsg());
            }
            apiResult.setPoints(bean.getPoints());
        }

        return apiResult;
    }

    /**
     * Inner, non-static class, so each instance belongs to an enclosing BaseApiRequest. It starts
     * with null data, code 0, null msg and null points until parseResult sets them.
     */
    public class ApiResult<T> {
        public T data;
        public int code;
        public String msg;
        public List<BeanPoints> points;

        public T getData() {
            return data;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<BeanPoints> getPoints() {
            return points;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(T data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPoints(List<BeanPoints> points) {
            this.points = points;
        }
    }
}
