/*
 * URLs are built from a path and a parameter map, sent as GET calls through a Retrofit ApiService,
 * and each parsed result goes either to BaseApiRequest's handleResult and handleThrowable or
 * straight to the callback. Every public entry point calls ensureInit first, so the service and
 * the fields inherited from BaseApiRequest (aesKey, iv, encryptedKey, gson, versionCode) are ready
 * before use. init rebuilds the OkHttp client and the service, and changeBaseUrl is only init with
 * the application context. Subclasses supply createRetrofit, which sets up Retrofit for the given
 * client and base URL.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Request plumbing of the game-box server client. A request is a path below the base URL with
 * its parameters in the query; the answer is the {code, msg, data, ...} envelope, read by
 * parseResult on a background thread and handed to the callback on the main thread. The base URL
 * is the app's own server setting (EnvConfig) unless init or changeBaseUrl gives another.
 */
public abstract class BaseApi extends BaseApiRequest {

    /**
     * Passed as the code to a quiet request's callback (showTips false) when the call throws
     * instead of producing a result.
     */
    public static final int CODE_NETWORK_ERROR = -10001;

    /**
     * Parameters go in plain text; otherwise they travel AES-encrypted in one "data" parameter.
     */
    public boolean rawParams;
    /**
     * Null until init runs; ensureInit treats that null as the sign that setup is still needed.
     */
    public ApiService apiService;
    public String baseUrl;

    public interface ApiService {
        @GET
        Observable<ResponseBody> get(@Url String url);

        @POST
        Observable<ResponseBody> upload(@Url String url, @Body MultipartBody body);
    }

    /**
     * What a request got back before it failed, if anything.
     */
    public static class ResultWrapper {
        /**
         * Filled on the background thread as soon as the body is read and before parsing, so if
         * parsing fails the raw text can still reach handleThrowable.
         */
        public String body;
    }

    /**
     * Called on every init with the newly built client, so each base URL change gets a new
     * Retrofit and a new service.
     */
    public abstract Retrofit createRetrofit(OkHttpClient client, String baseUrl);

    @Override
    public void init(Context context, String baseUrl) {
        // BaseApiRequest's own setup runs before the client and service are rebuilt.
        super.init(context, baseUrl);
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        apiService = createRetrofit(client, baseUrl).create(ApiService.class);
    }

    public void changeBaseUrl(Activity activity, String baseUrl) {
        // The whole client is rebuilt on the new base URL, using the activity's application
        // context rather than the activity.
        init(activity.getApplicationContext(), baseUrl);
    }

    /**
     * The parameters every request carries: the signed-in user's token, the channel and the
     * app's version.
     */
    public LinkedHashMap<String, String> createParams() {
        ensureInit();
        // A LinkedHashMap keeps insertion order, so raw query strings list token, channel and
        // versionCode first, followed by whatever the caller adds.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        String token = UserManager2.getInstance().getToken();
        // A signed-out user sends no token key at all, not an empty one.
        if (token != null) {
            params.put("token", token);
        }
        params.put("channel", ChannelManager.getInstance().getChannel());
        params.put("versionCode", String.valueOf(versionCode));
        return params;
    }

    public String buildUrl(String path, LinkedHashMap<String, String> params) {
        // Always attaches the key and IV, since withKey is fixed to true here.
        return buildUrlWithOptions(path, params, rawParams, true);
    }

    public String buildUrlWithFlag(String url, LinkedHashMap<String, String> params, boolean withKey) {
        return buildUrlWithOptions(url, params, rawParams, withKey);
    }

    /**
     * withKey adds this session's RSA-wrapped AES key and IV, so the server may answer with
     * AES-encrypted data (code 3).
     */
    public String buildUrlWithOptions(String path, LinkedHashMap<String, String> params, boolean raw, boolean withKey) {
        ensureInit();
        Uri.Builder builder = Uri.parse(path).buildUpon();
        // Null values become empty parameters rather than being dropped: {a=null} gives ?a=.
        if (raw) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        } else {
            // Encrypted mode turns the whole map into JSON and sends it as the single data
            // parameter; the condition below then always adds key and iv.
            builder.appendQueryParameter("data", AesUtils.encrypt(gson.toJson(params), aesKey, iv));
        }
        // Key and IV are left out only when raw is true and withKey is false; that combination
        // yields the plain parameters alone.
        if (withKey || !raw) {
            builder.appendQueryParameter("key", encryptedKey);
            builder.appendQueryParameter("iv", encryptedIv);
        }
        return builder.build().toString();
    }

    public <T> void sendRequest(Activity activity, HttpCallback<T> callback, Class<T> type, String url) {
        sendRequestWithFlag(activity, callback, type, url, true);
    }

    /**
     * showTips false keeps the request quiet: no toast, dialog or points, the callback alone
     * hears the outcome.
     */
    public <T> void sendRequestWithFlag(Activity activity, HttpCallback<T> callback, Class<T> type, String url, boolean showTips) {
        ensureInit();
        // The URL becomes a GET call, and nothing is sent until sendCall subscribes to the
        // returned Observable.
        sendCall(activity, callback, type, apiService.get(url), showTips);
    }

    public <T> void sendCall(Activity activity, HttpCallback<T> callback, Class<T> type, Observable<ResponseBody> call) {
        // Defaults to showTips true, the path with toasts and dialogs.
        sendCall(activity, callback, type, call, true);
    }

    public <T> void sendCall(final Activity activity, final HttpCallback<T> callback, final Class<T> type,
                             Observable<ResponseBody> call, final boolean showTips) {
        // One wrapper per call, shared by the background map step and the main-thread error
        // consumer.
        final ResultWrapper wrapper = new ResultWrapper();
        // The request and the parsing run on the io scheduler, and observeOn moves both outcome
        // consumers onto the main thread.
        call.subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, ApiResult<T>>() {
                    @Override
                    public ApiResult<T> apply(ResponseBody body) throws Exception {
                        // An OkHttp body can be read only once, so the text is kept in the wrapper
                        // before it is parsed.
                        wrapper.body = body.string();
                        LogUtils.debug("-->http:", wrapper.body);
                        return parseResult(activity, wrapper.body, type);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<T>>() {
                    @Override
                    public void accept(ApiResult<T> result) {
                        if (showTips) {
                            handleResult(result, activity, callback);
                        } else if (callback != null) {
                            // Quiet requests count any result with non-null data as success,
                            // whatever its code; a result with null data goes to onError with the
                            // server's code and msg.
                            if (result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(result.getCode(), result.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        if (showTips) {
                            handleThrowable(t, activity, type, wrapper, callback);
                        } else if (callback != null) {
                            // The throwable's text becomes the error message.
                            callback.onError(CODE_NETWORK_ERROR, String.valueOf(t));
                        }
                    }
                });
    }

    /**
     * The first request sets the client up on the app's server setting.
     */
    public final synchronized void ensureInit() {
        // Synchronized so that two first requests on different threads cannot both build a client;
        // the second one finds apiService already set.
        if (apiService == null) {
            // Utils.getApp supplies the application context, so callers never have to pass one in.
            init(Utils.getApp(), EnvConfig.getInstance().getBaseUrl());
        }
    }
}
