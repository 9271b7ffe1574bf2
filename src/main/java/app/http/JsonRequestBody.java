/*
 * A RequestBody over fixed JSON bytes: the length is read once from the ByteString size, and
 * writeTo writes all the bytes to the given sink without closing it.
 */
package app.http;

import okio.ByteString;
import okio.BufferedSink;

public final class JsonRequestBody implements RequestBody {
    public final long length;
    public final ByteString body;

    public JsonRequestBody(ByteString byteString) {
        this.body = byteString;
        this.length = byteString.size();
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final String contentType() {
        return "application/json";
    }

    @Override
    public final void writeTo(BufferedSink writer) throws java.io.IOException {
        writer.write(this.body);
    }
}
