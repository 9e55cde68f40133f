/*
 * Performs blocking HTTP GET and POST calls with HttpURLConnection and turns the reply into an
 * HttpResponse. That response holds the status code, the caller's sequence tag and the body text.
 * send picks GET or POST from an HttpRequest, and both entry points funnel into executeRequest.
 * readResponse then drains whichever stream carries the body. Server errors and socket timeouts
 * are retried by recursive calls with a decremented retry count, and network failures are reported
 * by returning null rather than throwing.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

public final class HttpHelper {

    /**
     * Concatenates lines without their line breaks, so a body of "a\nb" becomes "ab". A null
     * stream yields a response with only the code and tag. On IOException the body is left unset
     * and the error is logged.
     */
    public static HttpResponse readResponse(InputStream in, int code, String sequence) {
        HttpResponse response = new HttpResponse(sequence, code);
        if (in == null) {
            return response;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            response.body = sb.toString();
        } catch (IOException e) {
            Logger3.warn("ChannelSDK", "Read server response occurred IOException," + e.toString());
        }
        return response;
    }

    public static HttpResponse httpGet(String url, String sequence, int maxRetryCount, int connectTimeOut, int readTimeOut, int retryInternal) {
        return executeRequest(false, null, url, sequence, maxRetryCount, connectTimeOut, readTimeOut, retryInternal);
    }

    public static HttpResponse httpPost(String requestBody, String url, String sequence, int maxRetryCount, int connectTimeOut, int readTimeOut, int retryInternal) {
        return executeRequest(true, requestBody, url, sequence, maxRetryCount, connectTimeOut, readTimeOut, retryInternal);
    }

    public static HttpResponse send(HttpRequest request) {
        // Type 0 sends GET, and type 1 sends POST only when a body is present. Any other type, or
        // a POST without a body, returns null without touching the network.
        if (request.type == 0) {
            return httpGet(request.url, request.tag, request.retryCount, request.connectTimeout, request.readTimeout, request.retryInterval);
        } else if (request.type != 1 || request.body == null) {
            return null;
        } else {
            return httpPost(request.body, request.url, request.tag, request.retryCount, request.connectTimeout, request.readTimeout, request.retryInterval);
        }
    }

    public static HttpResponse executeRequest(boolean isPostRequest, String requestBody, String url, String sequence, int maxRetryCount, int connectTimeOut, int readTimeOut, int retryInternal) {
        HttpURLConnection connection = null;
        try {
            if (StringUtils2.isEmpty(url)) {
                return null;
            }
            // Negative settings fall back to defaults of 5000 ms for connect and 60000 ms for
            // read. Zero is kept, which HttpURLConnection treats as no timeout.
            if (connectTimeOut < 0) {
                connectTimeOut = 5000;
            }
            if (retryInternal < 0) {
                retryInternal = 1000;
            }
            if (readTimeOut < 0) {
                readTimeOut = 60000;
            }
            URL httpUrl = new URL(url);
            int retry = maxRetryCount;
            // The https prefix must be tested first because every https URL also starts with http;
            // any other scheme returns null.
            if (url.startsWith("https")) {
                connection = (HttpsURLConnection) httpUrl.openConnection();
            } else if (url.startsWith("http")) {
                connection = (HttpURLConnection) httpUrl.openConnection();
            } else {
                return null;
            }
            connection.setConnectTimeout(connectTimeOut);
            connection.setReadTimeout(readTimeOut);
            if (isPostRequest) {
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setRequestProperty("Accept", "application/octet-stream");
                connection.setRequestMethod("POST");
                // The body is written and flushed before getResponseCode, which sends the request
                // and waits for the status.
                OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
                out.write(requestBody);
                out.flush();
            }
            int code = connection.getResponseCode();
            // Server error: wait and retry with one attempt fewer
            if (code >= 500 && retry > 0) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                // Each retry recurses with one fewer attempt, so a maxRetryCount of 2 allows up to
                // three requests in total. The current connection is closed only after the nested
                // call returns.
                retry--;
                Logger3.info("ChannelSDK", "http post request retry");
                if (isPostRequest) {
                    HttpResponse httpPost = httpPost(requestBody, url, sequence, retry, connectTimeOut, readTimeOut, retryInternal);
                    disconnect(connection);
                    return httpPost;
                }
                HttpResponse httpGet = httpGet(url, sequence, retry, connectTimeOut, readTimeOut, retryInternal);
                disconnect(connection);
                return httpGet;
            }
            try {
                HttpResponse response;
                // A 200, or any status without an error stream, is read from the normal input
                // stream. Other statuses take their body from the error stream.
                if (code == HttpURLConnection.HTTP_OK || connection.getErrorStream() == null) {
                    response = readResponse(connection.getInputStream(), code, sequence);
                    disconnect(connection);
                    return response;
                }
                response = readResponse(connection.getErrorStream(), code, sequence);
                disconnect(connection);
                return response;
            } catch (FileNotFoundException e) {
                Logger3.warn("ChannelSDK", "A resource conflict occurred with this request " + sequence);
                HttpResponse response2 = readResponse(null, code, sequence);
                disconnect(connection);
                return response2;
            }
        } catch (SocketException e1) {
            Logger3.warn("ChannelSDK", "Http connect exception: " + e1.getMessage());
            disconnect(connection);
            return null;
        } catch (UnknownHostException e12) {
            Logger3.warn("ChannelSDK", "Http connect exception: " + e12.getMessage());
            disconnect(connection);
            return null;
        } catch (SocketTimeoutException e3) {
            // Timed out: wait and retry with one attempt fewer
            if (maxRetryCount > 0) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                // Counts down from the incoming maxRetryCount, because the local retry is not in
                // scope here. With a maxRetryCount of 0, a timeout returns null.
                int retry = maxRetryCount - 1;
                Logger3.info("ChannelSDK", "socket time out , http post request retry");
                if (isPostRequest) {
                    HttpResponse httpPost = httpPost(requestBody, url, sequence, retry, connectTimeOut, readTimeOut, retryInternal);
                    disconnect(connection);
                    return httpPost;
                }
                HttpResponse httpGet = httpGet(url, sequence, retry, connectTimeOut, readTimeOut, retryInternal);
                disconnect(connection);
                return httpGet;
            }
            disconnect(connection);
            return null;
        } catch (Exception ex2) {
            Logger3.warn("ChannelSDK", "Exception: " + ex2.getMessage());
            disconnect(connection);
            return null;
        } catch (Throwable th) {
            // Errors outside Exception still close the connection before propagating.
            disconnect(connection);
            throw th;
        }
    }

    /**
     * Accepts null so that failure paths can call it before any connection has been opened.
     */
    private static void disconnect(HttpURLConnection conn) {
        if (conn != null) {
            conn.disconnect();
        }
    }
}
