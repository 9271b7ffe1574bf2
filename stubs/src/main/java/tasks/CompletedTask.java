// Stand-in for Google sign-in (play-services-auth), which is not served here, under the name that the
// inlined sign-in code of LoginClickListener / LoginResultCallback uses; it holds only what that code calls.
package tasks;

/** A task that has already ended, with a result or an exception (Tasks.forResult / forException). */
public final class CompletedTask {
    private final Object result;
    private final Exception exception;

    CompletedTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * The result; an exception of the given type is thrown as it is, any other one wrapped in a
     * RuntimeException.
     */
    public <X extends Throwable> Object getResultOrThrow(Class<X> type) throws X {
        if (exception == null) {
            return result;
        }
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        throw new RuntimeException(exception);
    }
}
