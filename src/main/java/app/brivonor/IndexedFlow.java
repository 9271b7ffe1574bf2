/*
 * Flow of BrivoNorInfoUi that maps an upstream flow. collect wraps the caller's collector in a
 * RoomInfoMapper, built with the view model and a mode number, and then collects the upstream into
 * it. The index chosen at construction picks the mode.
 */
package app.brivonor;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements Flow<BrivoNorInfoUi> {
    /**
     * Values 0, 1 and 2 pass through as the mapper mode; every other value, for example 7 or -1,
     * becomes mode 3.
     */
    public final int index;
    public final Flow upstream;
    public final BrivoNorInfoViewModel transform;

    public IndexedFlow(Flow upstream, BrivoNorInfoViewModel transform, int index) {
        this.index = index;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Object collected = upstream.collect(new RoomInfoMapper(collector, transform, 0), continuation);
                // If upstream collection suspends, COROUTINE_SUSPENDED is passed up unchanged so
                // the caller resumes later. Otherwise Unit is returned, whatever the upstream
                // returned.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : object;
            case 1:
                collected = upstream.collect(new RoomInfoMapper(collector, transform, 1), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : object;
            case 2:
                collected = upstream.collect(new RoomInfoMapper(collector, transform, 2), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : object;
            default:
                collected = upstream.collect(new RoomInfoMapper(collector, transform, 3), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : object;
        }
    }
}
