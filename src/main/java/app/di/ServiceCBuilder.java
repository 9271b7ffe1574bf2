package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Builds a service's component. No service of the app injects a member, so the component holds
 * nothing but the singleton component it belongs to.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public Service service;

    public ServiceCBuilder(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceCImpl(singletonImpl);
    }

    public static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
        public final SingletonComponentImpl singletonImpl;

        public ServiceCImpl(SingletonComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }
    }
}
