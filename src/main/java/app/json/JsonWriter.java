package app.json;

/**
 * Writes a JSON document token by token; each call returns the writer so calls can be chained.
 */
public interface JsonWriter {
    JsonWriter beginObject();

    JsonWriter endObject();

    JsonWriter name(String name);

    JsonWriter value(String value);

    JsonWriter value(int value);
}
