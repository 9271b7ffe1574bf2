/*
 * Builds service components from the singleton component. service() records the service and
 * returns the builder, and build makes a ServiceCImpl holding the singleton component. That
 * component's inject method fills the messaging service's authRepository from the singleton's
 * provider.
 */
package app.di;

import android.app.Service;

import app.auth.AuthRepository;

import com.branelor.thrillshare.application.fcm.ThrillshareFirebaseMessagingService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Builds a service's component: it fills the push messaging service's injected fields from the
 * singleton component.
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

    /**
     * The service component itself; it keeps only the singleton component to draw dependencies
     * from.
     */
    public static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
        public final SingletonComponentImpl singletonImpl;

        public ServiceCImpl(SingletonComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        public void injectThrillshareFirebaseMessagingService(ThrillshareFirebaseMessagingService service) {
            // The repository is taken from the provider at each injection, so whether services
            // share one instance depends on that provider.
            service.authRepository = (AuthRepository) singletonImpl.authRepositoryProvider.get();
        }
    }
}
