/*
 * Contract for a request payload: its length, media type and writer.
 */
package app.http;

import okio.BufferedSink;

public interface RequestBody {
    public long contentLength();

    public String contentType();

    public void writeTo(BufferedSink writer) throws java.io.IOException;
}
