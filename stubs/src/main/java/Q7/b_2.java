// Stand-in for the Datadog SDK's RUM monitor registry (com.datadog.android.rum.GlobalRumMonitor),
// which is not served here: one RUM monitor per SDK core, made on first request.
package Q7;

import java.util.Map;
import java.util.WeakHashMap;

public final class b_2 {
    private static final Map<j7.d_2, f_2> monitors = new WeakHashMap<>();

    private b_2() {
    }

    /** The monitor of the SDK core (get(sdkCore)). */
    public static synchronized f_2 a(j7.d_2 sdkCore) {
        return monitors.computeIfAbsent(sdkCore, core -> new f_2());
    }

    /** The monitor of the default SDK core (get()). */
    public static f_2 b() {
        return a(g7.b_2.a(null));
    }
}
