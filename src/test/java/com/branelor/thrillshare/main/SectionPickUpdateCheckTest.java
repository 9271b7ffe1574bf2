/*
 * Signs in a media user through the real login form against the stub server. It checks that this
 * sign-in brings up the in-app update confirmation from the FakeAppUpdateManager that the shadowed
 * AppUpdateManagerFactory returns. The fake and the server's first user are prepared before
 * MainActivity is built. The test then waits for LoginFragment, fills the two inputs and clicks
 * verify. No dialog may show before sign-in, and one must show after it.
 */
package com.branelor.thrillshare.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding5.SignInBindingBase;
import com.branelor.login.LoginFragment;
import com.branelor.thrillshare.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.util.function.BooleanSupplier;

import modules.ServerAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** A media user's sign-in picks the school's section while loading, which asks for the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SectionPickUpdateCheckTest.ShadowAppUpdateManagerFactory.class,
    instrumentedPackages = "com.google.android.play.core.appupdate")
public class SectionPickUpdateCheckTest {
    /**
     * Static so the shadow's static create can return it; it is assigned before the activity is
     * built.
     */
    static FakeAppUpdateManager store;
    /**
     * Set by the test itself, which edits the server's first user right after starting it.
     */
    private StubServer server;

    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        @Implementation
        protected static AppUpdateManager create(Context context) {
            return store;
        }
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    /**
     * Polls up to 400 rounds, running main-looper work and sleeping 50 ms in each. It returns
     * without failing on timeout; the asserts after each wait decide the outcome.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void theSectionPickedOnSignInStartsTheUpdateCheck() throws Exception {
        server = new StubServer().start();
        // Both edits to the first user are made before any sign-in reads them: the media role is
        // added as the string "true", and pending_terms_of_use as the boolean false.
        server.state().firstUser().getAsJsonObject("roles").addProperty("media", "true");
        server.state().firstUser().addProperty("pending_terms_of_use", false);
        System.setProperty(ServerAddress.PROPERTY, server.address());
        store = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // The update is available from the start, so the dialog's absence before sign-in shows the
        // check has not yet been requested.
        store.setUpdateAvailable(2);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the device a fixed ANDROID_ID before the sign-in below.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
            .findFragmentById(R.id.navHostFragmentThrillshare);
        NavController nav = host.getNavController();
        // Waits for the primary fragment as well as the destination, because the binding below is
        // read from that fragment.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.logInFragment
            && host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginFragment);
        assertFalse(store.isConfirmationDialogVisible());

        SignInBindingBase signIn = ((LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
        signIn.etFirstInput.setText("teacher@riverside.example");
        signIn.etPassword.setText("secret");
        signIn.verifyButton.performClick();
        // The method reference serves as the BooleanSupplier, so the wait ends as soon as the
        // dialog shows.
        waitFor(store::isConfirmationDialogVisible);
        assertTrue(store.isConfirmationDialogVisible());
    }
}
