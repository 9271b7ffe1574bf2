package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the service component for one service; Hilt's ServiceComponentManager asks the singleton
 * component for it.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public Service service;

    public ServiceCBuilder(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceCImpl(singletonImpl);
    }
}
