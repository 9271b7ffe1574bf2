/*
 * Runs MainActivity with Play Core's AppUpdateManagerFactory shadowed, so that create returns the
 * static FakeAppUpdateManager the test built. instrumentedPackages lets Robolectric shadow that
 * library package. The test checks three things: no confirmation dialog is up at start; setting
 * the destination view model's updateCheckRequested shows it once the fake reports an update; and
 * after the fake user accepts and the download completes, the install splash is visible.
 */
package com.branelor.thrillshare.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** The in-app update check runs against the Play library's own fake manager, as the store is not here. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InAppUpdateCheckTest.ShadowAppUpdateManagerFactory.class,
    instrumentedPackages = "com.google.android.play.core.appupdate")
public class InAppUpdateCheckTest {

    /**
     * Static because the shadow's create is static. It is assigned before the activity is built,
     * since create can run during setup.
     */
    static FakeAppUpdateManager store;

    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        @Implementation
        protected static AppUpdateManager create(Context context) {
            return store;
        }
    }

    @Test
    public void aRequestedCheckOffersAnAvailableUpdateAndInstallsItOnceDownloaded() {
        store = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(store.isConfirmationDialogVisible());

        // Makes the fake report an available update with version code 2.
        store.setUpdateAvailable(2);
        // Any new Object serves as the value: the change itself is the request, and idling the
        // looper delivers it to the observer.
        activity.getDestinationViewModel().getUpdateCheckRequested().setValue(new Object());
        ShadowLooper.idleMainLooper();
        assertTrue(store.isConfirmationDialogVisible());

        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        ShadowLooper.idleMainLooper();
        // The fake shows the install splash only once completeUpdate is called on it, so this
        // shows the activity acted on the finished download.
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
