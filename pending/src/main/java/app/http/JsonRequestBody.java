package app.http;

import app.io.Bytes;
import app.io.ChunkWriter;

/**
 * Request body of fixed bytes sent as JSON; its length is taken once, in the constructor.
 */
public final class JsonRequestBody implements RequestBody {
    public final long length;
    public final Bytes body;

    public JsonRequestBody(Bytes byteString) {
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
    public final void writeTo(ChunkWriter writer) {
        writer.write(this.body);
    }
}
