/*
 * Checks that the application's network monitor follows the default network through Robolectric's
 * shadow ConnectivityManager. The test takes the one registered network callback and reports an
 * available network and then the loss of that same network. loadingFlow must go from false to true
 * and back to false in step.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.branelor.thrillshare.application.ThrillshareApplication;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class AppStateHolderTest {

    @Test
    public void followsTheDefaultNetwork() {
        // The application starts monitoring when it is created.
        ThrillshareApplication application = (ThrillshareApplication) RuntimeEnvironment.getApplication();
        AppStateHolder holder = application.networkMonitor;
        assertFalse(holder.loadingFlow.getValue());

        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Exactly one callback must be registered, so iterator().next() on the next line picks a
        // definite one.
        assertEquals(1, shadowOf(connectivityManager).getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivityManager).getNetworkCallbacks().iterator().next();
        // The shadow builds a Network with netId 1, and the same instance is passed to onAvailable
        // and then to onLost.
        Network network = ShadowNetwork.newInstance(1);
        callback.onAvailable(network);
        assertTrue(holder.loadingFlow.getValue());
        callback.onLost(network);
        assertFalse(holder.loadingFlow.getValue());
    }
}
