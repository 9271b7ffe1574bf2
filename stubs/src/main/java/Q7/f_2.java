// Stand-in for the Datadog SDK's RUM monitor (com.datadog.android.rum.RumMonitor), which is not
// served here: it holds the global attributes and records each custom action in memory (actions),
// with the global attributes it was added under. Nothing is sent to Datadog.
package Q7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f_2 {
    /** A recorded action. */
    public static final class Action {
        public final d_2 type;
        public final String name;
        public final Map<String, Object> attributes;

        Action(d_2 type, String name, Map<String, Object> attributes) {
            this.type = type;
            this.name = name;
            this.attributes = attributes;
        }
    }

    /** Global attributes, added to every later action. */
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();

    /** The recorded actions, oldest first. */
    public final List<Action> actions = Collections.synchronizedList(new ArrayList<>());

    /** Sets a global attribute (addAttribute); a null value removes it. */
    public void k(Object value, String key) {
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
    }

    /** Records an action (addAction); its own attributes win over the global ones. */
    public void g(d_2 type, String name, Map<String, ?> actionAttributes) {
        Map<String, Object> merged = new LinkedHashMap<>(attributes);
        if (actionAttributes != null) {
            merged.putAll(actionAttributes);
        }
        actions.add(new Action(type, name, merged));
    }
}
