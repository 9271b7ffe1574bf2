package com.branelor.thrillshare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.FromTheStart.at;
import static testsupport.FromTheStart.waitFor;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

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
 * sign-in leaves no login screen under home, and back on the login screen shows it again.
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

    private NavHostFragment signIn() {
        server.state().firstUser().getAsJsonObject("roles").addProperty("media", "true");
        return FromTheStart.signIn(server);
    }

    private static void leftAndBackHome(NavHostFragment host) {
        waitFor(() -> at(host) != R.id.homeFragment);
        waitFor(() -> at(host) == R.id.homeFragment);
        assertEquals(R.id.homeFragment, at(host));
    }

    @Test
    public void theLogoTheHomeButtonAndRetryLeadBackHome() {
        NavHostFragment host = signIn();
        MainActivity activity = (MainActivity) host.requireActivity();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();

        binding.header.logo.performClick();
        leftAndBackHome(host);

        binding.homeButton.performClick();
        leftAndBackHome(host);

        activity.getLoadingViewModel().connectionError.setValue(Unit.INSTANCE);
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        View retry = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        retry.performClick();
        leftAndBackHome(host);
        assertEquals(1, host.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void backOnHomeFindsNoLoginScreenBelow() {
        NavHostFragment host = signIn();

        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> at(host) != R.id.homeFragment);

        assertNotEquals(R.id.logInFragment, at(host));
        assertTrue(host.requireActivity().isFinishing());
    }

    @Test
    public void backOnTheLoginScreenShowsItAgain() {
        NavHostFragment host = FromTheStart.start(server);
        assertEquals(R.id.logInFragment, at(host));

        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> at(host) != R.id.logInFragment);
        waitFor(() -> at(host) == R.id.logInFragment && FromTheStart.shown(host) instanceof LoginFragment);

        assertEquals(R.id.logInFragment, at(host));
        assertTrue(FromTheStart.shown(host).isResumed());
    }
}
