/*
 * Checks, through the running app against a stub server, that opening a class's stream zeroes that
 * class's stream badge on the server and lowers home's total for the class. The test signs in and
 * waits for home to show the seeded total. It then opens the class's stream section and waits for
 * the server's badge store to record zero. Finally it goes back and waits for home to redraw the
 * smaller total. classCount reads the number from home's section list and is polled by waitFor, so
 * it must cope with any moment in navigation.
 */
package app.badges;

import static org.junit.Assert.assertEquals;
import static testsupport.FromTheStart.at;
import static testsupport.FromTheStart.waitFor;

import androidx.navigation.fragment.NavHostFragment;

import app.badge.BadgeInfo;
import app.ui.binding4.BadgeItemBinding;

import com.branelor.home.HomeFragment;
import com.branelor.thrillshare.R;

import modules.ServerAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.FromTheStart;

/** Opening a class's stream resets the class's stream badge, and home's count for the class follows. */
@RunWith(RobolectricTestRunner.class)
public class StreamBadgeResetTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // A fresh stub server for each test, so every test starts from the server's seeded badge
        // counts.
        server = new StubServer().start();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    /** The count home shows on the class's entry. */
    private static String classCount(NavHostFragment host) {
        // Returns an empty string while another fragment is shown or home's view is not yet
        // created, so waitFor can poll during navigation without a failed cast or a null view.
        if (!(FromTheStart.shown(host) instanceof HomeFragment) || FromTheStart.shown(host).getView() == null) {
            return "";
        }
        for (BadgeInfo item : ((HomeFragment) FromTheStart.shown(host)).getBinding().sectionsMenu.sectionItems) {
            // Only the entry with badge id 401, the seeded class, is read; if no entry matches,
            // the result is an empty string.
            if (item.getBadgeId() == 401L) {
                return ((BadgeItemBinding) item.getLabel()).badgeView.getText().toString();
            }
        }
        return "";
    }

    @Test
    public void openingTheStreamResetsItsBadge() {
        // the seeded class's counts: 2 classwork, 3 messages, 1 stream
        NavHostFragment host = FromTheStart.signIn(server);
        // Home's entry sums the class's three counts: 2 + 3 + 1 gives 6.
        waitFor(() -> classCount(host).equals("6"));
        assertEquals("6", classCount(host));

        // Opens section 154 of class 401; the next wait confirms that it lands on the stream
        // screen.
        FromTheStart.openSection(host, 401L, 154L);
        waitFor(() -> at(host) == R.id.streamFragment);
        // The server keeps badges per user "1001", then per "class:401". Waiting here lets the
        // reset reach the server after navigation ends.
        waitFor(() -> server.state().badges.get("1001").getAsJsonObject("class:401").get("stream").getAsInt() == 0);
        assertEquals(0, server.state().badges.get("1001").getAsJsonObject("class:401").get("stream").getAsInt());

        // Back returns to home, whose count becomes 2 + 3 + 0, which gives 5.
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> classCount(host).equals("5"));
        assertEquals(R.id.homeFragment, at(host));
        assertEquals("5", classCount(host));
    }
}
