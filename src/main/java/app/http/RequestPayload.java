package app.http;

/**
 * Payload of a request; StringRequestBody holds a single string.
 */
public interface RequestPayload {
}
