/*
 * Contract for a request run by execute, exposing its URL, response type and handler.
 */
package lu.torrarix.foza.SleepyFox;

public interface NetworkRequest extends BaseRequest2 {

    void execute() throws RequestException;

    void setResponseHandler(ResponseHandler<?> pResponseHandler);

    String getUrl();

    ResponseType getResponseType();
}
