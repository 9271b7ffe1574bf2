package app.di;

import inject.Provider;

import viewmodels.RetainedLifecycle;

/**
 * Creates a new RetainedLifecycle on every call. Caching happens only where this provider is
 * wrapped.
 */
public final class DefaultFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
