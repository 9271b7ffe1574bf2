// Stand-in for the Amplitude analytics SDK's core client (com.amplitude.core.Amplitude; the app's
// client is its Android subclass g1.e_2), which is not served here. It holds the user and device ids
// that its jobs (n1.c_2, g1.d_2) set, the scope and dispatcher those jobs are launched on, and the
// plugins added to it. Each tracked event goes through the plugins in the order they were added and
// is then kept in memory (tracked): nothing is stored on disk or uploaded.
package n1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class d_2 {
    /** The client's scope (amplitudeScope); a failing job doesn't cancel the others. */
    public final CoroutineScope c = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    /** The client's dispatcher (amplitudeDispatcher): one job at a time, in the order launched. */
    public final CoroutineDispatcher d = Dispatchers.getIO().limitedParallelism(1);

    public volatile String userId;

    public volatile String deviceId;

    /** The events that went through every plugin, oldest first. */
    public final List<o1.a_2> tracked = Collections.synchronizedList(new ArrayList<>());

    private final List<p1.i_2> plugins = new CopyOnWriteArrayList<>();

    /** Adds a plugin (Amplitude.add): it is set up with this client, then sees each later event. */
    public d_2 a(p1.i_2 plugin) {
        plugin.c(this);
        plugins.add(plugin);
        return this;
    }

    /**
     * Tracks an event (Amplitude.track): each plugin gets what the one before it returned; a plugin
     * that returns null drops the event.
     */
    public void d(o1.a_2 event) {
        o1.a_2 result = event;
        for (p1.i_2 plugin : plugins) {
            result = plugin.a(result);
            if (result == null) {
                return;
            }
        }
        tracked.add(result);
    }
}
