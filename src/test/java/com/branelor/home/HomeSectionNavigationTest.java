/*
 * Robolectric test that edits the stub server's data, points the app at the server through a
 * system property, builds the main activity and signs in through the login form. Once home is
 * shown, it waits for the sections menu to hold the item with the given badge id. It then clicks
 * that item's label and waits for the news destination, which it checks. The server is created
 * inside the test, and its state is changed before the activity is built.
 */
package com.branelor.home;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.badge.BadgeInfo;
import com.branelor.login.LoginFragment;
import app.ui.binding5.SignInBindingBase;

import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.branelor.thrillshare.R;
import com.branelor.thrillshare.main.MainActivity;

import com.google.gson.JsonArray;

import java.util.function.BooleanSupplier;

import modules.ServerAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Signed in, tapping the school's news section in the home menu opens the news list. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionNavigationTest {
    private StubServer server;

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    /** Runs the main looper with its clock going on (the app's delays run out), as FromTheStart.waitFor does. */
    private static void waitFor(BooleanSupplier done) {
        testsupport.FromTheStart.waitFor(done);
    }

    @Test
    public void tappingTheNewsSectionOpensTheNewsList() throws Exception {
        server = new StubServer().start();
        // The first user's media role is set to the string "true" and its pending terms flag to
        // false before the app makes any request.
        server.state().firstUser().getAsJsonObject("roles").addProperty("media", "true");
        server.state().firstUser().addProperty("pending_terms_of_use", false);
        // the news section last, so the school's first section (chosen on sign-in) is another one
        JsonArray sections = server.state().schools.get(0).getAsJsonArray("custom_sections");
        // remove returns the element it takes out, so adding that element back moves the first
        // section to the end; a list with one section stays the same.
        sections.add(sections.remove(0));
        // Set before the activity is built, so the app's requests go to this stub server; the
        // @After step clears the property again.
        System.setProperty(ServerAddress.PROPERTY, server.address());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
            .findFragmentById(R.id.navHostFragmentThrillshare);
        NavController nav = host.getNavController();
        // Sign-in starts only once the login destination is current, so the login fragment and its
        // binding exist.
        waitFor(() -> testsupport.FromTheStart.at(host) == R.id.logInFragment);
        SignInBindingBase signIn = ((LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
        signIn.etFirstInput.setText("teacher@riverside.example");
        signIn.etPassword.setText("secret");
        signIn.verifyButton.performClick();
        waitFor(() -> testsupport.FromTheStart.at(host) == R.id.homeFragment);

        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        SectionsMenu menu = home.getBinding().sectionsMenu;
        waitFor(() -> menu.sectionItems.stream().anyMatch(item -> item.getBadgeId() == 301L));
        // Clicks the label root of every matching item; the wait above guarantees that at least
        // one matches.
        for (BadgeInfo item : menu.sectionItems) {
            if (item.getBadgeId() == 301L) {
                item.getLabel().getRoot().performClick();
            }
        }
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.newsFragment);
        assertEquals(R.id.newsFragment, nav.getCurrentDestination().getId());
    }
}
