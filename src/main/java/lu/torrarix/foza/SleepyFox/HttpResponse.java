/*
 * sequence and code are fixed at construction, while body is assigned afterward and stays null
 * until then.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * What an HttpHelper call got back: the request's sequence, the status code and the body text.
 */
public class HttpResponse {
    public final String sequence;
    public final int code;
    public String body;

    public HttpResponse(String sequence, int code) {
        this.sequence = sequence;
        this.code = code;
    }
}
