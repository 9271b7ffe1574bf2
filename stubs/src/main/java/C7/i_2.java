// Stand-in for the Datadog SDK's network info model (com.datadog.android.api.context.NetworkInfo),
// which is not served here: a network info with nothing known about the connection.
package C7;

public final class i_2 {
    public i_2() {
    }
}
