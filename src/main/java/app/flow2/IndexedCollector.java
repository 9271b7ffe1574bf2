/*
 * Adapts an upstream flow so that collecting it runs one of many collection variants, chosen by a
 * fixed index given at construction. Most indices hand the downstream collector, a variant number
 * and the upstream to W_2.n; every other index, 15 among them, collects the upstream directly
 * through a SectionFilterCollector wrapped around the downstream collector. Whichever path runs, a
 * suspension marker goes straight back to the caller and any completed result is reported as Unit.
 */
package app.flow2;

import app.sections.sync.SectionFilterCollector;
import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollector implements Flow {
    /**
     * Fixed for the object's life and read once per collect call, so every collection of the same
     * instance takes the same path.
     */
    public final int index;
    /**
     * The flow every branch reads from; it is handed to W_2.n or collected directly, and never
     * replaced.
     */
    public final Flow upstream;

    /**
     * The flow comes first and the index second here, while the call to W_2.n takes the index
     * before the flow.
     */
    public IndexedCollector(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each branch that finishes without suspending returns this Unit instead of the value it
        // got.
        Object unit = Unit.INSTANCE;
        int index = this.index;
        Flow upstream = this.upstream;
        // The index picks the collection variant; indices from 25 on map one variant higher.
        switch (index) {
            // Indices 0 through 14 pass through unchanged, so index 3 calls W_2.n with 3.
            case 0: {
                Object result = W_2.n(collector, 0, upstream, continuation);
                // Comparing against COROUTINE_SUSPENDED by identity lets a suspended call
                // propagate, so the caller resumes later through the continuation; a finished
                // call's value is discarded.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = W_2.n(collector, 1, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = W_2.n(collector, 2, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = W_2.n(collector, 3, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = W_2.n(collector, 4, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                Object result = W_2.n(collector, 5, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = W_2.n(collector, 6, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                Object result = W_2.n(collector, 7, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                Object result = W_2.n(collector, 8, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 9: {
                Object result = W_2.n(collector, 9, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10: {
                Object result = W_2.n(collector, 10, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 11: {
                Object result = W_2.n(collector, 11, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 12: {
                Object result = W_2.n(collector, 12, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 13: {
                Object result = W_2.n(collector, 13, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 14: {
                Object result = W_2.n(collector, 14, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // No case exists for 15, so index 15 skips W_2.n and takes the default branch; the run
            // resumes here at 16, again passed unchanged.
            case 16: {
                Object result = W_2.n(collector, 16, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 17: {
                Object result = W_2.n(collector, 17, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 18: {
                Object result = W_2.n(collector, 18, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 19: {
                Object result = W_2.n(collector, 19, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 20: {
                Object result = W_2.n(collector, 20, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 21: {
                Object result = W_2.n(collector, 21, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 22: {
                Object result = W_2.n(collector, 22, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 23: {
                Object result = W_2.n(collector, 23, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // 24 is the last index passed through as is.
            case 24: {
                Object result = W_2.n(collector, 24, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // From here each index is shifted up by one: 25 becomes 26, 26 becomes 27, 27 becomes
            // 28 and 28 becomes 29, so no index ever sends 25 to W_2.n.
            case 25: {
                Object result = W_2.n(collector, 26, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 26: {
                Object result = W_2.n(collector, 27, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 27: {
                Object result = W_2.n(collector, 28, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // 28 is the highest index with a case; 29 and above fall to the default branch.
            case 28: {
                Object result = W_2.n(collector, 29, upstream, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // Reached by 15, by negative indices and by any index above 28, for example 40; the
            // upstream is collected directly, with the downstream collector wrapped in a
            // SectionFilterCollector built with 0.
            default: {
                Object result = upstream.collect(new SectionFilterCollector(collector, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
