package app.http;

import app.io.ChunkWriter;

/**
 * Body that reports its length and media type and writes itself to a writer.
 */
public interface RequestBody {
    public long contentLength();

    public String contentType();

    public void writeTo(ChunkWriter writer);
}
