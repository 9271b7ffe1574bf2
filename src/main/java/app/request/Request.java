package app.request;

/**
 * Request carried by the SubmitRequest and RetryRequest view states.
 */
public interface Request {
}
