/*
 * Holds a response's status code, header list and body source; the list passed in is stored
 * itself, not copied.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;

public final class HttpResult {
    public final BufferedSource body;
    public final int code;
    public final List headers;

    public HttpResult(int code, ArrayList headers, BufferedSource body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
