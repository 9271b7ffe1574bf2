// Stand-in for Google sign-in (play-services-auth), which is not served here, under the name that the
// inlined sign-in code of LoginClickListener / LoginResultCallback uses; it holds only what that code calls.
package tasks;

/** Builds tasks that have already ended. */
public final class CompletedTasks {
    private CompletedTasks() {
    }

    public static CompletedTask forResult(Object result) {
        return new CompletedTask(result, null);
    }

    public static CompletedTask forException(Exception exception) {
        return new CompletedTask(null, exception);
    }
}
