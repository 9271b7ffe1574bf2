// Stand-in for the Datadog SDK's internal logger (com.datadog.android.api.InternalLogger), which is
// not served here, under the name app.lifecycle2.NetworkStateContext keeps it by: it is the same
// logger as app.logging.InternalLogger. Nothing logs through it in this build.
package h7;

public interface c_2 extends app.logging.InternalLogger {
}
