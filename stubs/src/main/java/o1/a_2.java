// Stand-in for the Amplitude analytics SDK's event (com.amplitude.core.events.BaseEvent), which is
// not served here: its type and its event and user property maps.
package o1;

import java.util.Map;

public class a_2 {
    /** The event type. */
    public String L;

    /** The event properties. */
    public Map<String, Object> M;

    /** The user properties. */
    public Map<String, Object> N;

    /** The event type (getEventType). */
    public final String a() {
        return L;
    }
}
