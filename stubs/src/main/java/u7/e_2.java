// Stand-in for the Datadog SDK's network info provider (its NetworkInfoProvider), which is not
// served here, under the name app.lifecycle2.NetworkStateContext keeps it by. Nothing reads the
// network state through it in this build.
package u7;

public interface e_2 {
}
