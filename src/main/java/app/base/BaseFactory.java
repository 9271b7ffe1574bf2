package app.base;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

/**
 * Base of the paging-source factories: each call makes a new source from the factory's current
 * inputs (query, filters...), and invalidate() drops the last source made through the factory so
 * the pager asks for a fresh one that reads the changed inputs.
 */
public abstract class BaseFactory implements Function0<Object> {
    /** The number the subclasses hand up (4 for the live-feed factories); it selects no behaviour here. */
    public final int kind;

    private Object current;

    protected BaseFactory(int kind) {
        this.kind = kind;
    }

    /** A new paging source built from the factory's current inputs. */
    public abstract Object createPagingSource();

    /** Makes a new paging source and remembers it for invalidate(). */
    @Override
    public final Object invoke() {
        Object source = createPagingSource();
        this.current = source;
        return source;
    }

    /** Invalidates the last source made through invoke(), if it is a paging source. */
    public final void invalidate() {
        Object source = this.current;
        if (source instanceof PagingSource) {
            ((PagingSource<?, ?>) source).invalidate();
        }
    }
}
