package factories;

import app.base.BaseFactory;

/**
 * Base of the paging-source factories that take a kind and a default-argument mask: the mask
 * only stands for defaulted arguments, so the kind is handed on to BaseFactory.
 */
public abstract class PagingSourceFactory extends BaseFactory {

    protected PagingSourceFactory(int kind, int mask) {
        super(kind);
    }
}
