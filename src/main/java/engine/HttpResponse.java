/*
 * Code and body are fixed; only failed can change after construction.
 */
package engine;

public class HttpResponse {

    public final int code;

    public final String body;

    public boolean failed;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
