// Stand-in for the Datadog NDK crash log (com.datadog.android.ndk.internal.NdkCrashLog), which is not
// served here: a native crash as read back from its JSON file.
package L7;

public final class e_2 {
    public final int signal;

    public final long timestamp;

    public final String signalName;

    public final String message;

    public final String stacktrace;

    public e_2(int signal, long timestamp, String signalName, String message, String stacktrace) {
        this.signal = signal;
        this.timestamp = timestamp;
        this.signalName = signalName;
        this.message = message;
        this.stacktrace = stacktrace;
    }
}
