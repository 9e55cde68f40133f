/*
 * Builds a form POST from the parameters, sends it on OkHttp's own threads, and reports through
 * the MainThreadHandler made from the callback at construction. The form keeps the map's insertion
 * order, since the map is a LinkedHashMap. Only a 2xx answer reaches onSuccess. A transport
 * failure reports code -1 with the exception message, and any other status reports its code and
 * reason phrase.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.melsavio.libraries.http.MainThreadHandler;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts the QQ login form to the server and hands the page it answers with to the callback, on
 * the main thread.
 */
public class QqLoginTask {

    public final Activity activity;
    public final String url;
    public final LinkedHashMap<String, String> params;
    public final MainThreadHandler handler;

    public QqLoginTask(Activity activity, String url, LinkedHashMap<String, String> params, HtmlContentCallback callback) {
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.handler = new MainThreadHandler(callback);
    }

    public void execute() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as an empty field, because the OkHttp form builder does not
            // take null values.
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full, which also closes it, before the status is checked; on
                // a non-2xx status the text is dropped.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    handler.onSuccess(body);
                } else {
                    handler.onFailure(response.code(), response.message());
                }
            }
        });
    }
}
