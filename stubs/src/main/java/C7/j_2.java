// Stand-in for the Datadog SDK's network info provider (com.datadog.android.core.internal.net.info.NetworkInfoProvider),
// which is not served here: registers with a context and hands out the latest network info.
package C7;

import android.content.Context;

public interface j_2 {
    /** Registers (or unregisters) the provider with the context. */
    void a(Context context);

    /** The latest network info (getLatestNetworkInfo). */
    i_2 e();
}
