/*
 * Sends one OkHttp GET on a shared client and reports the body text, or a failure, to an
 * HtmlContentCallback through a MainThreadHandler wrapped around it. load builds the album address
 * and hands it to get, which enqueues the call, so neither method blocks its caller. Code 0 marks
 * a failure that has no HTTP status: an address that does not parse, or a network error.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import java.io.IOException;

import cn.melsavio.libraries.http.MainThreadHandler;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the body of an outside page (the wallpaper albums) as text; the callback hears on the
 * main thread.
 */
public class HtmlContentLoader {

    public static final HtmlContentLoader instance = new HtmlContentLoader();

    public OkHttpClient client = new OkHttpClient();

    public static HtmlContentLoader getInstance() {
        return instance;
    }

    /**
     * Loads the detail of one album: url?action=d&albumsId=id.
     */
    public void load(Context context, String url, String id, HtmlContentCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // No request is made, and the unparsed address itself is passed as the message.
            new MainThreadHandler(callback).onFailure(0, url);
            return;
        }
        // For an address U and id 7 this gives U?action=d&albumsId=7, with the two parameters
        // added after any query U already has.
        httpUrl = httpUrl.newBuilder()
                .addQueryParameter("action", "d")
                .addQueryParameter("albumsId", id)
                .build();
        get(httpUrl, callback);
    }

    public void get(HttpUrl url, HtmlContentCallback callback) {
        final MainThreadHandler handler = new MainThreadHandler(callback);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onFailure(0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        handler.onSuccess(response.body().string());
                    } else {
                        handler.onFailure(response.code(), response.message());
                    }
                } finally {
                    // Closing in finally frees the connection on both the success and the failure
                    // branch.
                    response.close();
                }
            }
        });
    }
}
