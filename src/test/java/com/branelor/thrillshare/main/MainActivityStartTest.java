package com.branelor.thrillshare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.application.ThrillshareApplication;
import com.branelor.thrillshare.splash.SplashScreenFragment;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    private MainActivity start() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ThrillshareApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theAppStartsAtTheSplashScreen() {
        MainActivity activity = start();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
            .findFragmentById(R.id.navHostFragmentThrillshare);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(SplashScreenFragment.class, shown.getClass());
    }

    @Test
    public void aLostConnectionShowsASnackbarWhoseRetryReturnsToTheStart() {
        MainActivity activity = start();
        activity.getLoadingViewModel().connectionError.setValue(Unit.INSTANCE);
        ShadowLooper.idleMainLooper();

        TextView message = find(activity.getWindow().getDecorView(), activity.getString(R.string.internetConnectionMessage));
        assertNotNull(message);
        TextView retry = find(activity.getWindow().getDecorView(), activity.getString(R.string.retry));
        assertNotNull(retry);
        retry.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.loginSelectionFragment, activity.navController.getCurrentDestination().getId());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
