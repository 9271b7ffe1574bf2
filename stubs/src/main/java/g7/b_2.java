// Stand-in for the Datadog SDK's entry point (com.datadog.android.Datadog), which is not served here:
// getInstance(name) hands out the SDK core of that name (null: the default one), made on first
// request. Nothing is sent to Datadog.
package g7;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private static final Map<String, j7.d_2> instances = new HashMap<>();

    private b_2() {
    }

    /** The SDK core registered under the name (getInstance). */
    public static synchronized j7.d_2 a(String instanceName) {
        return instances.computeIfAbsent(instanceName, name -> new j7.d_2());
    }
}
