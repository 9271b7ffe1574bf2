// Stand-in for the Datadog SDK's context (com.datadog.android.api.context.DatadogContext), which is
// not served here: as far as the app reads it, the context of each feature by feature name (o).
package i7;

import java.util.Map;

public final class a_2 {
    /** The features' contexts (featuresContext). */
    public final Map<String, Map<String, Object>> o;

    public a_2(Map<String, Map<String, Object>> featuresContext) {
        this.o = featuresContext;
    }
}
