/*
 * Downloads a URL to a local file over Retrofit and RxJava, reporting progress, success or failure
 * through a Handler to a ProgressDialog, a toast and an optional listener. Callers configure the
 * shared singleton with setContext, setTitle, setFilePath and setUrl, then call start or
 * startWithDialog. download subscribes on the io scheduler, where writeStream copies the body and
 * posts MSG_PROGRESS, MSG_ERROR or MSG_DONE messages that handleMessage consumes on the handler's
 * looper. Because one instance serves every caller, the settings, listener and dialog carry over
 * from one download to the next.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fxwff.yxh02.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Downloader {
    public String url;
    public String title;
    public Context context;
    public ProgressDialog progressDialog;
    public File file;
    public static final int MSG_ERROR = -1;
    public static final int MSG_PROGRESS = 0;
    public static final int MSG_DONE = 1;
    /**
     * Created at class initialization, which also constructs the handler field below.
     */
    public static final Downloader INSTANCE = new Downloader();
    public DownloadListener listener;
    /**
     * With no Looper argument, this Handler binds to the Looper of the thread that initializes the
     * class, so the callbacks below run there rather than on the io thread that posts the
     * messages.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ERROR:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Hands the output file, possibly partly written, to
                    // FileUtils.deleteRecursively before the error is reported.
                    FileUtils.deleteRecursively(file);
                    String error = (String) msg.obj;
                    // Error messages may carry null text; the unknown_error string then stands in,
                    // but only when a context is set.
                    if (error == null && context != null) {
                        error = context.getString(R.string.unknown_error);
                    }
                    if (listener != null) {
                        listener.onError(error);
                    }
                    ToastUtil.showToast(context,error);
                    break;
                case MSG_PROGRESS:
                    // arg1 holds the percentage computed in writeStream.
                    int progress = msg.arg1;
                    progressDialog.setProgress(progress);
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                    break;
                case MSG_DONE:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onSuccess(file);
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    public static Downloader getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the stream into file in 50 KB chunks, posting a progress message after each chunk;
     * returns true only when the whole stream was written and flushed, otherwise posts MSG_ERROR
     * with the exception message and returns false. Both streams are closed in finally either way.
     */
    public final boolean writeStream(InputStream inputStream, long count) {
        FileOutputStream fileOutputStream = null;
        try {
            byte[] buffer = new byte[1024 * 50];
            int length;
            int current = 0;
            // Append is false, so an earlier file at the same path is overwritten.
            fileOutputStream = new FileOutputStream(file, false);
            while ((length = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
                current += length;
                Message message = handler.obtainMessage();
                message.what = MSG_PROGRESS;
                // Percentage in float: after 25,600 of 102,400 bytes, 25600 * 100f / 102400 gives
                // 25.
                message.arg1 = (int) ((current * 100f) / count);
                handler.sendMessage(message);
            }
            fileOutputStream.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Message message = handler.obtainMessage();
            message.what = MSG_ERROR;
            message.obj = e.getMessage();
            handler.sendMessage(message);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public Downloader setContext(Context context) {
        this.context = context;
        return this;
    }
    public Downloader setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Creates missing parent directories now so writeStream can open the file later.
     */
    public Downloader setFilePath(String filePath) {
        file = new File(filePath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        return this;
    }

    public interface DownloadListener{
        void onProgress(int progress);
        void onError(String error);
        void onSuccess(File file);
    }

    /**
     * Replaces any dialog still showing with a new horizontal, non-cancelable one using the
     * current title; context must already be set because the dialog is built from it.
     */
    public final void showProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(title);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Builds a Retrofit service with the RxJava2 call adapter and subscribes on Schedulers.io, so
     * the request and writeStream run off the calling thread; each outcome becomes one of the
     * three message codes.
     */
    public final void download() {
        DownloadService service = new Retrofit.Builder()
                .baseUrl("http://download.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
        service
                .download(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Response<ResponseBody>>() {
                    @Override
                    public void accept(@NonNull Response<ResponseBody> responseBodyResponse) throws Exception {
                        if (responseBodyResponse.isSuccessful()) {
                            // The body's byte stream and content length go to writeStream; a false
                            // result becomes MSG_ERROR with the download_failed text.
                            if (Downloader.this.writeStream(responseBodyResponse.body().byteStream(), responseBodyResponse.body().contentLength())) {
                                Message message = handler.obtainMessage();
                                message.what = MSG_DONE;
                                handler.sendMessage(message);
                            } else {
                                Message message = handler.obtainMessage();
                                message.what = MSG_ERROR;
                                if (context != null) {
                                    message.obj = context.getString(R.string.download_failed);
                                }
                                handler.sendMessage(message);
                            }
                        } else {
                            // Non-successful HTTP status: the error body's toString is sent as the
                            // error text.
                            Message message = handler.obtainMessage();
                            message.what = MSG_ERROR;
                            message.obj = responseBodyResponse.errorBody().toString();
                            handler.sendMessage(message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Network or subscription failures become MSG_ERROR carrying the
                        // throwable's message.
                        Message message = handler.obtainMessage();
                        message.what = MSG_ERROR;
                        message.obj = throwable.getMessage();
                        handler.sendMessage(message);
                    }
                });
    }

    /**
     * Shows a fresh progress dialog, then starts the download; context and title should be set
     * beforehand.
     */
    public void start() {
        showProgressDialog();
        download();
    }

    public void startWithDialog() {
        // The dialog is created but not shown, so MSG_PROGRESS has a dialog to update while
        // nothing appears on screen.
        progressDialog = new ProgressDialog(context);
        download();
    }

    public Downloader setTitle(String title) {
        // A null or empty title falls back to the downloading string only if context is already
        // set, so setContext should come first; an existing dialog takes the new title at once.
        if (TextUtils.isEmpty(title) && context != null) {
            title = context.getString(R.string.downloading);
        }
        this.title = title;
        if (progressDialog != null) {
            progressDialog.setTitle(title);
        }
        return this;
    }

    public Downloader setUrl(String url) {
        this.url = url;
        return this;
    }

}
