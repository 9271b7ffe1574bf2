/*
 * Inflates R.xml.nav_graph outside MainActivity and checks that its start destination is
 * loginSelectionFragment, backed by SplashScreenFragment, and that logInFragment is backed by
 * LoginFragment.
 */
package com.branelor.thrillshare.main;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.splash.SplashScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartResourcesTest {

    @Test
    public void theNavigationGraphStartsAtTheSplashAndHoldsTheLogin() {
        // A plain AppCompatActivity supplies the context and fragment manager, so none of
        // MainActivity's code runs.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // NavInflater needs a registered navigator for each destination kind the graph uses. The
        // graph, fragment and dialog navigators are added by hand, and inflation throws for an
        // element whose navigator is missing.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        // The container id is never used here, since nothing is navigated to.
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        provider.addNavigator(new androidx.navigation.fragment.DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));

        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.nav_graph);

        assertEquals(R.id.loginSelectionFragment, graph.getStartDestinationId());
        assertEquals(SplashScreenFragment.class.getName(),
            ((FragmentNavigator.Destination) graph.findNode(R.id.loginSelectionFragment)).getClassName());
        // The login destination is matched against the class name as a string.
        assertEquals("com.branelor.login.LoginFragment",
            ((FragmentNavigator.Destination) graph.findNode(R.id.logInFragment)).getClassName());
    }

}
