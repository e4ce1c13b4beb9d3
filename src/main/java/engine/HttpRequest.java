/*
 * Holds the URL of one request, fixed at construction.
 */
package engine;

public class HttpRequest {

    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }
}
