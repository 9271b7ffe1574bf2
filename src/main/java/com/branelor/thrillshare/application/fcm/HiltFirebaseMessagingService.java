package com.branelor.thrillshare.application.fcm;

import app.di.ServiceCBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Base of ThrillshareFirebaseMessagingService (@AndroidEntryPoint): fills the service's injected
 * fields from its service component when the service is created.
 */
public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService {

    private boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceCBuilder.ServiceCImpl) new ServiceComponentManager(this).generatedComponent())
                .injectThrillshareFirebaseMessagingService((ThrillshareFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
