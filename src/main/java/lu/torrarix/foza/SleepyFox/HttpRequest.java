/*
 * Mutable fields set before the call; tag is the sequence that the resulting HttpResponse carries.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * One HttpHelper call: type 0 is a GET, type 1 a POST of the body; tag is the request's sequence.
 */
public class HttpRequest {
    public int type;
    public String url;
    public String body;
    public String tag;
    public int retryCount;
    public int connectTimeout;
    public int readTimeout;
    public int retryInterval;
}
