package com.branelor.thrillshare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.application.ThrillshareApplication;
import com.branelor.thrillshare.splash.SplashScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void theAppStartsAtTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ThrillshareApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
            .findFragmentById(R.id.navHostFragmentThrillshare);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(SplashScreenFragment.class, shown.getClass());
    }
}
