/*
 * Signs in through FromTheStart and checks three ways of returning to the start: the header logo,
 * the home button, and a connection error's retry snackbar. Each must lead on to home as a new
 * HomeFragment instance. It also checks that back on home, or a tap on home's chosen section
 * entry, finishes the activity rather than revealing a login screen under home. Finally, back on
 * the login screen must bring up a new, resumed LoginFragment there. Each test gets a fresh stub
 * server, and the server address property is cleared afterwards.
 */
package com.branelor.thrillshare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static testsupport.FromTheStart.at;
import static testsupport.FromTheStart.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.branelor.home.HomeFragment;
import com.branelor.login.LoginFragment;
import com.branelor.thrillshare.R;

import databinding.ActivityMainBinding;

import kotlin.Unit;

import modules.ServerAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.FromTheStart;

/**
 * The start's own buttons return to the start, which goes on to home (or the login screen) again;
 * sign-in leaves no login screen under home (back, or a tap on home's chosen section), and back on the login screen
 * shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnToStartTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    /** The start was returned to and went on: home is shown again, as a new screen. */
    private static void backHomeAfter(NavHostFragment host, Fragment before) {
        // The destination check alone would pass with the old home still shown, so a different
        // fragment instance is also required as proof that the start ran again.
        waitFor(() -> at(host) == R.id.homeFragment && FromTheStart.shown(host) != before);
        assertEquals(R.id.homeFragment, at(host));
        assertNotSame(before, FromTheStart.shown(host));
    }

    @Test
    public void theLogoTheHomeButtonAndRetryLeadBackHome() {
        NavHostFragment host = FromTheStart.signIn(server);
        MainActivity activity = (MainActivity) host.requireActivity();
        // getBinding is cast to ActivityMainBinding to reach the header logo and the home button.
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();

        Fragment home = FromTheStart.shown(host);
        binding.header.logo.performClick();
        backHomeAfter(host, home);

        home = FromTheStart.shown(host);
        binding.homeButton.performClick();
        backHomeAfter(host, home);

        // Setting connectionError to Unit brings up the snackbar whose action view is the retry
        // button looked up below.
        activity.getLoadingViewModel().connectionError.setValue(Unit.INSTANCE);
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        View retry = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        home = FromTheStart.shown(host);
        retry.performClick();
        backHomeAfter(host, home);
        // After three returns, the nav host must hold a single fragment, so no earlier home screen
        // remains stacked.
        assertEquals(1, host.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void backOnHomeFindsNoLoginScreenBelow() {
        NavHostFragment host = FromTheStart.signIn(server);

        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        // Either outcome ends the wait: the activity finishing, or a move to another destination.
        // The asserts then rule out the login screen and require finishing.
        waitFor(() -> host.requireActivity().isFinishing() || at(host) != R.id.homeFragment);

        assertNotEquals(R.id.logInFragment, at(host));
        assertTrue(host.requireActivity().isFinishing());
    }

    @Test
    public void aTapOnHomesChosenSectionFindsNoLoginScreenBelow() {
        NavHostFragment host = FromTheStart.signIn(server);
        HomeFragment home = (HomeFragment) FromTheStart.shown(host);
        waitFor(() -> home.getViewModel().preferencesLiveData.getValue() != null);

        // the chosen section's entry runs home's add button, back (HomeClickListener 1)
        FromTheStart.tapHomeEntry(host, home.getViewModel().preferencesLiveData.getValue());
        waitFor(() -> host.requireActivity().isFinishing() || at(host) != R.id.homeFragment);

        assertNotEquals(R.id.logInFragment, at(host));
        assertTrue(host.requireActivity().isFinishing());
    }

    @Test
    public void backOnTheLoginScreenShowsItAgain() {
        // start is used instead of signIn, so the test waits for the login screen rather than
        // home.
        NavHostFragment host = FromTheStart.start(server);
        waitFor(() -> at(host) == R.id.logInFragment);
        assertEquals(R.id.logInFragment, at(host));

        Fragment login = FromTheStart.shown(host);
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        // The new screen must be another LoginFragment instance at the same destination and
        // resumed, so the old login screen merely staying in place does not pass.
        waitFor(() -> at(host) == R.id.logInFragment && FromTheStart.shown(host) != login
            && FromTheStart.shown(host) instanceof LoginFragment && FromTheStart.shown(host).isResumed());

        assertEquals(R.id.logInFragment, at(host));
        assertTrue(FromTheStart.shown(host).isResumed());
    }
}
