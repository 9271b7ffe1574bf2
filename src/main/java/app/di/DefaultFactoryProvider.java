/*
 * Each get() builds a new RetainedLifecycleImpl; the DoubleCheck wrapper in
 * ActivityRetainedComponentImpl keeps only the first one.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class DefaultFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
