// Stand-in for the Amplitude analytics SDK's plugin interface (com.amplitude.core.platform.Plugin),
// which is not served here: what the client n1.d_2 calls on the plugins added to it.
package p1;

public interface i_2 {
    /** Handles an event (execute); null drops it. */
    o1.a_2 a(o1.a_2 event);

    h_2 getType();

    /** Called once when the plugin is added to a client (setup). */
    void c(n1.d_2 amplitude);

    /** Sets the client the plugin belongs to (the amplitude property's setter). */
    void b(n1.d_2 amplitude);
}
