/*
 * Wraps an upstream ConfigFlow so that collecting it collects the upstream through a
 * PagedFlowMapper, which forwards to the caller's collector. The index picks the paging source
 * type and mode given to the mapper, and mapperIndex and observedValue are passed through
 * unchanged.
 */
package app.feedback.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.paging.PagingSource;
import androidx.paging.PagingSource.LoadParams;

import app.livefeed.paging.RemotePagingSource;

import app.sections.sync.ConfigFlow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IndexedFlow implements Flow {
    public final int index;
    public final Flow upstream;
    public final PagingSource transform;
    public final int mapperIndex;
    public final LoadParams observedValue;

    public IndexedFlow(ConfigFlow configFlow, PagingSource source, int mapperIndex, LoadParams observedValue, int index) {
        this.index = index;
        this.upstream = configFlow;
        this.transform = source;
        this.mapperIndex = mapperIndex;
        this.observedValue = observedValue;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Index 0 casts the source to NewsPagingSource and gives the mapper mode 0; any other
        // index casts it to RemotePagingSource with mode 1, so a source of the wrong type throws
        // ClassCastException here.
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new PagedFlowMapper(flowCollector, (NewsPagingSource) this.transform, this.mapperIndex, this.observedValue, 0), continuation);
                // A suspended upstream hands back the marker so the caller suspends too; otherwise
                // collection has finished and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new PagedFlowMapper(flowCollector, (RemotePagingSource) this.transform, this.mapperIndex, this.observedValue, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
