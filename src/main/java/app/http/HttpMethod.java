/*
 * Two request methods, Get and Post; the enum carries no data.
 */
package app.http;

public enum HttpMethod {
    Get,
    Post;

    private HttpMethod() {
    }
}
