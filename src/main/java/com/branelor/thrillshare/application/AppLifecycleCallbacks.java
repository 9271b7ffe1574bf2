package com.branelor.thrillshare.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that ThrillshareApplication registers, once without and once with
 * the application. The first commit shows no work done in the callbacks, so they do nothing.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public AppLifecycleCallbacks() {
        this(null);
    }

    public AppLifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
