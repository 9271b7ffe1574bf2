package app.paging;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

/**
 * Base of the paging-source providers that a pager calls for each new generation: every call
 * builds a new source from the provider's current inputs (createFilter) and keeps it as the
 * pending request, so that a caller can invalidate it when those inputs change (the view model
 * does so for a new filter) and the pager then asks for a fresh one.
 */
public abstract class SourceProvider implements Function0<PagingSource> {
    /** The number the subclasses hand up with the default-argument mask; it selects no behaviour here. */
    public final int kind;

    /** The last source made through invoke(); null before the first load. */
    public PagingSource pendingRequest;

    protected SourceProvider(int kind, int mask) {
        this.kind = kind;
    }

    /** A new paging source built from the provider's current inputs. */
    public abstract PagingSource createFilter();

    /** Makes a new paging source and keeps it as the pending request. */
    @Override
    public final PagingSource invoke() {
        PagingSource source = createFilter();
        this.pendingRequest = source;
        return source;
    }
}
