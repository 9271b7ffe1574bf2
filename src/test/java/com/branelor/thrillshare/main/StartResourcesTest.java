package com.branelor.thrillshare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.splash.SplashScreenFragment;

import databinding.MainHeaderBinding;
import logging.ForestTreeLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class StartResourcesTest {

    @Test
    public void theNavigationGraphStartsAtTheSplashAndHoldsTheLogin() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));

        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.nav_graph);

        assertEquals(R.id.loginSelectionFragment, graph.getStartDestinationId());
        assertEquals(SplashScreenFragment.class.getName(),
            ((FragmentNavigator.Destination) graph.findNode(R.id.loginSelectionFragment)).getClassName());
        assertEquals("com.branelor.login.LoginFragment",
            ((FragmentNavigator.Destination) graph.findNode(R.id.logInFragment)).getClassName());
    }

    @Test
    public void theHeaderBindingFindsTheLogo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View header = LayoutInflater.from(activity).inflate(R.layout.main_header, null);

        MainHeaderBinding binding = MainHeaderBinding.bind(header);

        assertSame(header, binding.getRoot());
        assertNotNull(binding.logo);
        assertSame(header.findViewById(R.id.logo), binding.logo);
    }

    @Test
    public void theProductionTreeKeepsOnlyWarningsAndErrors() {
        ForestTreeLogger tree = new ForestTreeLogger();
        assertFalse(tree.isLoggable("t", Log.INFO));
        assertTrue(tree.isLoggable("t", Log.WARN));

        ShadowLog.clear();
        Timber.plant(tree);
        try {
            Timber.tag("start").i("not kept");
            Timber.tag("start").w("kept");
        } finally {
            Timber.uproot(tree);
        }
        assertEquals(1, ShadowLog.getLogsForTag("start").size());
        assertEquals("kept", ShadowLog.getLogsForTag("start").get(0).msg);
    }
}
