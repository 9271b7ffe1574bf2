package app.featureflags;

/**
 * Class that represents the result of an operation.
 */

public abstract sealed class Result permits SuccessResult, ErrorResult, ExceptionResult {
    /**
     * Each subtype fixes what these return; success uses code 0 and an empty message, exceptions
     * use 99999.
     */
    public abstract Object getData();

    public abstract int getErrorCode();

    public abstract String getMessage();
}
