/*
 * Starts MainActivity with the stub server's address in the "thrillshare.server" property and
 * follows where the splash screen leads. Without a stored session, the start must reach
 * LoginFragment; its visible texts are printed and the window is drawn to target/start-screen.png
 * under native graphics. With a token stored through AuthRepository, a later launch must reach
 * homeFragment. Both tests clear the property and stop the server in finally, so a failed assert
 * leaves neither behind. start polls the navigation controller, and collectTexts walks the view
 * tree.
 */
package com.branelor.thrillshare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.application.ThrillshareApplication;
import com.branelor.login.LoginFragment;

import app.auth.AuthRepository;
import stubserver.StubServer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /** Launches the program and waits until the start has gone on from the splash screen. */
    private MainActivity start() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ThrillshareApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls while the destination is still the splash, for up to 400 rounds of idling the main
        // looper and sleeping 50 ms (about 20 seconds). It returns the activity even if the splash
        // never moved on.
        for (int i = 0; i < 400 && activity.navController.getCurrentDestination().getId() == R.id.loginSelectionFragment; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return activity;
    }

    /**
     * The README's start: the program with the stub server running starts at the splash screen, which
     * without a stored session leads to the login screen; prints the texts of that first screen and
     * saves a screenshot of it (target/start-screen.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAppStartsAtTheSplashScreenWhichLeadsToTheLogin() throws Exception {
        StubServer server = new StubServer().start();
        System.setProperty("thrillshare.server", server.address());
        try {
            MainActivity activity = start();
            // The graph's start destination is the splash, loginSelectionFragment, even though the
            // login screen comes next.
            assertEquals(R.id.loginSelectionFragment, activity.navController.getGraph().getStartDestinationId());
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragmentThrillshare);
            // start only waits to leave the splash, so this keeps waiting until the login
            // destination is current.
            testsupport.FromTheStart.waitFor(() -> testsupport.FromTheStart.at(host) == R.id.logInFragment);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(LoginFragment.class, shown.getClass());

            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("First screen: " + shown.getClass().getSimpleName() + " " + texts);
            // The bitmap uses the decor view's laid-out width and height; NATIVE graphics mode
            // makes draw produce real pixels in it.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            System.clearProperty("thrillshare.server");
            server.shutdown();
        }
    }

    @Test
    public void withAStoredSessionTheStartLeadsHome() throws Exception {
        StubServer server = new StubServer().start();
        System.setProperty("thrillshare.server", server.address());
        try {
            // The first launch serves only to reach the AuthRepository; its destination is not
            // checked.
            AuthRepository auth = start().getDestinationViewModel().getAuthRepository();
            // The claims JSON is Base64url-encoded without padding or line breaks, as a JWT
            // payload is. It is then joined with "header" and "signature" parts, so the token has
            // the three dot-separated parts of a JWT.
            String claims = Base64.encodeToString("{\"email\":\"teacher@riverside.example\"}".getBytes("UTF-8"),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            auth.storeToken("header." + claims + ".signature");
            // Polls until the stored token reads back non-empty, for up to 400 rounds, before
            // launching again.
            for (int i = 0; i < 400 && auth.getAuthToken().isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            // A second launch, made after the token is stored, must go on from the splash to home.
            assertEquals(R.id.homeFragment, start().navController.getCurrentDestination().getId());
        } finally {
            System.clearProperty("thrillshare.server");
            server.shutdown();
        }
    }

    /**
     * Depth first, stopping at any view that is not VISIBLE, so its whole subtree is skipped. Only
     * non-empty TextView texts are added, in child index order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
