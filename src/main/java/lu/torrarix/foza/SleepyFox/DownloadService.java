/*
 * The @Url argument replaces the base address, and wrapping the body in Response lets the caller
 * check the status before reading the body.
 */
package lu.torrarix.foza.SleepyFox;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service Downloader fetches a file with: the body is streamed, not read into memory.
 */
public interface DownloadService {
    @Streaming
    @GET
    Observable<Response<ResponseBody>> download(@Url String url);
}
