/*
 * A RequestPayload holding one string value, set once at construction.
 */
package app.http;

public final class StringRequestBody implements RequestPayload {
    public final String value;

    public StringRequestBody(String str) {
        this.value = str;
    }
}
