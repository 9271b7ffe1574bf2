package app.di;

import app.auth.AuthRepository;

import com.branelor.thrillshare.application.fcm.ThrillshareFirebaseMessagingService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component: injects the app's one entry-point service, the FCM messaging service
 * (its only injected field is authRepository).
 */
public final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonImpl;

    public ServiceCImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    public final void injectThrillshareFirebaseMessagingService(ThrillshareFirebaseMessagingService service) {
        service.setAuthRepository((AuthRepository) singletonImpl.authRepositoryProvider.get());
    }
}
